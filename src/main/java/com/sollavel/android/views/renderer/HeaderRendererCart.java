/*
 * Renders a CartHeader into the single TextView of the cart_header layout. setUpView binds
 * cart_item_header, and render resolves the header text and applies BaseTextRenderer's gravity and
 * all-caps settings.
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

public class HeaderRendererCart extends BaseTextRenderer<CartHeader> {
    @BindView(R.id.cart_item_header) TextView header;

    @Inject
    public HeaderRendererCart() {
        // The injected constructor fixes the BaseTextRenderer argument at 1.
        super(CartHeader.class, 1);
    }

    /**
     * Lets manual callers choose the lines value instead of the injected default of 1.
     */
    public HeaderRendererCart(int lines) {
        super(CartHeader.class, lines);
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.cart_header, parent, false);
    }

    @Override
    public void render() {
        // CartHeader.getText decides between plain and formatted resource lookup.
        this.header.setText(getContent().getText(getContext()));
        this.header.setGravity(gravity());
        this.header.setAllCaps(isAllCaps());
    }

    @Override
    public void setUpView(View rootView) {
        ButterKnife.bind(this, rootView);
    }
}
