/*
 * Shows a list of Sauce objects in a spinner, labelling each row with the sauce's name, and can
 * select a row by sauce id. setSauces installs a new adapter, and setSelectionBySauceId casts and
 * reads that adapter, so setSauces must have run first.
 */
package com.sollavel.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.sollavel.android.transport.model.Sauce;

import java.util.List;

/**
 * Sauce picker for a product, showing each sauce by name.
 */
public class SauceSpinner extends Spinner {

	public SauceSpinner(Context context) {
		super(context);
	}

	public SauceSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SauceSpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setSauces(List<Sauce> sauces) {
		setAdapter(new SauceAdapter(sauces));
	}

	/**
	 * Selects the sauce with this id; no match leaves the selection unchanged.
	 */
	public void setSelectionBySauceId(Integer sauceId) {
		SauceAdapter adapter = (SauceAdapter) getAdapter();
		// A linear scan in which the first matching row wins. equals compares Integer values, so
		// two different Integer objects holding the same number still match.
		for (int x = 0; x < adapter.getCount(); x++) {
			if (adapter.getItem(x).getSauceId().equals(sauceId)) {
				setSelection(x);
				return;
			}
		}
	}

	private class SauceAdapter extends ArrayAdapter<Sauce> {
		public SauceAdapter(List<Sauce> sauces) {
			super(SauceSpinner.this.getContext(), android.R.layout.simple_spinner_item, sauces);
			setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// super inflates or recycles the platform row and fills it with the item's toString;
			// the name then replaces that text. The drop-down below works the same way.
			TextView view = (TextView) super.getView(position, convertView, parent);
			view.setText(getItem(position).getName());
			return view;
		}

		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			TextView view = (TextView) super.getDropDownView(position, convertView, parent);
			view.setText(getItem(position).getName());
			return view;
		}
	}
}
