/*
 * Renderable header model holding a string resource id, its format arguments and optional tags.
 * Plain-text headers use R.string.string_placeholder with the text as the first argument, and
 * getHeaderText returns that argument. Equality and the hash code use only the resource id and the
 * arguments, so tags never affect them.
 */
package com.sollavel.android.views.renderer;

import android.content.Context;

import androidx.annotation.StringRes;

import com.sollavel.android.R;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

public class Header implements Renderable {
    private @StringRes int headerStringId;
    private Object[] args;
    private Map<String, String> headerTags;

    public Header(@StringRes int headerStringId, String ...args) {
        this(headerStringId, null, args);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof Header) {
            Header header = (Header) o;
            // Arrays.equals compares the arguments element by element, which keeps equals
            // consistent with hashCode.
            return headerStringId == header.headerStringId && Arrays.equals(args, header.args);
        }
        return false;

    }

    public Map<String, String> getHeaderTags() {
        return headerTags;
    }

    public Header(String text) {
        this(R.string.string_placeholder, text);
    }

    public Header(String text, Map<String, String> tags) {
        this(R.string.string_placeholder, text);
        headerTags = tags;
    }

    /**
     * Requires at least one argument, which the text-based constructors always supply. With none,
     * args[0] throws ArrayIndexOutOfBoundsException.
     */
    public String getHeaderText() {
        return args[0].toString();
    }

    public Header(@StringRes int headerStringId, Map<String, String> tags, String ...args) {
        this.headerStringId = headerStringId;
        this.args = args;
        this.headerTags = tags;
    }

    public String getText(Context context) {
        String headerText;
        // Arguments are passed for formatting only when there are some. For example, new
        // Header(id) resolves through getString(id) alone.
        if (args.length > 0) {
            headerText = context.getString(headerStringId, args);
        } else {
            headerText = context.getString(headerStringId);
        }

        return headerText;
    }

    @Override
    public int hashCode() {
        return Objects.hash(headerStringId, Arrays.hashCode(args));
    }
}
