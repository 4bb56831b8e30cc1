/*
 * Groups a list of Upsell items into one renderable entry, kept as given in a public final field.
 */
package com.sollavel.android.cart.items;

import com.sollavel.android.views.renderer.Renderable;

import java.util.List;

public class Upsells implements Renderable {
    public final List<Upsell> upsellList;

    public Upsells (List<Upsell> upsellList) {
        this.upsellList = upsellList;
    }
}
