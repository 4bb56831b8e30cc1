/*
 * Base fragment that gets a ScreenTracker and a UserNotifier through its subclass's inject() and
 * drives both from lifecycle callbacks. The notifier is initialized in onCreate and told of each
 * pause and resume. Screen reporting happens only for classes annotated with
 * ReportScreenNameOnResume, and the recorded name is cleared from the tracker on every pause.
 */
package com.sollavel.android.app;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sollavel.android.analytics.ReportScreenNameOnResume;
import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.cart.CartHandlerFragment;
import com.sollavel.android.internal.dagger.ProvidesComponent;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Inject;

/**
 * Base class which other fragments should extend from.
 * <p>
 * In order for dependency injection to work with a fragment, implement
 * {@link #inject()} and move all injection logic there.
 */
public abstract class BaseInjectionFragment extends CartHandlerFragment {

    /**
     * Last name reported to the tracker, set by trackVisibility or setCurrentScreen. It is not
     * reset after onPause clears it, so later pauses clear the same name again.
     */
    private String screenName;

    @Inject
    ScreenTracker screenTracker;
    @Inject
    UserNotifier userNotifier;

    private boolean inForeground;

    /**
     * Instead of overriding {@link #onCreate(Bundle)} to inject dependencies,
     * override this.
     */
    public abstract void inject();

    /**
     * Runs from both onResume and setUserVisibleHint, so the report fires when the last of the two
     * conditions, resumed or visible, becomes true.
     */
    private void trackVisibility() {
        Class<? extends BaseInjectionFragment> fragmentClass = getClass();
        boolean hasAnnotation = fragmentClass.isAnnotationPresent(ReportScreenNameOnResume.class);
        boolean shouldTrackScreen = hasAnnotation && getUserVisibleHint() && isResumed();

        if (shouldTrackScreen) {
            ReportScreenNameOnResume trackAnnotation = fragmentClass.getAnnotation(ReportScreenNameOnResume.class);
            screenName = trackAnnotation.value();

            screenTracker.setCurrentScreen(requireActivity(), screenName);
        }
    }

    public ActivityComponent getInjector() {
        return (ActivityComponent) ((ProvidesComponent) getActivity()).getComponent();
    }

    public String getScreenName() {
        return screenName;
    }

    public UserNotifier getUserNotifier() {
        return userNotifier;
    }

    public boolean isInForeground() {
        return inForeground;
    }

    /**
     * inject() must assign userNotifier before the next line runs, or initialize() throws a
     * NullPointerException.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
        userNotifier.initialize();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        userNotifier.viewPaused();
        super.onPause();

        if (screenName != null) {
            screenTracker.clearScreen(screenName);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        userNotifier.viewResumed();
        trackVisibility();
    }

    @Override
    public void onStart() {
        super.onStart();
        inForeground = true;
    }

    @Override
    public void onStop() {
        // Cleared before super.onStop, so isInForeground already returns false during stop
        // handling.
        inForeground = false;
        super.onStop();
    }

    public void setCurrentScreen(String screenName) {
        this.screenName = screenName;
        screenTracker.setCurrentScreen(getActivity(), screenName);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        trackVisibility();
    }
}
