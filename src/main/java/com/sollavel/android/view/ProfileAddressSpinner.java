/*
 * Fills a spinner with the addresses saved in the logged-in customer's profile, with a Select
 * placeholder as the first row. The adapter is built once when the spinner is constructed, from
 * the customer held by the application. Each row shows the location's name, or Select for the
 * placeholder.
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
import com.sollavel.android.transport.model.Customer;
import com.sollavel.android.transport.model.Location;

import java.util.LinkedList;
import java.util.List;

/**
 * Decorated a Spinner with adapter to pull in Addresses from Customer Profile.
 *
 */
public class ProfileAddressSpinner extends Spinner {

    public ProfileAddressSpinner(Context context) {
        super(context);
        init();
    }

    public ProfileAddressSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProfileAddressSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The cast requires the spinner's context to be a BaseActivity; when no customer is logged
        // in, no adapter is set and the spinner has no rows.
        OnlineOrderApplication app = ((BaseActivity)getContext()).getOnlineOrderApplication();
        Customer customer = app.getCustomer();
        if (customer != null && customer.isLoggedIn()) {
            // Copying into a new LinkedList keeps the placeholder insertion from changing the
            // customer's own location list.
            List<Location> locs = new LinkedList<Location>(customer.getCustomerLocations());
            // The null at index 0 becomes the initially selected Select row, so real addresses
            // start at position 1.
            locs.add(0, null); // Pass in null location to have "Select" dictate
            setAdapter(new ProfileAddressAdapter(locs));
        }
    }
    
    private class ProfileAddressAdapter extends ArrayAdapter<Location> {
        
        /**
         * Initialize with the list of profile addresses available.
         * @param locations
         */
        public ProfileAddressAdapter(List<Location> locations) {
            super(ProfileAddressSpinner.this.getContext(), android.R.layout.simple_spinner_item, locations);
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }
    
        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // A recycled row is reused when one is given; the cast requires the context to be an
            // Activity.
            if (convertView == null)
                convertView = ((Activity)getContext()).getLayoutInflater().inflate(
                            android.R.layout.simple_spinner_item, parent, false);

            Location user = getItem(position);

            // Only the null placeholder reaches the Select branch.
            if (user != null)
                ((TextView)convertView).setText(user.getLocationName());
            else // Select
                ((TextView)convertView).setText("Select");

            return convertView;
        }
    
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent)
        {
            // Shows the same text as the closed spinner but uses the drop-down row layout.
            if (convertView == null)
                convertView = ((Activity)getContext()).getLayoutInflater().inflate(
                        android.R.layout.simple_spinner_dropdown_item, parent, false);

            Location user = getItem(position);

            if (user != null)
                ((TextView)convertView).setText(user.getLocationName());
            else // Select
                ((TextView)convertView).setText("Select");

            return convertView;
        }
    }

}
