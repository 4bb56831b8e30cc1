/*
 * Forwards each value it receives, together with the Function1 held in arg1, to one of six static
 * handlers chosen by selector.
 */
package com.sollavel.android.account.locations;

import com.sollavel.android.home.HeroBannerPresenter;
import com.sollavel.android.location.storesearch.carryout.details.CarryoutLocationDetailsPresenter;
import com.sollavel.android.location.storesearch.delivery.AddressSearchPresenter;
import com.sollavel.android.loyalty.LoyaltyRepository;
import com.sollavel.android.order.customer.GuestInfoPresenter;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

/*
 * Action that passes its value to one of several handlers chosen by the selector.
 */
public final class SwitchingAction1 implements Action1 {
  public final int selector;

  public final Function1 arg1;

  public SwitchingAction1(int selector, Function1 arg1) {
    this.selector = selector;
    this.arg1 = arg1;
  }

  @Override
  public final void call(Object value) {
    // Selectors 0 to 4 go to the LocationManagementPresenter, HeroBannerPresenter,
    // CarryoutLocationDetailsPresenter, AddressSearchPresenter and LoyaltyRepository handlers, in
    // that order. Any other value goes to GuestInfoPresenter.invokeSetViewNext. The value is
    // passed on as a raw Object with no cast here.
    switch (selector) {
      case 0: {
        LocationManagementPresenter.invokeLocationsCallback(arg1, value);
        break;
      }
      case 1: {
        HeroBannerPresenter.invokeMarqueeCallback(arg1, value);
        break;
      }
      case 2: {
        CarryoutLocationDetailsPresenter.invokeCallback(arg1, value);
        break;
      }
      case 3: {
        AddressSearchPresenter.consumeCountries(arg1, value);
        break;
      }
      case 4: {
        LoyaltyRepository.acceptLoyaltyRewards(arg1, value);
        break;
      }
      default: {
        GuestInfoPresenter.invokeSetViewNext(arg1, value);
        break;
      }
    }
  }
}
