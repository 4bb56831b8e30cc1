/*
 * Single adapter class that, depending on caseId and on which interface method is invoked, casts
 * the held target to a specific type and forwards to a static method or a Kotlin function. The
 * same caseId selects unrelated actions in different methods; test and the two-argument call
 * ignore caseId altogether. Callers must pair each caseId with a target of the type that the
 * method they will invoke expects.
 */
package com.sollavel.android.authentication.signup;

import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.customer.CommunicationPreferencesRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.leanplum.LeanplumAnalyticsSubscriber;
import com.sollavel.android.location.storesearch.carryout.CarryoutStoreLocationSearchPresenter;
import com.sollavel.android.location.storesearch.carryout.nearby.NearbyLocationPresenter;
import com.sollavel.android.location.storesearch.delivery.SearchDeliveryAddressPresenter;
import com.sollavel.android.mvp.ViewProvider;
import com.sollavel.android.order.OrderPresenter;
import com.sollavel.android.order.papadaugh.ApplyPapaDaughPresenter;
import com.sollavel.android.service.model.AuthenticatedCustomerFormWrapper;
import com.sollavel.android.service.model.StoreSearchResultFormWrapper;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.utils.Predicate;
import com.sollavel.android.welcome.WelcomeContract;
import com.sollavel.android.welcome.WelcomePresenter;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public final class SwitchFunctionAdapter implements Predicate, ViewProvider, Func2, Action1 {

	/**
	 * Read independently by apply, getView and the one-argument call. For example, caseId 1 means
	 * isCustomerTokenPresent in apply, carryoutSearchView in getView and Function1.invoke in call.
	 */
	public final int caseId;
	public final Object target;
	public SwitchFunctionAdapter(final int caseId, final Object target) {
		this.caseId = caseId;
		this.target = target;
	}

	/**
	 * Not an interface override here, so only callers that know this class can reach it. caseId 0
	 * and 1 need repository targets; any other value treats the target as a Function1.
	 */
	public Object apply(final Object value) {
		switch(this.caseId) {
			case 0:
				return CommunicationPreferencesRepository.refreshAfterEmailOptIn((CommunicationPreferencesRepository)this.target, (RepositoryStatus)value);
			case 1:
				return CustomerRepository.isCustomerTokenPresent((CustomerRepository)this.target, (AuthenticatedCustomerFormWrapper)value);
			default:
				// Any caseId other than 0 or 1, e.g. 2, invokes the Kotlin function with value and
				// returns its result.
				return ((Function1) this.target).invoke(value);
		}
	}

	@Override
	public Object getView() {
		// Cases 1, 2 and 4 are explicit. caseId 0, 3 or any other value falls to the default and
		// needs an ApplyPapaDaughPresenter target.
		switch(this.caseId) {
			case 1:
				return CarryoutStoreLocationSearchPresenter.carryoutSearchView((CarryoutStoreLocationSearchPresenter)this.target);
			case 2:
				return NearbyLocationPresenter.viewOfPresenter((NearbyLocationPresenter)this.target);
			case 4:
				return OrderPresenter.addToCartView((OrderPresenter)this.target);
			default:
				return ApplyPapaDaughPresenter.getViewForRemove((ApplyPapaDaughPresenter)this.target);
	    }
	}

	@Override
	public boolean test(final Object value) {
		// Uses neither caseId nor any switch. The target must be a SignupUserInfoPresenter and the
		// value a String.
		return SignupUserInfoPresenter.isEmailValid((SignupUserInfoPresenter)this.target, (String)value);
	}

	@Override
	public Object call(final Object prev, final Object curr) {
		// Also ignores caseId. The target must be a Function2, which is handed with both items to
		// compareSpinnerItems.
		return SearchDeliveryAddressPresenter.compareSpinnerItems((Function2)this.target, prev, curr);
	}

	@Override
	public void call(final Object value) {
		// caseId 1 discards the function's return value, because this method returns void. caseId
		// 3 or above, or a negative value, reaches the WelcomePresenter branch.
		switch(this.caseId) {
			case 0:
				LeanplumAnalyticsSubscriber.setUserAttributes((LeanplumAnalyticsSubscriber)this.target, (List)value);
				return;
			case 1:
				((Function1) this.target).invoke(value);
				return;
			case 2:
				StoreSearchRepository.applySearchResult((StoreSearchRepository)this.target, (StoreSearchResultFormWrapper)value);
				return;
			default:
				WelcomePresenter.showCarryoutProgressFromButton((WelcomePresenter)this.target, (WelcomeContract.WelcomeAction)value);
				return;
		}
	}
}
