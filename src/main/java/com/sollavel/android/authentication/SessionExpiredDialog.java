/*
 * Shows a dialog that cannot be cancelled once the session has expired. Its only button clears the
 * stored credentials and resets the expired flag. It then restarts the app at WelcomeActivity in a
 * fresh task, with the welcome screen forced.
 */
package com.sollavel.android.authentication;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.sollavel.android.R;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.views.BaseInjectionDialogFragment;
import com.sollavel.android.welcome.WelcomeActivity;

import javax.inject.Inject;

/**
 * Tells the customer the session has expired. Accepting signs the customer out and starts over at
 * the welcome screen.
 */
public class SessionExpiredDialog extends BaseInjectionDialogFragment {

    @Inject CustomerRepository customerRepository;
    @Inject SessionExpirationPreferences sessionExpirationPreferences;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injecting here means both fields are set before onCreateDialog builds the dialog and
        // before the OK handler can run.
        getInjector().inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Back presses and taps outside the dialog do nothing, so OK is the only way past it.
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.session_expiration_message)
                .setPositiveButton(R.string.ok, (dialog, which) -> startOver())
                .create();
    }

    private void startOver() {
        customerRepository.clearCredentials();
        sessionExpirationPreferences.setSessionExpired(false);
        // CLEAR_TASK together with NEW_TASK throws away every activity in the current task. The
        // welcome screen becomes the only one, so Back cannot return to screens that used the
        // expired session.
        startActivity(new Intent(requireContext(), WelcomeActivity.class)
                .putExtra(WelcomeActivity.FORCE_SHOW_WELCOME, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
