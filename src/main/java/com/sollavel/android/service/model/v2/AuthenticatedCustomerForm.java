package com.sollavel.android.service.model.v2;

import java.io.Serializable;

/**
 * A signed-in customer with the session token to send on later calls. A password reset answers
 * with a reset token instead.
 */
public class AuthenticatedCustomerForm implements Serializable {
    public CustomerForm customer;
    public String customerToken;
    public String passwordResetToken;
}
