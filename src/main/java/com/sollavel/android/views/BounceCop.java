/*
 * Guards against repeated UI actions with a single busy flag: allowsAction claims the flag when it
 * is free and refuses when it is not, and actionCompleted frees it again. The wrap methods put
 * that check in front of click, checked-change, editor-action and popup-menu listeners. Within
 * this class, only executeAndWatch and the Rx transformer release the flag themselves, so after a
 * wrapped listener runs the flag stays set until some caller invokes actionCompleted. A separate
 * set of view ids can be marked, unmarked and queried as secondary, apart from the busy flag.
 */
package com.sollavel.android.views;

import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.PopupMenu;

import com.sollavel.android.BuildConfig;

import java.util.HashSet;
import java.util.Set;

import rx.Observable;

import timber.log.Timber;

public class BounceCop {

    /**
     * Shared by every listener this instance wraps, so while one action is pending, taps on any of
     * them are refused.
     */
    private boolean isBusy = false;
    /**
     * Ids added by setSecondary; allowsAction never reads this set.
     */
    private Set<Integer> secondaryIds = new HashSet<>();

    public BounceCop() {
        Timber.d("new bounce cop created");
    }

    private static void actionCompletedOnError(BounceCop bounceCop,
                                               Throwable error) {
        bounceCop.actionCompleted();
    }

    /**
     * Returns true only when the action was allowed, and ignores the wrapped listener's own return
     * value; a denied tap returns false.
     */
    private static boolean onWatchedMenuItemClick(BounceCop bounceCop, PopupMenu.OnMenuItemClickListener onMenuItemClick, MenuItem menuItem) {
        boolean allow = bounceCop.allowsAction();

        if (allow) {
            onMenuItemClick.onMenuItemClick(menuItem);
            return true;
        }

        if (BuildConfig.ENABLE_DEBUG_TOOLS) {
            Timber.d("Bounce cop denied click");
        }

        return false;
    }

    private static void onWatchedClick(View view, View.OnClickListener listener, BounceCop bounceCop) {
        boolean allow = bounceCop.allowsAction();

        if (allow) {
            listener.onClick(view);
        } else if (BuildConfig.ENABLE_DEBUG_TOOLS) {
            Timber.d("Bounce cop denied click");
        }
    }

    /**
     * Frees the flag when the stream ends in either an error or completion; the error itself still
     * reaches downstream. An unsubscribe before either event leaves the flag set.
     */
    public static <T> Observable.Transformer<T, T> releaseOnErrorOrCompleted(final BounceCop bounceCop) {
        return customerOptObservable -> customerOptObservable
                .doOnError(error -> actionCompletedOnError(bounceCop, error))
                .doOnCompleted(bounceCop::actionCompleted);
    }

    public void actionCompleted() {
        isBusy = false;
    }

    /**
     * Check-and-set: the first caller after a release gets true and makes the cop busy, and every
     * later caller gets false until actionCompleted. Example: two quick taps give true, then
     * false.
     */
    public boolean allowsAction() {
        if (!isBusy) {
            isBusy = true;
            return true;
        }
        return false;
    }

    public void clearSecondary(@IdRes int viewId) {
        secondaryIds.remove(viewId);
    }

    /**
     * The finally block frees the flag even if the runnable throws, so one failure cannot lock out
     * later actions. Because the flag is freed as soon as run returns, work the runnable starts
     * asynchronously is not guarded.
     */
    public void executeAndWatch(Runnable runnable) {
        boolean allow = allowsAction();
        if (allow) {
            try {
                runnable.run();
            } finally {
                actionCompleted();
            }
        } else if (BuildConfig.ENABLE_DEBUG_TOOLS) {
            Timber.d("Bounce cop denied execute and watch action");
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public Boolean isBounceCopBusy() {
        return isBusy;
    }

    public boolean isSecondary(@IdRes int viewId) {
        return secondaryIds.contains(viewId);
    }

    public void setSecondary(@IdRes int viewId) {
        secondaryIds.add(viewId);
    }

    /**
     * The listener is skipped while busy, but by the time this runs the button's checked state has
     * already changed.
     */
    public CompoundButton.OnCheckedChangeListener watch(CompoundButton.OnCheckedChangeListener listener) {
        return (compoundButton, checked) -> {
            boolean allow = allowsAction();
            if (allow) {
                listener.onCheckedChanged(compoundButton, checked);
            } else if (BuildConfig.ENABLE_DEBUG_TOOLS) {
                Timber.d("Bounce cop denied click");
            }
        };
    }

    public View.OnClickListener watchThisClickListener(final View.OnClickListener listener) {
        return view -> onWatchedClick(view, listener, this);
    }

    public TextView.OnEditorActionListener watchThisEditorActionListener(final int actionId, final TextView.OnEditorActionListener listener) {
        // Short-circuit order matters: an action other than actionId returns false without
        // touching the flag. Example: with actionId set to IME_ACTION_DONE, a NEXT action returns
        // false and leaves the cop free.
        return (view, action, keyEvent) -> action == actionId && allowsAction() && listener.onEditorAction(view, action, keyEvent);
    }

    public PopupMenu.OnMenuItemClickListener watch(final PopupMenu.OnMenuItemClickListener listener) {
        return menuItem -> onWatchedMenuItemClick(this, listener, menuItem);
    }
}
