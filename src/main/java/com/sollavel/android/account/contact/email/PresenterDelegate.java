/*
 * Puts one target object behind four callback interfaces at once. Each method casts the target to
 * the type it needs and forwards to a static method. The constructor does not know which interface
 * will be used, so only the method whose cast matches the target's real type succeeds, and any
 * other method throws ClassCastException.
 */
package com.sollavel.android.account.contact.email;

import com.google.android.gms.tasks.OnFailureListener;
import com.sollavel.android.authentication.AccountValidator;
import com.sollavel.android.checkout.confirmation.overview.ConfirmationOverviewFragment;
import com.sollavel.android.loyalty.earn.EarnRewardsPresenter;
import com.sollavel.android.menu.product.detail.ProductGroupDetailPresenter;
import com.sollavel.android.mvp.ViewProvider;
import com.sollavel.android.utils.Predicate;

import kotlin.jvm.functions.Function2;

import rx.functions.Func2;

// Each interface method expects the target to be of the matching type.
public final class PresenterDelegate implements Predicate, OnFailureListener, Func2, ViewProvider {
    public final Object target;

    public PresenterDelegate(Object target) {
        this.target = target;
    }

    /**
     * Checks a candidate email string through the AccountValidator target. An argument that is not
     * a String fails on the cast before validation.
     */
    @Override
    public final boolean test(Object obj) {
        return ((AccountValidator) this.target).emailComposedOfValidCharacters((String) obj);
    }

    @Override
    public final void onFailure(Exception exc) {
        // Hands the exception to the confirmation fragment's review-launch failure handler.
        ConfirmationOverviewFragment.onReviewLaunchFailed((ConfirmationOverviewFragment) this.target, exc);
    }

    /**
     * The target must be a Kotlin Function2. Both arguments are passed on unchecked, and the
     * static helper's result is returned.
     */
    @Override
    public final Object call(Object obj, Object obj2) {
        return EarnRewardsPresenter.invokeAsCombiner((Function2) this.target, obj, obj2);
    }

    /**
     * Returns whatever view the static helper yields for the ProductGroupDetailPresenter target.
     */
    @Override
    public final Object getView() {
        return ProductGroupDetailPresenter.getViewOfPresenter((ProductGroupDetailPresenter) this.target);
    }
}
