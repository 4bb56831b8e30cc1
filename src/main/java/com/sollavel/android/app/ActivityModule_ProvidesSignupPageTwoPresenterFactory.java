/*
 * Builds the second signup page presenter, a SignupPasswordContract.Presenter, through
 * ActivityModule.providesSignupPageTwoPresenter. It takes a SubscriptionManager, a
 * SignUpEventFactory, a SignupContract.Presenter and a BounceCop from four providers. get()
 * resolves them, and the static helper calls the module and throws if the module returns null.
 */
package com.sollavel.android.app;

import com.sollavel.android.authentication.signup.SignupContract;
import com.sollavel.android.authentication.signup.SignupPasswordContract;
import com.sollavel.android.leanplum.events.signup.SignUpEventFactory;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

public final class ActivityModule_ProvidesSignupPageTwoPresenterFactory implements dagger.internal.Factory<SignupPasswordContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<SignUpEventFactory> eventFactoryProvider;

  /**
   * Like the page-one factory, this one needs a SignupContract.Presenter, which it obtains from
   * its own provider field.
   */
  private final Provider<SignupContract.Presenter> signupPresenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  public ActivityModule_ProvidesSignupPageTwoPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<SignUpEventFactory> eventFactoryProvider,
      Provider<SignupContract.Presenter> signupPresenterProvider,
      Provider<BounceCop> bounceCopProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.signupPresenterProvider = signupPresenterProvider;
    this.bounceCopProvider = bounceCopProvider;
  }

  public static ActivityModule_ProvidesSignupPageTwoPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<SignUpEventFactory> eventFactoryProvider,
      Provider<SignupContract.Presenter> signupPresenterProvider,
      Provider<BounceCop> bounceCopProvider) {
    return new ActivityModule_ProvidesSignupPageTwoPresenterFactory(module, subscriptionManagerProvider, eventFactoryProvider, signupPresenterProvider, bounceCopProvider);
  }

  /**
   * Unlike the page-one helper, it takes no AccountValidator and adds a BounceCop as the last
   * parameter.
   */
  public static SignupPasswordContract.Presenter providesSignupPageTwoPresenter(
      ActivityModule module, SubscriptionManager subscriptionManager,
      SignUpEventFactory eventFactory, SignupContract.Presenter signupPresenter,
      BounceCop bounceCop) {
    SignupPasswordContract.Presenter provider = module.providesSignupPageTwoPresenter(subscriptionManager, eventFactory, signupPresenter, bounceCop);
    // Ensures callers get a non-null presenter. A null module result ends in NullPointerException.
    dagger.internal.Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  @Override
  public SignupPasswordContract.Presenter get() {
    // Resolves four providers left to right on each call, so repeated get() calls run the module
    // method again.
    return providesSignupPageTwoPresenter(module, subscriptionManagerProvider.get(), eventFactoryProvider.get(), signupPresenterProvider.get(), bounceCopProvider.get());
  }
}
