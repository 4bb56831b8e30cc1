/*
 * Holds a new email address and a new password, each entered twice in separate fields. Nothing
 * here checks that the two entries in each pair match.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class RegistrationSignInForm implements Serializable {
    public String newEmailAddress1;
    public String newEmailAddress2;
    public String newPassword1;
    public String newPassword2;
}
