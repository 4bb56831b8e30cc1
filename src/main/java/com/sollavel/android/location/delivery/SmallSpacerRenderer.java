/*
 * Renders a Spacer item by inflating the small_spacer layout; the view shows no item data, so
 * render has nothing to do.
 */
package com.sollavel.android.location.delivery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollavel.android.R;
import com.sollavel.android.cart.items.Spacer;
import com.sollavel.android.views.renderer.BaseRenderer;

import javax.inject.Inject;

public class SmallSpacerRenderer extends BaseRenderer<Spacer> {

    @Inject
    public SmallSpacerRenderer(
    ) {
        // Passes Spacer.class to the base renderer along with the Spacer type argument.
        super(Spacer.class);
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller adds
        // the view.
        return inflater.inflate(R.layout.small_spacer, viewGroup, false);
    }

    @Override
    public void render() {

    }
}
