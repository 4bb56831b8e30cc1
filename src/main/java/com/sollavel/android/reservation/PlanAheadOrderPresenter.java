/*
 * Connects the plan ahead dialog's view to analytics. Attaching a view logs a displayed event, and
 * each user choice logs its accepted or canceled event before the view is told to accept or
 * reject.
 */
package com.sollavel.android.reservation;

import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.SubscriptionManager;

/**
 *  Presenter for the plan ahead ordering experience.
 */
public class PlanAheadOrderPresenter extends BasePresenter<PlanAheadOrderContract.View>
        implements PlanAheadOrderContract.Presenter {

    private final PlanAheadOrderAnalytics analytics;

    public PlanAheadOrderPresenter(final SubscriptionManager subscriptionManager,
                                   final PlanAheadOrderAnalytics analytics) {
        super(subscriptionManager);
        this.analytics = analytics;
    }

    @Override
    public void rejectPlanAheadOrder() {
        // Analytics is logged before the view callback, so the event is still recorded if the
        // view's handling then throws.
        analytics.messageCanceled();
        getView().onReject();
    }

    @Override
    public void startOrderPlanning(String date, String time, String storeId) {
        analytics.messageAccepted();
        getView().onAccept(date, time, storeId);
    }

    @Override
    public void setView(final PlanAheadOrderContract.View view) {
        // The base class stores the view first; the displayed event is then logged on every
        // attach, so attaching a view again logs it again.
        super.setView(view);
        analytics.messageDisplayed();
    }
}
