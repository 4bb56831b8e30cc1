/*
 * Turns welcome-screen button actions into analytics events and navigation. Each action tracks an
 * event through the event factory, hands an analytics label to the presenter and tells the
 * presenter's view where to go. Every action except SignOut then hides progress and calls
 * bounceCop.actionCompleted(); SignOut goes to the presenter's sign-out confirmation instead.
 * Stream errors are logged and shown as a startup message chosen by exception type. The nested
 * Factory keeps the injected collaborators so a subscriber can be built once a presenter exists.
 */
package com.sollavel.android.welcome;

import com.sollavel.android.R;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.leanplum.events.welcome.WelcomeEventFactory;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.views.BounceCop;

import java.net.UnknownHostException;

import javax.inject.Inject;

import timber.log.Timber;

public class WelcomeActivityStatusSubscriber extends BaseSubscriber<WelcomeContract.WelcomeAction> {

    private final BounceCop bounceCop;
    private final WelcomePresenter presenter;
    private final WelcomeEventFactory eventFactory;

    public WelcomeActivityStatusSubscriber(BounceCop bounceCop, WelcomePresenter presenter,
                                           WelcomeEventFactory eventFactory) {
        this.bounceCop = bounceCop;
        this.presenter = presenter;
        this.eventFactory = eventFactory;
    }

    /**
     * Shared final step after a navigation action; SignOut skips it by returning early.
     */
    private void allAsyncActionsCompleted() {
        presenter.getView().hideProgress();
        bounceCop.actionCompleted();
    }

    /**
     * Does not call bounceCop itself; only onUnsubscribe and the navigation path do.
     */
    private void handleTerminalError(Throwable throwable) {
        Timber.e(throwable, "Error loading configuration and welcome status");
        // An UnknownHostException (the host name could not be resolved) selects the
        // data-connection message; any other throwable selects the server message.
        int errorMessage = throwable instanceof UnknownHostException
                ? R.string.data_connection_startup_error : R.string.server_startup_error;
        presenter.getView().reportConfigLoadError(errorMessage);
        presenter.getView().hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        handleTerminalError(e);
    }

    @Override
    public void onUnsubscribe() {
        bounceCop.actionCompleted();
    }

    @Override
    public void onNext(WelcomeContract.WelcomeAction action) {
        // A null action would throw NullPointerException here, as switch on an enum requires a
        // non-null value.
        switch (action) {
            case Carryout:
                eventFactory.newCarryoutPressedEvent().track();
                presenter.processWelcomeEventAnalytics("Skipped");
                // Carryout and Delivery both report "Skipped" and pass Boolean.TRUE as fromSkip.
                presenter.getView().goToChooseStore(OrderType.CARRYOUT, Boolean.TRUE);
                break;
            case Delivery:
                eventFactory.newDeliveryPressedEvent().track();
                presenter.processWelcomeEventAnalytics("Skipped");
                presenter.getView().goToChooseStore(OrderType.DELIVERY, Boolean.TRUE);
                break;
            case SignIn:
                eventFactory.newSignInPressedEvent().track();
                presenter.processWelcomeEventAnalytics("Signed In");
                presenter.getView().startSignIn();
                break;
            case SignUp:
                eventFactory.newSignUpPressedEvent().track();
                presenter.processWelcomeEventAnalytics("Created Account");
                presenter.getView().startSignUp();
                break;
            case SignOut:
                eventFactory.newSignOutPressedEvent().track();
                presenter.confirmSignOut();
                // Returning here means neither hideProgress nor actionCompleted runs for SignOut.
                return;
        }
        allAsyncActionsCompleted();
    }

    /**
     * The presenter is not injected, so callers pass it to create after injection.
     */
    public static class Factory {
        private final BounceCop bounceCop;
        private final WelcomeEventFactory eventFactory;

        @Inject
        public Factory(BounceCop bounceCop, WelcomeEventFactory eventFactory) {
            this.bounceCop = bounceCop;
            this.eventFactory = eventFactory;
        }

        public WelcomeActivityStatusSubscriber create(WelcomePresenter presenter) {
            return new WelcomeActivityStatusSubscriber(bounceCop, presenter, eventFactory);
        }
    }

}
