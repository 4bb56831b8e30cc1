/*
 * Saves the signed-in customer's id and session token in the app's private SharedPreferences file
 * and reads them back as CustomerCredentials. Each method opens the preferences again through the
 * stored Context. Writes and removals use apply, which updates memory at once and saves to disk in
 * the background.
 */
package com.sollavel.android.customer;

import android.content.Context;
import android.content.SharedPreferences;

import com.sollavel.android.service.model.v2.AuthenticatedCustomerForm;

public class CustomerCredentialStorage
{
    /**
     * Public, so other code can open the same preferences file by this name.
     */
    public static final String CUSTOMER_CREDENTIALS = "com.sollavel.android";
    private static final String CUSTOMER_ID = "current_user";
    private static final String CUSTOMER_TOKEN = "session_token";

    private final Context context;

    public CustomerCredentialStorage( Context context )
    {
        this.context = context;
    }

    private SharedPreferences getCustomerSharedPreferences()
    {
        return context.getSharedPreferences( CUSTOMER_CREDENTIALS, Context.MODE_PRIVATE );
    }

    public void clearCredentials()
    {
        // Removes only the id and token keys, and leaves any other entries in the shared file
        // alone.
        getCustomerSharedPreferences().edit().remove( CUSTOMER_ID ).remove( CUSTOMER_TOKEN ).apply();
    }

    public CustomerCredentials retrieveCredentials()
    {
        SharedPreferences credentials = getCustomerSharedPreferences();

        // A missing id reads as -1 and a missing token as null, and a null token makes the
        // returned credentials unauthenticated.
        long customerId = credentials.getLong( CUSTOMER_ID, -1 );
        String customerToken = credentials.getString( CUSTOMER_TOKEN, null );
        return new CustomerCredentials( customerId, customerToken );
    }

    public void storeCredentials( AuthenticatedCustomerForm authenticatedCustomerForm )
    {
        SharedPreferences preferences = getCustomerSharedPreferences();
        SharedPreferences.Editor editor = preferences.edit();

        long customerId = authenticatedCustomerForm.customer.customerId;
        String customerToken = authenticatedCustomerForm.customerToken;

        // Both keys are changed in one editor, so a single apply saves them together.
        editor.putLong( CUSTOMER_ID, customerId );
        editor.putString( CUSTOMER_TOKEN, customerToken );
        editor.apply();
    }
}
