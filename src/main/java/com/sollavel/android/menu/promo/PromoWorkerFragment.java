/*
 * Implements the promo view for PromoPresenter by turning presenter callbacks into dialogs, error
 * notices, sign-in and deal-builder launches, and product selections on the hosting activity. The
 * presenter is injected, receives this fragment as its view in onCreateView, and is called back
 * after a sign-in result or when the activity was started by the widget action. Most dialogs and
 * notices appear only while isInForeground is true and are otherwise logged as warnings. Product
 * and single-click deal selections reach the host only when it is a MenuActivity or OrderActivity.
 */
package com.sollavel.android.menu.promo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.sollavel.android.R;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.authentication.SignInActivity;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.deal.DealBuilderActivity;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.menu.product.OnDealProductGroupSelectedListener;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.menu.specials.ApplyPromoDialog;
import com.sollavel.android.mvp.MvpViewFragment;
import com.sollavel.android.order.OrderActivity;
import com.sollavel.android.views.BounceCop;

import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

public class PromoWorkerFragment extends MvpViewFragment<PromoContract.Presenter> implements PromoContract.View {

    /**
     * The dialog found under this tag is the one dismissed by stopCartUpdateProgress.
     */
    static final String PROMO_DIALOG_TAG = "promo_dialog";
    public static final String PROMO_WORKER_TAG = "promo_worker_tag";
    /**
     * Intent extra key read in onActivityResult to get the promo code back after sign-in.
     */
    public static final String PROMO_REQUIRING_SIGN_IN = "PROMO_REQUIRING_SIGN_IN";

    /**
     * Matched in onActivityResult to recognise the result of the promo sign-in launch.
     */
    static final int PROMO_SIGN_IN_REQUEST_CODE = 1;

    @Inject
    PromoContract.Presenter presenter;

    @Inject
    PromoDealDialogHandler promoDealDialogHandler;

    @Inject
    BounceCop bounceCop;

    /**
     * Set in onAttach only for MenuActivity or OrderActivity hosts and cleared in onDetach; while
     * it is null, product and single-click deal requests are dropped.
     */
    private OnDealProductGroupSelectedListener listener;

    /**
     * Returns null when no fragment with the promo dialog tag is present.
     */
    private DialogFragment findDialogFragment() {
        return (DialogFragment) getFragmentManager().findFragmentByTag(PROMO_DIALOG_TAG);
    }

    private void showPromoDialog(@NonNull final ApplyPromoDialog dialog) {
        if (isInForeground()) {
            promoDealDialogHandler.showPromoDialog(dialog, getFragmentManager());
        } else {
            Timber.w("Promo dialog was not shown because application is not in the foreground.");
        }
    }

    @Override
    public void clearPromoCodeText() {
        FragmentActivity activity = getActivity();
        // Hosts that do not implement PromoEntryHost are left unchanged.
        if (activity instanceof PromoEntryHost) {
            ((PromoEntryHost)activity).setPromoCode("");
        }
    }

    @Override
    public void inject() {
        getInjector().inject(this);
    }

    @Override
    public void launchBrowser(String linkUrl) {
        BaseInjectionActivity activity = (BaseInjectionActivity) getActivity();
        // Nothing happens when the fragment has no activity.
        if (activity != null) {
            activity.launchBrowser(linkUrl);
        }
    }


    @Override
    public void launchProduct(ProductGroup productGroup) {
        if (listener != null) {
            listener.productGroupSelected(productGroup);
        }
    }


