/*
 * Fills the injected fields of an ApplyPapaDoughFragment from five Dagger providers. The
 * constructor only stores the providers. injectMembers takes one instance from each provider and
 * assigns it in a fixed order: first the screen tracker and user notifier through the base
 * fragment's injector, then the presenter, bounce cop and keyboard controller. The static inject
 * methods set a single field each, so other injectors can reuse them without building this class.
 */
package com.sollavel.android.order.papadaugh;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

public final class ApplyPapaDoughFragment_MembersInjector implements dagger.MembersInjector<ApplyPapaDoughFragment> {
    private final Provider<BounceCop> bounceCopProvider;
    private final Provider<KeyboardController> keyboardControllerProvider;
    private final Provider<ApplyPapaDaughContract.Presenter> presenterProvider;
    private final Provider<ScreenTracker> screenTrackerProvider;
    private final Provider<UserNotifier> userNotifierProvider;

    /**
     * The parameter order (tracker, notifier, presenter, bounce cop, keyboard controller) differs
     * from the field order above. create passes the providers through in this same order.
     */
    public ApplyPapaDoughFragment_MembersInjector(Provider<ScreenTracker> provider, Provider<UserNotifier> provider2, Provider<ApplyPapaDaughContract.Presenter> provider3, Provider<BounceCop> provider4, Provider<KeyboardController> provider5) {
        this.screenTrackerProvider = provider;
        this.userNotifierProvider = provider2;
        this.presenterProvider = provider3;
        this.bounceCopProvider = provider4;
        this.keyboardControllerProvider = provider5;
    }

    public static dagger.MembersInjector<ApplyPapaDoughFragment> create(Provider<ScreenTracker> provider, Provider<UserNotifier> provider2, Provider<ApplyPapaDaughContract.Presenter> provider3, Provider<BounceCop> provider4, Provider<KeyboardController> provider5) {
        return new ApplyPapaDoughFragment_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    public static void injectBounceCop(ApplyPapaDoughFragment applyPapaDoughFragment, BounceCop bounceCop) {
        applyPapaDoughFragment.bounceCop = bounceCop;
    }

    public static void injectKeyboardController(ApplyPapaDoughFragment applyPapaDoughFragment, KeyboardController keyboardController) {
        applyPapaDoughFragment.keyboardController = keyboardController;
    }

    public static void injectPresenter(ApplyPapaDoughFragment applyPapaDoughFragment, ApplyPapaDaughContract.Presenter presenter) {
        applyPapaDoughFragment.presenter = presenter;
    }

    /**
     * get() is called once per provider on every call. Whether the fragment gets a shared or a new
     * instance depends on how each provider is scoped. The base-class fields are set before the
     * fragment's own fields.
     */
    public void injectMembers(ApplyPapaDoughFragment applyPapaDoughFragment) {
        BaseInjectionFragment_MembersInjector.injectScreenTracker(applyPapaDoughFragment, this.screenTrackerProvider.get());
        BaseInjectionFragment_MembersInjector.injectUserNotifier(applyPapaDoughFragment, this.userNotifierProvider.get());
        injectPresenter(applyPapaDoughFragment, this.presenterProvider.get());
        injectBounceCop(applyPapaDoughFragment, this.bounceCopProvider.get());
        injectKeyboardController(applyPapaDoughFragment, this.keyboardControllerProvider.get());
    }
}
