/*
 * Holds a target and a case selector so one instance can act as an Rx Action1, a view supplier or
 * an activity-result callback. call and getView each switch on caseIndex independently, while
 * onActivityResult ignores it and always casts target to the onboarding dialog. The target's type
 * therefore decides which interface a given instance can serve.
 */
package com.sollavel.android.customer;

import androidx.activity.result.ActivityResultCallback;

import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.menu.loyalty.offers.OffersPresenter;
import com.sollavel.android.mvp.ViewProvider;
import com.sollavel.android.order.OrderPresenter;
import com.sollavel.android.rx.ModelPersister;
import com.sollavel.android.views.tutorial.OnBoardingGenericDialog;

import rx.functions.Action1;

public final class CustomerCompletionAction implements Action1, ViewProvider, ActivityResultCallback {
    public final int caseIndex;
    public final Object target;

    public CustomerCompletionAction(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // Index 0 hands the sign-in RepositoryStatus to trackSignIn with the repository target;
        // any other index asks the target, as a ModelPersister, to persist obj.
        switch (caseIndex) {
            case 0:
                CustomerRepository.trackSignIn((CustomerRepository) target, (RepositoryStatus) obj);
                return;
            default:
                ((ModelPersister) target).persistModel(obj);
                return;
        }
    }

    @Override // com.sollavel.android.mvp.ViewProvider
    public Object getView() {
        // Index 0 resolves the view from an OffersPresenter target, any other index from an
        // OrderPresenter target, so index 0 needs a different target type here than in call.
        switch (caseIndex) {
            case 0:
                return OffersPresenter.resolveView((OffersPresenter) target);
            default:
                return OrderPresenter.getSizeView((OrderPresenter) target);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // The activity result must be a Boolean; any other result type fails the cast.
        OnBoardingGenericDialog.onNotificationPermissionResult((OnBoardingGenericDialog) this.target, (Boolean) obj);
    }
}
