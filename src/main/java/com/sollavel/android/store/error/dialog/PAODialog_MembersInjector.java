/*
 * Sets a PAODialog's injected fields from six providers. The user notifier goes to the
 * BaseInjectionDialogFragment field first, then the screen tracker and presenter to
 * MvpDialogFragment's fields. Last come the dialog's own presenter, dialog assistant and time
 * helper. Two providers share the PAODialogContract.Presenter type and feed the base class field
 * and the dialog field separately. Each provider is queried once on every injectMembers call.
 */
package com.sollavel.android.store.error.dialog;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PAODialog_MembersInjector implements MembersInjector<PAODialog> {
    private final Provider<DialogAssistant> dialogAssistantProvider;
    /**
     * Feeds MvpDialogFragment's presenter field, not the one declared on PAODialog.
     */
    private final Provider<PAODialogContract.Presenter> presenterProvider;
    /**
     * Same type as presenterProvider, so the compiler cannot catch the two being swapped. This one
     * fills PAODialog's own presenter field.
     */
    private final Provider<PAODialogContract.Presenter> presenterProvider2;
    private final Provider<ScreenTracker> screenTrackerProvider;
    private final Provider<TimeHelper> timeHelperProvider;
    private final Provider<UserNotifier> userNotifierProvider;

    /**
     * The third parameter is the base class presenter and the fourth the dialog's own. The
     * remaining two follow in the order injectMembers sets them.
     */
    public PAODialog_MembersInjector(Provider<UserNotifier> userNotifierProvider, Provider<ScreenTracker> screenTrackerProvider, Provider<PAODialogContract.Presenter> presenterProvider, Provider<PAODialogContract.Presenter> presenterProvider2, Provider<DialogAssistant> dialogAssistantProvider, Provider<TimeHelper> timeHelperProvider) {
        this.userNotifierProvider = userNotifierProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.presenterProvider = presenterProvider;
        this.presenterProvider2 = presenterProvider2;
        this.dialogAssistantProvider = dialogAssistantProvider;
        this.timeHelperProvider = timeHelperProvider;
    }

    public static MembersInjector<PAODialog> create(Provider<UserNotifier> userNotifierProvider, Provider<ScreenTracker> screenTrackerProvider, Provider<PAODialogContract.Presenter> presenterProvider, Provider<PAODialogContract.Presenter> presenterProvider2, Provider<DialogAssistant> dialogAssistantProvider, Provider<TimeHelper> timeHelperProvider) {
        return new PAODialog_MembersInjector(userNotifierProvider, screenTrackerProvider, presenterProvider, presenterProvider2, dialogAssistantProvider, timeHelperProvider);
    }

    public static void injectDialogAssistant(PAODialog instance, DialogAssistant dialogAssistant) {
        instance.dialogAssistant = dialogAssistant;
    }

    /**
     * Direct field write, so PAODialog.presenter must be visible in this package. It sets only the
     * subclass field, never the MvpDialogFragment one.
     */
    public static void injectPresenter(PAODialog instance, PAODialogContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectTimeHelper(PAODialog instance, TimeHelper timeHelper) {
        instance.timeHelper = timeHelper;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(PAODialog pAODialog) {
        BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(pAODialog, this.userNotifierProvider.get());
        MvpDialogFragment_MembersInjector.injectScreenTracker(pAODialog, this.screenTrackerProvider.get());
        // Base class presenter comes first. The next line gets a second instance from its own
        // provider, which is the same object only if the binding is scoped.
        MvpDialogFragment_MembersInjector.injectPresenter(pAODialog, this.presenterProvider.get());
        injectPresenter(pAODialog, this.presenterProvider2.get());
        injectDialogAssistant(pAODialog, this.dialogAssistantProvider.get());
        // The time helper is set last, after both presenters and the dialog assistant.
        injectTimeHelper(pAODialog, this.timeHelperProvider.get());
    }
}
