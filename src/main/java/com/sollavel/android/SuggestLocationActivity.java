/*
 * Collects a suggested new location (campus, building, city, state, zip and extra notes) and sends
 * it with SuggestLocationTask. onCreate fixes the address type spinner to location type id 3 and
 * disables it. cancel and submit take a View, as click handlers do. submit validates the fields
 * with DataEntry and shows the first failure in a dialog. Only when every check passes does it
 * build a SuggestLocationRequest and run the task.
 */
package com.sollavel.android;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.sollavel.android.business.DataEntry;
import com.sollavel.android.business.UserError;
import com.sollavel.android.business.ValidationError;
import com.sollavel.android.tasks.SuggestLocationTask;
import com.sollavel.android.transport.model.LocationType;
import com.sollavel.android.transport.model.Territory;
import com.sollavel.android.transport.model.requests.SuggestLocationRequest;
import com.sollavel.android.util.ViewUtil;
import com.sollavel.android.view.AddressTypeSpinner;
import com.sollavel.android.view.CountrySpinner;
import com.sollavel.android.view.StateSpinner;

public class SuggestLocationActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without a clean startup the method returns before the layout and spinner are set up.
		if (!getOnlineOrderApplication().isCleanStartup()) {
			return;
		}
		setContentView( R.layout.suggest_location );
		
		AddressTypeSpinner addressTypeSpinner = findViewById(R.id.address_type);
		// A new LocationType carrying only id 3 is passed to setSelection. The spinner is then
		// disabled so the user cannot change the type.
		LocationType ltype = new LocationType();
		ltype.setLocationTypeId(3);
		addressTypeSpinner.setSelection(ltype);
		addressTypeSpinner.setEnabled(false);
	}
	

	public void cancel(View v) {
		this.finish();
	}
	
	public void submit(View v) {
		String country = ((CountrySpinner)findViewById(R.id.country)).getSelectedCountryCode();
		LocationType ltype = (LocationType)((AddressTypeSpinner)findViewById(R.id.address_type)).getSelectedItem();
		String campusname = ((EditText)findViewById(R.id.campus_text)).getText().toString();
		String buildingname = ((EditText)findViewById(R.id.building_text)).getText().toString();
		String city = ((EditText)findViewById(R.id.city)).getText().toString();
		Territory state = (Territory) ((StateSpinner)findViewById(R.id.state)).getSelectedItem();
		// statename stays null when no state is selected, and the null is passed to
		// validateStateExists.
		String statename = null;
		if (state != null) {
			statename = state.getCode();
		}
		String zip = ((EditText)findViewById(R.id.zip)).getText().toString();
		String additionalInfo = ((EditText)findViewById(R.id.additional_info)).getText().toString();
		UserError userError = null;
		
        DataEntry dataEntry = new DataEntry(getResources());
        try {
    		//Validations, throw exception when validation fail.
        	dataEntry.validateCampusExists(campusname);
        	dataEntry.validateBuildingExists(buildingname);
    		dataEntry.validateCityExists(city);
    		dataEntry.validateStateExists(statename,country);
    		dataEntry.validateZipcodeExists(zip,country);
    		// Runs after the generic zip check. "CA" in any letter case gets the Canadian postal
    		// code check, and every other country code gets the US zip check.
    		if (country.equalsIgnoreCase("CA"))
    		{
    			dataEntry.validateCAPostalCode(zip);
    		}
    		else
    		{
    			dataEntry.validateUSZipCode(zip);
    		}
        } catch (ValidationError ve) {
        	userError = ve.userError();
        }
        // Any validation failure shows the dialog and sends nothing, leaving the form open for
        // correction.
        if (userError != null) {
            ViewUtil.ok_dialog(this, userError.title(), userError.message());
        } else {
		
			// The request carries the selected state's territory id, while validation used its
			// code.
			SuggestLocationRequest req =
				new SuggestLocationRequest(
						ltype.getLocationTypeId(),
						campusname,
						buildingname,
						city,
						zip,
						state.getTerritoryId(),
						additionalInfo
				);
			
			// The task receives this activity along with the request.
			new SuggestLocationTask(this, req).execute();
        }
	}
	
}
