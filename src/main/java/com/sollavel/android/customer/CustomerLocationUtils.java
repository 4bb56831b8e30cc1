/*
 * Looks up a customer's saved locations. It can find one by id, find the first one flagged as
 * current, and take a store id from that current location, preferring the delivery store over the
 * carryout store. The class holds no state, and Dagger creates it through an empty injected
 * constructor.
 */
package com.sollavel.android.customer;

import androidx.annotation.Nullable;

import com.sollavel.android.service.model.v2.CustomerForm;
import com.sollavel.android.service.model.v2.CustomerLocationForm;

import java.util.List;

import javax.inject.Inject;

public class CustomerLocationUtils
{
    @Inject
    public CustomerLocationUtils()
    {
    }

    @Nullable
    public CustomerLocationForm findExistingLocation( final Long locationId, final List<CustomerLocationForm> existingLocations )
    {
        // A null id returns null without scanning; otherwise existingLocations must not be null.
        if( locationId != null )
            for( CustomerLocationForm customerLocationForm : existingLocations )
            {
                // Calling equals on the non-null id means entries whose locationId is null simply
                // do not match.
                if( locationId.equals( customerLocationForm.locationId ) )
                {
                    return customerLocationForm;
                }
            }

        return null;
    }

    public CustomerLocationForm findLastUsedCustomerLocation( final CustomerForm customerForm )
    {
        final List<CustomerLocationForm> customerLocations = customerForm.customerLocations;
        CustomerLocationForm lastUsedCustomerLocation = null;
        if( customerLocations != null && customerLocations.size() > 0 )
        {
            for( CustomerLocationForm customerLocation : customerLocations )
            {
                // Only a flag that is exactly Boolean.TRUE counts, so null and false are skipped,
                // and the first match wins; a null or empty list gives null.
                if( Boolean.TRUE.equals( customerLocation.currentFlag ) )
                {
                    lastUsedCustomerLocation = customerLocation;
                    break;
                }
            }
        }

        return lastUsedCustomerLocation;
    }

    public Integer findStoreIdFromLastCustomerLocation( final CustomerForm customerForm )
    {
        CustomerLocationForm lastUsedCustomerLocation = findLastUsedCustomerLocation( customerForm );
        if( lastUsedCustomerLocation != null )
        {
            // The delivery store wins when both are set. For example, delivery 12 with carryout 34
            // gives 12, only carryout 34 gives 34, and neither or no current location gives null.
            if( lastUsedCustomerLocation.deliveryStoreId != null )
            {
                return lastUsedCustomerLocation.deliveryStoreId;
            }
            else if( lastUsedCustomerLocation.carryoutStoreId != null )
            {
                return lastUsedCustomerLocation.carryoutStoreId;
            }
        }

        return null;
    }
}
