package com.sollavel.android.web.customtabs;

/**
 * Web page helpers that every screen holds. No member of it is called yet.
 */
public class WebUtils {
}
