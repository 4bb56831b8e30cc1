/*
 * Spinner of carriers taken from the application object, shown behind a leading null "Select"
 * entry. init loads the list once when the view is built, and setSelection(String) picks a carrier
 * by its description or code.
 */
package com.sollavel.android.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.OnlineOrderApplication;
import com.sollavel.android.R;
import com.sollavel.android.transport.model.Carrier;

import java.util.ArrayList;
import java.util.List;

public class CarrierSpinner extends Spinner {

	public CarrierSpinner(Context context) {
		super(context);
		init();
	}

	public CarrierSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CarrierSpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * The context must be a BaseActivity, as the cast throws ClassCastException otherwise.
	 */
	private void init() {
		// Get the carriers and insert a null
		OnlineOrderApplication app = ((BaseActivity)getContext()).getOnlineOrderApplication();
		// Copied so that inserting the null placeholder does not change the application's own
		// list.
		List<Carrier> carriers = new ArrayList<Carrier>(app.getCarriers());
		carriers.add(0, null);
		setAdapter(new CarrierAdapter(carriers));
		setPrompt(getResources().getString(R.string.select_carrier));
	}
	
	public void setSelection(String text) {
		if (text != null) {
			// Find the text in the adapter
			CarrierAdapter adapter = (CarrierAdapter)getAdapter();
			for (int x=0; x<adapter.getCount(); x++) {
				Carrier carrier = adapter.getItem(x);
				// Matching ignores case and accepts the description or the code; the placeholder
				// at position 0 is skipped, the first match wins, and setSelection(x) moves there
				// without animation, while null or unmatched text keeps the current choice.
				if (carrier != null && (text.equalsIgnoreCase(carrier.getDescription()) || text.equalsIgnoreCase(carrier.getCode()))) {
					setSelection(x);
					return;
				}
			}
			// No match, don't do anything
		}
	}
	
	private class CarrierAdapter extends ArrayAdapter<Carrier> {
		public CarrierAdapter(List<Carrier> carriers) {
			super(CarrierSpinner.this.getContext(), android.R.layout.simple_spinner_item, carriers);
			setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		}
		
		/**
		 * The closed spinner shows the carrier's description, and the null placeholder reads
		 * "Select".
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			if(convertView == null) {
				convertView = ((Activity)getContext()).getLayoutInflater().inflate(android.R.layout.simple_spinner_item, parent, false);
			}
			
			Carrier item = getItem(position);
			
			if ( item != null )
				((TextView)convertView).setText(item.getDescription());
			else
				((TextView)convertView).setText("Select");
				
			return convertView;		
		}
		
		/**
		 * The drop-down rows use the same labels, reusing the recycled view when one is passed in.
		 */
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			if(convertView == null) {
				convertView = ((Activity)getContext()).getLayoutInflater().inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
			}
			
			Carrier item = getItem(position);
			
			if ( item != null )
				((TextView)convertView).setText(item.getDescription());
			else	
				((TextView)convertView).setText("Select");
			
			return convertView;		
		}
	}
}
