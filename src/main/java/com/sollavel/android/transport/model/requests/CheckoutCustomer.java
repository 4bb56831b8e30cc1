/*
 * Holds the customer part of a checkout request, which Simple XML writes as a <customer> element.
 * It is filled field by field, through the seven-argument constructor, or from a Customer model
 * whose address is wrapped in a CheckoutGeoAddress. Fields marked data = true are written as CDATA
 * sections. Fields with required = false may stay null and are then left out, while the others
 * must be set before the object is serialized.
 */
package com.sollavel.android.transport.model.requests;

import com.sollavel.android.transport.model.Customer;
import com.sollavel.android.transport.model.Phone;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "customer")
public class CheckoutCustomer implements Serializable {

    @Element(data = true)
    private String firstName;
    @Element(data = true)
    private String lastName;
    @Element(data = true)
    private String email;
    @Element(required = false)
    private Phone cellphone;
    @Element
    private Boolean over13;
    @Element
    private Phone phone;
    @Element(required = false)
    CheckoutCustomerCommPref customerCommunicationPreferences;
    @Element
    private CheckoutGeoAddress geoAddress;
    @Element(data = true, required = false)
    private String password;
    /**
     * Has no Simple annotation, so it never reaches the XML; it travels only with the Java object,
     * including through Java serialization.
     */
    private boolean createAccount;
    /**
     * Kept as a nullable Boolean so that an unset flag is left out of the XML; the getter below
     * reports null as false.
     */
    @Element(required = false)
    private Boolean rewardsFlag;

    public CheckoutCustomer() {}

    public CheckoutCustomer(String firstName, String lastName, String email, Phone phone, Boolean over13,
                            CheckoutGeoAddress geoAddress, String password) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
        this.over13 = over13;
        this.geoAddress = geoAddress;
        this.password = password;
    }

    /**
     * Copies the name, email, over-13 flag and phone from the model and converts its geo address.
     * Password, cellphone, rewards flag and communication preferences stay unset. Both customer
     * and its geo address must be non-null, because the CheckoutGeoAddress constructor calls
     * getters on it.
     */
    public CheckoutCustomer(Customer customer) {

        this.firstName = customer.getFirstName();
        this.lastName = customer.getLastName();
        this.email = customer.getEmail();
        this.over13 = customer.getOver13();
        this.geoAddress =new CheckoutGeoAddress(customer.getGeoAddress());
        this.phone=customer.getPhone();
    }

    public void setCommunicationPreferences(CheckoutCustomerCommPref commPref) {
        this.customerCommunicationPreferences = commPref;
    }

    public CheckoutCustomerCommPref getCommunicationPreferences() {
        return this.customerCommunicationPreferences;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(Phone phone) {
        this.phone = phone;
    }

    public void setOver13(Boolean over13) {
        this.over13 = over13;
    }


    public void setGeoAddress(CheckoutGeoAddress geoAddress) {
        this.geoAddress = geoAddress;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public Phone getPhone() {

    	return this.phone;
    }

    public Phone getCellphone() {

        return this.cellphone;
    }

    public void setCellphone(Phone phone) {
        this.cellphone = phone;
    }

    public Boolean getOver13() {
        return over13;
    }

    public CheckoutGeoAddress getGeoAddress() {
        return geoAddress;
    }

    public String getPassword() {
        return this.password;
    }

    public boolean getCreateAccount() {
        return this.createAccount;
    }

    public void setCreateAccount(boolean createAccount) {
        this.createAccount = createAccount;
    }

    /**
     * Treats an unset flag as false, so callers never see null. For example, a customer built from
     * a Customer model returns false until setRewardsFlag is called.
     */
    public boolean getRewardsFlag() {
        return this.rewardsFlag != null && this.rewardsFlag;
    }

    public void setRewardsFlag(boolean rewardsFlag) {
        this.rewardsFlag = rewardsFlag;
    }

    @Override
    public String toString() {
        // Prints "****" for any non-null password and "null" when none is set; cellphone,
        // communication preferences and both flags are not included.
        return "CheckoutCustomer{" +
                "password='" + (password == null ? null : "****") + '\'' +
                ", geoAddress=" + geoAddress +
                ", over13=" + over13 +
                ", phone=" + phone +
                ", email='" + email + '\'' +
                ", lastName='" + lastName + '\'' +
                ", firstName='" + firstName + '\'' +
                '}';
    }
}
