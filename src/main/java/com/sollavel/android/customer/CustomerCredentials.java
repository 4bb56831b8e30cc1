/*
 * Holds a customer id and session token as fixed values. authenticated is worked out once in the
 * constructor: it is true only for a non-null, non-empty token, so an id on its own never counts
 * as signed in.
 */
package com.sollavel.android.customer;

public class CustomerCredentials
{
    private final long customerId;
    private final String token;
    private final boolean authenticated;

    public CustomerCredentials( long customerId, String token )
    {
        this.customerId = customerId;
        this.token = token;
        this.authenticated = (token != null && !token.isEmpty());
    }

    public long getCustomerId()
    {
        return customerId;
    }

    public String getToken()
    {
        return token;
    }

    public boolean isAuthenticated()
    {
        return authenticated;
    }
}
