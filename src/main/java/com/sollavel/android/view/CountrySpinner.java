/*
 * Shows the application's countries in a spinner and, when a country is picked, adapts the address
 * form found through the root view: state and postal labels, the state spinner's country filter,
 * carrier and SMS opt-in visibility, and the zip field's input type. The list is loaded only at
 * construction, and only on a clean startup with a non-empty country list; otherwise the spinner
 * has no adapter and no listener. lastSelection is shared by onItemSelected and
 * setSelection(String), so a selection made in code, which already updates the form itself, is not
 * handled a second time when the spinner reports it.
 */
package com.sollavel.android.view;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.OnlineOrderApplication;
import com.sollavel.android.R;
import com.sollavel.android.transport.model.Country;

import java.util.ArrayList;
import java.util.List;

public class CountrySpinner extends Spinner implements AdapterView.OnItemSelectedListener {

    //Account for the first call to onItemSelected.
    int lastSelection = 0;
    
    public CountrySpinner(Context context) {
        super(context);
        init();
    }
    public CountrySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public CountrySpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    
    private void init() {
        // The view must be created inside a BaseActivity, since its context is cast to one here;
        // every constructor runs this.
        OnlineOrderApplication app = ((BaseActivity)getContext()).getOnlineOrderApplication();
        if (app.isCleanStartup()) {
            List<Country> appCountries = app.getCountries();
            if (appCountries != null && appCountries.size() != 0) {
                // The adapter gets its own copy, so changes made through the adapter do not reach
                // the application's list.
                List<Country> countries = new ArrayList<Country>(appCountries);
                setAdapter(new CountryAdapter(countries));
                setOnItemSelectedListener(this);
            }
        }
    }
    
    @Override
    public void onItemSelected(final AdapterView parent, final View view, final int position, final long id) {
        // Skips a repeat, e.g. after setSelection(String) matched index 3 and stored it, the
        // spinner's own callback for position 3 returns here because labels and controls were
        // already updated.
        if (position == lastSelection) return;
        
        lastSelection=position;
        final Country country = (Country)getSelectedItem();
        
        updateLabels(country);
        
        //force the state selector to show only the states in this country
        final StateSpinner stateSpinner = getRootView().findViewById(R.id.state);
        stateSpinner.setCountry(country.getCode());
        
        //hide/show carrier
        updateControls(country);
    }//end on item selected
	
    /**
     * For the code USA, in any case, the carrier spinner, its label and the SMS checkbox become
     * visible and the zip field takes phone-style input; for any other country they are set to
     * GONE, taking no space, and the zip field takes plain text. Any of these views missing from
     * the layout is skipped.
     */
    private void updateControls(final Country country) {
        final CarrierSpinner carrier = getRootView().findViewById(R.id.carriers);
        final View carrierLabel = getRootView().findViewById(R.id.carrier_label);
        final CheckBox smsOptIn = getRootView().findViewById(R.id.offers_via_text);
        final EditText zip = getRootView().findViewById(R.id.zip);
        
        
        if (country.getCode().equalsIgnoreCase("USA")) {
            if (carrier != null) {
                carrier.setVisibility(View.VISIBLE);
            }
            if (carrierLabel != null) {
                carrierLabel.setVisibility(View.VISIBLE);
            }
            if (smsOptIn != null) {
                smsOptIn.setVisibility(View.VISIBLE);
            }
            if (zip != null) {
                zip.setInputType(InputType.TYPE_CLASS_PHONE);
            }
        } else {
            if (carrier != null) {
                carrier.setVisibility(View.GONE);
            }
            if (carrierLabel != null) {
                carrierLabel.setVisibility(View.GONE);
            }
            if (smsOptIn != null) {
                smsOptIn.setVisibility(View.GONE);
            }
            if (zip != null) {
                zip.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        }
    }
    
	/**
	 * Switches four labels between state/zip wording for USA and province/postal wording for every
	 * other code. A null country leaves the labels as they are, and missing label views are
	 * skipped.
	 */
	private void updateLabels(Country country) {
		TextView stateLabel = getRootView().findViewById(R.id.state_label);
		TextView zipLabel = getRootView().findViewById(R.id.zip_label);
		TextView zipDirections = getRootView().findViewById(R.id.enter_zip_label);
		TextView cityStateLabel = getRootView().findViewById(R.id.enter_city_state_label);

		if (country != null) {
			if (country.getCode().equals("USA")) {
				if (stateLabel != null)
					stateLabel.setText(R.string.state_label); 
				if (zipLabel != null)
					zipLabel.setText(R.string.zip_label);  
				if (zipDirections != null)
					zipDirections.setText(R.string.enter_zip_label);  
				if (cityStateLabel != null)
					cityStateLabel.setText(R.string.enter_city_state_label);
			} else {
				if (stateLabel != null)
					stateLabel.setText(R.string.province_label);
				if (zipLabel != null)
					zipLabel.setText(R.string.postal_label); 
				if (zipDirections != null)
					zipDirections.setText(R.string.enter_postal_label); 
				if (cityStateLabel != null)
					cityStateLabel.setText(R.string.enter_city_province_label);
			}
		}
	}
    @Override
    public void onNothingSelected(final AdapterView parent) {
        //Do nothing.
    }

    /**
     * Matches the argument against each country's code or name, ignoring case, and stops at the
     * first match; null input, no adapter or no match leaves the selection unchanged.
     * lastSelection is set before setSelection(int) so the callback that follows returns early,
     * which is why labels and controls are updated directly here; the state spinner's filter is
     * not changed on this path.
     */
    public void setSelection(final String country) {
        if (country == null) return;
        final CountryAdapter adapter = (CountryAdapter) getAdapter();
        if (adapter == null) return;
        for (int x=0; x < adapter.getCount(); x++) {
            final Country adapterLoc = adapter.getItem(x);
            if (adapterLoc.getCode().equalsIgnoreCase(country)
                    || adapterLoc.getName().equalsIgnoreCase(country)) {
                lastSelection = x;
                setSelection(x);
                updateLabels(adapterLoc);
                updateControls(adapterLoc);
                break;
            }
        }
    }
    
    public String getSelectedCountryCode() {
        // Falls back to "USA" when no country list was loaded; with an adapter but nothing
        // selected it returns an empty string.
        if (getAdapter() == null) return "USA";
        final Country country = (Country)getSelectedItem();
        return (country != null) ? country.getCode() : "";
    }
   
    
    //
    // Model to handle how to convert a Country object to a presentable string
    //
    private class CountryAdapter extends ArrayAdapter<Country> {
        
        public CountryAdapter(final List<Country> countries) {
            // Both platform layouts are simple text rows; the views built below show each
            // country's name.
            super(CountrySpinner.this.getContext(), android.R.layout.simple_spinner_item, countries);
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when given one, otherwise inflates a new one through the
            // activity, so the context must be an Activity.
            if (convertView == null) {
                LayoutInflater inflater = ((Activity)getContext()).getLayoutInflater();
                convertView = inflater.inflate(
                  android.R.layout.simple_spinner_item, parent, false);
            }
            final Country country = getItem(position);
            ((TextView)convertView).setText(country.getName());
            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Same as getView, but with the platform's drop-down row layout for the open list.
            if (convertView == null) {
                LayoutInflater inflater = ((Activity)getContext()).getLayoutInflater();
                convertView = inflater.inflate(
                  android.R.layout.simple_spinner_dropdown_item, parent, false);
            }
            final Country country = getItem(position);
            ((TextView)convertView).setText(country.getName());
            return convertView;
        }
    }

}
