/*
 * Holds the attached view and hands the subscription lifecycle to a SubscriptionManager. Attaching
 * or clearing a view recycles the view subscriptions, and destroy tears the manager down.
 */
package com.sollavel.android.mvp;

import androidx.annotation.CallSuper;

import com.sollavel.android.app.roots.RootMvpPresenter;
import com.sollavel.android.rx.SubscriptionManager;

import rx.Subscription;

/**
 * A base presenter to be extended for a managing a view which contains an rx subscription/s.
 */
public class BasePresenter<T extends MvpView> extends RootMvpPresenter<T> implements ViewProvider<T> {

  private final SubscriptionManager subscriptionManager;
  /**
   * Null until setView is called and null again after clearView, so callers of getView must handle
   * null.
   */
  private T view = null;

  public BasePresenter(SubscriptionManager subscriptionManager) {
    this.subscriptionManager = subscriptionManager;
  }

  @CallSuper
  @Override
  public void clearView() {
    this.view = null;
    subscriptionManager.recycleView();
  }

  @CallSuper
  @Override
  public void destroy() {
    subscriptionManager.destroy();
  }

  @Override
  public T getView() {
    return view;
  }

  /**
   * Returns its argument so a caller can register and keep the subscription in one expression.
   */
  public Subscription manageActionSubscription(Subscription subscription) {
    subscriptionManager.manageActionSubscription(subscription);
    return subscription;
  }

  public void manageViewSubscription(Subscription subscription) {
    subscriptionManager.manageViewSubscription(subscription);
  }

  @CallSuper
  @Override
  public void setView(T view) {
    this.view = view;
    subscriptionManager.recycleView();
  }

  /**
   * These lifecycle hooks do nothing here; subclasses override the ones they need.
   */
  @Override
  public void viewPaused() {

  }

  @Override
  public void viewResumed() {

  }

  @Override
  public void viewVisible() {

  }
}
