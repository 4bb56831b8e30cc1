/*
 * Base fragment for menu tabs that reports screen changes and calls onVisible once the fragment is
 * both resumed and marked visible to the user.
 */
package com.sollavel.android.menu;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpViewFragment;

import javax.inject.Inject;

public abstract class MenuTabFragment<P extends MvpPresenter> extends MvpViewFragment<P> {

  @Inject MenuEventFactory menuEventFactory;
  @Inject ScreenTracker screenTracker;

  /**
   * Records the screen name both as the fragment's current screen and as the current tab screen,
   * then tracks a menu-selected event. The injected fields must be set before this is called.
   */
  public void setCurrentScreenWithMenu(String screenName, String eventName) {
    setCurrentScreen(screenName);
    screenTracker.setCurrentTabScreen(screenName);
    menuEventFactory.newMenuSelectedEvent(eventName)
        .track();
  }

  /**
   * The same visible-and-resumed test runs here and in onResume, so either event can trigger
   * onVisible once both conditions hold.
   */
  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (getUserVisibleHint() && isResumed()) {
      onVisible();
    }
  }

  @Override public void onResume() {
    super.onResume();

    if (getUserVisibleHint() && isResumed()) {
      onVisible();
    }
  }

  /**
   * Empty hooks for subclasses. This class itself calls only onVisible.
   */
  public void onVisible() {
  }

  public void onSelected() {
  }

  public void onDeselected(){
  }
}
