/*
 * Declares an empty final class with no fields or methods.
 */
package com.sollavel.android.welcome;

public final class WelcomeUtils {
}
