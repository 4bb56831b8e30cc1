/*
 * A spinner of states or provinces. It fills itself from the application's territory list for a
 * country, and falls back to the application's state list when that country has no territories.
 * Index 0 of either list is a null placeholder shown as "Select". The usingStates flag records
 * which adapter is installed and must match it, because getSelectedStateCode, setSelection and
 * onItemSelected cast items to State or Territory based on it. When a territory is picked, it
 * finds the address type and campus spinners in the same view tree and starts a GetCampusesTask to
 * load campuses.
 */
package com.sollavel.android.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.OnlineOrderApplication;
import com.sollavel.android.R;
import com.sollavel.android.tasks.GetCampusesTask;
import com.sollavel.android.transport.model.LocationType;
import com.sollavel.android.transport.model.State;
import com.sollavel.android.transport.model.Territory;

import java.util.ArrayList;
import java.util.List;

/**
 * StateSpinner allows a user to select a US or Canadian territorial state.
 * Selection changes load the campuses of the selected territory for campus address types.
 *
 */
public class StateSpinner extends Spinner implements AdapterView.OnItemSelectedListener {
    private static final String TAG = "StateSpinner";
    /**
     * True while the State adapter is installed and false for the Territory adapter; setCountry
     * always sets it together with the adapter.
     */
    private boolean usingStates = false;

    public StateSpinner(Context context) {
        super(context);
        init("USA");
    }

