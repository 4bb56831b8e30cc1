/*
 * Fills the injectable fields of a ProfilePaymentMethodsFragment for Dagger. The constructor, or
 * create, stores six providers. Each injectMembers call takes one value from every provider and
 * writes it straight into the fragment. The two fields declared on the base fragment are set
 * through the base injector, then the four fields of this fragment through the static inject
 * helpers, which can also be called alone to set a single field.
 */
package com.sollavel.android.account.payment;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.PopUpMenuInflater;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePaymentMethodsFragment_MembersInjector implements MembersInjector<ProfilePaymentMethodsFragment> {
  /**
   * The first two providers feed fields declared on the base fragment; the other four feed fields
   * of this fragment.
   */
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<ProfilePaymentMethodsContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<DialogAssistant> dialogAssistantProvider;

  private final Provider<PopUpMenuInflater> popUpMenuInflaterProvider;

  public ProfilePaymentMethodsFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<ProfilePaymentMethodsContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<DialogAssistant> dialogAssistantProvider,
      Provider<PopUpMenuInflater> popUpMenuInflaterProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.dialogAssistantProvider = dialogAssistantProvider;
    this.popUpMenuInflaterProvider = popUpMenuInflaterProvider;
  }

  /**
   * Same as calling the constructor: the providers are stored unchecked, so a null provider only
   * fails later, when injectMembers calls get on it.
   */
  public static MembersInjector<ProfilePaymentMethodsFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<ProfilePaymentMethodsContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<DialogAssistant> dialogAssistantProvider,
      Provider<PopUpMenuInflater> popUpMenuInflaterProvider) {
    return new ProfilePaymentMethodsFragment_MembersInjector(screenTrackerProvider,
        userNotifierProvider,
        presenterProvider,
        bounceCopProvider,
        dialogAssistantProvider,
        popUpMenuInflaterProvider);
  }

  /**
   * This writes the field directly, so the fragment's field must stay non-private and visible from
   * this package; making it private would stop this line from compiling.
   */
  public static void injectBounceCop(ProfilePaymentMethodsFragment instance,
      BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  public static void injectDialogAssistant(ProfilePaymentMethodsFragment instance,
      DialogAssistant dialogAssistant) {
    instance.dialogAssistant = dialogAssistant;
  }

  public static void injectPopUpMenuInflater(ProfilePaymentMethodsFragment instance,
      PopUpMenuInflater popUpMenuInflater) {
    instance.popUpMenuInflater = popUpMenuInflater;
  }

  public static void injectPresenter(ProfilePaymentMethodsFragment instance,
      ProfilePaymentMethodsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(ProfilePaymentMethodsFragment instance) {
    // Base-class fields are written before this fragment's own. Each get runs at injection time,
    // so whether the fragment receives a shared or a fresh object depends on how each provider is
    // bound.
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectDialogAssistant(instance, dialogAssistantProvider.get());
    injectPopUpMenuInflater(instance, popUpMenuInflaterProvider.get());
  }
}
