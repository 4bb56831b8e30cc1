/*
 * Feeds a list of ProductMultipleSpinnerItem entries to a spinner. The short constructor supplies
 * default row and popup layouts. ArrayAdapter inflates each row and fills android.R.id.text1, and
 * then getView rewrites the collapsed row's text through a format string.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.sollavel.android.R;
import com.sollavel.android.menu.product.ProductMultipleSpinnerItem;

import java.util.List;

public class QuantitySpinnerAdapter extends
		ArrayAdapter<ProductMultipleSpinnerItem> {

	public QuantitySpinnerAdapter(Context context,
			List<ProductMultipleSpinnerItem> objects) {
		this(context, objects,
				R.layout.spinner_item,
				R.layout.spinner_popup_item);
	}

	public QuantitySpinnerAdapter(Context context,
	                              List<ProductMultipleSpinnerItem> objects,
	                              @LayoutRes int resource,
	                              @LayoutRes int dropDownResource) {
		// The adapter keeps the application context, so getContext in getView returns it rather
		// than the caller's context.
		super(context.getApplicationContext(), resource, android.R.id.text1, objects);
		this.setDropDownViewResource(dropDownResource);
	}

	@Override
	@NonNull
	public View getView(int position, View convertView, @NonNull ViewGroup parent) {
		// Cast result to TextView.
		TextView textView = (TextView) super.getView(position, convertView, parent);
		ProductMultipleSpinnerItem spinnerItem = getItem(position);
		// This overwrites the text that ArrayAdapter already set. Popup rows come from
		// getDropDownView, which is not overridden, so they keep ArrayAdapter's default text.
		textView.setText(getContext().getString(R.string.abbreviated_quantity_and_value,
				spinnerItem));
		return textView;
	}

}
