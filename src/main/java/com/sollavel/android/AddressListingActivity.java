/*
 * Lists the customer's saved locations through ListingActivityAbstract's hooks for the heading,
 * the elements, the label and the id of each element. Both the new-address button and
 * intentFactory open CustomerLocationActivity.
 */
package com.sollavel.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollavel.android.transport.model.Location;

import java.util.LinkedList;
import java.util.List;

public class AddressListingActivity extends ListingActivityAbstract
{

	/**
	 * Key returned by getElementIdKey for a location's id.
	 */
	static final String ID_KEY = "locationId";

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if(getOnlineOrderApplication().isCleanStartup())
		{
			setContentView(R.layout.address_listing);
			
			findViewById(R.id.new_address).setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					startActivity(new Intent(AddressListingActivity.this,CustomerLocationActivity.class));
				}
			});
		}
	}
	
	@Override
	
	protected String getHeading()
	{
		return getString(R.string.address_info_heading);
	}

	@Override
	protected List<Object> getListingElements()
	{
		List<Object> addresses = new LinkedList<Object>();

		List<Location> list = getOnlineOrderApplication().getCustomer()
				.getCustomerLocations();

		// A null location list produces an empty listing instead of failing.
		if (list != null)
		{
			for(Object location : list)
			{
				addresses.add(location);
			}
		}

		return addresses;
	}

	@Override
	protected String getElementDisplayText(Object element)
	{
		return ((Location) element).getLocationName();
	}

	@Override
	protected int getElementId(Object element)
	{
		return ((Location) element).getLocationId();
	}

	@Override
	protected String getElementIdKey()
	{
		return ID_KEY;
	}

	@Override
	protected Intent intentFactory()
	{
		return new Intent(this, CustomerLocationActivity.class);
	}
}
