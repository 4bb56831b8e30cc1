package com.sollavel.android.mvp;

import android.os.Bundle;

import com.sollavel.android.analytics.ReportScreenNameOnResume;
import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.views.BaseInjectionDialogFragment;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Inject;

/**
 * A simple dialog fragment which ties to an associated presenter
 *
 * @param <P> - The presenter this fragment will interact with.
 */
abstract public class MvpDialogFragment<P extends MvpPresenter> extends BaseInjectionDialogFragment
    implements MvpView<P> {

  private String screenName;

  @Inject P presenter;
  @Inject ScreenTracker screenTracker;

  /**
   * Exposes the screen name that has been set from reading the {@link ReportScreenNameOnResume}
   * annotation or through {@link #setCurrentScreen(String)}.
   *
   * @return The screen name, or null if not available.
   */
  public String getScreenName() {
    return screenName;
  }

  /**
   * @return The {@link UserNotifier}.
   */
  public UserNotifier getUserNotifier() {
    return userNotifier;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState){
    super.onActivityCreated(savedInstanceState);
    // inject() must run first, since the @Inject fields stay empty until then. The notifier is
    // initialized before the presenter receives this view.
    inject();
    // Subclasses may override retrieveAssociatedPresenterInstance to supply another presenter. By
    // default it returns the injected field.
    presenter = retrieveAssociatedPresenterInstance();
    userNotifier.initialize();
    presenter.setView(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.destroy();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    presenter.clearView();
  }

  @Override
  public void onPause() {
    userNotifier.viewPaused();
    presenter.viewPaused();
    super.onPause();
    // screenName is null unless set by the annotation or setCurrentScreen, so unnamed dialogs
    // clear nothing.
    if (screenName != null) {
      screenTracker.clearScreen(screenName);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.viewResumed();
    presenter.viewVisible();
    userNotifier.viewResumed();
    //If the dialog fragment is annotated with a screen name, report it in the screen tracker.
    if (this.getClass().isAnnotationPresent(ReportScreenNameOnResume.class)) {
      // On every resume the annotation value replaces any name set earlier through
      // setCurrentScreen.
      screenName = this.getClass().getAnnotation(ReportScreenNameOnResume.class).value();
      screenTracker.setCurrentScreen(requireActivity(), screenName);
    }
  }

  @Override
  public P retrieveAssociatedPresenterInstance() {
    return presenter;
  }

  public void setCurrentScreen(String screenName) {
    this.screenName = screenName;
    screenTracker.setCurrentScreen(getActivity(), screenName);
  }

  public abstract void inject();

}
