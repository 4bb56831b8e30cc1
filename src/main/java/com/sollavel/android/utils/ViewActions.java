/*
 * Shared actions that show or hide a view; they ignore the index argument.
 */
package com.sollavel.android.utils;

import android.view.View;

import butterknife.Action;

public class ViewActions {
  public static final Action<View> VISIBLE = (view, index) -> view.setVisibility(View.VISIBLE);
  public static final Action<View> GONE = (view, index) -> view.setVisibility(View.GONE);

  private ViewActions() {}
}
