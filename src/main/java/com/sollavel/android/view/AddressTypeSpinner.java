/*
 * A spinner of location types that reshapes the surrounding address form when a type is chosen. On
 * each selection it shows or hides the form's field containers, found through the root view,
 * according to the type ID. It then clears the fields of the new layout unless the ignore flag is
 * set. The flag starts true, so the first selection callback only arranges fields, and code that
 * picks a type via setSelection(LocationType) can set it again to keep prefilled values. The
 * adapter and listener are installed only on a clean application startup.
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
import android.widget.TextView;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.OnlineOrderApplication;
import com.sollavel.android.R;
import com.sollavel.android.transport.model.LocationType;

import java.util.List;

public class AddressTypeSpinner extends Spinner implements AdapterView.OnItemSelectedListener
{

	/**
	 * Consumed by one selection callback: when true, that callback skips clearing and resets it to
	 * false.
	 */
	private boolean ignoreNextSelection = true;

	public AddressTypeSpinner(Context context)
	{
		super(context);
		init();
	}

	public AddressTypeSpinner(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public AddressTypeSpinner(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * The context must be a BaseActivity. Without a clean startup no adapter or listener is set,
	 * so the spinner is empty, selections reshape nothing and setSelection(LocationType) has no
	 * adapter to search.
	 */
	private void init()
	{
		OnlineOrderApplication app = ((BaseActivity) getContext()).getOnlineOrderApplication();
		if (app.isCleanStartup())
		{
			List<LocationType> locationTypes = app.getLocationTypes();
			this.setAdapter(new LocationTypeAdapter(locationTypes));
			this.setOnItemSelectedListener(this);
		}
	}

	/**
	 * Set whether the next onSelection should be ignored, typically used when setting the value from elsewhere so it doesn't try to clear/fill.
	 * @param b true to skip clearing the fields on the next selection
	 */
	public void setIgnoreNextSelection(boolean b)
	{
		this.ignoreNextSelection  = b;
	}

	@Override
	public void onItemSelected(final AdapterView adapterView, @SuppressWarnings("unused") final View view, @SuppressWarnings("unused") final int i, @SuppressWarnings("unused") final long l)
	{
		// Fields are arranged on every selection, whether skipped or not; only the clearing
		// depends on the flag. Example: after setIgnoreNextSelection(true) and setSelection(type),
		// the next callback shows that type's containers, keeps the values and turns the flag off,
		// so a later user pick clears as usual. If no callback arrives, the flag stays set for the
		// next one.
		LocationType selectedType = (LocationType)getSelectedItem();
		setupFields(selectedType);
		if (!ignoreNextSelection)
		{
			clearFields(selectedType);
		}
		else
		{
			ignoreNextSelection = false;
		}
	}

	@Override
	public void onNothingSelected(final AdapterView adapterView)
	{
	}

	private class LocationTypeAdapter extends ArrayAdapter<LocationType>
	{
		public LocationTypeAdapter(final List<LocationType> items)
		{
			super(AddressTypeSpinner.this.getContext(), android.R.layout.simple_spinner_item, items);
			setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		}

		/**
		 * Reuses convertView when given, otherwise inflates the platform spinner item; a null item
		 * is labelled Select. The view is cast to TextView, which matches the platform layout
		 * used.
		 */
		@Override
		public View getView(final int position, final View convertView, final ViewGroup parent)
		{
			View view = convertView;
			if (view == null)
				view = ((Activity)getContext()).getLayoutInflater().inflate(android.R.layout.simple_spinner_item, parent, false);
			LocationType item = getItem(position);
			if (item != null)
				((TextView)view).setText(item.getLocationDescription());
			else
				((TextView)view).setText("Select");
			return view;
		}

		@Override
		public View getDropDownView(final int position, final View convertView, final ViewGroup parent)
		{
			// Same as getView, but with the platform dropdown item layout.
			View view = convertView;
			if (view == null)
				view = ((Activity)getContext()).getLayoutInflater().inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
			LocationType item = getItem(position);
			if (item != null)
				((TextView)view).setText(item.getLocationDescription());
			else
				((TextView)view).setText("Select");
			return view;
		}
	}

	/**
	 * Selects the first adapter position whose location type ID equals the given one; with no
	 * match the selection is left unchanged. It calls the int overload, so onItemSelected fires if
	 * the position changes.
	 */
	public void setSelection(LocationType locationType)
	{
		LocationTypeAdapter adapter = (LocationTypeAdapter)this.getAdapter();

		for (int i = 0; i < adapter.getCount(); i++)
		{
			LocationType currentLocType = adapter.getItem(i);
			if (currentLocType.getLocationTypeId() == locationType.getLocationTypeId())
			{
				this.setSelection(i);
				break;
			}
		}
	}

	private void setupFields(LocationType locationType)
	{
		// Containers are looked up from the root view, so this works only when the spinner sits in
		// the same hierarchy as the form; any container that is absent is skipped by the null
		// checks below.
		View addrContainer = this.getRootView().findViewById(R.id.address_container);
		View cityContainer = this.getRootView().findViewById(R.id.city_container);
		View zipContainer = this.getRootView().findViewById(R.id.zip_container);
		View streetAddressContainer = this.getRootView().findViewById(R.id.street_container);
		View suiteContainer = this.getRootView().findViewById(R.id.suite_container);
		View campusContainer = this.getRootView().findViewById(R.id.campus_container);
		View buildingContainer = this.getRootView().findViewById(R.id.building_container);
		View buildingNumberContainer = this.getRootView().findViewById(R.id.building_number_container);
		View roomContainer = this.getRootView().findViewById(R.id.room_container);
		View suggestContainer = this.getRootView().findViewById(R.id.suggest_location_container);
		TextView campusLabel = this.getRootView().findViewById(R.id.campus_label);


		// Type ID 3 hides the street, suite, city and zip containers. It shows campus, building,
		// room and suggest-location, hides building number and uses the campus_label text.
		if (locationType.getLocationTypeId() == 3)
		{
			if (addrContainer != null)
				addrContainer.setVisibility(View.GONE);
			if (streetAddressContainer != null)
				streetAddressContainer.setVisibility(View.GONE);
			if (suiteContainer != null)
				suiteContainer.setVisibility(View.GONE);
			if (cityContainer != null)
				cityContainer.setVisibility(View.GONE);
			if (zipContainer != null)
				zipContainer.setVisibility(View.GONE);
			
			if (campusContainer != null)
				campusContainer.setVisibility(View.VISIBLE);
			if (buildingContainer != null)
				buildingContainer.setVisibility(View.VISIBLE);
			if (buildingNumberContainer != null)
				buildingNumberContainer.setVisibility(View.GONE);
			if (roomContainer != null)
				roomContainer.setVisibility(View.VISIBLE);
			if (suggestContainer != null)
				suggestContainer.setVisibility(View.VISIBLE);
			
			if (campusLabel != null)
				campusLabel.setText(R.string.campus_label);
		}
		else if (locationType.getLocationTypeId() == 4)
		{
			// Type ID 4 matches type 3, except that suggest-location is hidden and the label reads
			// base_label.
			if (addrContainer != null)
				addrContainer.setVisibility(View.GONE);
			if (streetAddressContainer != null)
				streetAddressContainer.setVisibility(View.GONE);
			if (suiteContainer != null)
				suiteContainer.setVisibility(View.GONE);
			if (cityContainer != null)
				cityContainer.setVisibility(View.GONE);
			if (zipContainer != null)
				zipContainer.setVisibility(View.GONE);
			
			if (campusContainer != null)
				campusContainer.setVisibility(View.VISIBLE);
			if (buildingContainer != null)
				buildingContainer.setVisibility(View.VISIBLE);
			if (buildingNumberContainer != null)
				buildingNumberContainer.setVisibility(View.GONE);
			if (roomContainer != null)
				roomContainer.setVisibility(View.VISIBLE);
			if (suggestContainer != null)
				suggestContainer.setVisibility(View.GONE);
			
			if (campusLabel != null)
				campusLabel.setText(R.string.base_label);
		}
		else
		{
			// Every other type shows the street address fields and hides all campus-related
			// containers; the campus label text is left as it was.
			if (addrContainer != null)
				addrContainer.setVisibility(View.VISIBLE);
			if (streetAddressContainer != null)
				streetAddressContainer.setVisibility(View.VISIBLE);
			if (suiteContainer != null)
				suiteContainer.setVisibility(View.VISIBLE);
			if (cityContainer != null)
				cityContainer.setVisibility(View.VISIBLE);
			if (zipContainer != null)
				zipContainer.setVisibility(View.VISIBLE);
			
			if (campusContainer != null)
				campusContainer.setVisibility(View.GONE);
			if (buildingContainer != null)
				buildingContainer.setVisibility(View.GONE);
			if (buildingNumberContainer != null)
				buildingNumberContainer.setVisibility(View.GONE);
			if (roomContainer != null)
				roomContainer.setVisibility(View.GONE);
			if (suggestContainer != null)
				suggestContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * Resets the fields that the new type shows. Unlike setupFields there are no null checks, so
	 * every view used in the chosen branch must be in the root hierarchy. The state spinner goes
	 * back to position 0 in both branches.
	 */
	private void clearFields(LocationType locationType)
	{
		if (locationType.getLocationTypeId() == 3 || locationType.getLocationTypeId() == 4)
		{
			((StateSpinner) this.getRootView().findViewById(R.id.state)).setSelection(0);
			CampusSpinner campusSpinner = this.getRootView().findViewById(R.id.campus);
			// Campus and building lists are reset with null, and both spinners stop prepopulating.
			campusSpinner.setCampuses(null);
			campusSpinner.setPrepopulate(false);
			BuildingSpinner buildingSpinner = this.getRootView().findViewById(R.id.building);
			buildingSpinner.setBuildings(null);
			buildingSpinner.setPrepopulate(false);
			((EditText) this.getRootView().findViewById(R.id.building_number)).setText("");
			((EditText) this.getRootView().findViewById(R.id.room)).setText("");
		}
		else
		{
			((EditText) this.getRootView().findViewById(R.id.street_address_1)).setText("");
			((EditText) this.getRootView().findViewById(R.id.street_address_2)).setText("");
			((SuiteSelectorView) this.getRootView().findViewById(R.id.suite_selector)).setSelection("NON");
			((EditText) this.getRootView().findViewById(R.id.city)).setText("");
			((StateSpinner) this.getRootView().findViewById(R.id.state)).setSelection(0);
			((EditText) this.getRootView().findViewById(R.id.zip)).setText("");
			
		}
	}
}
