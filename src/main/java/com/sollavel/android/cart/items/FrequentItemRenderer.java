/*
 * Shows a FrequentItems list as a horizontally scrolling RecyclerView, or hides the recycler's
 * root view when the list is empty. inflate must run before render, because it stores the recycler
 * that render reads. Reading the recycler earlier throws Kotlin's uninitialized-property
 * exception. Each render builds a fresh adapter from the current content and hands it the
 * renderer's image loader and presenter, so taps reach the presenter.
 */
package com.sollavel.android.cart.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.sollavel.android.R;
import com.sollavel.android.cart.CartContract;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.views.renderer.BaseRenderer;

import javax.inject.Inject;

public final class FrequentItemRenderer extends BaseRenderer<FrequentItems> {
    /**
     * Stays null until inflate runs. The getter and render check it and throw rather than return
     * null.
     */
    public RecyclerView frequentRecycler;
    private ImageLoader imageLoader;
    private CartContract.Presenter presenter;

    public final RecyclerView getFrequentRecycler() {
        RecyclerView recycler = this.frequentRecycler;
        if (recycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("frequentRecycler");
        }

        return recycler;
    }

    public final void setFrequentRecycler(RecyclerView frequentRecycler) {
        // Rejects null, so a set recycler is never cleared back to the unset state.
        Intrinsics.checkNotNullParameter(frequentRecycler, "<set-?>");
        this.frequentRecycler = frequentRecycler;
    }

    @Inject
    public FrequentItemRenderer(ImageLoader imageLoader, CartContract.Presenter presenter) {
        super(FrequentItems.class);
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.imageLoader = imageLoader;
        this.presenter = presenter;
    }

    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false: the parent supplies layout params, but the caller decides when to
        // attach the returned view.
        View inflatedView = inflater.inflate(R.layout.cart_item_frequent, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflatedView, "inflatedView");
        RecyclerView recycler = inflatedView.findViewById(R.id.frequentRecycler);
        Intrinsics.checkNotNullExpressionValue(recycler, "inflatedView.frequentRecycler");
        this.frequentRecycler = recycler;
        return inflatedView;
    }

    public void render() {
        // An empty list hides the root and returns early, so no adapter or layout manager is set
        // on this pass.
        if (this.getContent().getItemList().isEmpty()) {
            RecyclerView recycler = this.frequentRecycler;
            if (recycler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("frequentRecycler");
            }

            View rootView = recycler.getRootView();
            Intrinsics.checkNotNullExpressionValue(rootView, "frequentRecycler.rootView");
            rootView.setVisibility(View.GONE);
            return;
        }

        RecyclerView recycler = this.frequentRecycler;
        if (recycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("frequentRecycler");
        }

        // A previous render with no items may have hidden the root; show it again.
        View shownRootView = recycler.getRootView();
        Intrinsics.checkNotNullExpressionValue(shownRootView, "frequentRecycler.rootView");
        shownRootView.setVisibility(View.VISIBLE);

        // Wraps the current list in a new FrequentItems and replaces any earlier adapter. The
        // adapter keeps the loader and presenter it is given here.
        recycler.setAdapter(new FrequentItemsAdapter(new FrequentItems(this.getContent().getItemList()), this.imageLoader, this.presenter));
        RecyclerView layoutRecycler = this.frequentRecycler;
        if (layoutRecycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("frequentRecycler");
        }

        // Horizontal, not reversed
        layoutRecycler.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    public final ImageLoader getImageLoader() {
        return this.imageLoader;
    }

    /**
     * Only adapters built by later renders see the new loader. The adapter already set keeps its
     * own reference.
     */
    public final void setImageLoader(ImageLoader imageLoader) {
        Intrinsics.checkNotNullParameter(imageLoader, "<set-?>");
        this.imageLoader = imageLoader;
    }

    public final CartContract.Presenter getPresenter() {
        return this.presenter;
    }

    /**
     * As with the loader, a new presenter reaches only adapters created after this call.
     */
    public final void setPresenter(CartContract.Presenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "<set-?>");
        this.presenter = presenter;
    }
}
