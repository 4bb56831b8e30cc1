/*
 * Produces the first signup page presenter, a SignupUserInfoContract.Presenter, from
 * ActivityModule.providesSignupPageOnePresenter. Besides a SubscriptionManager, an
 * AccountValidator and a SignUpEventFactory, it needs a SignupContract.Presenter from its own
 * provider. That means another presenter binding must resolve before this one can be built. get()
 * resolves all four providers in order, and the static helper calls the module and rejects a null
 * result.
 */
package com.sollavel.android.app;

import com.sollavel.android.authentication.AccountValidator;
import com.sollavel.android.authentication.signup.SignupContract;
import com.sollavel.android.authentication.signup.SignupUserInfoContract;
import com.sollavel.android.leanplum.events.signup.SignUpEventFactory;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesSignupPageOnePresenterFactory implements dagger.internal.Factory<SignupUserInfoContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<AccountValidator> accountValidatorProvider;

  private final Provider<SignUpEventFactory> eventFactoryProvider;

  /**
   * Holds a provider of a different presenter type. That presenter is resolved during get(),
   * before the page-one presenter is built.
   */
  private final Provider<SignupContract.Presenter> signupPresenterProvider;

  public ActivityModule_ProvidesSignupPageOnePresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AccountValidator> accountValidatorProvider,
      Provider<SignUpEventFactory> eventFactoryProvider,
      Provider<SignupContract.Presenter> signupPresenterProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.accountValidatorProvider = accountValidatorProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.signupPresenterProvider = signupPresenterProvider;
  }

  public static ActivityModule_ProvidesSignupPageOnePresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AccountValidator> accountValidatorProvider,
      Provider<SignUpEventFactory> eventFactoryProvider,
      Provider<SignupContract.Presenter> signupPresenterProvider) {
    return new ActivityModule_ProvidesSignupPageOnePresenterFactory(module, subscriptionManagerProvider, accountValidatorProvider, eventFactoryProvider, signupPresenterProvider);
  }

  /**
   * Parameters follow the module method's order: subscription manager, validator, event factory,
   * then the signup presenter.
   */
  public static SignupUserInfoContract.Presenter providesSignupPageOnePresenter(ActivityModule module,
      SubscriptionManager subscriptionManager, AccountValidator accountValidator,
      SignUpEventFactory eventFactory, SignupContract.Presenter signupPresenter) {
    SignupUserInfoContract.Presenter provider = module.providesSignupPageOnePresenter(subscriptionManager, accountValidator, eventFactory, signupPresenter);
    // Throws NullPointerException if the module returns null, and nothing is returned in that
    // case.
    dagger.internal.Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  @Override
  public SignupUserInfoContract.Presenter get() {
    // The signup presenter is requested last, after the other three providers. A failure in any
    // earlier provider call means it is never requested.
    return providesSignupPageOnePresenter(module, subscriptionManagerProvider.get(), accountValidatorProvider.get(), eventFactoryProvider.get(), signupPresenterProvider.get());
  }
}
