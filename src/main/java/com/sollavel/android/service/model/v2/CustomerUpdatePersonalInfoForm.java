/*
 * Carries a customer's editable name, phone and birthday, with birth month and day as separate
 * integers and an over-13 flag. Every field is boxed, so any of them can be null.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class CustomerUpdatePersonalInfoForm implements Serializable {
    public String firstname;
    public String lastname;
    public String phone;
    public Integer birthMonth;
    public Integer birthDayOfMonth;
    public Boolean over13;
}
