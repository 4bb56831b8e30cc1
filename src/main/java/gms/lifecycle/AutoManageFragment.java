/*
 * Tracks one failed API client connection and tries to resolve it: an error flag, the failed
 * client id and its result object are stored together, saved to the instance bundle and restored
 * in onCreate. When an ErrorResolver runs while the fragment is started and idle, it records the
 * failure. It then launches the result's PendingIntent for an activity result, shows an updating
 * dialog that waits on a StatusChangeHelper, shows an error dialog, or gives up through
 * onClientFailed. onActivityResult, onCancel and the helper callback all finish by calling reset
 * or onClientFailed, and those calls clear the stored state.
 */
package gms.lifecycle;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fullstory.FS;
import com.google.android.m4b.maps.R$string;
import com.google.android.m4b.maps.i.a_2;

import api.ApiClient;
import availability.AvailabilityHelper;
import availability.BuildInfo;
import app.overlay.DeviceUtil;
import app.play.services.ErrorMessages;
import app.play.services.SettingsRedirectListener;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import platform.VersionUtil;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public final class AutoManageFragment extends Fragment implements DialogInterface.OnCancelListener {
    /**
     * Fixed at 0; the code uses it as the empty-size threshold for clients and as the zero value
     * passed for flags.
     */
    public static final int defaultId;
    /**
     * Result of the failing client; non-null whenever failedClientId is 0 or more, because
     * onSaveInstanceState reads its fields under that condition.
     */
    public a_2 connectionResult;
    /**
     * True from the moment ErrorResolver starts handling a failure until reset, so a second
     * resolver run cannot start a competing resolution.
     */
    public boolean resolvingError;
    /**
     * -1 means no failure is recorded; reset restores this value.
     */
    public int failedClientId = -1;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set only while the updating dialog waits for a status change, so reset can stop it.
     */
    public StatusChangeHelper helper;
    /**
     * Per-client callbacks keyed by client id; onClientFailed removes an entry by that id.
     */
    public final SparseArray<ClientCallbacks> clients = new SparseArray<>();
    /**
     * True between onStart and onStop; ErrorResolver does nothing while this is false.
     */
    public boolean started;

    static {
        defaultId = 0;
        // Reading the field makes sure the availability class is initialized.
        int version = AvailabilityHelper.version;
    }

    /**
     * Logs the failure, drops the client's entry if there is one, and then clears all resolution
     * state through reset. A missing id, including -1, only skips the removal.
     */
    public final void onClientFailed(int clientId, a_2 result) {
        FS.log_w("GmsSupportLifecycleFrag", "Unresolved error while connecting client. Stopping auto-manage.");
        ClientCallbacks client = this.clients.get(clientId);
        if (client != null) {
            ClientCallbacks removed = this.clients.get(clientId);
            this.clients.remove(clientId);
            if (removed != null) {
                throw new NullPointerException();
            }
        }
        reset();
    }

    /**
     * Returns every tracked field to its unset value and stops any StatusChangeHelper left by the
     * updating dialog. Clearing the helper reference keeps a later reset from stopping it twice.
     */
    public final void reset() {
        this.resolvingError = false;
        this.failedClientId = -1;
        this.connectionResult = null;
        StatusChangeHelper statusHelper = this.helper;
        if (statusHelper != null) {
            statusHelper.stop();
            this.helper = null;
        }
        if (this.clients.size() > defaultId) {
            throw new NullPointerException();
        }
    }

    @Override
    public final void dump(String str, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(str, fd, writer, args);
        if (this.clients.size() <= defaultId) {
            return;
        }
        writer.append(str).append("GoogleApiClient #").print((int) defaultId);
        writer.println(":");
        String.valueOf(str).concat("  ");
        throw new NullPointerException();
    }

    /**
     * Handles the outcome of a resolution that was launched for a result. Code 1 with RESULT_OK
     * (-1) counts as resolved. Code 1 with RESULT_CANCELED (0) replaces the stored result with
     * status 13 before failing. Any other code 1 outcome, or any unknown request code, fails with
     * the stored result.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == -1) {
                    reset();
                    return;
                }
                if (resultCode == 0) {
                    this.connectionResult = new a_2(null, 13);
                }
                break;
            // Request code 2 always clears the state and returns without reporting a failure.
            case 2:
                getActivity();
                int version = AvailabilityHelper.version;
                int gmsVersion = BuildInfo.GMS_VERSION_CODE;
                reset();
                return;
            default:
                break;
        }
        // Reached for every failed outcome; the client id is the one recorded by ErrorResolver.
        onClientFailed(this.failedClientId, this.connectionResult);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancelling a dialog that uses this fragment as its cancel listener fails the client with
        // status 13, the same status a cancelled resolution gets.
        onClientFailed(this.failedClientId, new a_2(null, 13));
    }

    /**
     * Restores what onSaveInstanceState wrote. Without saved failure keys, getInt returns -1 and
     * connectionResult stays null, matching the unset state.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            this.resolvingError = bundle.getBoolean("resolving_error", false);
            this.failedClientId = bundle.getInt("failed_client_id", -1);
            // The status and PendingIntent are only rebuilt when a client id was saved, since
            // onSaveInstanceState writes those keys only then.
            if (this.failedClientId >= 0) {
                this.connectionResult = new a_2((PendingIntent) bundle.getParcelable("failed_resolution"), bundle.getInt("failed_status"));
            }
        }
    }

    @Override
    public final void onPause() {
        InstrumentationCallbacks.logLifecycle(this, 2);
        super.onPause();
    }

    @Override
    public final void onResume() {
        InstrumentationCallbacks.logLifecycle(this, 3);
        super.onResume();
    }

    /**
     * Saves the flag every time, but saves the client id, status (field c) and PendingIntent
     * (field d) only when a failure is recorded. This relies on connectionResult being non-null in
     * that case.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("resolving_error", this.resolvingError);
        int i = this.failedClientId;
        if (i >= 0) {
            bundle.putInt("failed_client_id", i);
            bundle.putInt("failed_status", this.connectionResult.c);
            bundle.putParcelable("failed_resolution", this.connectionResult.d);
        }
    }

    /**
     * Marks the fragment as started so pending ErrorResolver runs can act. While a resolution is
     * in progress, the method returns before checking clients.
     */
    @Override
    public final void onStart() {
        InstrumentationCallbacks.logLifecycle(this, 0);
        super.onStart();
        this.started = true;
        if (this.resolvingError) {
            return;
        }
        if (this.clients.size() > defaultId) {
            throw new NullPointerException();
        }
    }

    /**
     * Clearing started makes any ErrorResolver that runs after this point a no-op until the next
     * onStart.
     */
    @Override
    public final void onStop() {
        InstrumentationCallbacks.logLifecycle(this, 1);
        super.onStop();
        this.started = false;
        if (this.clients.size() > defaultId) {
            throw new NullPointerException();
        }
    }

    /**
     * Runnable holding one client's id and result; resolution happens only when run.
     */
    public final class ErrorResolver implements Runnable {
        public final int clientId;
        public final a_2 result;

        public ErrorResolver(int clientId, a_2 result) {
            this.clientId = clientId;
            this.result = result;
        }

        @Override
        public final void run() {
            // Both checks keep a resolution from starting while the fragment is stopped or while
            // another one is already pending.
            if (AutoManageFragment.this.started && !AutoManageFragment.this.resolvingError) {
                AutoManageFragment.this.resolvingError = true;
                AutoManageFragment.this.failedClientId = this.clientId;
                AutoManageFragment.this.connectionResult = this.result;
                // All state is recorded before branching, so a configuration change during the
                // launched intent or a dialog can save and restore it.
                if (this.result.a()) {
                    try {
                        // The fragment's position (plus one) goes in the upper 16 bits of the request code.
                        int requestCode = ((AutoManageFragment.this.getActivity().getSupportFragmentManager().getFragments().indexOf(AutoManageFragment.this) + 1) << 16) + 1;
                        // For a fragment at index 0, the request code is (1 << 16) + 1 = 65537, so
                        // the low 16 bits hold 1, the value onActivityResult's first case tests.
                        ComponentActivity componentActivity = AutoManageFragment.this.getActivity();
                        if (this.result.a()) {
                            componentActivity.startIntentSenderForResult(this.result.d.getIntentSender(), requestCode, null, AutoManageFragment.defaultId, AutoManageFragment.defaultId, AutoManageFragment.defaultId);
                        }
                        return;
                    } catch (IntentSender.SendIntentException e) {
                        AutoManageFragment.this.reset();
                        return;
                    }
                }
                int id = AutoManageFragment.defaultId;
                int gmsVersion = BuildInfo.GMS_VERSION_CODE;
                int errorCode = this.result.c;
                AlertDialog alertDialog = null;
                String title = null;
                // Only error codes 1, 2, 3 and 9 get an error dialog, and 18 gets the updating
                // dialog. Every other code fails the client at once.
                if (errorCode != 1 && errorCode != 2 && errorCode != 3 && errorCode != 9) {
                    if (errorCode == 18) {
                        FragmentActivity activity = AutoManageFragment.this.getActivity();
                        // An indeterminate large spinner is shown as the dialog's view while the
                        // update is in progress.
                        ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
                        progressBar.setIndeterminate(true);
                        progressBar.setVisibility(View.VISIBLE);
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setView(progressBar);
                        String appName = BuildInfo.getAppName(activity);
                        builder.setMessage(activity.getResources()
                                .getString(R$string.common_google_play_services_updating_text, appName));
                        builder.setTitle(R$string.common_google_play_services_updating_title);
                        builder.setPositiveButton("", null);
                        final AlertDialog updatingDialog = builder.create();
                        BuildInfo.showDialog(activity, updatingDialog, AutoManageFragment.this, "GooglePlayServicesUpdatingDialog");
                        Context applicationContext = AutoManageFragment.this.getActivity().getApplicationContext();
                        // When the helper reports a status change, the callback clears the state
                        // and closes the updating dialog.
                        StatusChangeHelper callback = new StatusChangeHelper() {
                            @Override
                            public final void onStatusChanged() {
                                int id = AutoManageFragment.defaultId;
                                AutoManageFragment.this.reset();
                                updatingDialog.dismiss();
                            }
                        };
                        int version = AvailabilityHelper.version;
                        // The helper is kept in the fragment field so reset can stop it if the
                        // failure ends some other way.
                        AutoManageFragment.this.helper = StatusChangeHelper.startListening(applicationContext, callback);
                        return;
                    }
                    AutoManageFragment.this.onClientFailed(AutoManageFragment.this.failedClientId, AutoManageFragment.this.connectionResult);
                    return;
                }
                FragmentActivity activity = AutoManageFragment.this.getActivity();
                if (errorCode != 0) {
                    // On a wearable device, code 2 becomes 42, which picks the wear update title
                    // instead of the phone one. For example, code 2 on a watch leads to
                    // common_android_wear_update_title.
                    if (DeviceUtil.isWearable(activity) && errorCode == 2) {
                        errorCode = 42;
                    }
                    AlertDialog.Builder builder = null;
                    // When the theme's alertDialogTheme resolves to a resource entry named
                    // Theme.Dialog.Alert, the builder is created with theme value 5. In all other
                    // cases it uses the activity's default.
                    if (VersionUtil.isAtLeast(14)) {
                        TypedValue typedValue = new TypedValue();
                        activity.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, typedValue, true);
                        if ("Theme.Dialog.Alert".equals(activity.getResources().getResourceEntryName(typedValue.resourceId))) {
                            builder = new AlertDialog.Builder(activity, 5);
                        }
                    }
                    if (builder == null) {
                        builder = new AlertDialog.Builder(activity);
                    }
                    builder.setMessage(ErrorMessages.getErrorMessage(activity, errorCode, BuildInfo.getAppName(activity)));
                    // Cancelling this dialog routes to onCancel, which fails the client.
                    builder.setOnCancelListener(AutoManageFragment.this);
                    // The positive button's listener gets an intent for this error code, and the
                    // button is added only when there is button text for the code.
                    Intent resolutionIntent = AvailabilityHelper.getErrorResolutionIntent(activity, errorCode, "d");
                    SettingsRedirectListener settingsRedirectListener = new SettingsRedirectListener(AutoManageFragment.this, resolutionIntent);
                    String errorButtonText = ErrorMessages.getErrorButtonText(errorCode, activity);
                    if (errorButtonText != null) {
                        builder.setPositiveButton(errorButtonText, settingsRedirectListener);
                    }
                    Resources resources = activity.getResources();
                    // Maps the error code to a title. Codes that set no title, such as 8, 10 and
                    // 11, only log, and the dialog then shows the message alone.
                    if (errorCode != 42) {
                        switch (errorCode) {
                            case 1:
                                title = resources.getString(R$string.common_google_play_services_install_title);
                                break;
                            case 2:
                                title = resources.getString(R$string.common_google_play_services_update_title);
                                break;
                            case 3:
                                title = resources.getString(R$string.common_google_play_services_enable_title);
                                break;
                            case 4:
                            case 6:
                                break;
                            case 5:
                                FS.log_e("GoogleApiAvailability",
                                        "An invalid account was specified when connecting. Please provide a valid account.");
                                title = resources.getString(R$string.common_google_play_services_invalid_account_title);
                                break;
                            case 7:
                                FS.log_e("GoogleApiAvailability",
                                        "Network error occurred. Please retry request later.");
                                title = resources.getString(R$string.common_google_play_services_network_error_title);
                                break;
                            case 8:
                                FS.log_e("GoogleApiAvailability",
                                        "Internal error occurred. Please see logs for detailed information");
                                break;
                            case 9:
                                FS.log_e("GoogleApiAvailability",
                                        "Google Play services is invalid. Cannot recover.");
                                title = resources.getString(R$string.common_google_play_services_unsupported_title);
                                break;
                            case 10:
                                FS.log_e("GoogleApiAvailability",
                                        "Developer error occurred. Please see logs for detailed information");
                                break;
                            case 11:
                                FS.log_e("GoogleApiAvailability", "The application is not licensed to the user.");
                                break;
                            default:
                                switch (errorCode) {
                                    case 16:
                                        FS.log_e("GoogleApiAvailability",
                                                "One of the API components you attempted to connect to is not available.");
                                        break;
                                    case 17:
                                        FS.log_e("GoogleApiAvailability",
                                                "The specified account could not be signed in.");
                                        title = resources.getString(R$string.common_google_play_services_sign_in_failed_title);
                                        break;
                                    case 18:
                                        title = resources.getString(R$string.common_google_play_services_updating_title);
                                        break;
                                    default:
                                        FS.log_e("GoogleApiAvailability", "Unexpected error code " + errorCode);
                                        break;
                                }
                                break;
                        }
                    } else {
                        title = resources.getString(R$string.common_android_wear_update_title);
                    }
                    // A null title leaves the dialog without a title rather than an empty one.
                    if (title != null) {
                        builder.setTitle(title);
                    }
                    alertDialog = builder.create();
                }
                // The dialog is shown with this fragment and a fixed tag.
                if (alertDialog != null) {
                    BuildInfo.showDialog(activity, alertDialog, AutoManageFragment.this, "GooglePlayServicesErrorDialog");
                }
            }
        }
    }

    public final class ClientCallbacks implements ApiClient.OnConnectionFailedListener {
        @Override
        public final void onConnectionFailed(a_2 result) {
            throw new NullPointerException();
        }
    }
}
