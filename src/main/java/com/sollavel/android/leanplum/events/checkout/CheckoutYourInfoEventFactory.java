/*
 * Builds analytics events for the checkout contact-information screen. Tap events carry only a
 * name, while each typed-field event starts from getUpdatedInfoEvent and adds one parameter
 * holding the entered text.
 */
package com.sollavel.android.leanplum.events.checkout;

import com.sollavel.android.leanplum.events.LeanplumEvent;
import com.sollavel.android.leanplum.events.ParameterizedLeanplumEvent;
import com.sollavel.android.leanplum.events.SimpleLeanplumEvent;

public class CheckoutYourInfoEventFactory {
    private ParameterizedLeanplumEvent getUpdatedInfoEvent(boolean signedIn) {
        // signedIn chooses between two event names; for example newEmailTypedEvent(false, address)
        // yields the guest-named event with one Email Address parameter.
        return new ParameterizedLeanplumEvent(signedIn ? "Your Info Update Signed In Contact Information" : "Your Info Update Guest Contact Information");
    }

    public LeanplumEvent newEditContactInfoTappedEvent() {
        return new SimpleLeanplumEvent("Your Info Update Contact Information");
    }

    public LeanplumEvent newConfirmContactInfoTappedEvent() {
        return new SimpleLeanplumEvent("Edit Contact Info Save");
    }

    public LeanplumEvent newSignInTappedEvent() {
        return new SimpleLeanplumEvent("Your Info Sign In");
    }

    public LeanplumEvent newFirstNameTypedEvent(boolean signedIn, String firstName) {
        // The single parameter means track() will not throw for an empty map; a null firstName is
        // still stored as the value.
        return getUpdatedInfoEvent(signedIn).withParam("First Name", firstName);
    }

    public LeanplumEvent newLastNameTypedEvent(boolean signedIn, String lastName) {
        return getUpdatedInfoEvent(signedIn).withParam("Last Name", lastName);
    }

    public LeanplumEvent newEmailTypedEvent(boolean signedIn, String emailAddress) {
        return getUpdatedInfoEvent(signedIn).withParam("Email Address", emailAddress);
    }

    public LeanplumEvent newPhoneNumberTypedEvent(boolean signedIn, String phoneNumber) {
        return getUpdatedInfoEvent(signedIn).withParam("Phone Number", phoneNumber);
    }
}
