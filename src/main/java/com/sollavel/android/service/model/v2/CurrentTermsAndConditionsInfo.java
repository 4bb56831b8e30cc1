package com.sollavel.android.service.model.v2;

import java.io.Serializable;

/**
 * The terms and conditions in force, with the version a customer accepts.
 */
public class CurrentTermsAndConditionsInfo implements Serializable {
    public String version;
    public String title;
    public String description;
    public String disclaimer;
    public String link;
}
