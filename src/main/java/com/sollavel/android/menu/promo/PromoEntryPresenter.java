/*
 * Mirrors a shared loading flag onto the promo entry view. Once a view is set, each Boolean from
 * the behavior subject is delivered on the main thread. true starts the view's progress indicator
 * and false stops it. The subscription is handed to manageViewSubscription from BasePresenter.
 */
package com.sollavel.android.menu.promo;

import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.utils.PromoLoadFailure;

import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class PromoEntryPresenter extends BasePresenter<PromoEntryContract.View> implements PromoEntryContract.Presenter {

    private final MainThreadScheduler mainThreadScheduler;
    private final BehaviorSubject<Boolean> promoLoadBehaviorSubject;


    public PromoEntryPresenter( SubscriptionManager subscriptionManager, MainThreadScheduler mainThreadScheduler, BehaviorSubject<Boolean> promoLoadBehaviorSubject ) {
        super( subscriptionManager );
        this.mainThreadScheduler = mainThreadScheduler;
        this.promoLoadBehaviorSubject = promoLoadBehaviorSubject;
    }

    @Override
    public void setView( PromoEntryContract.View view ) {
        super.setView( view );
        // A BehaviorSubject replays its latest value to a new subscriber, so a view set while a
        // load is already running shows the indicator immediately.
        manageViewSubscription( promoLoadBehaviorSubject
                .observeOn( mainThreadScheduler.getScheduler() )
                .subscribe( new BaseSubscriber<Boolean>() {
                    @Override
                    public void onError( Throwable e ) {
                        // The error is logged wrapped in PromoLoadFailure. After onError this
                        // subscriber gets no further values, so the indicator stays in its last
                        // state.
                        Timber.e( new PromoLoadFailure( e, "Could not show promo load progress" ) );
                    }

                    @Override
                    public void onNext( Boolean isLoading ) {
                        // A null Boolean from the subject would throw NullPointerException on
                        // unboxing here.
                        if ( isLoading ) {
                            getView().startProgressIndicator();
                        } else {
                            getView().stopProgressIndicator();
                        }
                    }
                } ) );
    }
}
