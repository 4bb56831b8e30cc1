/*
 * Lets the user pick a birth day and month from two spinners filled from string-array resources.
 * init inflates the birthday layout into this view and attaches an adapter to each spinner. The
 * setters select a position directly from the number, and the getters parse the selected entry
 * back into a number or return null. A value round-trips only when the array entry at position n
 * reads as n.
 */
package com.sollavel.android.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.sollavel.android.R;

import java.util.Arrays;
import java.util.List;

public class BirthdayView extends LinearLayout {

	public BirthdayView(Context context) {
		super(context);
		init();
	}

	public BirthdayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * The context must be an Activity for the cast; each spinner is filled only if the inflated
	 * layout actually contains it.
	 */
	protected void init() {
		((Activity) getContext()).getLayoutInflater().inflate(R.layout.birthday, this, true);
		
		Spinner daySpinner = findViewById(R.id.birth_day);
		if (daySpinner != null)
		{
			MonthDayAdapter daysOfMonthPickerAdapter = new MonthDayAdapter(Arrays.asList(getResources().getStringArray(R.array.days_of_month)));
			daySpinner.setAdapter(daysOfMonthPickerAdapter);
			daySpinner.setPrompt(getContext().getResources().getString(R.string.select_birth_day));
		}
		
		Spinner monthSpinner = findViewById(R.id.birth_month);
		if (monthSpinner != null)
		{
			MonthDayAdapter monthsOfYearPickerAdapter = new MonthDayAdapter(Arrays.asList(getResources().getStringArray(R.array.months_of_year)));
			monthSpinner.setAdapter(monthsOfYearPickerAdapter);
			monthSpinner.setPrompt(getContext().getResources().getString(R.string.select_birth_month));
		}
	}
	
	public void setBirthMonth(Integer birthMonth)
	{
		if(birthMonth != null) {
			Spinner monthSpinner = findViewById(R.id.birth_month);
			// The month is used directly as the adapter position, so that position must exist in
			// the months array; a null month leaves the current selection alone.
			monthSpinner.setSelection(birthMonth);
		}
	}
	
	public Integer getBirthMonth()
	{
		Spinner monthSpinner = findViewById(R.id.birth_month);
		String month = (String) monthSpinner.getSelectedItem();
		Integer monthNumber = null;
		try
		{
			// A non-numeric entry makes parseInt throw NumberFormatException, and so does a null
			// selection on an empty spinner, so either case returns null; e.g. an entry "5" gives
			// 5.
			monthNumber = Integer.parseInt(month);
		}
		catch(NumberFormatException e)
		{
			// Not a number, leave it unset
		}
		
		return monthNumber;
	}
	
	public void setBirthDay(Integer birthDay)
	{
		if (birthDay != null) {
			Spinner daySpinner = findViewById(R.id.birth_day);
			// As with the month, the day number is used directly as the adapter position.
			daySpinner.setSelection(birthDay);
		}
	}
	
	public Integer getBirthDay()
	{
		Spinner daySpinner = findViewById(R.id.birth_day);
		String day = (String) daySpinner.getSelectedItem();
		Integer dayNumber = null;
		try
		{
			dayNumber = Integer.parseInt(day);
		}
		catch(NumberFormatException e)
		{
			// Not a number, leave it unset
		}
		
		return dayNumber;
	}
	
	
	/**
	 * Shows each string of the given array as a spinner row, reusing the recycled view when one is
	 * passed in.
	 */
	private class MonthDayAdapter extends ArrayAdapter<String>
	{
		
		public MonthDayAdapter(List<String> typesOfList)
		{
			super(BirthdayView.this.getContext(), android.R.layout.simple_spinner_item, typesOfList);
			setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		}

		
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			if (convertView == null)
			{
				convertView = ((Activity) getContext()).getLayoutInflater().inflate(
						android.R.layout.simple_spinner_item, parent, false);

			}

			TextView cell = (TextView) convertView;
			// 14 is in scaled pixels, the unit setTextSize(float) uses; only the closed spinner's
			// row is resized, while the drop-down rows keep the layout's own size.
			cell.setTextSize(14);
			cell.setText(getItem(position));
			return convertView;

		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent)
		{
			if (convertView == null)
			{
				convertView = ((Activity) getContext()).getLayoutInflater().inflate(
						android.R.layout.simple_spinner_dropdown_item, parent, false);

			}

			TextView cell = (TextView) convertView;
			cell.setText(getItem(position));
			return convertView;
		}
	}
	
	
}
