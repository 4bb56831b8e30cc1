/*
 * Collects a new credit card on one screen and returns it to the caller as an activity result. The
 * card view reports each edit to the injected presenter, which keeps the latest details. A click
 * on the complete button sends the checkbox state to the presenter. The presenter then either
 * calls finishSuccessfully, returning the card and the flag with RESULT_OK, or asks this screen to
 * scroll to the first field error.
 */
package com.sollavel.android.checkout.payment.credit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fullstory.FS;
import com.sollavel.android.account.payment.CreditCardInformation;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.databinding.ActivityCreditCardEntryBinding;
import com.sollavel.android.payment.NewCreditCardView;

import javax.inject.Inject;


public class CreditCardEntryActivity
        extends BaseInjectionActivity<CreditCardEntryContract.Presenter>
        implements CreditCardEntryContract.View, NewCreditCardView.Listener {

    /**
     * Extra keys of the result Intent built in finishSuccessfully; the caller reads the card and
     * the save flag back under these names.
     */
    public static final String CREDIT_CARD_INFORMATION = "CREDIT_CARD_INFORMATION", SAVE_CARD_WITH_PURCHASE = "SAVE_CARD_WITH_PURCHASE";
    /**
     * Left package-visible so the members injector in this package can assign it directly; it is
     * also the object retrieveAssociatedPresenterInstance hands to the base class.
     */
    @Inject CreditCardEntryContract.Presenter presenter;
    NewCreditCardView newCreditCardView;
    CheckBox saveCard;
    Button completeButton;
    ScrollView scrollView;
    ViewGroup savedPaymentRemovedAlert;

    public static Intent newIntent(Context context) {
        return new Intent(context, CreditCardEntryActivity.class);
    }

    private void bindViews() {
        ActivityCreditCardEntryBinding binding = ActivityCreditCardEntryBinding.inflate(getLayoutInflater());
        newCreditCardView = binding.newCreditCardView;
        completeButton = binding.completeSection;
        saveCard = binding.saveCardCheckbox;
        scrollView = binding.scrollView;
        savedPaymentRemovedAlert = binding.paymentRemovedAlert.savedPaymentsAlert;
        setContentView(binding.getRoot());
        // Tags the whole inflated layout, card fields included, with the "fs-mask" class through
        // FS.
        FS.addClass(binding.getRoot(), "fs-mask");
    }

    @Override public void inject() {
        getInjector().inject(this);
    }

    @Override public void onCreditCardChange(@NonNull CreditCardInformation creditCardInformation) {
        presenter.creditCardDetailsChanged(creditCardInformation);
    }

    @Override public void finishSuccessfully(CreditCardInformation creditCardInformation, boolean checked) {
        Intent intent = new Intent();
        intent.putExtra(CREDIT_CARD_INFORMATION, creditCardInformation);
        intent.putExtra(SAVE_CARD_WITH_PURCHASE, checked);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override public void onMyCreate(@Nullable Bundle savedInstanceState) {
        bindViews();

        newCreditCardView.setListener(this);
        // The click only forwards to formCompleted, so a tap and a direct formCompleted call take
        // the same validation path.
        completeButton.setOnClickListener(this::completeFormFromClick);
    }

    @Override public CreditCardEntryContract.Presenter retrieveAssociatedPresenterInstance() {
        return presenter;
    }

    private void completeFormFromClick(View view) {
        formCompleted();
    }

    @Override
    public String findBridgeFragmentTagName() {
        // The tag is the contract's fully qualified class name,
        // com.sollavel.android.checkout.payment.credit.CreditCardEntryContract.
        return CreditCardEntryContract.class.getName();
    }

    @Override public void showCardHolderNameError() {
        newCreditCardView.showCardHolderNameError();
    }

    @Override public void showCardNumberError() {
        newCreditCardView.showCardNumberError();
    }

    @Override public void showExpirationError() {
        newCreditCardView.showExpirationError();
    }

    @Override public void showSecurityCodeError() {
        newCreditCardView.showSecurityCodeError();
    }

    @Override public void showPostalCodeError() {
        newCreditCardView.showPostalCodeError();
    }

    @Override public void scrollToFirstError() {
        // The card view is given the scroll container so it can move it to its first field that
        // shows an error.
        newCreditCardView.scrollToFirstError(scrollView);
    }

    @Override public void hideSaveCardCheckbox() {
        // INVISIBLE hides the checkbox but keeps its layout space, so the views below it do not
        // shift.
        saveCard.setVisibility(View.INVISIBLE);
    }

    @Override public void formCompleted() {
        presenter.formComplete(saveCard.isChecked());
    }

    @Override public void showSavedCardRemovedAlert() {
        savedPaymentRemovedAlert.setVisibility(View.VISIBLE);
    }
}