    public StateSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads an unnamespaced country attribute and defaults to USA.
        String country = attrs.getAttributeValue(null, "country");
        if(country == null)
            country = "USA";
        init(country);
    }

    public StateSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        String country = attrs.getAttributeValue(null, "country");
        if(country == null)
            country = "USA";
        init(country);
    }

    private void init(String country) {
        OnlineOrderApplication app = ((BaseActivity)getContext()).getOnlineOrderApplication();
        // The adapter and the selection listener are installed only when the application reports a
        // clean startup; otherwise the spinner is left empty and does not listen for selections.
        if(app.isCleanStartup()) {
            setCountry(country);
            setOnItemSelectedListener(this);
        }
    }

    public void setCountry(String country) {
        if(country == null)
            country = "USA";

        OnlineOrderApplication app = ((BaseActivity)getContext()).getOnlineOrderApplication();
        List<Territory> appTerritories = app.getTerritories(country);

        if(appTerritories != null && appTerritories.size() > 0) {
            // The territories are copied into a new list, so inserting the null placeholder at
            // index 0 leaves the application's list unchanged.
            List<Territory> territories = new ArrayList<Territory>(app.getTerritories(country));
            territories.add(0, null);
            setAdapter(new TerritoryAdapter(territories));
            usingStates = false;
        } else {
            // This is the fallback when the country's territory list is null or empty: the app's
            // state list is used, again with a null at index 0.
            List<State> states = new ArrayList<State>(app.getStates());
            states.add(0, null);
            setAdapter(new StateAdapter(states));
            usingStates = true;
        }

        // Only USA, matched in any case, gets the state prompt; every other country gets the
        // province prompt.
        if(country.equalsIgnoreCase("USA"))
            setPrompt(getResources().getString(R.string.select_state));
        else
            setPrompt(getResources().getString(R.string.select_province));
    }

    @Override
    public void onItemSelected(AdapterView adapter, View view, int pos, long id) {
        // The address type and campus spinners are found through the root view, so this method
        // acts only when both are in the same view hierarchy; if either is missing it does
        // nothing.
        AddressTypeSpinner addressTypeSpinner = this.getRootView().findViewById(R.id.address_type);
        CampusSpinner campusSpinner = this.getRootView().findViewById(R.id.campus);

        if(addressTypeSpinner != null && campusSpinner != null) {
            LocationType locationType = (LocationType) addressTypeSpinner.getSelectedItem();
            // Campuses are fetched only for location type ids 3 or 4, and only while territories
            // are shown, since the item is cast to Territory below.
            if(locationType != null && (locationType.getLocationTypeId() == 3 || locationType.getLocationTypeId() == 4) && !usingStates) {
                Territory territory = (Territory) this.getItemAtPosition(pos);
                // Position 0 holds the null placeholder; choosing it clears the campus and
                // building spinners instead of loading campuses. A territory without an id only
                // logs a warning.
                if(territory != null) {
                    Long territoryID = territory.getTerritoryId();
                    if(territoryID != null) {
                        GetCampusesTask task = new GetCampusesTask(campusSpinner, locationType.getLocationTypeId(), territoryID);
                        task.execute();
                    } else {
                        Log.w(TAG, "Missing territory ID for " + territory);
                    }
                } else {
                    ((CampusSpinner) this.getRootView().findViewById(R.id.campus)).setCampuses(null);
                    ((BuildingSpinner) this.getRootView().findViewById(R.id.building)).setBuildings(null);
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }

    /**
     * Returns the code of the selected State or Territory, or null when the placeholder is
     * selected or nothing is.
     */
    public String getSelectedStateCode() {
        if(usingStates) {
            State state = (State)this.getSelectedItem();
            if(state != null)
                return state.getCode();
        } else {
            Territory territory = (Territory)this.getSelectedItem();
            if(territory != null)
                return territory.getCode();
        }
        return null;
    }

    /**
     * Overload of the int setSelection. It selects the first entry whose code or name (or, for
     * states, display name) matches text, ignoring case. A null text or no match leaves the
     * current selection unchanged, and the placeholder is never matched.
     */
    public void setSelection(String text) {
        if(text != null) {
            if(!usingStates) {
                TerritoryAdapter adapter = (TerritoryAdapter)this.getAdapter();
                for(int x = 0; x < adapter.getCount(); x++) {
                    Territory territory = adapter.getItem(x);
                    if(territory != null && (text.equalsIgnoreCase(territory.getCode()) || text.equalsIgnoreCase(territory.getName()))) {
                        setSelection(x);
                        return;
                    }
                }
            } else {
                StateAdapter adapter = (StateAdapter)this.getAdapter();
                for(int x = 0; x < adapter.getCount(); x++) {
                    State state = adapter.getItem(x);
                    if(state != null && (text.equalsIgnoreCase(state.getCode()) || text.equalsIgnoreCase(state.getName()) || text.equalsIgnoreCase(state.getDisplayName()))) {
                        setSelection(x);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Labels each State by its display name in both the collapsed view and the drop-down, and
     * labels the null placeholder "Select". Inflating a new view requires the context to be an
     * Activity.
     */
    private class StateAdapter extends ArrayAdapter<State> {
        public StateAdapter(List<State> states) {
            super(StateSpinner.this.getContext(), android.R.layout.simple_spinner_item, states);
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = ((Activity)getContext()).getLayoutInflater().inflate(android.R.layout.simple_spinner_item, parent, false);

            State state = getItem(position);
            if(state != null)
                ((TextView)convertView).setText(state.getDisplayName());
            else
                ((TextView)convertView).setText("Select");

            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = ((Activity)getContext()).getLayoutInflater().inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);

            State state = getItem(position);
            if(state != null)
                ((TextView)convertView).setText(state.getDisplayName());
            else
                ((TextView)convertView).setText("Select");

            return convertView;
        }
    }

    /**
     * Works like StateAdapter but labels each Territory by its name.
     */
    private class TerritoryAdapter extends ArrayAdapter<Territory> {
        public TerritoryAdapter(List<Territory> territories) {
            super(StateSpinner.this.getContext(), android.R.layout.simple_spinner_item, territories);
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = ((Activity)getContext()).getLayoutInflater().inflate(android.R.layout.simple_spinner_item, parent, false);

            Territory territory = getItem(position);
            if(territory != null)
                ((TextView)convertView).setText(territory.getName());
            else
                ((TextView)convertView).setText("Select");

            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = ((Activity)getContext()).getLayoutInflater().inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);

            Territory territory = getItem(position);
            if(territory != null)
                ((TextView)convertView).setText(territory.getName());
            else
                ((TextView)convertView).setText("Select");

            return convertView;
        }
    }
}
