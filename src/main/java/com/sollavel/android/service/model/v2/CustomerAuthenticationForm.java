/*
 * Holds the email, password and boxed remember-me flag that a sign-in request sends.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

/**
 * Sign-in request.
 */
public class CustomerAuthenticationForm implements Serializable {
    public String email;
    public String password;
    public Boolean rememberMe;
}
