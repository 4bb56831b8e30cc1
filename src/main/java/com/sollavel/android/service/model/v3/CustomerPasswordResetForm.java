/*
 * Serializable holder of a new password and its confirmation as CharSequence values.
 */
package com.sollavel.android.service.model.v3;

import java.io.Serializable;

public class CustomerPasswordResetForm implements Serializable {

    /**
     * Plain text passwords.
     */
    public CharSequence newPassword;
    public CharSequence confirmNewPassword;

}
