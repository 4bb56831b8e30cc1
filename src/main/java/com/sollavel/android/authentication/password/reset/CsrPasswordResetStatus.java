/*
 * Repository status for a password reset, carrying the returned reset token and an optional
 * message for display.
 */
package com.sollavel.android.authentication.password.reset;

import androidx.annotation.VisibleForTesting;

import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.service.model.AuthenticatedCustomerFormWrapper;
import com.sollavel.android.service.model.v3.ResponseMessage;
import com.sollavel.android.utils.Optional;
import com.sollavel.android.utils.StringsUtil;

import java.util.List;

public class CsrPasswordResetStatus extends RepositoryStatus {

    private final String passwordResetToken;

    private String displayMessage;

    public CsrPasswordResetStatus(AuthenticatedCustomerFormWrapper wrapper) {
        super(wrapper);
        this.passwordResetToken = wrapper.getData().passwordResetToken;
        final List<ResponseMessage> messages = wrapper.getMessages();
        // Uses only the first message. For example, an empty list or a first description that is
        // blank gives null. A first description of "Done" gives "Done", whatever follows it.
        displayMessage = messages.isEmpty() || !StringsUtil.isNotNullNorBlank(messages.get(0)
                .description) ? null : messages.get(0).description;
    }

    public Optional<String> getDisplayMessage() {
        return Optional.ofNullable(displayMessage);
    }

    public String getPasswordResetToken() {
        return passwordResetToken;
    }

    /**
     * Builds a status directly from its two values without a wrapper, using RepositoryStatus's
     * no-argument constructor.
     */
    @VisibleForTesting
    public CsrPasswordResetStatus(String passwordResetToken, String displayMessage) {
        this.passwordResetToken = passwordResetToken;
        this.displayMessage = displayMessage;
    }

}
