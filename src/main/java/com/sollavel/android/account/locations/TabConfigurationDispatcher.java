/*
 * One class plays three callback roles: RxJava Func1, ViewProvider and TabLayoutMediator tab
 * strategy. The fixed caseIndex chooses the branch inside the first two, and target supplies the
 * receiver. Each role casts target to its own type, so an instance works only in roles whose cast
 * matches the target it was given.
 */
package com.sollavel.android.account.locations;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.leanplum.LeanplumAnalyticsSubscriber;
import com.sollavel.android.location.storesearch.delivery.DeliveryStoreLocationSearchPresenter;
import com.sollavel.android.menu.loyalty.RewardFragment;
import com.sollavel.android.mvp.ViewProvider;
import com.sollavel.android.service.model.CartResponseFormWrapper;
import com.sollavel.android.service.model.StringResponseWrapper;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.upsell.AddToCartUpsellPresenter;

import kotlin.jvm.functions.Function1;

import rx.functions.Func1;

/** Shared callback whose behaviour is chosen by caseIndex. */
public final class TabConfigurationDispatcher
    implements Func1, ViewProvider, TabLayoutMediator.TabConfigurationStrategy {
  public final int caseIndex;
  public final Object target;

  public TabConfigurationDispatcher(int caseIndex, Object target) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override public Object call(Object obj) {
    switch (caseIndex) {
      case 0:
        return LocationRepository.runMakePrimaryFirst((LocationRepository) target, (StringResponseWrapper) obj);
      case 1:
        return ((DealRepository) target).refreshCacheFromCartModel((CartResponseFormWrapper) obj);
      case 2:
        // Index 2 treats target as a Kotlin Function1 and returns whatever it gives for obj.
        return ((Function1) target).invoke(obj);
      default:
        return StoreSearchRepository.unwrapSearchError((StoreSearchRepository) target, (Throwable) obj);
    }
  }

  @Override public Object getView() {
    switch (caseIndex) {
      case 0:
        return DeliveryStoreLocationSearchPresenter.getStoreSearchView(
            (DeliveryStoreLocationSearchPresenter) target);
      // Every index but 0 yields the upsell presenter's view.
      default:
        return AddToCartUpsellPresenter.papaSizeView((AddToCartUpsellPresenter) target);
    }
  }

  /**
   * caseIndex is ignored here: every tab, at any position, is titled through RewardFragment, so
   * target must be a RewardFragment.
   */
  @Override
  public void onConfigureTab(final TabLayout.Tab tab, final int position) {
    RewardFragment.configureTabTitle((RewardFragment) target, tab, position);
  }
}
