/*
 * Holds the last name and email address sent for a forgotten-password request.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class ForgotPasswordForm implements Serializable {
    public String lastName;
    public String email;
}
