/*
 * Serializable holder with a single cell phone string, with no checks done on it here.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

/**
 * Update Customer Notifications
 */
public class UpdateCustomerNotificationTextOptInForm implements Serializable {

    public String cellPhone;

}
