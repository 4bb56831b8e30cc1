/*
 * Attaches three views of a FocusPageFragment layout to the fragment's fields and releases them in
 * unbind. The constructor looks up the back button, toolbar and product group list by id under the
 * source view. unbind clears the fragment reference first, then its fields.
 */
package com.sollavel.android.bottombar.home.menutab;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.PJToolBar;

public final class FocusPageFragment_ViewBinding implements Unbinder {
	private FocusPageFragment target;

	@UiThread
	public FocusPageFragment_ViewBinding(FocusPageFragment target, View source) {
		this.target = target;

		target.backButton = Utils.findRequiredViewAsType(source, R.id.cart_back_button, "field 'backButton'", AppCompatImageView.class);
		target.toolBar = Utils.findRequiredViewAsType(source, R.id.pjToolBar, "field 'toolBar'", PJToolBar.class);
		target.productGroupRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_group_recycler_view, "field 'productGroupRecyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		FocusPageFragment target = this.target;
		// The target is null only after an earlier unbind, so a second call fails instead of
		// quietly doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.backButton = null;
		target.toolBar = null;
		target.productGroupRecyclerView = null;
	}
}
