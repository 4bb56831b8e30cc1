package com.sollavel.android.service.model.v2;

import java.io.Serializable;

/**
 * What the customer agreed to receive. A null flag counts as false.
 */
public class CustomerCommunicationPreferencesForm implements Serializable {
    public Boolean allowEmailFlag;
    public Boolean allowSmsFlag;
    public Boolean smsOptInConfirmed;
}
