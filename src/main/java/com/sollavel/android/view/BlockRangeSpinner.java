/*
 * Fills a spinner with a leading null row meaning "no number" followed by each whole number of a
 * range, and labels the rows through its own adapter. Each setRange call builds a new list and
 * installs a fresh adapter, so it replaces any earlier list and selection. The adapter shows the
 * null row as the word "Select", both in the closed spinner and in its drop-down.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Street number picker for an address given as a block range. Row 0 is null, "no number chosen".
 */
public class BlockRangeSpinner extends Spinner {

	public BlockRangeSpinner(Context context) {
		super(context);
	}

	public BlockRangeSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BlockRangeSpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Offers every number from lowest to highest, both included.
	 */
	public void setRange(int lowest, int highest) {
		// For setRange(100, 103) the list is null, 100, 101, 102, 103: five rows, so row n for n ≥
		// 1 holds lowest + n - 1. When lowest is above highest the loop adds nothing and only the
		// null row remains.
		List<Integer> numbers = new ArrayList<Integer>();
		numbers.add(null);
		for (int number = lowest; number <= highest; number++) {
			numbers.add(number);
		}
		setAdapter(new SelectAdapter(numbers));
	}

	/**
	 * Shows the null row as "Select".
	 */
	private class SelectAdapter extends ArrayAdapter<Integer> {
		public SelectAdapter(List<Integer> items) {
			super(BlockRangeSpinner.this.getContext(), android.R.layout.simple_spinner_item, items);
			setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled view is reused as it is; only its text is replaced by label.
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
		 * The cast relies on the platform spinner layouts having a TextView as their root. A null
		 * item shows "Select" and any other item shows its decimal value.
		 */
		private View label(View view, Integer item) {
			((TextView) view).setText(item != null ? item.toString() : "Select");
			return view;
		}
	}
}
