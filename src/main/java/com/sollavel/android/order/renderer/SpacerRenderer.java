package com.sollavel.android.order.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollavel.android.R;
import com.sollavel.android.cart.items.Spacer;
import com.sollavel.android.views.renderer.BaseRenderer;

import javax.inject.Inject;

/**
 * A {@link BaseRenderer} responsible for rendering the checkout's {@link Spacer} item.
 */
public class SpacerRenderer extends BaseRenderer<Spacer> {

    @Inject
    public SpacerRenderer() {
        // Hands the item class to BaseRenderer, binding this renderer to Spacer items.
        super(Spacer.class);
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout params. The caller adds the
        // returned view itself.
        return inflater.inflate(R.layout.item_cart_checkout_spacer, container, false);
    }

    @Override
    public void render() {
        // Nothing to render because it just needs to be inflated.
    }
}
