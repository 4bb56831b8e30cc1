/*
 * Creates the sign-in screen events. Most are plain named events; the email event is the
 * exception.
 */
package com.sollavel.android.leanplum.events.signin;

import com.sollavel.android.leanplum.events.LeanplumEvent;
import com.sollavel.android.leanplum.events.ParameterizedLeanplumEvent;
import com.sollavel.android.leanplum.events.SimpleLeanplumEvent;

public class SignInEventFactory {

    /**
     * This is the only sign-in event with data: the typed email text is attached under the "Email"
     * parameter key. The password event, by contrast, records only that it happened.
     */
    public LeanplumEvent newEmailTypedEvent(String email) {
        return new ParameterizedLeanplumEvent("Sign In Email")
                .withParam("Email", email);
    }

    public LeanplumEvent newPasswordTypedEvent() {
        return new SimpleLeanplumEvent("Sign In Password");
    }

    public LeanplumEvent newSignUpPressedEvent() {
        return new SimpleLeanplumEvent("Sign In New Account Button");
    }

    public LeanplumEvent newSignInPressedEvent() {
        return new SimpleLeanplumEvent("Sign In Button");
    }

    public LeanplumEvent newResetPasswordPressedEvent() {
        return new SimpleLeanplumEvent("Sign In Reset Password Button");
    }

}
