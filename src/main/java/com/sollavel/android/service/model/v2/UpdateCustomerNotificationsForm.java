/*
 * Serializable holder of boxed email and SMS flags plus a cell phone string, where a null flag is
 * distinct from false.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

/**
 * Update Customer Notifications
 */
public class UpdateCustomerNotificationsForm implements Serializable {

    public Boolean allowEmail;
    public Boolean allowSms;
    public String cellPhone;

}
