/*
 * Keeps the cart checkout promo view in step with the cart and handles promo removal. setView
 * stores the view and subscribes to two streams, both observed on the main-thread scheduler: a
 * boolean progress subject and the repository's cart model stream. removePromoFromCart starts a
 * removal request whose callbacks report back through getView(). Every callback uses getView(), so
 * setView must run before any removal is requested.
 */
package com.sollavel.android.order.promo;

import androidx.annotation.NonNull;

import com.sollavel.android.cart.CartModel;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.CartUpdateSubscriber;
import com.sollavel.android.cart.CartUpdateViewer;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.utils.PromoLoadFailure;
import com.sollavel.android.views.BounceCop;

import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class CartCheckoutPromoPresenter extends BasePresenter<CartCheckoutPromoContract.View> implements CartCheckoutPromoContract.Presenter {
    private final BounceCop bounceCop;
    private final CartRepository cartRepository;
    private final MainThreadScheduler mainThreadScheduler;
    private final BehaviorSubject<Boolean> promoLoadBehaviorSubject;

    public CartCheckoutPromoPresenter(SubscriptionManager subscriptionManager, MainThreadScheduler mainThreadScheduler, BehaviorSubject<Boolean> behaviorSubject, CartRepository cartRepository, BounceCop bounceCop) {
        super(subscriptionManager);
        this.mainThreadScheduler = mainThreadScheduler;
        this.promoLoadBehaviorSubject = behaviorSubject;
        this.cartRepository = cartRepository;
        this.bounceCop = bounceCop;
    }

    // Entry points used by the shared action classes that wrap this presenter's callbacks
    public static void showCartPromos(CartCheckoutPromoPresenter presenter, CartModel cartModel) {
        presenter.applyCartPromos(cartModel);
    }

    public static void showRemovalProgress(CartCheckoutPromoPresenter presenter) {
        presenter.startPromoProgress();
    }

    private void applyCartPromos(CartModel cartModel) {
        getView().showAppliedPromo(cartModel.getCartDiscounts());
    }

    private void startPromoProgress() {
        getView().startProgressIndicator();
    }

    @Override
    public void removePromoFromCart(String promo) {
        // The chain calls the repository and observes results on the main thread. It is composed
        // with BounceCop.releaseOnErrorOrCompleted, and it shows the progress indicator in
        // doOnSubscribe, before the request runs. The subscriber reads the view through a supplier
        // each time it needs it, not once up front.
        manageActionSubscription(this.cartRepository.removePromoCodeFromCart(promo).observeOn(this.mainThreadScheduler.getScheduler()).compose(BounceCop.releaseOnErrorOrCompleted(this.bounceCop)).doOnSubscribe(this::startPromoProgress).subscribe(new CartUpdateSubscriber(() -> (CartUpdateViewer) getView()) {
            @Override
            public void onError(Throwable error) {
                // A failure logs the promo code and tells the view that removal failed.
                Timber.e(error, "Error removing promo from cart: %s", promo);
                CartCheckoutPromoPresenter.this.getView().reportPromoRemovalFailed();
            }

            @Override
            public void showSuccess(@NonNull RepositoryStatus status) {
                Timber.i("Promo %s removed successfully.", promo);
            }
        }));
    }

    @Override
    public void setView(CartCheckoutPromoContract.View view) {
        super.setView(view);
        // The subject is a BehaviorSubject, so a new subscriber first receives the latest value. A
        // view attached mid-load therefore sees the current state right away: true starts the
        // progress indicator and false calls stopCartUpdateProgress.
        manageViewSubscription(this.promoLoadBehaviorSubject.observeOn(this.mainThreadScheduler.getScheduler()).compose(BounceCop.releaseOnErrorOrCompleted(this.bounceCop)).subscribe(new BaseSubscriber<Boolean>() {
            @Override
            public void onNext(Boolean show) {
                if (show.booleanValue()) {
                    CartCheckoutPromoPresenter.this.getView().startProgressIndicator();
                } else {
                    CartCheckoutPromoPresenter.this.getView().stopCartUpdateProgress();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error is wrapped in a PromoLoadFailure with a context message before it is
                // logged. The view is not told.
                Timber.e(new PromoLoadFailure(e, "Cart checkout - Could not show promo load progress"));
            }
        }));
        // Each cart model the repository emits is passed to showCartPromos, which sends that
        // cart's discount list to the view through showAppliedPromo.
        manageViewSubscription(this.cartRepository.getCartModelObservable().observeOn(this.mainThreadScheduler.getScheduler()).subscribe(cartModel -> showCartPromos(this, cartModel)));
    }
}