    @Override
    public void launchSignInActivity(String promoCode) {
        SignInActivity.launchForSignInPromoResult(this, PROMO_SIGN_IN_REQUEST_CODE, promoCode);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only an intent with the widget's special-deal action makes the presenter open the first
        // marquee deal.
        if (requireActivity().getIntent().getAction() != null && requireActivity().getIntent().getAction().equals("com.sollavel.android.widget.LAUNCH_SPECIAL_DEAL")) {
            presenter.lauchDeal();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The promo code went through the sign-in activity and comes back in the result extras, so
        // validation restarts with the same code only after a successful sign-in.
        if (requestCode == PROMO_SIGN_IN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            this.presenter.validatePromo(data.getStringExtra(PROMO_REQUIRING_SIGN_IN));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (getActivity() instanceof MenuActivity ||
                getActivity() instanceof OrderActivity) {
            // Both accepted host types are cast to the listener.
            listener = (OnDealProductGroupSelectedListener) getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter gets this fragment as its view before the layout is built, so callbacks
        // arriving afterwards can reach it.
        presenter.setView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public PromoContract.Presenter retrieveAssociatedPresenterInstance() {
        return presenter;
    }

    @Override
    public void showCartWarningMessage(String warning) {
        // Cart warnings reuse the promo error dialog and its foreground check.
        showPromoError(warning);
    }

    @Override
    public void showDealBuilder(long dealId, boolean displayInCart) {
        // Launches directly, without a foreground check.
        DealBuilderActivity.launchDeal(dealId, null, (BaseInjectionActivity) getActivity(), displayInCart);
    }

    @Override
    public void showEmptyDealMessage() {
        // Shown without a foreground check and with an empty title.
        getUserNotifier().notifyUserErrorWhiteDialog(
                getContext(),
                getFragmentManager(),
                getString(R.string.deal_temporarily_unavailable),
                ""
        );
    }

    @Override
    public void showPromoDialogWithoutPopulatingEntry(String code, String message, String description) {
        // The final false means the dialog is not opened for display in the cart.
        ApplyPromoDialog dialog = ApplyPromoDialog.newInstance(code, message, description, false);
        showPromoDialog(dialog);
    }

    @Override
    public void showGenericPromoError() {
        showPromoError(getString(R.string.promo_error));
    }

    @Override
    public void showPromoAddedSuccessfully() {
        if (isInForeground()) {
            getUserNotifier()
                    .notifyUserTransient(getContext().getApplicationContext(),
                            getString(R.string.promo_added_to_cart));
        } else {
            Timber.w("Promo added successfully not shown because application is not in the foreground.");
        }
    }

    @Override
    public void showPromoDealDialog(Long dealId, String promoCode, String message, String description, boolean displayInCart) {
        ApplyPromoDialog dialog = ApplyPromoDialog.newInstance(promoCode, message, description, displayInCart);
        showPromoDealDialog(dealId, dialog);
    }

    @Override
    public void showPromoError(String error) {
        if (isInForeground()) {
            getUserNotifier().notifyUserErrorWhiteDialog(getContext(), getFragmentManager(), error, "");
        } else {
            Timber.w("Promo error not shown because application is not in the foreground.");
        }
    }

    @Override
    public void showPromoErrorWithTitle(String error, String title) {
        if (isInForeground()) {
            getUserNotifier().notifyUserErrorWhiteDialog(
                    getContext(),
                    getFragmentManager(),
                    error,
                    title
            );
        } else {
            Timber.w("Promo error not shown because application is not in the foreground.");
        }
    }

    @Override
    public void showPromoSignInDialog(String promoCode, String message) {
        if (isInForeground()) {
            ApplyPromoDialog dialog = ApplyPromoDialog.newInstanceRequiresSignIn(
                    promoCode,
                    getString(R.string.sign_in_to_claim_promo),
                    message
            );
            promoDealDialogHandler.showPromoSignInDialog(dialog, getFragmentManager());
        } else {
            Timber.w("Promo sign in dialog was not shown because application is not in the foreground.");
        }
    }

    @Override
    public void showSingleClickDeal(long dealId) {
        if (listener != null) {
            listener.dealProductGroupSelected(dealId);
        }
    }

    @Override
    public void showStoreSearchPromoWrongOrderTypeError(String appliedErrorType) {
        // If the message equals the CARRYOUT order type's string, the required type is DELIVERY's
        // string in lower case; any other message maps to CARRYOUT's.
        String orderTypeRequired =
                Objects.equals(appliedErrorType, OrderType.CARRYOUT.toString()) ?
                        OrderType.DELIVERY.toString().toLowerCase() : OrderType.CARRYOUT.toString().toLowerCase();

        showPromoErrorWithTitle(
                getString(R.string.store_search_promo_error,
                        appliedErrorType.toLowerCase(),
                        orderTypeRequired),
                getString(R.string.code_not_applied));
    }

    @Override
    public void stopCartUpdateProgress() {
        // dismissAllowingStateLoss lets the dialog close even after the fragment's state has been
        // saved.
        DialogFragment promoDialogFragment = findDialogFragment();
        if (promoDialogFragment != null) {
            promoDialogFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * This single-argument version clears the entry and starts validation instead of opening a
     * dialog; BounceCop.allowsAction gates repeated requests, and the presenter's subscribe
     * pipeline releases it when the stream ends.
     */
    @Override
    public void showPromoDialogWithoutPopulatingEntry(String code) {
        clearPromoCodeText();

        if (bounceCop.allowsAction()) {
            this.presenter.validatePromo(code);
        }
    }


    private void showPromoDealDialog(Long dealId, @NonNull final ApplyPromoDialog dialog) {
        if (isInForeground()) {
            // The typed code is cleared before the promo deal dialog is shown.
            clearPromoCodeText();
            promoDealDialogHandler.showPromoDealDialog(dealId, dialog, getFragmentManager());
        } else {
            Timber.w("Promo deal dialog was not shown because application is not in the foreground.");
        }
    }
}
