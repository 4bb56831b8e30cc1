/*
 * Pairs a CustomerForm with the RegistrationSignInForm entered when registering, so both travel
 * together as one serializable object.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class CustomerRegistrationForm implements Serializable {
    public CustomerForm customer;
    public RegistrationSignInForm signInInfoRequest;
}
