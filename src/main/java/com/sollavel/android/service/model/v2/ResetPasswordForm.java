/*
 * Holds the email address and cellphone number used for a password reset request.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class ResetPasswordForm implements Serializable {
    public String email;
    public String cellphone;
}
