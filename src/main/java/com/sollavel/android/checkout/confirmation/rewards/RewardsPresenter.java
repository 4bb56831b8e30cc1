/*
 * Presenter for the rewards screen, holding the total and points that setArguments receives. On
 * every viewResumed it pushes the total to the view. It then shows the points if the customer is
 * signed in, or the sign-up button if not. A sign-up tap is tracked as an event before the view is
 * asked to open sign-up.
 */
package com.sollavel.android.checkout.confirmation.rewards;

import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.leanplum.events.orderconfirmation.OrderConfirmationEventFactory;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;

import java.math.BigDecimal;

public class RewardsPresenter extends BasePresenter<RewardsContract.View> implements RewardsContract.Presenter
{
    private final CustomerRepository customerRepository;
    private final BounceCop bounceCop;
    private final MainThreadScheduler mainThreadScheduler;
    private final OrderConfirmationEventFactory eventFactory;

    /**
     * Defaults to zero, so a resume before setArguments shows a zero total rather than passing
     * null. pointsEarned likewise defaults to 0.
     */
    private BigDecimal grandTotal = BigDecimal.ZERO;
    private int pointsEarned;

    public RewardsPresenter(SubscriptionManager subscriptionManager, CustomerRepository customerRepository, BounceCop bounceCop, MainThreadScheduler mainThreadScheduler, OrderConfirmationEventFactory eventFactory)
    {
        super(subscriptionManager);
        this.customerRepository = customerRepository;
        this.bounceCop = bounceCop;
        this.mainThreadScheduler = mainThreadScheduler;
        this.eventFactory = eventFactory;
    }

    private void showSignedInUserView()
    {
        getView().showPointsEarned(pointsEarned);
    }

    @Override
    public void setArguments(BigDecimal grandTotal, int pointsEarned)
    {
        this.grandTotal = grandTotal;
        this.pointsEarned = pointsEarned;
    }

    @Override
    public void signUpClicked()
    {
        // Tracking comes first, so the event is recorded before control leaves this screen.
        eventFactory.newSignUpTappedEvent().track();
        getView().launchSignUpActivity();
    }

    @Override
    public void viewResumed()
    {
        super.viewResumed();

        getView().showOrderTotal(grandTotal);
        // Sign-in state is checked again on every resume, so it reflects whatever the repository
        // reports at that moment, for example after returning from sign-up.
        if (customerRepository.isUserSignedIn())
        {
            showSignedInUserView();
        }
        else
        {
            getView().showSignUpButton();
        }
    }
}
