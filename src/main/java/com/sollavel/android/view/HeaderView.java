/*
 * Builds a header whose only child is a heading text view, created in code rather than from a
 * layout. The view gets the id R.id.heading_label so that callers can look it up and set its text.
 */
package com.sollavel.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollavel.android.R;

/**
 * The plain header of an AppFrame: one centred heading, found by R.id.heading_label.
 */
public class HeaderView extends RelativeLayout {

    public HeaderView(final Context context) {
        super(context);
        init(context);
    }

    public HeaderView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private final void init(final Context context) {
        TextView heading = new TextView(context);
        heading.setId(R.id.heading_label);
        heading.setTextAppearance(context, R.style.MastheadTextStyle);
        heading.setGravity(Gravity.CENTER);
        // These padding values are raw pixels and are not scaled for screen density.
        heading.setPadding(6, 6, 6, 6);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The rule centres the full-width row vertically in the header, and the gravity set above
        // centres the text across that width.
        params.addRule(CENTER_IN_PARENT);
        addView(heading, params);
    }
}
