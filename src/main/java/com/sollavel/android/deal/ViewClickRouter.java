/*
 * Dispatches a view click to one static handler picked by mode. Mode 0 goes to
 * DealStepRowBuilder.onRowWithProductsClick, mode 1 to PizzaBuilderActivity.onCustomizeClick and
 * mode 2 to ApplyPromoDialog.onCancelClick. Any other mode goes to
 * CurbsideErrorDialog.onBackToOrderClicked, and each handler receives the target and the clicked
 * view.
 */
package com.sollavel.android.deal;

import android.view.View;

import com.sollavel.android.menu.pizzabuilder.PizzaBuilderActivity;
import com.sollavel.android.menu.specials.ApplyPromoDialog;
import com.sollavel.android.order.dialog.CurbsideErrorDialog;

public final class ViewClickRouter
		implements View.OnClickListener {
	public final int mode;
	/**
	 * Must be of the type that mode selects. The cast only happens at click time, so a mismatch
	 * throws ClassCastException then.
	 */
	public final Object target;

	public ViewClickRouter(
			int mode, Object target) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		int mode = this.mode;
		Object target = this.target;
		switch (mode) {
			case 0:
				DealStepRowBuilder
						.onRowWithProductsClick(
								(DealStepRowBuilder) target,
								view);
				return;
			case 1:
				PizzaBuilderActivity.onCustomizeClick(
						(PizzaBuilderActivity) target, view);
				return;
			case 2:
				ApplyPromoDialog.onCancelClick(
						(ApplyPromoDialog) target, view);
				return;
			default:
				CurbsideErrorDialog
						.onBackToOrderClicked(
								(CurbsideErrorDialog)
										target, view);
				return;
		}
	}
}
