/*
 * Binds five views of a product group item to a HomeMenuProductGroupRenderer and releases them in
 * unbind.
 */
package com.sollavel.android.bottombar.home.menutab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public final class HomeMenuProductGroupRenderer_ViewBinding implements Unbinder {
	private HomeMenuProductGroupRenderer target;

	@UiThread
	public HomeMenuProductGroupRenderer_ViewBinding(HomeMenuProductGroupRenderer target, View source) {
		this.target = target;

		// productGroupView is a ConstraintLayout Group, a helper that sets the visibility of the
		// views it references rather than a container, so changing it shows or hides those views
		// together.
		target.productGroupView = Utils.findRequiredViewAsType(source, R.id.product_group_item, "field 'productGroupView'", Group.class);
		target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
		target.titleView = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'titleView'", TextView.class);
		target.tagTitleView = Utils.findRequiredViewAsType(source, R.id.tagTitleView, "field 'tagTitleView'", TextView.class);
		target.tagImageView = Utils.findRequiredViewAsType(source, R.id.tagImageView, "field 'tagImageView'", ImageView.class);
	}

	@Override
	public void unbind() {
		// Copying the field to a local lets the method clear this.target before nulling the
		// renderer's fields, and the null check makes a second unbind throw.
		HomeMenuProductGroupRenderer target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.productGroupView = null;
		target.imageView = null;
		target.titleView = null;
		target.tagTitleView = null;
		target.tagImageView = null;
	}
}
