/*
 * Collects a gift card number and PIN and returns them to the calling screen as an activity
 * result. Each text change pushes the field's current text into the presenter and clears that
 * field's error. The presenter validates when the form is completed, either from the button or
 * from the keyboard's done action on the PIN field. It then calls back with per-field errors, or
 * with finishSuccessfully, which sets RESULT_OK with the card information under
 * GIFT_CARD_INFORMATION and closes the screen.
 */
package com.sollavel.android.checkout.payment.gift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.databinding.ActivityGiftCardEntryBinding;
import com.sollavel.android.views.AfterTextChangedTextWatcher;
import com.sollavel.android.views.ClearErrorAfterTextChangeWatcher;

import javax.inject.Inject;


public class GiftCardEntryActivity extends BaseInjectionActivity<GiftCardEntryContract.Presenter> implements GiftCardEntryContract.View {

    /**
     * Extra key under which the result intent carries the GiftCardInformation; the caller reads
     * the result with the same key.
     */
    public static final String GIFT_CARD_INFORMATION = "GIFT_CARD_INFORMATION";
    //region Views
    EditText giftCardNumber;
    EditText giftCardPin;
    Button completeButton;
    TextInputLayout giftCardNumberInputLayout, giftCardPinLayout;
    //endregion

    @Inject GiftCardEntryContract.Presenter presenter;

    @Override
    public String findBridgeFragmentTagName() {
        return GiftCardEntryContract.class.getName();
    }

    @Override
    public void inject() {
        getInjector().inject(this);
    }

    @Override
    public void onMyCreate(@Nullable Bundle savedInstanceState) {
        // Views must be bound before any listener is attached, because the fields stay null until
        // bindViews assigns them.
        bindViews();
        // The presenter keeps its own copy of the text, so without these watchers formComplete
        // would validate values the user never entered.
        giftCardNumber.addTextChangedListener(new AfterTextChangedTextWatcher(s -> presenter.setGiftCardNumber(s.toString())));
        giftCardNumber.addTextChangedListener(new ClearErrorAfterTextChangeWatcher(giftCardNumberInputLayout));
        giftCardPin.addTextChangedListener(new AfterTextChangedTextWatcher(s -> presenter.setGiftCardPin(s.toString())));
        giftCardPin.addTextChangedListener(new ClearErrorAfterTextChangeWatcher(giftCardPinLayout));

        // Returning true consumes the done action so no default editor handling runs for it; any
        // other action returns false and keeps the default behaviour.
        giftCardPin.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.formComplete();
                return true;
            }
            return false;
        });
        completeButton.setOnClickListener(this::onCompleteButtonClicked);
    }

    @Override
    public GiftCardEntryContract.Presenter retrieveAssociatedPresenterInstance() {
        return presenter;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, GiftCardEntryActivity.class);
    }

    private void bindViews() {
        final com.sollavel.android.databinding.ActivityGiftCardEntryBinding binding =
                ActivityGiftCardEntryBinding.inflate(getLayoutInflater());
        completeButton = binding.completeSection;
        giftCardNumber = binding.giftCardNumberEdit;
        giftCardNumberInputLayout = binding.giftCardNumberLayout;
        giftCardPin = binding.giftCardPinEdit;
        giftCardPinLayout = binding.giftCardPinLayout;
        // The binding's root becomes the content view; all five view fields point into this same
        // inflated hierarchy.
        setContentView(binding.getRoot());
    }

    @Override
    public void showCardNumberError(@StringRes final int resId) {
        // The presenter supplies a string resource id, which is resolved to text here before being
        // set on the input layout.
        giftCardNumberInputLayout.setError(getString(resId));
    }

    @Override
    public void showPinError(@StringRes final int resId) {
        giftCardPinLayout.setError(getString(resId));
    }

    @Override
    public void finishSuccessfully(final GiftCardInformation giftCardInformation) {
        Intent data = new Intent();
        data.putExtra(GIFT_CARD_INFORMATION, giftCardInformation);
        // The result must be set before finish so the calling screen receives RESULT_OK together
        // with the data intent.
        setResult(RESULT_OK, data);
        finish();
    }

    // region Event handlers
    void onCompleteButtonClicked(final View ignored) {
        presenter.formComplete();
    }
    //endregion
}
