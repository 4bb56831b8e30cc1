package com.sollavel.android.mvp;

/**
 * Lifecycle driven by the owning view: setView on attach, viewResumed, viewVisible and viewPaused
 * while shown, clearView on detach, destroy last.
 */
public interface MvpPresenter<V extends MvpView> {

  /**
   * Clears any subscriptions that were viewing that specific view fragment instance. <p> Since
   * presenters live for a much longer time than any view, this method clears any subscriptions that
   * was placed on this presenter instance.
   */
  void clearView();

  /**
   * Destroys the presenter, and clears any subscriptions that were placed on it.
   */
  void destroy();

  /**
   * May be called again with a new view after clearView.
   */
  void setView(V view);

  void viewPaused();

  void viewResumed();

  void viewVisible();

}
