/*
 * Renders the cart's upsell row: a header text and a horizontal list of upsell cards. Views are
 * bound in setUpView. Each render then sets the header from a remote-variable field and installs a
 * new UpsellsAdapter for the current Upsells content.
 */
package com.sollavel.android.cart.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollavel.android.R;
import com.sollavel.android.cart.CartContract;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.views.renderer.BaseRenderer;

import javax.inject.Inject;

public class UpsellsRenderer extends BaseRenderer<Upsells> {

    @BindView(R.id.upsells_recycler) RecyclerView upsellsRecycler;
    @BindView(R.id.headerUpsellTextView) TextView headerUpsellTextView;
    private final ImageLoader imageLoader;
    private final CartContract.Presenter presenter;

    @Inject
    public UpsellsRenderer(ImageLoader imageLoader, CartContract.Presenter presenter) {
        super(Upsells.class);
        this.imageLoader = imageLoader;
        this.presenter = presenter;
    }

    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.cart_item_upsells, viewGroup, false);
    }

    @Override
    public void render() {
        // The header comes from a static field, so it reflects that field's value at the moment of
        // this render.
        headerUpsellTextView.setText(LeanplumVariables.cartUpsellHeader);
        Upsells upsells = getContent();
        // A new adapter and a new layout manager are created on every render, replacing the
        // previous ones.
        upsellsRecycler.setAdapter(new UpsellsAdapter(upsells, imageLoader, presenter));
        upsellsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void setUpView(View view) {
        // Must run before render, which uses both bound views.
        ButterKnife.bind(this, view);
    }
}
