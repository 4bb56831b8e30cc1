/*
 * Edits a saved credit card as the view half of AddPaymentMethodContract. It forwards form
 * changes, save taps and delete confirmations to the injected presenter, and the presenter calls
 * back into the show and hide methods to set titles, field errors, progress, notices and exit.
 * launchInEditMode packs the card and an origin flag into the start intent. onPostCreate hands
 * both to the presenter only on a fresh start, and the origin flag is read again later to pick the
 * toolbar and button text. Views are bound in onMyCreate before any other method touches them.
 */
package com.sollavel.android.account.payment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.sollavel.android.R;
import com.sollavel.android.analytics.ReportScreenNameOnResume;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.customer.CreditCard;
import com.sollavel.android.databinding.ActivityAddPaymentBinding;
import com.sollavel.android.payment.NewCreditCardView;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.notifier.DialogAssistant;

import org.parceler.Parcels;

import javax.inject.Inject;

@ReportScreenNameOnResume("add payment")
public class AddPaymentMethodActivity extends BaseInjectionActivity<AddPaymentMethodContract.Presenter>
        implements AddPaymentMethodContract.View, NewCreditCardView.Listener {

    Toolbar toolbar;
    NewCreditCardView newCreditCardView;
    @Inject AddPaymentMethodContract.Presenter presenter;
    BetterViewSwitcher saveCardViewSwitcher;
    Button saveCardButton;
    View deleteButton;
    ScrollView scrollView;
    ViewGroup savedPaymentRemovedAlert;

    /**
     * Boolean intent extra. Every reader defaults it to false when absent, which selects the
     * non-account title and button text.
     */
    static final String LAUNCHED_FROM_ACCOUNT_PAYMENTS = "launched_from_account";
    /**
     * Intent extra holding the card wrapped with Parceler; onPostCreate unwraps it and casts it
     * back to CreditCard.
     */
    static final String EDITABLE_CREDIT_CARD_KEY = "editable_credit_card";

    /**
     * Kept in a field so the OK and Cancel handlers can dismiss the dialog built in
     * showDeleteConfirmDialog; each delete tap replaces it with a new dialog.
     */
    private AlertDialog confirmDeleteDialog;
    @Inject BounceCop bounceCop;
    @Inject DialogAssistant dialogAssistant;

    public static void launchInEditMode(@NonNull Context context,
            @NonNull CreditCard card,
            boolean launchedFromAccount) {
        Intent intent = new Intent(context, AddPaymentMethodActivity.class);
        intent.putExtra(EDITABLE_CREDIT_CARD_KEY, Parcels.wrap(card));
        // The origin extra is written only when true, so a false call leaves it absent, and
        // readers treat that the same as false.
        if (launchedFromAccount) {
            intent.putExtra(LAUNCHED_FROM_ACCOUNT_PAYMENTS, true);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreditCardChange(@NonNull CreditCardInformation information) {
        presenter.setCardInformation(information);
    }

    @Override
    public void inject() {
        getInjector().inject(this);
    }

    @Override
    public AddPaymentMethodContract.Presenter retrieveAssociatedPresenterInstance() {
        return presenter;
    }

    @Override
    public String findBridgeFragmentTagName() {
        return AddPaymentMethodContract.class.getName(); // Unique identifier
    }

    @Override
    public void onMyCreate(@Nullable android.os.Bundle bundle) {
        // bindViews must run first because it fills toolbar, newCreditCardView and saveCardButton;
        // they are null until then and the next lines would fail.
        bindViews();
        setSupportActionBar(toolbar);
        newCreditCardView.setListener(this);
        // The save tap passes through bounceCop's wrapper before reaching presenter.complete().
        // formCompleted reaches the same presenter call without that wrapper.
        saveCardButton.setOnClickListener(bounceCop.watchThisClickListener(view -> presenter.complete()));
    }

    private void bindViews() {
        // The layout is inflated once, and each field keeps a direct reference into that binding.
        // The removed-card alert is reached through the nested paymentRemovedAlert binding.
        ActivityAddPaymentBinding binding = ActivityAddPaymentBinding.inflate(getLayoutInflater());
        toolbar = binding.toolBar;
        newCreditCardView = binding.newCreditCardView;
        saveCardButton = binding.saveCard;
        saveCardViewSwitcher = binding.saveCardViewSwitcher;
        deleteButton = binding.deleteButton;
        scrollView = binding.scrollView;
        savedPaymentRemovedAlert = binding.paymentRemovedAlert.savedPaymentsAlert;

        setContentView(binding.getRoot());
    }

    @Override
    public void onPostCreate(@Nullable android.os.Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs only on a fresh start. After recreation savedInstanceState is non-null, so the card
        // from the intent is not pushed to the presenter a second time.
        if (savedInstanceState == null) {
            presenter.setEditableCard((CreditCard) Parcels.unwrap(getIntent().getParcelableExtra(EDITABLE_CREDIT_CARD_KEY)),
                    getIntent().getBooleanExtra(LAUNCHED_FROM_ACCOUNT_PAYMENTS, false));
        }
    }

    @Override
    public void reportError(String message) {
        // userNotifier is inherited from the base activity and is set by the members injector.
        userNotifier.notifyUserError(this, getSupportFragmentManager(), message);
    }

    @Override
    public void formCompleted() {
        presenter.complete();
    }

    @Override
    public void showEditCreditCardInfo(String cardId, String lastFour, String cardholderName, String expirationDate,
            String postalCode, String brand) {
        // The brand is not passed to the form; it is kept only in the delete click handler, for
        // the confirmation text.
        newCreditCardView.editCreditCard(cardId, lastFour, cardholderName, expirationDate, postalCode);
        deleteButton.setOnClickListener(bounceCop.watchThisClickListener(view -> showDeleteConfirmDialog(
                brand, lastFour)));
        // The delete button is wired and shown only here, so until the presenter reports an
        // editable card it keeps whatever visibility the layout gives it.
        deleteButton.setVisibility(android.view.View.VISIBLE);
    }

    private void showDeleteConfirmDialog(String brand, String lastFour) {
        // TextUtils.isEmpty treats null and "" alike. For example, brand "" and lastFour "4242"
        // use the missing-brand string with one argument, "4242"; a non-empty brand uses
        // delete_card_message with both arguments.
        String deleteConfirmationMessage =
                TextUtils.isEmpty(brand) ? getString(R.string.delete_card_message_missing_brand, lastFour) : getString(R.string.delete_card_message, brand, lastFour);
        confirmDeleteDialog = dialogAssistant.createPositiveNegativeDialog(
                AddPaymentMethodActivity.this,
                getString(R.string.delete_card_title),
                deleteConfirmationMessage,
                getString(R.string.ok),
                view -> onDeleteConfirmed(),
                getString(R.string.cancel),
                view -> onDeleteDialogCancelClicked());
        // The cancel listener covers dismissals that bypass both buttons, such as the back key, so
        // bounceCop.actionCompleted() still runs on that route.
        confirmDeleteDialog.setOnCancelListener(AddPaymentMethodActivity.this::onDeleteDialogCancelled);
        confirmDeleteDialog.show();
    }

    private void onDeleteConfirmed() {
        // The delete request goes to the presenter before the dialog closes; this route does not
        // call bounceCop.actionCompleted(), while both cancel routes do.
        presenter.deleteCard();
        confirmDeleteDialog.dismiss();
    }

    private void onDeleteDialogCancelled(DialogInterface dialog) {
        bounceCop.actionCompleted();
    }

    private void onDeleteDialogCancelClicked() {
        confirmDeleteDialog.dismiss();
        bounceCop.actionCompleted();
    }

    @Override
    public void showEditCardTitle() {
        // An extra of true gives edit_payment_method; an absent or false extra gives
        // change_payment_method.
        boolean launchedFromAccount = getIntent().getBooleanExtra(LAUNCHED_FROM_ACCOUNT_PAYMENTS, false);
        toolbar.setTitle(launchedFromAccount ? R.string.edit_payment_method : R.string.change_payment_method);
    }

    @Override
    public void showEditSaveButtonText() {
        boolean launchedFromAccount = getIntent().getBooleanExtra(LAUNCHED_FROM_ACCOUNT_PAYMENTS, false);
        // Same rule as the title: true gives save, while an absent or false extra gives save_card.
        saveCardButton.setText(launchedFromAccount ? R.string.save : R.string.save_card);
    }

    @Override
    public void returnToProfile() {
        finish();
    }

    @Override
    public void showCardNumberError() {
        newCreditCardView.showCardNumberError();
    }

    @Override
    public void showCardHolderNameError() {
        newCreditCardView.showCardHolderNameError();
    }

    @Override
    public void showExpirationError() {
        newCreditCardView.showExpirationError();
    }

    @Override
    public void showSecurityCodeError() {
        newCreditCardView.showSecurityCodeError();
    }

    @Override
    public void showPostalCodeError() {
        newCreditCardView.showPostalCodeError();
    }

    @Override
    public void hideProgress() {
        // The switcher shows its primary child when idle and its secondary child while saving;
        // showProgress flips it back.
        saveCardViewSwitcher.showPrimary();
    }

    @Override
    public void showProgress() {
        saveCardViewSwitcher.showSecondary();
    }

    @Override
    public void highlightFirstError() {
        // The scroll view is passed in so the form can scroll it to its first field in error.
        newCreditCardView.scrollToFirstError(scrollView);
    }

    @Override
    public void showGenericError() {
        userNotifier.notifyUserError(
                this, getSupportFragmentManager(), getString(R.string.add_payment_general_error));
    }

    @Override
    public void showSuccessToast() {
        // Uses the application context rather than the activity, so the message is not tied to
        // this screen, which returnToProfile finishes.
        userNotifier.notifyUserTransient(getApplicationContext(), R.string.edit_card_success_message);
    }

    @Override
    public void showSavedCardRemovedAlert() {
        // The alert is only ever made visible; nothing in this class hides it again.
        savedPaymentRemovedAlert.setVisibility(View.VISIBLE);
    }

}
