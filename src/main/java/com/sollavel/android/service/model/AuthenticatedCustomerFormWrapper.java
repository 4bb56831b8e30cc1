package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v2.AuthenticatedCustomerForm;

/**
 * Service response wrapper for signing in, registering and completing a password reset.
 */
public class AuthenticatedCustomerFormWrapper extends Wrapper<AuthenticatedCustomerForm> {
}
