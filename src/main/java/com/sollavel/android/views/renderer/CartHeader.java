/*
 * Holds a cart section title as a string resource id plus optional format arguments, and resolves
 * it to text with a Context when rendered. Two headers with the same id and the same argument
 * contents compare equal and hash alike.
 */
package com.sollavel.android.views.renderer;

import android.content.Context;

import androidx.annotation.StringRes;

import java.util.Arrays;
import java.util.Objects;

public class CartHeader implements Renderable {
    @StringRes
    private int headerStringId;
    private Object[] args;

    /**
     * Varargs let callers pass no arguments, which leaves args as an empty array rather than null.
     */
    public CartHeader(@StringRes int headerStringId, String... args) {
        this.headerStringId = headerStringId;
        this.args = args;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CartHeader)) return false;
        CartHeader that = (CartHeader) o;
        // Arrays.equals compares argument contents, so two separately built arrays holding "3"
        // still match.
        return headerStringId == that.headerStringId &&
                Arrays.equals(args, that.args);
    }

    public String getText(Context context) {
        // With arguments the resource is treated as a format string, e.g. CartHeader(id, "3")
        // fills its first placeholder with "3". With none, the plain string is returned.
        if (args.length > 0) {
            return context.getString(headerStringId, args);
        } else {
            return context.getString(headerStringId);
        }
    }

    @Override
    public int hashCode() {
        // Hashes the array contents, matching the content-based equals above.
        return Objects.hash(headerStringId, Arrays.hashCode(args));
    }
}
