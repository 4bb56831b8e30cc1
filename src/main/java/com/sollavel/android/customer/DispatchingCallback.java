/*
 * Routes one Func1 or Action1 call to a static entry point on a target object, chosen by the index
 * fixed at construction. The target and the argument must have the types that index casts to. The
 * function indices cover the location dirty check, favourite candidate handling, destination
 * restoring and element preparation for Joiner. The action indices cover tracking errors, promo
 * responses and welcome actions.
 */
package com.sollavel.android.customer;

import com.sollavel.android.favorites.action.FavoriteActionPresenter;
import com.sollavel.android.favorites.action.candidate.FavoriteCandidate;
import com.sollavel.android.leanplum.LeanplumAnalyticsSubscriber;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.service.model.ValidatePromoResponseFormWrapper;
import com.sollavel.android.service.model.v2.CustomerLocationForm;
import com.sollavel.android.store.StoreModelRestorer;
import com.sollavel.android.utils.Joiner;
import com.sollavel.android.welcome.WelcomeContract;
import com.sollavel.android.welcome.WelcomePresenter;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

public final class DispatchingCallback implements Func1
{
  public final int index;
  /**
   * Passed as the first argument to the static entry point, or receives onNext for action index 1.
   */
  public final Object target;

  public DispatchingCallback(int index, Object target)
  {
    this.index = index;
    this.target = target;
  }

  @Override
  public Object call(Object o)
  {
    switch (index)
    {
      case 0:
        // Returns a Boolean, which lets it act as a location filter.
        return DirtyUserLocationsRectifier.checkLocationDataDirty((DirtyUserLocationsRectifier) target, (CustomerLocationForm) o);
      case 1:
        return FavoriteActionPresenter.handleCandidate((FavoriteActionPresenter) target, (FavoriteCandidate) o);
      case 2:
        return StoreModelRestorer.restoreDestination((StoreModelRestorer) target, (DestinationModel) o);
      default:
        // Any index above 2 falls through to Joiner, so unexpected indices fail only when the
        // casts do.
        return Joiner.prepareElement((Joiner) target, (String) o);
    }
  }

  // Func1 and Action1 both declare call(Object), so the actions live in their own class
  public static final class ActionCallback implements Action1
  {
    /**
     * Chosen independently of the outer class's index; action 0 is unrelated to function 0.
     */
    public final int index;
    public final Object target;

    public ActionCallback(int index, Object target)
    {
      this.index = index;
      this.target = target;
    }

    @Override
    public void call(Object o)
    {
      switch (index)
      {
        case 0:
          // Logs or handles a tracking error through the subscriber's static entry point.
          LeanplumAnalyticsSubscriber.onTrackingError((LeanplumAnalyticsSubscriber) target, (Throwable) o);
          return;
        // Pushes the promo response into the subject; a BehaviorSubject also replays the latest
        // value to new subscribers.
        case 1:
          ((BehaviorSubject) target).onNext((ValidatePromoResponseFormWrapper) o);
          return;
        default:
          // Any index other than 0 or 1 routes to the welcome presenter.
          WelcomePresenter.handleWelcomeAction((WelcomePresenter) target, (WelcomeContract.WelcomeAction) o);
          return;
      }
    }
  }
}
