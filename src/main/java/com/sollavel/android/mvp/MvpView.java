package com.sollavel.android.mvp;

/**
 * Lets a host ask which presenter to bind. MvpBridgeFragment calls it on its activity.
 */
public interface MvpView<P extends MvpPresenter> {

  /**
   * Determines which presenter instance will be associated with this specific view.
   *
   * @return The presenter instance.
   */
  P retrieveAssociatedPresenterInstance();

}
