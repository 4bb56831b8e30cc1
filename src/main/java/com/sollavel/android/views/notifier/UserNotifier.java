/*
 * Builds dialog fragments for errors, warnings, progress and onboarding, and passes each to
 * showDialogWhenInForeground. That method shows the dialog at once while the view is resumed, or
 * else parks it with its FragmentManager until viewResumed. Toasts skip that gate and appear
 * immediately. The owning view's lifecycle must call viewPaused and viewResumed, and inForeground
 * starts false, so dialogs wait for the first resume. Each dialog-building method first checks
 * that initialize was called. If it was not, the method logs an error and, in builds with debug
 * tools, throws IllegalStateException; showDialogWhenInForeground itself does no such check.
 */
package com.sollavel.android.views.notifier;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.sollavel.android.BuildConfig;
import com.sollavel.android.R;
import com.sollavel.android.views.BaseInformationDialogInteractionListener;
import com.sollavel.android.views.BaseInjectionDialogFragment;
import com.sollavel.android.views.CustomToast;
import com.sollavel.android.views.InformationDialog;
import com.sollavel.android.views.tutorial.CurbsideInformationDialog;
import com.sollavel.android.views.tutorial.NavDialogDismissListener;
import com.sollavel.android.views.tutorial.NavOnboardInformationDialog;
import com.sollavel.android.views.tutorial.NavOnboardTutorialPage;
import com.sollavel.android.views.tutorial.NoContactInformationDialog;
import com.sollavel.android.views.tutorial.OnBoardPageInfo;
import com.sollavel.android.views.tutorial.OnBoardingGenericDialog;
import com.sollavel.android.views.tutorial.OnBoardingListener;
import com.sollavel.android.views.tutorial.ProgressDialogInfoListener;
import com.sollavel.android.views.tutorial.ProgressInfoDialog;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Shows dialogs and toasts. A dialog requested while the view is paused is kept and shown
 * once {@link #viewResumed()} is called.
 */
public class UserNotifier {

    public static final long SHORT_TOAST_DURATION = 2000;

    /**
     * Logged, and thrown in debug-tool builds, when a dialog method runs on an instance whose
     * initialize was never called.
     */
    static final String USER_NOTIFIER_LIFECYCLE_ERROR = "DEV ERROR: Incorrect UserNotifier object used. UserNotifier should not be injected; instead use the supplied version in the base class.";

    /**
     * Paired with pendingDialogFragment: both are set together while the view is paused and
     * cleared together once the pending dialog is shown.
     */
    private FragmentManager fragmentManager;
    /**
     * Holds at most one dialog, so a second request while paused replaces the first, which is then
     * never shown.
     */
    private BaseInjectionDialogFragment pendingDialogFragment;
    /**
     * False until the first viewResumed, so dialogs requested before then wait.
     */
    private boolean inForeground = false;
    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    private BaseInformationDialogInteractionListener interactionListener;

    /**
     * Set only by initialize; every dialog-building method checks it.
     */
    private boolean isTheBaseInjectedInstance;

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public BaseInformationDialogInteractionListener getInteractionListener() {
        return interactionListener;
    }

    /**
     * Must run before any dialog method on this instance; otherwise those methods log the
     * lifecycle error and, with debug tools enabled, throw.
     */
    public void initialize() {
        isTheBaseInjectedInstance = true;
    }

    /**
     * Call this method to display an error dialog titled with the error string.
     *
     * @param context Context for showing dialog
     * @param fm FragmentManger for showing dialog
     * @param message Message to display in error dialog
     */
    public void notifyUserError(Context context, FragmentManager fm, String message) {
        // Takes the title from the error string resource and builds the dialog through the
        // three-argument notifyUserPersistent, which does not finish on accept.
        notifyUserPersistent(fm, context.getString(R.string.error), message);
    }

    @Deprecated
    public void notifyUserErrorFinishOnAccept(Context context, FragmentManager fm, String message) {
        // Same as notifyUserError but with finishOnAccept set.
        notifyUserPersistent(fm, context.getString(R.string.error), message, true);
    }

    public void notifyUserErrorFinishOnAcceptWhiteDialog(Context context, FragmentManager fm, String message) {
        // Uses the FragmentManager-first overload with finishOnAccept true, which builds the same
        // dialog as the deprecated method above.
        notifyUserPersistentWhiteDialog(fm, true, context.getString(R.string.error), message);
    }

    public void notifyUserErrorWhiteDialog(Context context, FragmentManager fm, String message) {
        // Resolves to the four-argument Context overload, which builds an InformationDialog with
        // no listener.
        notifyUserPersistentWhiteDialog(context, fm, context.getString(R.string.error), message);
    }

    /*  Notification dialog that requires the user to take action
                        (tap one of the buttons) before removing. */

    @Deprecated
    public void notifyUserPersistent(FragmentManager fm, String title, String message) {
        // Forwards with finishOnAccept false.
        notifyUserPersistent(fm, title, message, false);
    }

    public void notifyUserPersistentWhiteDialog(Context context, FragmentManager fm,
                                                String title, String message, String acceptButtonTitle,
                                                String rejectButtonTitle, BaseInformationDialogInteractionListener listener) {
        // Always logs, but throws only when BuildConfig.ENABLE_DEBUG_TOOLS is true; otherwise
        // execution falls through and the dialog is still shown.
        if (!isTheBaseInjectedInstance) {
            Timber.e(USER_NOTIFIER_LIFECYCLE_ERROR);
            if (BuildConfig.ENABLE_DEBUG_TOOLS) {
                throw new IllegalStateException(USER_NOTIFIER_LIFECYCLE_ERROR);
            }
        }
        // The accept and reject titles sit in the third and fourth button positions, after two
        // nulls. The eleven-argument overload puts its neutral and custom-primary titles in those
        // positions.
        showDialogWhenInForeground(fm, InformationDialog.newInstance(title, message, null, null, acceptButtonTitle, rejectButtonTitle, "", null, listener));

    }

    public ProgressInfoDialog notifyUserProgressWhiteDialog(Context context, FragmentManager fm,
                                                            String title, String message, String acceptButtonTitle,
                                                            String rejectButtonTitle, ProgressDialogInfoListener listener) {
        if (!isTheBaseInjectedInstance) {
            Timber.e(USER_NOTIFIER_LIFECYCLE_ERROR);
            if (BuildConfig.ENABLE_DEBUG_TOOLS) {
                throw new IllegalStateException(USER_NOTIFIER_LIFECYCLE_ERROR);
            }
        }
        // Built before the foreground check and returned either way, so the caller gets the
        // instance even when showing waits for viewResumed.
        ProgressInfoDialog dialogFragment = ProgressInfoDialog.newInstance(title, message, acceptButtonTitle, rejectButtonTitle, listener);
        showDialogWhenInForeground(fm, dialogFragment);
        return dialogFragment;
    }

    /*  In-line brief temporary notification */
    public void notifyUserToastWithHeadingAndSubheading(Context context, String heading, String subHeading) {
        CustomToast customToast = new CustomToast(context);
        // Uses a long duration and the large heading size, unlike
        // notifyUserTransientWithAddToOrderToast.
        customToast.show(heading, subHeading, CustomToast.Duration.LONG, CustomToast.HeadingTextSize.LARGE.getDimension());
    }

    /*  In-line brief temporary notification */
    public void notifyUserTransient(Context context, @StringRes int messageId) {
        // Toasts are not gated by the foreground state or by the initialize check.
        Toast.makeText(context, messageId, Toast.LENGTH_LONG).show();
    }

    public void notifyUserTransientWithAddToOrderToast(Context context, String message) {
        CustomToast customToast = new CustomToast(context);
        // Passes no heading, only the message.
        customToast.show(null, message);
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setInteractionListener(BaseInformationDialogInteractionListener listener) {
        interactionListener = listener;
    }

    public void shortToast(Context context, String message) {
        // Uses the platform short length; SHORT_TOAST_DURATION is not used here.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showCurbsideInfoDialog(FragmentManager fm, String title, String message) {
        if (!isTheBaseInjectedInstance) {
            Timber.e(USER_NOTIFIER_LIFECYCLE_ERROR);
            if (BuildConfig.ENABLE_DEBUG_TOOLS) {
                throw new IllegalStateException(USER_NOTIFIER_LIFECYCLE_ERROR);
            }
        }
        // Like the other dialog methods, this goes through the foreground gate, so the dialog may
        // appear later, on resume.
        showDialogWhenInForeground(fm, CurbsideInformationDialog.newInstance(title, message));
    }

    public void showDialogWhenInForeground(FragmentManager fm, BaseInjectionDialogFragment dialogFragment) {
        // Shown right away while resumed; otherwise the dialog replaces any one already pending.
        if (inForeground) {
            dialogFragment.show(fm);
        } else {
            // Stored so that viewResumed shows the dialog through the manager supplied with the
            // request.
            fragmentManager = fm;
            pendingDialogFragment = dialogFragment;
        }
    }

    public void showOnBoardingDialog(FragmentManager fm, OnBoardPageInfo onBoardPageInfo, OnBoardingListener listener) {

        if (!isTheBaseInjectedInstance) {
            Timber.e(USER_NOTIFIER_LIFECYCLE_ERROR);
            if (BuildConfig.ENABLE_DEBUG_TOOLS) {
                throw new IllegalStateException(USER_NOTIFIER_LIFECYCLE_ERROR);
            }
        }
        // Dialog and listener are built now, even when the show is deferred.
        showDialogWhenInForeground(fm, OnBoardingGenericDialog.newInstance(onBoardPageInfo, listener));
    }

    public void showOnboardingInfoDialog(FragmentManager fm, ArrayList<NavOnboardTutorialPage> oboardingPages, NavDialogDismissListener listener) {
        if (!isTheBaseInjectedInstance) {
            Timber.e(USER_NOTIFIER_LIFECYCLE_ERROR);
            if (BuildConfig.ENABLE_DEBUG_TOOLS) {
                throw new IllegalStateException(USER_NOTIFIER_LIFECYCLE_ERROR);
            }
        }
        NavOnboardInformationDialog informationDialog = NavOnboardInformationDialog.newInstance(oboardingPages);
        // The listener is attached before the show, which may be deferred, so it is in place
        // whenever the dialog appears.
        informationDialog.dismissListener(listener);
        showDialogWhenInForeground(fm, informationDialog);

    }

    public void showTouchLessInfoDialog(FragmentManager fm, String title, String message) {
        if (!isTheBaseInjectedInstance) {
            Timber.e(USER_NOTIFIER_LIFECYCLE_ERROR);
            if (BuildConfig.ENABLE_DEBUG_TOOLS) {
                throw new IllegalStateException(USER_NOTIFIER_LIFECYCLE_ERROR);
            }
        }
        showDialogWhenInForeground(fm, NoContactInformationDialog.newInstance(title, message));
    }

    public void showWarningMessage(Context ctx, FragmentManager fm, String title, String message, String buttonText, BaseInformationDialogInteractionListener interactionListener) {
        notifyUserPersistentWhiteDialog(ctx, fm, null, null, title, null, message, buttonText, interactionListener, null, null);
    }

    public void viewPaused() {
        // Only clears the flag: a dialog already on screen is not touched, and later requests are
        // parked.
        inForeground = false;
    }

    public void viewResumed() {
        inForeground = true;
        // Both checks guard a resume with nothing pending. Clearing the fields after showing keeps
        // a later resume from showing the same dialog twice.
        if (fragmentManager != null && pendingDialogFragment != null) {
            pendingDialogFragment.show(fragmentManager);
            pendingDialogFragment = null;
            fragmentManager = null;
        }
    }

    /**
     * Shared by the listener-taking error methods; builds the dialog from title, message and
     * listener.
     */
    private void notifyUser(FragmentManager fm, String title, String message, BaseInformationDialogInteractionListener listener, int titleColor) {
        if (!isTheBaseInjectedInstance) {
            Timber.e(USER_NOTIFIER_LIFECYCLE_ERROR);
            if (BuildConfig.ENABLE_DEBUG_TOOLS) {
                throw new IllegalStateException(USER_NOTIFIER_LIFECYCLE_ERROR);
            }
        }
        showDialogWhenInForeground(fm, InformationDialog.newInstance(title, message, listener));
    }

    /**
     * Call this method to display an error -- the dialog reports its interactions to the
     * {@code listener} passed in.
     *
     * @param context Context to show dialog
     * @param fm FragmentManager to show dialog
     * @param message Error message to show in dialog
     * @param listener Listener that informs on dialog interactions and dispositions
     */
    public void notifyUserError(Context context, FragmentManager fm, String message, BaseInformationDialogInteractionListener listener) {
        // Passes 0 for the title colour; the title comes from the error string resource.
        notifyUser(fm, context.getString(R.string.error), message, listener, 0);
    }

    public void notifyUserErrorWhiteDialog(Context context, FragmentManager fm, String message, BaseInformationDialogInteractionListener listener) {
        // Uses an empty title instead of the error string.
        notifyUser(fm, "", message, listener, ContextCompat.getColor(context, R.color.txt_on_background));
    }

    public void notifyUserErrorWhiteDialog(Context context, FragmentManager fm, String title, String message) {
        notifyUserPersistentWhiteDialog(context, fm, message, title);
    }

    /**
     * Notification dialog that requires the user to take action (tap one of the buttons) before removing.
     *
     * @param fm FragmentManager to show the dialog
     * @param title Title to show for dialog
     * @param message Message to display for dialog
     * @param finishOnAccept True to finish the current activity when user taps Ok at initial dialog
     */
    @Deprecated
    public void notifyUserPersistent(FragmentManager fm, String title, String message, boolean finishOnAccept) {
        if (!isTheBaseInjectedInstance) {
            Timber.e(USER_NOTIFIER_LIFECYCLE_ERROR);
            if (BuildConfig.ENABLE_DEBUG_TOOLS) {
                throw new IllegalStateException(USER_NOTIFIER_LIFECYCLE_ERROR);
            }
        }
        // The boolean goes straight to InformationDialog, which decides what accepting does.
        showDialogWhenInForeground(fm, InformationDialog.newInstance(title, message, finishOnAccept));
    }

    /*  In-line brief temporary notification */
    public void notifyUserTransient(Context context, String message) {
        // String version of the resource-id toast above, with the same long length and no
        // foreground gate.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public void notifyUserPersistentWhiteDialog(Context context, FragmentManager fm, String title, String message, String positiveButtonTitle,
                                                String negativeButtonTitle, String neutralButtonTitle, String customButtonPrimary,
                                                BaseInformationDialogInteractionListener listener, String customButtonTinted, String customButtonSecondary) {
        if (!isTheBaseInjectedInstance) {
            Timber.e(USER_NOTIFIER_LIFECYCLE_ERROR);
            if (BuildConfig.ENABLE_DEBUG_TOOLS) {
                throw new IllegalStateException(USER_NOTIFIER_LIFECYCLE_ERROR);
            }
        }
        // The listener goes last to newInstance, although in this method's parameters it comes
        // before the tinted and secondary titles.
        showDialogWhenInForeground(fm, InformationDialog.newInstance(title, message, positiveButtonTitle, negativeButtonTitle, neutralButtonTitle, customButtonPrimary, customButtonTinted, customButtonSecondary, listener));
    }

    public void notifyUserPersistentWhiteDialog(Context context, FragmentManager fm, String title, String message, String acceptButtonTitle) {
        if (!isTheBaseInjectedInstance) {
            Timber.e(USER_NOTIFIER_LIFECYCLE_ERROR);
            if (BuildConfig.ENABLE_DEBUG_TOOLS) {
                throw new IllegalStateException(USER_NOTIFIER_LIFECYCLE_ERROR);
            }
        }
        // The fourth argument is null, so only one button title is supplied.
        showDialogWhenInForeground(fm, InformationDialog.newInstance(title, message, acceptButtonTitle, null));
    }

    public void notifyUserPersistentWhiteDialog(Context context, FragmentManager fm, String title, String message) {
        if (!isTheBaseInjectedInstance) {
            Timber.e(USER_NOTIFIER_LIFECYCLE_ERROR);
            if (BuildConfig.ENABLE_DEBUG_TOOLS) {
                throw new IllegalStateException(USER_NOTIFIER_LIFECYCLE_ERROR);
            }
        }
        showDialogWhenInForeground(fm, InformationDialog.newInstance(title, message, null));
    }

    public void notifyUserPersistentWhiteDialog(FragmentManager fm, boolean finishOnAccept, String title, String message) {
        if (!isTheBaseInjectedInstance) {
            Timber.e(USER_NOTIFIER_LIFECYCLE_ERROR);
            if (BuildConfig.ENABLE_DEBUG_TOOLS) {
                throw new IllegalStateException(USER_NOTIFIER_LIFECYCLE_ERROR);
            }
        }
        // Builds the same dialog as the deprecated notifyUserPersistent with a flag; the two
        // differ only in parameter order and deprecation.
        showDialogWhenInForeground(fm, InformationDialog.newInstance(title, message, finishOnAccept));
    }

}
