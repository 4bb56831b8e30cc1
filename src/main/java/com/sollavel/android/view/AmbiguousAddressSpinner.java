/*
 * A Spinner whose adapter is rebuilt on each setLocations call. The new list starts with a null
 * row and then holds the given locations. The adapter labels each row with the location's toString
 * text, or "Select" for the null row, in both the closed view and the drop-down.
 */
package com.sollavel.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.sollavel.android.transport.model.AmbiguousLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the places an address could mean, each by its single line address. Row 0 is null, "no
 * place chosen".
 */
public class AmbiguousAddressSpinner extends Spinner {

	/**
	 * The three constructors only pass through to Spinner, so the view can be built in code or
	 * from layout XML.
	 */
	public AmbiguousAddressSpinner(Context context) {
		super(context);
	}

	public AmbiguousAddressSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AmbiguousAddressSpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setLocations(List<AmbiguousLocation> locations) {
		List<AmbiguousLocation> rows = new ArrayList<AmbiguousLocation>();
		// Even a null list gets this row, so the spinner always has at least one item. For
		// example, two locations give three rows.
		rows.add(null);
		if (locations != null) {
			rows.addAll(locations);
		}
		setAdapter(new SelectAdapter(rows));
	}

	/**
	 * Shows the null row as "Select".
	 */
	private class SelectAdapter extends ArrayAdapter<AmbiguousLocation> {
		public SelectAdapter(List<AmbiguousLocation> items) {
			super(AmbiguousAddressSpinner.this.getContext(), android.R.layout.simple_spinner_item, items);
			setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null)
				convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_spinner_item, parent, false);
			return label(convertView, getItem(position));
		}

		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			if (convertView == null)
				convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
			return label(convertView, getItem(position));
		}

		/**
		 * Casts the row to TextView; the root of both platform layouts inflated above is a text
		 * view.
		 */
		private View label(View view, AmbiguousLocation item) {
			((TextView) view).setText(item != null ? item.toString() : "Select");
			return view;
		}
	}
}
