/*
 * Fills six view fields of a FocusPageRenderer from its item layout and nulls them on unbind. The
 * lookups run in the constructor, so the renderer can use productTitle, sizeAndPrice,
 * nutritionInfo, the tag views and imageView only once this object exists, and not after unbind.
 */
package com.sollavel.android.bottombar.home.menutab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public final class FocusPageRenderer_ViewBinding implements Unbinder {
	private FocusPageRenderer target;

	@UiThread
	public FocusPageRenderer_ViewBinding(FocusPageRenderer target, View source) {
		this.target = target;

		// Each lookup throws an exception quoting the given field description if the id is absent
		// under source or the view has another type, so the layout must contain every id bound
		// here.
		target.productTitle = Utils.findRequiredViewAsType(source, R.id.productTitle, "field 'productTitle'", TextView.class);
		target.sizeAndPrice = Utils.findRequiredViewAsType(source, R.id.sizeAndPrice, "field 'sizeAndPrice'", TextView.class);
		target.nutritionInfo = Utils.findRequiredViewAsType(source, R.id.nutritionInfo, "field 'nutritionInfo'", TextView.class);
		target.tagTitleView = Utils.findRequiredViewAsType(source, R.id.tagTitleView, "field 'tagTitleView'", TextView.class);
		target.tagImageView = Utils.findRequiredViewAsType(source, R.id.tagImageView, "field 'tagImageView'", ImageView.class);
		target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
	}

	@Override
	public void unbind() {
		FocusPageRenderer target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.productTitle = null;
		target.sizeAndPrice = null;
		target.nutritionInfo = null;
		target.tagTitleView = null;
		target.tagImageView = null;
		target.imageView = null;
	}
}
