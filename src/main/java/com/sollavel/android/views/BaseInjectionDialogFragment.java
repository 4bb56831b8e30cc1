package com.sollavel.android.views;

import androidx.fragment.app.FragmentManager;

import com.sollavel.android.app.ActivityComponent;
import com.sollavel.android.cart.CartHandlerDialogFragment;
import com.sollavel.android.internal.dagger.ProvidesComponent;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * A base {@link androidx.fragment.app.DialogFragment} which can inject dependencies via
 * {@link javax.inject.Inject}. This class requires injection by an {@link ActivityComponent}.
 * Calling {@link #getInjector()} within a descendant of this class should produce a non-null
 * component. Within descendant classes, the member object {@link #userNotifier} can be referenced.
 */
public abstract class BaseInjectionDialogFragment extends CartHandlerDialogFragment {
    @Inject protected UserNotifier userNotifier;

    /**
     * Throws ClassCastException if the host activity does not implement ProvidesComponent, and
     * NullPointerException when detached.
     */
    public ActivityComponent getInjector() { return ((ProvidesComponent<ActivityComponent>) getActivity()).getComponent(); }

    /**
     * Uses the class name as the tag, so a second instance of the same class is not shown while
     * one is attached.
     */
    public void show(final FragmentManager manager) { show(manager, getClass().getName()); }

    @Override public void show(final FragmentManager manager, final String tag)
    {
        final boolean wasManagerNOTDestroyed = !manager.isDestroyed();
        final boolean wasTagNOTPreviouslyShown = manager.findFragmentByTag(tag) == null;
        // Committing after state is saved throws in FragmentManager, so the dialog is skipped
        // instead.
        if (wasManagerNOTDestroyed && !manager.isStateSaved() && wasTagNOTPreviouslyShown) {
            super.show(manager, tag);
        } else if (!wasManagerNOTDestroyed) {
            Timber.i("Not showing dialog: %s because associated fragment manager was destroyed.",
                     getClass().getName());
        } else {
            // Also reached when the state is already saved.
            Timber.i("Not showing dialog because tag already exists: %s", tag);
        }
    }
}
