/*
 * Binds six views of an upsell deal card to an UpsellDealRenderer and releases them in unbind.
 * Several fields use app-specific view types, a FixedRatioImageView for the image and an
 * AutoResizeTextView for the hint. The layout must declare those exact classes under the given
 * ids, or the cast in that lookup fails.
 */
package com.sollavel.android.bottombar.home.specialstab;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.menu.product.FixedRatioImageView;
import com.sollavel.android.views.AutoResizeTextView;

public final class UpsellDealRenderer_ViewBinding implements Unbinder {
	private UpsellDealRenderer target;

	@UiThread
	public UpsellDealRenderer_ViewBinding(UpsellDealRenderer target, View source) {
		this.target = target;

		target.titleTextView = Utils.findRequiredViewAsType(source, R.id.deal_card_title, "field 'titleTextView'", AppCompatTextView.class);
		target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.deal_card_description, "field 'descriptionTextView'", AppCompatTextView.class);
		target.imageView = Utils.findRequiredViewAsType(source, R.id.deal_card_image, "field 'imageView'", FixedRatioImageView.class);
		target.dealCardView = Utils.findRequiredViewAsType(source, R.id.dealCardView, "field 'dealCardView'", CardView.class);
		target.textViewHint = Utils.findRequiredViewAsType(source, R.id.marquee_text_hint, "field 'textViewHint'", AutoResizeTextView.class);
		// priceRecyclerView is a nested list inside the card; binding only stores the view, and
		// this class sets no adapter or layout manager on it.
		target.priceRecyclerView = Utils.findRequiredViewAsType(source, R.id.priceRecyclerView, "field 'priceRecyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		UpsellDealRenderer target = this.target;
		// Throws on a second unbind because the first one set target to null; the fields below are
		// then cleared so the renderer no longer references these views.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleTextView = null;
		target.descriptionTextView = null;
		target.imageView = null;
		target.dealCardView = null;
		target.textViewHint = null;
		target.priceRecyclerView = null;
	}
}
