/*
 * Drives the inbox screen. It turns repository message lists into empty or list states and applies
 * a tapped message's deal or promo. It also watches the cart and promo-loading streams to tell the
 * view when a deal is applied, validated or can be applied again. The cart stream is relayed from
 * construction on, while the view subscriptions start in setView. The isPromoDealBeingLoaded flag
 * links markMessageAsRead to the next not-loading value, and each user action is tracked through
 * both the event factory and InboxAnalytics.
 */
package com.sollavel.android.inbox;

import com.sollavel.android.cart.CartModel;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.inbox.data.model.InboxMessage;
import com.sollavel.android.leanplum.events.inbox.InboxEventFactory;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import java.util.List;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class InboxPresenter extends BasePresenter<InboxContract.View> implements InboxContract.Presenter {

    private final InboxRepository inboxRepository;
    private final InboxEventFactory inboxEventFactory;
    /**
     * Relay of the repository's cart stream; as a PublishSubject it replays nothing, so a view
     * sees only cart models emitted after setView subscribes.
     */
    private final PublishSubject<CartModel> cartModelPublishSubject;
    private final PromoContract.Presenter promoPresenter;
    /**
     * True while a promo or deal is loading. As a BehaviorSubject it hands its latest value to
     * each new subscriber, and getValue returns null before any value exists.
     */
    private final BehaviorSubject<Boolean> promoLoadBehaviorSubject;
    private final MainThreadScheduler mainThreadScheduler;
    /**
     * Set by markMessageAsRead when a deal or promo was applied, and cleared when the next
     * not-loading value arrives.
     */
    private boolean isPromoDealBeingLoaded;
    private final InboxAnalytics inboxAnalytics;

    public InboxPresenter(SubscriptionManager subscriptionManager,
            InboxRepository inboxRepository,
            CartRepository cartRepository,
            PromoContract.Presenter promoPresenter,
            BehaviorSubject<Boolean> promoLoadBehaviorSubject,
            MainThreadScheduler mainThreadScheduler,
            InboxEventFactory inboxEventFactory,
            InboxAnalytics inboxAnalytics) {
        super(subscriptionManager);
        this.inboxRepository = inboxRepository;
        this.promoPresenter = promoPresenter;
        this.promoLoadBehaviorSubject = promoLoadBehaviorSubject;
        this.mainThreadScheduler = mainThreadScheduler;
        this.inboxEventFactory = inboxEventFactory;
        this.inboxAnalytics = inboxAnalytics;

        // Created and subscribed here, not in setView, so the cart source is subscribed once under
        // an action subscription rather than on every setView.
        cartModelPublishSubject = PublishSubject.create();
        manageActionSubscription(cartRepository.getCartModelObservable()
                .subscribe(cartModelPublishSubject));
    }

    // Entry points used by the shared subscriber classes registered in setView.
    public static void dispatchMessages(InboxPresenter presenter, List<InboxMessage> messages) {
        presenter.showMessages(messages);
    }

    public static void dispatchPromoLoading(InboxPresenter presenter, Boolean promoLoadInProgress) {
        presenter.onPromoLoadingChanged(promoLoadInProgress);
    }

    public static void dispatchCartModel(InboxPresenter presenter, CartModel cart) {
        presenter.onCartModelChanged(cart);
    }

    @Override
    public void setView(InboxContract.View view) {
        // Refresh is requested before subscribing to getAllMessages. Only the message stream is
        // moved to the main-thread scheduler; cart and promo callbacks run on whatever thread
        // their subjects emit on.
        super.setView(view);
        inboxRepository.refresh();
        manageViewSubscription(inboxRepository.getAllMessages()
                .observeOn(mainThreadScheduler.getScheduler())
                .subscribe(messages -> dispatchMessages(this, messages)));
        manageViewSubscription(cartModelPublishSubject.subscribe(cart -> dispatchCartModel(this, cart)));
        // The BehaviorSubject delivers its current value at once, so onPromoLoadingChanged may run
        // during setView itself.
        manageViewSubscription(promoLoadBehaviorSubject.subscribe(promoLoadInProgress -> dispatchPromoLoading(this, promoLoadInProgress)));
    }

    private void showMessages(List<InboxMessage> messages) {
        if (messages.isEmpty()) {
            getView().showEmptyInbox();
        } else {
            getView().showInboxList();
            getView().onInboxUpdate(messages);
            inboxEventFactory.newMessageListShownEvent().track();
        }
    }

    private void onCartModelChanged(CartModel cart) {
        // Either a deal or a cart discount is enough; a cart with neither changes nothing on the
        // view.
        if (!cart.getDeals().isEmpty() || !cart.getCartDiscounts().isEmpty()) {
            getView().promoDealApplied();
        }
    }

    private void onPromoLoadingChanged(Boolean promoLoadInProgress) {
        // True values are ignored. On false after a deal was applied the flag is true, so
        // promoDealValidated runs and the flag resets; the next false then calls
        // enablePromoDealApply.
        if (!promoLoadInProgress) {
            if (isPromoDealBeingLoaded) {
                getView().promoDealValidated();
                isPromoDealBeingLoaded = false;
            } else {
                getView().enablePromoDealApply();
            }
        }
    }

    @Override
    public void markMessageAsRead(InboxMessage message) {
        boolean isDeal = message.hasDeal();
        boolean isPromo = message.hasPromo();

        // A message carrying both a deal and a promo applies only the deal.
        if (isDeal) {
            getView().applyDeal(message.getDealId());
            inboxEventFactory.newDealAppliedEvent().track();
            inboxAnalytics.applyDeal();
        } else if (isPromo) {
            getView().applyPromo(message.getPromoCode());
            inboxEventFactory.newPromoAppliedEvent().track();
            inboxAnalytics.applyPromo();
        }
        // A message with neither leaves the flag false, so the next not-loading value re-enables
        // applying instead of reporting validation.
        isPromoDealBeingLoaded = isDeal || isPromo;
        manageActionSubscription(inboxRepository.markRead(message).subscribe());
    }

    @Override
    public void markMessageAsReadWithNoAction(InboxMessage message) {
        if (message.hasDeal()) {
            inboxEventFactory.newDealCancelledEvent().track();
            inboxAnalytics.cancelDeal();
        } else if (message.hasPromo()) {
            inboxEventFactory.newPromoCancelledEvent().track();
            inboxAnalytics.cancelPromo();
        }
        manageActionSubscription(inboxRepository.markRead(message).subscribe());
    }

    @Override
    public void onMessageTapped(InboxMessage inboxMessage) {
        boolean isMessageActionable = inboxMessage.hasDeal() || inboxMessage.hasPromo();
        if (!isMessageActionable) {
            getView().displayInformationMessage(inboxMessage);
        } else if (Boolean.TRUE.equals(promoLoadBehaviorSubject.getValue())) {
            getView().displayConfirmationMessageWithProgress(inboxMessage);
        } else {
            getView().displayConfirmationMessage(inboxMessage);
        }
        inboxEventFactory.newMessageSelectedEvent(inboxMessage).track();
        inboxAnalytics.openMessage(inboxMessage);
    }

    @Override
    public void removeMessage(InboxMessage inboxMessage) {
        inboxEventFactory.newMessageDeletedEvent(inboxMessage).track();
        inboxAnalytics.deleteMessage(inboxMessage);
        manageActionSubscription(inboxRepository.removeMessage(inboxMessage).subscribe());
    }

    @Override
    public void viewResumed() {
        super.viewResumed();
        Boolean promoLoadInProgress = promoLoadBehaviorSubject.getValue();
        // Null (no value yet) and true both skip checkNotification.
        if (promoLoadInProgress != null && !promoLoadInProgress) {
            promoPresenter.checkNotification();
        }
    }
}
