/*
 * Binds six views of a deal info item to a HomeDealInfoRenderer: the title, price and description
 * text, the main image, and a tag title and tag image. The constructor performs the lookups, and
 * unbind nulls the same fields after clearing the renderer reference, so a repeated call throws.
 */
package com.sollavel.android.bottombar.home.specialstab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public final class HomeDealInfoRenderer_ViewBinding implements Unbinder {
	private HomeDealInfoRenderer target;

	@UiThread
	public HomeDealInfoRenderer_ViewBinding(HomeDealInfoRenderer target, View source) {
		this.target = target;

		// Fields are assigned one by one, so if a later lookup fails, the earlier fields stay set
		// on the renderer even though construction throws.
		target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
		target.priceTextView = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceTextView'", TextView.class);
		target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionTextView'", TextView.class);
		target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
		target.tagTitleView = Utils.findRequiredViewAsType(source, R.id.tagTitleView, "field 'tagTitleView'", TextView.class);
		target.tagImageView = Utils.findRequiredViewAsType(source, R.id.tagImageView, "field 'tagImageView'", ImageView.class);
	}

	@Override
	public void unbind() {
		HomeDealInfoRenderer target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleTextView = null;
		target.priceTextView = null;
		target.descriptionTextView = null;
		target.imageView = null;
		target.tagTitleView = null;
		target.tagImageView = null;
	}
}
