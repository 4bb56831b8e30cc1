/*
 * Renders a CountingHeader as a title plus an optional count badge, using the counting_header
 * layout. setUpView binds both TextViews, and render fills them. The text styling comes from
 * BaseTextRenderer's gravity() and isAllCaps().
 */
package com.sollavel.android.views.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollavel.android.R;

import javax.inject.Inject;

public class CountingHeaderRenderer extends BaseTextRenderer<CountingHeader> {
    @BindView(R.id.counting_header_count) TextView count;
    @BindView(R.id.counting_header_text) TextView header;

    @Inject
    public CountingHeaderRenderer() {
        // The second argument is the same value HeaderRendererCart's other constructor calls
        // lines.
        super(CountingHeader.class, 1);
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.counting_header, parent, false);
    }

    @Override
    public void render() {
        // The title is resolved through the header's own getText with the renderer's Context.
        this.header.setText(getContent().getText(getContext()));
        this.header.setGravity(gravity());
        this.header.setAllCaps(isAllCaps());
        int count = getContent().getCount();
        // Only positive counts are shown. A count of 3 shows "3", while 0 or below hides the badge
        // with GONE so it takes no space.
        if (count > 0) {
            this.count.setVisibility(View.VISIBLE);
            this.count.setText(String.valueOf(count));
        } else {
            this.count.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUpView(View rootView) {
        ButterKnife.bind(this, rootView);
    }
}
