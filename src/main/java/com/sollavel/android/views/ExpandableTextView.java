/*
 * Cuts text to a line limit ending in a tappable "more" link, and once tapped shows the full text
 * with a "less" link that collapses it again. The full text is kept in the view's tag on the first
 * initViews call, and each toggle rebuilds from that tag. initViews waits for the next global
 * layout, since line counts need a Layout, then rewrites the text and makes the trailing action
 * word clickable. maxLine and isViewMore are state shared with the click handler, which flips them
 * before running initViews again.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

/**
 * Expandable text view
 * Used to expand and collapse a textview depending on the number of lines its set to.
 */
public class ExpandableTextView extends CustomFontTextView {
    /**
     * Two lines while collapsed; -1 while expanded, which no line count can be at or below, so the
     * full-text branch is taken.
     */
    private int maxLine = 2;
    private static final String PREFIX = "...";
    /**
     * True while collapsed, so the link reads "more"; false while expanded, so it reads "less".
     */
    private boolean isViewMore = true;

    public ExpandableTextView(Context context) {
        super(context);
        initViews();
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Makes the text from the last match of strSpanned to the end clickable; tapping it toggles
     * between collapsed and expanded and rebuilds the text from the tag.
     */
    private SpannableStringBuilder addClickablePartTextViewResizable(final String strSpanned) {
        String text = this.getText().toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

        // If the action word is absent the text comes back with no link; otherwise the span runs
        // from its last occurrence to the end, so an earlier "more" in the body is not linked.
        if (text.contains(strSpanned)) {
            ssb.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    setLayoutParams(getLayoutParams());
                    // The full text is restored before the next layout so the line count is
                    // measured on all of it, not on the cut text.
                    setText(getTag().toString());
                    invalidate();
                    maxLine = isViewMore ? -1 : 2;
                    isViewMore = !isViewMore;
                    initViews();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Keeps the default link drawing but removes the underline.
                    ds.setUnderlineText(false);
                }
            }, text.lastIndexOf(strSpanned), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;

    }

    public void initViews(){
        // With empty text no tag is saved and no layout listener is added.
        if (this.getText().toString().isEmpty()) {
            return;
        }

        // Only the first call stores the text, because later calls see the cut text and would
        // overwrite the full one.
        if (this.getTag() == null) {
            this.setTag(this.getText());
        }

        ViewTreeObserver vto = this.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                ViewTreeObserver obs = getViewTreeObserver();
                // The listener removes itself so it runs once per initViews call; otherwise the
                // layout that each setText causes would cut the text again.
                obs.removeGlobalOnLayoutListener(this);
                String text;
                if (getLayout() != null) {
                    int lineEndIndex;
                    int lineCount = getLayout().getLineCount();
                    String action = isViewMore ? "more" : "less";

                    if (lineCount <= maxLine) {
                        lineEndIndex = getLayout().getLineEnd(getLayout().getLineCount() - 1);
                        text = getText().subSequence(0, lineEndIndex).toString();
                    } else if (isViewMore && maxLine > 0 && getLineCount() >= maxLine) {
                        lineEndIndex = getLayout().getLineEnd(maxLine - 1);
                        // With action "more" the cut point is lineEndIndex - 4 - 2 - 4; at
                        // lineEndIndex 80 that keeps 70 characters and adds "...more", 77 in all.
                        // Math.max keeps the cut point from going negative when the lines are
                        // short.
                        text = getText().subSequence(0, Math.max(0, lineEndIndex - action.length() - 2 - action.length())) + PREFIX + action;
                    } else {
                        lineEndIndex = getLayout().getLineEnd(getLayout().getLineCount() - 1);
                        text = getText().subSequence(0, lineEndIndex) + " " + action;
                    }

                    setText(text);
                    // LinkMovementMethod is needed for taps on the ClickableSpan to reach onClick.
                    setMovementMethod(LinkMovementMethod.getInstance());

                    // Text that fits within the limit gets no link.
                    if (lineCount > maxLine) {
                        setText(addClickablePartTextViewResizable(action));
                    }

                    setSelected(true);
                }
            }
        });
    }
}
