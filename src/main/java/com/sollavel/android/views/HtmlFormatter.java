package com.sollavel.android.views;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

/**
 * Wrapper for the static (and deprecated) method Html.fromHtml.
 */
public class HtmlFormatter {

    /**
     * On N and above FROM_HTML_MODE_LEGACY is passed so the output matches the older
     * single-argument call.
     */
    @Deprecated
    public Spanned format(String html) {
        // Handle parameter changes to the html
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }

        return Html.fromHtml(html);
    }
}
