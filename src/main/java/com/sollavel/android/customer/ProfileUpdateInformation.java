/*
 * Collects the profile edits through setters and copies them into a CustomerUpdatePersonalInfoForm
 * for the update request.
 */
package com.sollavel.android.customer;

import com.sollavel.android.service.model.v2.CustomerUpdatePersonalInfoForm;

/**
 * The personal details being edited on the profile screen.
 */
public class ProfileUpdateInformation {
    private String firstName;
    private String lastName;
    private String phone;
    /**
     * Boxed so that null stands for a value not given; the birth fields have setters only and are
     * read back only through toCustomerUpdateForm.
     */
    private Integer birthMonth;
    private Integer birthDayOfMonth;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setBirthMonth(Integer birthMonth) {
        this.birthMonth = birthMonth;
    }

    public void setBirthDayOfMonth(Integer birthDayOfMonth) {
        this.birthDayOfMonth = birthDayOfMonth;
    }

    /**
     * Builds a new form on each call and copies every field as it stands, nulls included, so later
     * setter calls leave an already built form unchanged.
     */
    public CustomerUpdatePersonalInfoForm toCustomerUpdateForm() {
        CustomerUpdatePersonalInfoForm form = new CustomerUpdatePersonalInfoForm();
        form.firstname = firstName;
        form.lastname = lastName;
        form.phone = phone;
        form.birthMonth = birthMonth;
        form.birthDayOfMonth = birthDayOfMonth;
        return form;
    }
}
