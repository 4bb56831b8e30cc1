/*
 * MVP presenter behind the quantity-change dialog. setShopCartId reads the item's current quantity
 * from the latest cart model and the configured maximum, then pushes both to the view.
 * updateItemQuantity shows progress and sends the update through CartRepository. It observes the
 * result on the main thread and, on success, asks the view to show its success state.
 * successAnimationFinished then dismisses the view. The update subscription is handed to
 * manageActionSubscription, so BasePresenter manages its lifetime.
 */
package com.sollavel.android.cart;

import androidx.annotation.NonNull;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;

public class ChangeCartItemQuantityPresenter extends BasePresenter<ChangeCartItemQuantityContract.View> implements
    ChangeCartItemQuantityContract.Presenter {

  private final MainThreadScheduler mainThreadScheduler;
  private final CartRepository cartRepository;
  private final ConfigurationRepository configurationRepository;
  private final BounceCop bounceCop;

  public ChangeCartItemQuantityPresenter(SubscriptionManager subscriptionManager,
                                         MainThreadScheduler mainThreadScheduler,
                                         CartRepository cartRepository,
                                         ConfigurationRepository configurationRepository,
                                         BounceCop bounceCop) {
    super(subscriptionManager);
    this.mainThreadScheduler = mainThreadScheduler;
    this.cartRepository = cartRepository;
    this.configurationRepository = configurationRepository;
    this.bounceCop = bounceCop;
  }

  @Override
  public void setShopCartId(String shopCartId) {
    int productQuantity = cartRepository.getLatestCartModel().lookupItem(shopCartId).getQuantity();
    int maxQuantity = configurationRepository.getCurrentConfiguration()
                                                .getMaxAllowedItems();
    getView().setQuantity(productQuantity, maxQuantity);
  }

  @Override
  public void successAnimationFinished() {
    // The view may be gone by the time the animation ends, so it is only dismissed if one is still
    // attached.
    if (getView() != null) {
      getView().dismiss();
    }
  }

  @Override
  public void updateItemQuantity(String productId, int quantity) {
    getView().showProgress();
    manageActionSubscription(
            cartRepository
                    .updateQuantity(productId, quantity)
                    .observeOn(mainThreadScheduler.getScheduler())
                    .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                    .subscribe(
                            new CartUpdateSubscriber(this::getView) {
                              @Override
                              public void showSuccess(@NonNull RepositoryStatus status) {
                                ChangeCartItemQuantityPresenter.this.getView().showSuccess();
                              }
                            }));
  }
}
