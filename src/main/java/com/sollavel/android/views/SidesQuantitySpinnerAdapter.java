/*
 * Works like QuantitySpinnerAdapter, but the collapsed spinner row is also drawn in bold. Items
 * come in through the constructors. ArrayAdapter inflates a row and fills android.R.id.text1, and
 * getView then replaces the text with a formatted quantity string and sets the typeface.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.sollavel.android.R;
import com.sollavel.android.menu.product.ProductMultipleSpinnerItem;

import java.util.List;

public class SidesQuantitySpinnerAdapter extends
		ArrayAdapter<ProductMultipleSpinnerItem> {

	public SidesQuantitySpinnerAdapter(Context context,
			List<ProductMultipleSpinnerItem> objects) {
		this(context, objects,
				R.layout.spinner_item,
				R.layout.spinner_popup_item);
	}

    public SidesQuantitySpinnerAdapter(Context context,
                                       List<ProductMultipleSpinnerItem> objects,
                                       @LayoutRes int resource,
                                       @LayoutRes int dropDownResource) {
		// The adapter stores the application context, so the string lookup in getView goes through
		// it.
		super(context.getApplicationContext(), resource, android.R.id.text1, objects);
		this.setDropDownViewResource(dropDownResource);
	}

	@Override
	@NonNull
	public View getView(int position, View convertView, @NonNull ViewGroup parent) {
		// Cast result to TextView.
		TextView textView = (TextView) super.getView(position, convertView, parent);
		ProductMultipleSpinnerItem spinnerItem = getItem(position);
		textView.setText(getContext().getString(R.string.abbreviated_quantity_and_value,
				spinnerItem));
		// The typeface is set on every call, so a recycled convertView always comes back bold.
		textView.setTypeface(Typeface.DEFAULT_BOLD);
		return textView;
	}

}
