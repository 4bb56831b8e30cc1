/*
 * Exposes one integer resource identifier for a style.
 */
package com.google.android.play.core.client;

public final class R$style
{
  public static final int Theme_PlayCore_Transparent = 2131952338;
}
