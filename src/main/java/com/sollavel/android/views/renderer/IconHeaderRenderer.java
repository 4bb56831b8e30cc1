/*
 * Renders an IconHeader as text plus icon from the icon_header layout. setUpView binds both views,
 * and render pushes the content's string and drawable ids into them.
 */
package com.sollavel.android.views.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fullstory.instrumentation.InstrumentInjector;
import com.sollavel.android.R;

public class IconHeaderRenderer extends BaseRenderer<IconHeader> {
    @BindView(R.id.header_text) TextView header;
    @BindView(R.id.header_icon) ImageView icon;

    public IconHeaderRenderer() {
        super(IconHeader.class);
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.icon_header, parent, false);
    }

    @Override
    public void render() {
        // The int overload of setText loads the string resource itself, so no Context is needed
        // here.
        header.setText(getContent().getStringId());
        // Sets the drawable through the instrumentation wrapper instead of calling
        // setImageResource directly.
        InstrumentInjector.Resources_setImageResource(icon, getContent().getIcon());
    }

    @Override
    public void setUpView(View rootView) {
        ButterKnife.bind(this, rootView);
    }
}
