/*
 * Builds the customer request forms used at sign-up and at order submission. For registration,
 * SignUpInformation fills a new customer form with one location and contact preferences. It also
 * fills a sign-in form carrying the email and password. For an order, an existing customer form is
 * copied, and its locations are replaced by the single location in use, along with the last
 * location and store ids.
 */
package com.sollavel.android.checkout;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.customer.SignUpInformation;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.service.model.v2.CustomerCommunicationPreferencesForm;
import com.sollavel.android.service.model.v2.CustomerForm;
import com.sollavel.android.service.model.v2.CustomerLocationForm;
import com.sollavel.android.service.model.v2.CustomerRegistrationForm;
import com.sollavel.android.service.model.v2.RegistrationSignInForm;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class CustomerFormFactory {

    @NonNull
    private CustomerCommunicationPreferencesForm createCustomerPreferences(boolean emailFlag, boolean smsFlag) {
        CustomerCommunicationPreferencesForm customerCommunicationPreferences = new CustomerCommunicationPreferencesForm();
        customerCommunicationPreferences.allowEmailFlag = emailFlag;
        customerCommunicationPreferences.allowSmsFlag = smsFlag;

        return customerCommunicationPreferences;
    }

    /**
     * A null destination yields a form with only default field values. Otherwise the location is
     * marked primary, and the store number goes into the carryout or the delivery store id
     * depending on order type. For carryout, address1 is overwritten on the geo location object
     * that the destination model returned.
     */
    @NonNull
    private CustomerLocationForm createLocation(DestinationModel destinationModel) {
        final CustomerLocationForm customerLocationForm = new CustomerLocationForm();

        if (destinationModel != null) {
            customerLocationForm.geoLocation = destinationModel.getGeoLocationSearchForm();
            customerLocationForm.deliveryRemarks = destinationModel.getDriverNotes();
            customerLocationForm.primaryFlag = true;

            if (destinationModel.getOrderType() == OrderType.CARRYOUT) {
                customerLocationForm.carryoutStoreId = destinationModel.getStoreNumber();
                customerLocationForm.geoLocation.address1 = "CARRYOUT CUSTOMER";
            } else {
                customerLocationForm.deliveryStoreId = destinationModel.getStoreNumber();
            }
        }

        return customerLocationForm;
    }

    /**
     * Both entries of each email and password pair get the same value, so the confirmation pair
     * always agrees.
     */
    private RegistrationSignInForm createRegistrationSignInForm(SignUpInformation signUpInformation) {
        RegistrationSignInForm registrationSignInForm = new RegistrationSignInForm();
        registrationSignInForm.newEmailAddress1 = signUpInformation.getEmail();
        registrationSignInForm.newEmailAddress2 = signUpInformation.getEmail();
        registrationSignInForm.newPassword1 = signUpInformation.getPassword();
        registrationSignInForm.newPassword2 = signUpInformation.getPassword();

        return registrationSignInForm;
    }

    @Inject
    public CustomerFormFactory() {
    }

    /**
     * The Gson round trip serializes the given form and reads it back into a separate object, so
     * setting locations and ids here leaves the caller's form unchanged. The location is not
     * copied but placed by reference in an immutable one-item list. Later changes to that location
     * object therefore appear in the result, and adding to the list throws.
     */
    @NonNull
    public CustomerForm createCustomerForm(CustomerForm customerForm, CustomerLocationForm customerLocationForm, Integer storeId) {
        Gson gson = new Gson();
        CustomerForm form = gson.fromJson(gson.toJson(customerForm), CustomerForm.class);
        form.customerLocations = Collections.singletonList(customerLocationForm);
        form.lastLocationId = customerLocationForm.locationId;
        form.lastStoreId = storeId;
        return form;
    }

    public CustomerRegistrationForm createCustomerRegistrationForm(SignUpInformation signUpInformation) {
        CustomerRegistrationForm customerRegistrationForm = new CustomerRegistrationForm();
        customerRegistrationForm.customer = createCustomerForm(signUpInformation);
        customerRegistrationForm.signInInfoRequest = createRegistrationSignInForm(signUpInformation);

        return customerRegistrationForm;
    }

    /**
     * Unlike the order path, this list is a mutable ArrayList holding the one location built from
     * the sign-up destination.
     */
    private CustomerForm createCustomerForm(SignUpInformation signUpInformation) {
        CustomerForm customerForm = new CustomerForm();
        customerForm.firstname = signUpInformation.getFirstName();
        customerForm.lastname = signUpInformation.getLastName();
        customerForm.email = signUpInformation.getEmail();
        customerForm.phone = signUpInformation.getPhoneNumber();
        customerForm.cellphone = signUpInformation.getMobilePhoneNumber();
        customerForm.birthMonth = signUpInformation.getBirthMonth();
        customerForm.birthDayOfMonth = signUpInformation.getBirthDay();
        customerForm.over13 = signUpInformation.isOver13();
        customerForm.signupCoupon = signUpInformation.getSignupCoupon();
        customerForm.customerLocations = new ArrayList<>();
        customerForm.customerLocations.add(createLocation(signUpInformation.getDestinationModel()));
        customerForm.customerCommunicationPreferences = createCustomerPreferences(signUpInformation.isEmailOffers(), signUpInformation.isSmsOffers());

        return customerForm;
    }
}
