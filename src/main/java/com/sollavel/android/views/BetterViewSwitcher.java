package com.sollavel.android.views;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.ViewSwitcher;

import com.sollavel.android.app.BaseInjectionActivity;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Wraps {@link ViewSwitcher} with some additional logic that allows
 * screens that have defined a secondary view
 * (eg: a "we're sorry" view) to restore themselves on configuration change
 * (screen rotation). Once the secondary view are shown once,
 * {@link #showSecondary()} can be called multiple times with no effect.
 * <p>
 * However, once the primary view is shown with {@link #showPrimary()} the primary view will remain
 * showing until the secondary view is shown again.
 * <p>
 * Uses the {@link BounceCop} class to accumulate which ViewSwitcher
 * IDs are currently showing their secondary view, so that upon the
 * next rotate event the views can be restored properly. View switchers
 * that are currently showing their primary view are NOT restored on
 * configuration change.
 */
public class BetterViewSwitcher extends ViewSwitcher {

    /**
     * Injected by the hosting activity, or created locally when the context is not a
     * BaseInjectionActivity.
     */
    @Inject BounceCop bounceCop;

    private boolean showingSecondary = false;

    /**
     * This constructor leaves bounceCop null; it must be set before a restore, showPrimary or
     * showSecondary.
     */
    public BetterViewSwitcher(final Context context) {
        super(context);
    }

    public boolean isShowingPrimary() {
        return !isShowingSecondary();
    }

    public boolean isShowingSecondary() {
        return showingSecondary;
    }

    @Override public void onRestoreInstanceState(final Parcelable state) {
        super.onRestoreInstanceState(state);
        // Re-applies the secondary view recorded before the configuration change; showSecondary
        // does nothing if it is already showing.
        if (bounceCop.isSecondary(getId())) {
            showSecondary();
        }
    }

    public void showPrimary() {
        if (showingSecondary) {
            // Assumes the primary is the child before the secondary.
            showPrevious();
            bounceCop.clearSecondary(getId());
            showingSecondary = false;
        }
    }

    public void showSecondary() {
        if (!showingSecondary) {
            // The id is recorded before switching so a later restore shows the secondary again.
            bounceCop.setSecondary(getId());
            showNext();
            showingSecondary = true;
        }
    }

    public BetterViewSwitcher(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof BaseInjectionActivity) {
            ((BaseInjectionActivity) context).getInjector().inject(this);
        } else {
            Timber.d("this BetterViewSwitcher has context %s", context);
            // Falls back to a locally created BounceCop.
            bounceCop = new BounceCop();
        }
    }
}
