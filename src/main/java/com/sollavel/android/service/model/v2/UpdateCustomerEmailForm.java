/*
 * Serializable request holder carrying the current password plus a new email address and its
 * confirmation as plain strings.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class UpdateCustomerEmailForm implements Serializable {

    public String currentPassword;
    public String newEmailAddress;
    public String confirmNewEmailAddress;

}
