package com.sollavel.android.reservation;

import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

/**
 * Model Contract class for plan ahead ordering dialog.
 */
public interface PlanAheadOrderContract {
    /**
     * Model View.
     */
    interface View extends MvpView<PlanAheadOrderContract.Presenter> {
        /**
         * Call this method to inform the view that the plan ahead order users has accepted.
         * @param resDate reservation date
         * @param storeId store identifier
         * @param resTime reservation time
         */
        void onAccept(String resDate, String resTime, String storeId);

        /**
         * Call this method to inform the view that the plan ahead order users has rejected.
         */
        void onReject();
    }

    /**
     * Model Presenter.
     */
    interface Presenter extends MvpPresenter<PlanAheadOrderContract.View> {
        /**
         * Call this method to inform the presenter that the plan ahead order users has accepted.
         * @param date reservation date
         * @param time reservation time
         * @param storeId store identifier
         */
        void startOrderPlanning(String date, String time, String storeId);

        /**
         * Call this method to inform the presenter that the plan ahead order users has rejected.
         */
        void rejectPlanAheadOrder();
    }
}
