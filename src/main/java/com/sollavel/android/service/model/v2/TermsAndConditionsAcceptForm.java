/*
 * Records whether the terms and conditions were accepted, along with the version string that was
 * accepted.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class TermsAndConditionsAcceptForm implements Serializable {
    public Boolean isTcAccepted;
    public String tcVersion;
}
