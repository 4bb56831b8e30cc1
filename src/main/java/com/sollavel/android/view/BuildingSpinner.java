/*
 * Spinner of campus buildings that also keeps the room, building-number and
 * building-number-container views of the same screen in step with it. setBuildings loads a list
 * behind a leading null "Select" entry and enables the spinner unless stayDisabled was called. The
 * selection listener shows the building-number container only for buildings that require a number.
 * Three one-shot flags let the first load, the first clear and the first selection leave prefilled
 * room and building-number fields alone, while later ones blank them. resetForPrepopulation rearms
 * the flags, and the room, building_number and building_number_container ids must exist in the
 * root view.
 */
package com.sollavel.android.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.sollavel.android.R;
import com.sollavel.android.transport.model.CampusBuilding;

import java.util.ArrayList;
import java.util.List;

public class BuildingSpinner extends Spinner implements AdapterView.OnItemSelectedListener {

	/**
	 * Once set by stayDisabled nothing here clears it, so setBuildings never enables the spinner
	 * again.
	 */
	private boolean stayDisabled = false;
	/**
	 * Only stored and returned here; other code reads it through getPrepopulate.
	 */
	private boolean prepopulate = true;
	/**
	 * buildingsAdded and buildingsCleared turn true after the first non-null and first null
	 * setBuildings call respectively, and firstSelection turns false after the first
	 * onItemSelected.
	 */
	private boolean buildingsAdded = false;
	private boolean buildingsCleared = false;
	private boolean firstSelection = true;
	
	public BuildingSpinner(Context context) {
		super(context);
		init();
	}

	public BuildingSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public BuildingSpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	private void init() {
		setPromptId(R.string.select_building);
		setEnabled(false);
		setOnItemSelectedListener(this);
	}

	public void setBuildings(List<CampusBuilding> buildings) {
		if (buildings == null) {
			// Clear the adapter
			setAdapter(null);
			setEnabled(false);
			// The first clear only records itself, so prefilled fields survive it; every later
			// clear blanks the room and building number and hides the building-number container.
			if (buildingsCleared) {
				// Need to reset the room and building number
				((EditText)getRootView().findViewById(R.id.room)).setText("");
				((EditText)getRootView().findViewById(R.id.building_number)).setText("");
				getRootView().findViewById(R.id.building_number_container).setVisibility(GONE);
			} else {
				buildingsCleared = true;
			}
		} else {
			// Copied so that inserting the placeholder does not change the caller's list.
			List<CampusBuilding> newBuildings = new ArrayList<CampusBuilding>(buildings);
			// Add the null option
			newBuildings.add(0, null);
			// Position 0 now holds null, which the adapter draws as "Select" and both selection
			// lookups skip.
			setAdapter(new CampusBuildingAdapter(newBuildings));

			if (!stayDisabled)
			{
				// Make sure the spinner is enabled
				setEnabled(true);
			}
			
			// As with clearing, only loads after the first one blank the room and building number.
			if (buildingsAdded) {
				// Need to reset the room and building number
				((EditText)getRootView().findViewById(R.id.room)).setText("");
				((EditText)getRootView().findViewById(R.id.building_number)).setText("");
			} else {
				buildingsAdded = true;
			}
		}
	}
	
	/**
	 * Never handing null to the spinner keeps getAdapter a CampusBuildingAdapter, which the casts
	 * in both setSelection overloads and the listener rely on.
	 */
	@Override
	public void setAdapter(SpinnerAdapter adapter) {
		// Make sure the adapter is the right type
		super.setAdapter(adapter == null ? new CampusBuildingAdapter(new ArrayList<CampusBuilding>()) : adapter);
	}	
	
	public void setSelection(String text) {
		if (text != null) {
			// Find the value in the adapter
			CampusBuildingAdapter adapter = (CampusBuildingAdapter)getAdapter();
			// Matching ignores case and accepts either the short name or the full name; the first
			// match wins and setSelection(x, true) animates to it, while null or unmatched text
			// keeps the current selection.
			for (int x=0; x<adapter.getCount(); x++) {
				CampusBuilding campusBuilding = adapter.getItem(x);
				if (campusBuilding != null && (text.equalsIgnoreCase(campusBuilding.getShortName()) || text.equalsIgnoreCase(campusBuilding.getName()))) {
					setSelection(x, true);
					return;
				}
			}
			// No match, don't do anything
		}
	}
	
	public void setSelection(Long id) {
		if (id != null) {
			// Find the value in the adapter
			CampusBuildingAdapter adapter = (CampusBuildingAdapter)getAdapter();
			for (int x=0; x<adapter.getCount(); x++) {
				CampusBuilding campusBuilding = adapter.getItem(x);
				// Compared as primitive longs, since two Long objects holding the same value are
				// not reliably the same object.
				if (campusBuilding != null && campusBuilding.getId().longValue() == id.longValue()) {
					setSelection(x, true);
					return;
				}
			}
			// No match, don't do anything
		}
	}
	
	public void stayDisabled()
	{
		stayDisabled = true;
	}

	public void setPrepopulate(boolean value)
	{
		prepopulate = value;
	}
	
	public boolean getPrepopulate()
	{
		return prepopulate;
	}

	/**
	 * Rearms all three first-time flags so the next load, clear and selection keep the prefilled
	 * room and building number.
	 */
	public void resetForPrepopulation() {
		buildingsAdded = false;
		buildingsCleared = false;
		firstSelection = true;
	}
	
	public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		if (!firstSelection) {
			// Need to reset the room and building number
			((EditText)getRootView().findViewById(R.id.room)).setText("");
			((EditText)getRootView().findViewById(R.id.building_number)).setText("");
		} else {
			firstSelection = false;
		}
		// The container is shown only when the building's flag is Boolean.TRUE; the null
		// placeholder and a null or false flag hide it.
		CampusBuilding campusBuilding = (CampusBuilding)getAdapter().getItem(position);
		if (campusBuilding != null && campusBuilding.getBuildingNumberRequired() != null && campusBuilding.getBuildingNumberRequired()) {
			getRootView().findViewById(R.id.building_number_container).setVisibility(VISIBLE);
		} else {
			getRootView().findViewById(R.id.building_number_container).setVisibility(GONE);
		}
	}

	public void onNothingSelected(AdapterView<?> adapterView) {
		getRootView().findViewById(R.id.building_number_container).setVisibility(GONE);
	}

	private class CampusBuildingAdapter extends ArrayAdapter<CampusBuilding> {
		public CampusBuildingAdapter(List<CampusBuilding> buildings) {
			super(BuildingSpinner.this.getContext(), android.R.layout.simple_spinner_item, buildings);
			setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		}
		
		/**
		 * Reuses the recycled row when given one and labels the null placeholder "Select";
		 * getDropDownView does the same for the open list.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			if(convertView == null) {
				convertView = ((Activity)getContext()).getLayoutInflater().inflate(android.R.layout.simple_spinner_item, parent, false);
			}
			
			CampusBuilding item = getItem(position);
			
			if ( item != null )
				((TextView)convertView).setText(item.getName());
			else
				((TextView)convertView).setText("Select");
				
			return convertView;		
		}
		
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			if(convertView == null) {
				convertView = ((Activity)getContext()).getLayoutInflater().inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
			}
			
			CampusBuilding item = getItem(position);
			
			if ( item != null )
				((TextView)convertView).setText(item.getName());
			else	
				((TextView)convertView).setText("Select");
			
			return convertView;		
		}
	}
}
