package com.sollavel.android.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.sollavel.android.R;

import timber.log.Timber;

public class AutoCompleteEditText extends AppCompatAutoCompleteTextView {

    public static void moveCursorToEnd(AutoCompleteEditText edit) {
        edit.selectEnd();
    }

    private void selectEnd() {
        try {
            // Any exception from reading the text or setting the selection is logged and not
            // rethrown.
            final int sel = getText().length();
            setSelection(sel);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Walks up the parents, adding each one's top, until the first ScrollView is found; does
     * nothing if no ancestor is a ScrollView.
     */
    public static void scrollTo(final View view) {
        View v = view.getParent() instanceof View ? (View) view.getParent() : null;
        int totalOffset = 0;
        while(v != null) {
            if (v instanceof ScrollView) {
                final ScrollView sv = (ScrollView)v;
                final int viewTop = totalOffset + view.getTop();
                // For example, offset 100, top 200, bottom 260 and height 60 give viewTop 300 and
                // scrollY (260 + 100 + 300) / 2 - 60 = 270.
                final int scrollY = (view.getBottom() + totalOffset + viewTop) / 2 - view.getHeight();
                // Posted so the scroll and focus request run in a later message on the UI thread.
                sv.post(() -> {
                    sv.smoothScrollTo(0, scrollY);
                    view.requestFocus();
                });
                break;
            } else {
                totalOffset += v.getTop();
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
        }
    }

    /**
     * canScroll allows one auto-scroll per touch or focus change; canSearch gates autocomplete
     * filtering.
     */
    private boolean canScroll = true;
    private boolean canSearch = true;

    @Override public boolean onTouchEvent(MotionEvent event) {
        // A touch re-arms the one-time scroll for the next text change.
        canScroll = true;
        return super.onTouchEvent(event);
    }

    /**
     * Allows the next text change to scroll this view into place.
     */
    @Override public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        canScroll = true;
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    public AutoCompleteEditText(Context context) {
        // Defaults to the editTextStyle theme attribute when no style is given.
        this(context, null, R.attr.editTextStyle);
    }

    public AutoCompleteEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public AutoCompleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CustomTextViewHelper.setFont(this, CustomTextViewHelper.getFont(context.getTheme(), attrs));
    }

    /**
     * Override to scroll the view for the {@link AutoCompleteEditText} when text changes, but
     * only once until the next touch or focus change.
     * @param text text that changed
     * @param start the start
     * @param lengthBefore length text before the change
     * @param lengthAfter length after the change
     */
    @Override public void onTextChanged(final CharSequence text,
                                              final int start,
                                              final int lengthBefore,
                                              final int lengthAfter) {
        if (canScroll) {
            canScroll = false;
            scrollTo(this);
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    @Override public void performFiltering(CharSequence text, int keyCode) {
        // When false, no filtering starts, so the suggestion list is not updated while typing.
        if (canSearch) {
            super.performFiltering(text, keyCode);
        }
    }

    /**
     * Moves the cursor to the end of the text after setText is called.
     * @param text new text
     * @param type passed on to the superclass.
     */
    @Override public void setText(CharSequence text, boolean type) {
        super.setText(text, type);
        // Posted so the selection is set after the superclass has finished applying the new text.
        post(() -> moveCursorToEnd(this));
    }

    public boolean canSearch() {
        return canSearch;
    }

    public void setCanSearch(boolean canSearch) {
        this.canSearch = canSearch;
    }
}
