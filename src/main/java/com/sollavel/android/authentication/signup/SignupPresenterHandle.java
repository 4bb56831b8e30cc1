/*
 * Wraps one BasePresenter so it can be passed where a ViewProvider or a Predicate is expected.
 * Each method casts the held presenter to a different concrete presenter type before delegating to
 * a static method, so the wrapped presenter must match the type of whichever method is used.
 */
package com.sollavel.android.authentication.signup;

import com.sollavel.android.cart.CartUpdateViewer;
import com.sollavel.android.menu.promo.PromoPresenter;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.mvp.ViewProvider;
import com.sollavel.android.utils.Predicate;

public final class SignupPresenterHandle implements Predicate, ViewProvider {

    public final BasePresenter presenter;

    public SignupPresenterHandle(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object getView() {
        // Requires the presenter to be a PromoPresenter, or the cast throws ClassCastException.
        // The returned view is then cast to CartUpdateViewer, so a view of any other type also
        // throws.
        return (CartUpdateViewer) ((PromoPresenter) this.presenter).getView();
    }

    @Override
    public final boolean test(Object input) {
        // The input must be a String and the presenter a SignupUserInfoPresenter. The boolean
        // comes straight from the static isLastNameValidCharacters call.
        String value = (String) input;
        return SignupUserInfoPresenter.isLastNameValidCharacters((SignupUserInfoPresenter) this.presenter, value);
    }
}
