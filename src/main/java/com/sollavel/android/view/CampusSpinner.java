/*
 * Spinner of campuses that drives the building spinner with id building on the same screen.
 * setCampuses loads a list behind a leading null "Select" entry; given null instead, it empties
 * the spinner and clears the buildings too. Choosing a campus starts a GetBuildingsTask for its
 * ID, and choosing the placeholder clears the buildings. The selection helpers find a campus by
 * name or ID, and the setAdapter override keeps the adapter a CampusAdapter even when null is
 * passed.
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
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.sollavel.android.R;
import com.sollavel.android.tasks.GetBuildingsTask;
import com.sollavel.android.transport.model.Campus;

import java.util.ArrayList;
import java.util.List;

public class CampusSpinner extends Spinner implements AdapterView.OnItemSelectedListener {
	
	private static final String TAG = "CampusSpinner";
	
	/**
	 * stayDisabled latches the spinner disabled for later setCampuses calls; prepopulate is only
	 * stored here for other code to read.
	 */
	private boolean stayDisabled = false;
	private boolean prepopulate = true;
	
	public CampusSpinner(Context context) {
		super(context);
		init();
	}

	public CampusSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CampusSpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	private void init() {
		setPrompt(getResources().getString(R.string.select_campus));
		setOnItemSelectedListener(this);
		setEnabled(false);
	}

	public void setCampuses(List<Campus> campuses)
	{
		if (campuses == null) {
			// Clear the adapter
			setAdapter(null);
			setEnabled(false);
			
			// Also clear the buildings
			BuildingSpinner buildingSpinner = getRootView().findViewById(R.id.building);
			buildingSpinner.setBuildings(null);
		} else {
			// Copied so inserting the null "Select" placeholder at position 0 leaves the caller's
			// list unchanged.
			List<Campus> newCampuses = new ArrayList<Campus>(campuses);
			// Add the null option
			newCampuses.add(0, null);
			setAdapter(new CampusAdapter(newCampuses));

			if (!stayDisabled)
			{
				// Make sure the spinner is enabled
				setEnabled(true);
			}
		}
	}

	public void setSelection(String text)
	{
		if (text != null)
		{
			// Find the value in the adapter
			CampusAdapter adapter = (CampusAdapter) getAdapter();
			for (int x = 0; x < adapter.getCount(); x++)
			{
				Campus campus = adapter.getItem(x);
				// Matching ignores case and accepts the short name or full name; the placeholder
				// is skipped, the first match wins, and no match leaves the selection unchanged.
				if (campus != null && (text.equalsIgnoreCase(campus.getShortName()) || text.equalsIgnoreCase(campus.getName())))
				{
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

	public void setSelection(Long id)
	{
		if (id != null)
		{
			// Find the value in the adapter
			CampusAdapter adapter = (CampusAdapter) getAdapter();
			for (int x = 0; x < adapter.getCount(); x++)
			{
				Campus campus = adapter.getItem(x);
				// Compared as primitive longs, since equal Long objects need not be the same
				// object.
				if (campus != null && campus.getId().longValue() == id.longValue())
				{
					setSelection(x, true);
					return;
				}
			}
			// No match, don't do anything
		}
	}

	public void onItemSelected(AdapterView parent, View view, int position, long id) {

		// Without a building spinner in the view tree a selection has no effect.
		BuildingSpinner buildingSpinner = getRootView().findViewById(R.id.building);
		if (buildingSpinner != null) {
			// Get the campus ID
			Campus campus = (Campus)getSelectedItem();
			// A null campus is the "Select" placeholder; choosing it clears the buildings, which
			// through BuildingSpinner's flags blanks the room and building number only after its
			// first clear.
			if (campus != null) {
				Long campusID = campus.getId();
				if (campusID != null) {
					// Get the buildings for this campus in the background
					GetBuildingsTask task = new GetBuildingsTask(buildingSpinner, campusID);
					// Each selection of a campus with an ID starts a new task, handed the building
					// spinner and that ID.
					task.execute();
				} else {
					// No campus ID
					Log.w(TAG, "Missing campus ID for " + campus);
				}
			} else {
				// No campus, just clear the buildings
				buildingSpinner.setBuildings(null);
			}
		}
	}

	public void onNothingSelected(AdapterView parent) {
		// Nothing to do
	}
	
	/**
	 * Swapping null for an empty CampusAdapter keeps the cast in both setSelection overloads
	 * valid.
	 */
	@Override
	public void setAdapter(SpinnerAdapter adapter) {
		// Make sure the adapter is the right type
		super.setAdapter(adapter == null ? new CampusAdapter(new ArrayList<Campus>()) : adapter);
	}

	private class CampusAdapter extends ArrayAdapter<Campus> {
	
		public CampusAdapter(List<Campus> campuses) {
			super(CampusSpinner.this.getContext(), android.R.layout.simple_spinner_item, campuses);
			setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		}
		
		/**
		 * Rows show the campus name, the null placeholder reads "Select", and a recycled view is
		 * reused when one is passed in.
		 */
		public View getView(int position, View convertView, ViewGroup parent)
		{
			if(convertView == null)
				convertView = ((Activity)getContext()).getLayoutInflater().inflate(android.R.layout.simple_spinner_item, parent, false);
						
			Campus item = getItem(position);
			
			if ( item != null) {
				((TextView)convertView).setText(item.getName());
			} else {
				((TextView)convertView).setText("Select");
			}
	
			return convertView;		
		}
		
		public View getDropDownView(int position, View convertView, ViewGroup parent)
		{
			if(convertView == null)
				convertView = ((Activity)getContext()).getLayoutInflater().inflate(android.R.layout.simple_spinner_dropdown_item,parent, false);
			
			Campus item = getItem(position);
			
			if ( item != null )
				((TextView)convertView).setText(item.getName());
			else	
				((TextView)convertView).setText("Select");
					
			return convertView;		
		}
	}

}
