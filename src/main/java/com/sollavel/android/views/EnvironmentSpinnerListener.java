/*
 * Reacts to picks in the debug drawer's environment spinner. A pick that differs from the stored
 * environment index opens a yes/no dialog that cannot be cancelled. Yes signs the customer out
 * and, on the main-thread scheduler, stores the new index and restarts the app to the welcome
 * screen. No puts the spinner back on the stored index. All state is read through the owning
 * drawer's package-visible fields, so the drawer must have bound its views before this listener is
 * attached.
 */
package com.sollavel.android.views;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.sollavel.android.R;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.welcome.WelcomeActivity;

import timber.log.Timber;

class EnvironmentSpinnerListener implements AdapterView.OnItemSelectedListener {
    final TestingDebugDrawer owner;

    public EnvironmentSpinnerListener(final TestingDebugDrawer drawer) {
        owner = drawer;
    }

    @Override
    public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        // Comparing against the stored index ignores callbacks for the position that is already
        // active. The initial selection and the revert in resetEnvironmentSelection both land on
        // that index, so neither reopens the dialog.
        if (position != owner.serverConfiguration.getSelectedEnvironmentIndex()) {
            final String newEnvironmentName = (String) owner.environmentSpinner.getSelectedItem();
            final Dialog dialog = owner.dialogAssistant.createPositiveNegativeDialog(owner.activityContext,
                    null,
                    owner.activityContext.getString(R.string.debug_drawer_change_environment_dialog_message, newEnvironmentName),
                    owner.activityContext.getString(android.R.string.yes), button -> signOutAndSwitch(newEnvironmentName, button),
                    owner.activityContext.getString(android.R.string.no), button -> resetEnvironmentSelection(button));
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    private void signOutAndSwitch(final String newEnvironmentName, final View view) {
        Timber.i("Changing server configuration for testing to be: %s", newEnvironmentName);
        owner.customerRepository.signOut()
                .observeOn(owner.mainThreadScheduler.getScheduler())
                .subscribe(this::onSignOutComplete);
    }

    private void onSignOutComplete(RepositoryStatus repositoryStatus) {
        if(!repositoryStatus.isSuccess()){
            Timber.i("Logout failed; switching environments anyway");
            Toast.makeText(owner.activityContext, "Logout failed.", Toast.LENGTH_LONG).show();
        }
        // The index is read from the spinner when sign-out completes, not captured when the dialog
        // opened. The switch and restart go ahead even after a failed sign-out, which only adds a
        // toast.
        owner.serverConfiguration.selectEnvironment(owner.environmentSpinner.getSelectedItemPosition());
        owner.testingApplicationManager.restartApplicationToActivity(owner.activityContext, WelcomeActivity.class);
    }

    private void resetEnvironmentSelection(final View view) {
        owner.environmentSpinner.setSelection(owner.serverConfiguration.getSelectedEnvironmentIndex());
    }

    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) {
        // Nothing to do here.
    }
}
