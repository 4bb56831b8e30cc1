/*
 * Serializable holder of current, new and confirmation passwords as String fields, with no
 * matching check done here.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class UpdateCustomerPasswordForm implements Serializable {

    public String currentPassword;
    public String newPassword;
    public String confirmNewPassword;

}
