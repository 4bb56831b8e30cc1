/*
 * Checkout screen acting as the view half of CheckoutContract: it forwards button taps,
 * payment-card taps and security-code edits to the injected presenter, and its View methods fill
 * in totals, the chosen payment, the address, the tip fragment and which action button shows.
 * Results from the duplicate-order, Google Pay and carryout-options screens return through
 * onActivityResult and go either to the presenter or to the carryout fields. Vehicle color, model
 * and type are kept in fields shared by showCarryoutOptions, getCarryoutOptions and
 * startCarryOutOptionsActivity. A completed order sets ORDER_COMPLETE, finishes and opens the
 * confirmation screen; if the activity is in the background, that intent waits in the bridge
 * fragment until onResume.
 */
package com.sollavel.android.checkout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.ViewCollections;

import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.app.Feature;
import com.sollavel.android.cart.LastOrder;
import com.sollavel.android.cart.OrderSummary;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.cart.PaymentLineItem;
import com.sollavel.android.cart.PaymentSummaryLayout;
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsActivity;
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsData;
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsType;
import com.sollavel.android.checkout.carryoutoptions.VehicleColor;
import com.sollavel.android.checkout.carryoutoptions.VehicleType;
import com.sollavel.android.checkout.confirmation.CheckoutConfirmationActivity;
import com.sollavel.android.checkout.confirmation.CompletedOrderDetails;
import com.sollavel.android.checkout.duplicate.DuplicateOrderActivity;
import com.sollavel.android.checkout.payment.PaymentSelectorBottomSheet;
import com.sollavel.android.checkout.payment.SelectedPayment;
import com.sollavel.android.checkout.payment.google.GooglePaymentInformation;
import com.sollavel.android.checkout.payment.google.PayWithGoogleHostActivity;
import com.sollavel.android.checkout.tips.TipContract;
import com.sollavel.android.checkout.tips.TipFragment;
import com.sollavel.android.configuration.ConfigurationModel;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.utils.MoneyFormatter;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.utils.ViewActions;
import com.sollavel.android.views.AfterTextChangedTextWatcher;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.GiftCardLineItemCard;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class CheckoutActivity extends BaseInjectionActivity<CheckoutContract.Presenter> implements
        CheckoutCardStateListener.Provider,
        CheckoutContract.View {
    /**
     * Request codes must stay distinct from each other and from the
     * CheckoutContract.CARRYOUT_OPTIONS_REQUEST_CODE used for carryout options, since
     * onActivityResult branches on them.
     */
    public static final int PAY_WITH_GOOGLE_REQUEST_CODE = 5000;
    /**
     * The result for this code is handled on RESULT_OK, which places the duplicate order, and also
     * on RESULT_CANCELED, which reinitializes the tip subscription.
     */
    public static final int DUPLICATE_ORDER_REQUEST_CODE = 200;
    /**
     * Result code returned to the caller by startNextActivity just before this activity finishes
     * after a successful order.
     */
    public static final int ORDER_COMPLETE = 1338;

    /**
     * The same presenter also serves as the CheckoutCardStateListener returned by
     * getCardStateListener.
     */
    @Inject CheckoutContract.Presenter presenter;
    @Inject KeyboardController keyboardController;
    @Inject TipContract.Presenter tipPresenter;
    @Inject DialogAssistant dialogAssistant;
    /**
     * Builds a new VisaCheckout on each launchVisaCheckout call.
     */
    @Inject VisaCheckout.Factory checkoutFactory;


    /**
     * The secondary child is the progress state; while it shows, back presses are ignored.
     */
    @BindView(R.id.checkout_view_switcher) BetterViewSwitcher checkoutViewSwitcher;

    @BindView(R.id.cart_badge_item_count) TextView itemCount;
    @BindView(R.id.payment_summary) PaymentSummaryLayout paymentSummaryLayout;
    @BindView(R.id.cart_type) TextView cartType;
    @BindView(R.id.store_number) TextView storeNumber;
    @BindView(R.id.cart_total_subtotal) TextView cartTotal;
    @BindView(R.id.payment_label) TextView paymentLabel;
    @BindView(R.id.payment_details_card) View paymentMethodCard;
    @BindView(R.id.payment_type_icon) ImageView paymentTypeIcon;
    @BindView(R.id.payment_type_text) TextView paymentTypeText;
    @BindView(R.id.extra_payment_details_card) View extraPaymentDetailsCard;
    @BindView(R.id.security_code_layout) TextInputLayout securityCodeLayout;
    @BindView(R.id.security_code) EditText securityCodeEdit;
    @BindView(R.id.cid_info_question_mark) View securityCodeHelp;
    @BindView(R.id.gift_cards_container) ViewGroup giftCardsContainer;
    @BindView(R.id.cart_total_grand_total) TextView grandTotal;
    @BindView(R.id.complete_action_button) Button completeActionButton;
    @BindView(R.id.pay_with_google_button) View payWithGoogleButton;
    @BindView(R.id.activity_root) View activityRoot;
    @BindView(R.id.checkout_addrr_one) TextView checkoutAddressLineOne;
    @BindView(R.id.checkout_addrr_two) TextView checkoutAddressLineTwo;
    @BindView(R.id.checkout_addrr_three) TextView checkoutAddressLineThree;
    @BindView(R.id.checkout_addrr_four) TextView checkoutAddressLineFour;
    @BindView(R.id.carryout_options_card) CardView carryoutOptions;
    @BindView(R.id.selected_carryout_options) TextView selectedCarryoutOption;
    @BindView(R.id.vehicle_info) TextView vehicleInfo;
    /**
     * The vehicle fields stay null until a carryout result with a vehicle color arrives; a color
     * equal to VehicleColor.OTHER's name is stored as an empty string.
     */
    private String vehicleColor;
    private String vehicleModel;
    private String vehicleType;
    /**
     * These three views are shown or hidden together, following whether the order allows a tip.
     */
    @BindViews({
            R.id.branded_tokens_legalese,
            R.id.pay_by_card_text,
            R.id.visa_checkout_image
    }) List<View> tipLegalese;
    @BindView(R.id.fields_layout) ScrollView scrollView;
    /**
     * Holds the most recently launched VisaCheckout so onDestroy can remove its listener; null if
     * none was launched.
     */
    private VisaCheckout visaCheckout;

    /**
     * Created in onMyCreate; onStop and onBackPressed use it without a null check, so it must
     * exist before either runs.
     */
    private Dialog confirmLoseData;

    @Override public void inject() {
        getInjector().inject(this);
    }

    @Override
    public String findBridgeFragmentTagName() {
        // Tag used to find the bridge fragment that keeps pending intents while the activity is in
        // the background.
        return CheckoutContract.class.getName();
    }

    @Override
    public void onMyCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_checkout);

        // Binding must come before the listener setup below, because the bound views are null
        // until then.
        ButterKnife.bind(this);
        // Both buttons trigger the same presenter action; setCompleteActionText and
        // showPayWithGoogleButton keep only one of them visible.
        completeActionButton.setOnClickListener(view -> presenter.callToAction());
        payWithGoogleButton.setOnClickListener(view -> presenter.callToAction());
        paymentMethodCard.setOnClickListener(view -> presenter.selectPaymentClicked());
        carryoutOptions.setOnClickListener(view -> startCarryOutOptionsActivity());

        // Each edit sends the whole current code to the presenter and clears any error set by
        // showInvalidSecurityCodeError.
        securityCodeEdit.addTextChangedListener(
                new AfterTextChangedTextWatcher(s -> {
                    presenter.storedCardCvvChanged(s.toString());
                    securityCodeLayout.setError(null);
                })
        );

        securityCodeHelp.setOnClickListener(view -> new AlertDialog.Builder(this)
                .setView(R.layout.security_code_help).show());

        // Confirming dismisses the dialog, resets the plan-ahead reservation date and then closes
        // checkout.
        confirmLoseData = dialogAssistant.createConfirmationDialog(this,
                getString(R.string.close_checkout_title),
                getString(R.string.confirm_close_checkout),
                v -> {
                    confirmLoseData.dismiss();
                    presenter.resetPlanAheadReservationDate();
                    finish();
                }
        );
    }

    @Override
    public void onResume() {
        // Deliver an intent that was queued while the activity was in the background
        Intent[] pendingIntents = findBridgeFragment().getPendingIntents();
        // Only the first queued intent is started.
        if (pendingIntents != null) {
            startNextActivity(pendingIntents[0]);
        }
        // Cleared on every resume so the same intent is not started a second time.
        findBridgeFragment().clearPendingIntent();
        super.onResume();
    }

    @Override
    public void onStop() {
        confirmLoseData.dismiss();
        super.onStop();
    }

    @Override public CheckoutContract.Presenter retrieveAssociatedPresenterInstance() {
        return presenter;
    }

    @Override
    public void setCheckoutButtonEnabled(boolean enabled) {
        completeActionButton.setEnabled(enabled);
    }

    /**
     * super is never called, so back never closes the screen directly: it opens the lose-data
     * confirmation, or does nothing while progress is shown.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        if (!checkoutViewSwitcher.isShowingSecondary()) {
            confirmLoseData.show();
        }
    }

    @Override
    public void setItemCount(int itemCount) {
        this.itemCount.setText(String.valueOf(itemCount));
    }

    @Override
    public void setCartBadgeVisible(boolean visible) {
        this.itemCount.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * tipAllowed decides only the extra payment details card; the payment card and its label are
     * always shown.
     */
    @Override public void showPaymentOptions(boolean tipAllowed) {
        paymentMethodCard.setVisibility(View.VISIBLE);
        paymentLabel.setVisibility(View.VISIBLE);
        extraPaymentDetailsCard.setVisibility(tipAllowed ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setOrderSummary(OrderSummary orderSummary,
            @StringRes int subtotalLabel,
            BigDecimal totalSavings, List<PaymentLineItem> appliedGiftCardTotals) {
        paymentSummaryLayout
                .showOrderDetails(orderSummary, subtotalLabel, totalSavings, appliedGiftCardTotals);
        // The header total shows the grand total, not the subtotal passed to the summary layout.
        cartTotal.setText(MoneyFormatter.format(orderSummary.getGrandTotal()));
    }

    /**
     * Setting the action text also switches back from the Google Pay button to the standard
     * button.
     */
    @Override public void setCompleteActionText(@StringRes int stringId) {
        completeActionButton.setText(getString(stringId));
        payWithGoogleButton.setVisibility(View.GONE);
        completeActionButton.setVisibility(View.VISIBLE);
    }

    @Override public void hidePaymentOptions() {
        paymentMethodCard.setVisibility(View.GONE);
        paymentLabel.setVisibility(View.GONE);
        extraPaymentDetailsCard.setVisibility(View.GONE);
    }

    @Override public void displaySelectedPayment(
            SelectedPayment selectedPayment,
            boolean isTipAllowed,
            boolean useContactlessPayment
    ) {
        // The tip fragment appears only when both the payment type and the order allow tips, while
        // the legalese below follows isTipAllowed alone.
        showTipFragment(selectedPayment.isTipAllowed() && isTipAllowed);

        extraPaymentDetailsCard
                .setVisibility(useContactlessPayment ? View.VISIBLE : View.GONE);
        // Any entered security code is cleared whenever the displayed payment changes.
        securityCodeEdit.setText("");
        paymentTypeIcon.setImageDrawable(selectedPayment.getIcon(this));
        paymentTypeText.setText(selectedPayment.getLabel(this));

        ViewCollections.run(tipLegalese,
                isTipAllowed ? ViewActions.VISIBLE : ViewActions.GONE);
    }

    /**
     * Returns the payment card to the cash icon with the select-a-payment prompt and hides every
     * tip-related view.
     */
    @Override public void clearSelectedPayment() {
        paymentTypeIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_cash));
        paymentTypeText.setText(R.string.select_a_payment_method);
        extraPaymentDetailsCard.setVisibility(View.GONE);
        showTipFragment(false);
        securityCodeEdit.setText("");
        ViewCollections.run(tipLegalese, ViewActions.GONE);
    }

    @Override
    public CheckoutCardStateListener getCardStateListener() {
        return presenter;
    }

    @Override
    public void setStoreId(int storeId) {
        storeNumber.setText(getString(R.string.store_number, storeId));
    }

    @Override
    public void startProgressIndicator() {
        // Progress is shown by switching to the secondary view, which also makes onBackPressed
        // ignore back presses.
        checkoutViewSwitcher.showSecondary();
    }

    @Override
    public void stopProgressIndicator() {
        checkoutViewSwitcher.showPrimary();
    }

    @Override
    public void displayMessageWithDefault(@Nullable String errorMessage,
            @StringRes int defaultMessageId) {
        String defaultMessage = getString(defaultMessageId);
        // A null or blank message falls back to the text for defaultMessageId.
        String message = StringsUtil.defaultIfNullOrBlank(errorMessage, defaultMessage);
        // Shown as a persistent notice under the checkout-failed title.
        userNotifier.notifyUserPersistent(getSupportFragmentManager(),
                getString(R.string.checkout_failed_title), message);
    }

    @Override
    public void displayMessage(@StringRes int messageId, Object... args) {
        // args are formatted into the string resource, so their count and types must match its
        // placeholders.
        userNotifier.notifyUserPersistent(getSupportFragmentManager(),
                getString(R.string.checkout_failed_title), getString(messageId, args));
    }

    @Override
    public void showDuplicateOrderScreen(String storeOpenTime, LastOrder lastPriceRequestCart) {
        Intent intent =
                DuplicateOrderActivity.newIntent(this, storeOpenTime, lastPriceRequestCart);
        // The outcome is handled in onActivityResult under DUPLICATE_ORDER_REQUEST_CODE.
        startActivityForResult(intent, DUPLICATE_ORDER_REQUEST_CODE);
    }

    @Override public void hideKeyboard() {
        keyboardController.hide(activityRoot);
    }

    @Override public void setOrderType(OrderType orderType) {
        cartType.setText(orderType.nameResourceId);
        // The delivery fee disclaimer is only ever hidden here; a later non-carryout type does not
        // show it again.
        if (orderType == OrderType.CARRYOUT) {
            findViewById(R.id.delivery_fee_disclaimer).setVisibility(View.GONE);
        }
    }

    @Override public void showInvalidSecurityCodeError() {
        securityCodeLayout.setError(getString(R.string.security_code_invalid));
    }

    @Override public void showAppliedGiftCards(
            List<PaymentLineItem> giftCardLineItems) {
        // Clearing first keeps repeated calls from stacking cards; an empty list leaves the
        // container empty.
        giftCardsContainer.removeAllViews();
        for (PaymentLineItem giftCardLineItem : giftCardLineItems) {
            GiftCardLineItemCard giftCardLineItemCard = new GiftCardLineItemCard(this);
            giftCardLineItemCard.setGiftCardLineItem(giftCardLineItem);

            giftCardsContainer.addView(giftCardLineItemCard);
        }
    }

    @Override public void setOrderAddressLine(DestinationModel destination) {
        // A null destination changes nothing. Lines two and three are shown only when not blank,
        // and they are never hidden here, so after an address with a line two, a later address
        // without one keeps showing the old line two.
        if (destination != null) {
            checkoutAddressLineOne.setVisibility(View.VISIBLE);
            checkoutAddressLineOne.setText(destination.getAddressLineOne());
            if (StringsUtil.isNotNullNorBlank(destination.getAddressLineTwo())) {
                checkoutAddressLineTwo.setVisibility(View.VISIBLE);
                checkoutAddressLineTwo.setText(destination.getAddressLineTwo());
            }
            if (StringsUtil.isNotNullNorBlank(destination.getAddressLineThree())) {
                checkoutAddressLineThree.setVisibility(View.VISIBLE);
                checkoutAddressLineThree.setText(destination.getAddressLineThree());
            }
            checkoutAddressLineFour.setVisibility(View.VISIBLE);
            checkoutAddressLineFour.setText(destination.getAddressLineFour());

        }
    }

    @Override
    public void showInsufficientFundsMessage(String insufficientFundsMessage) {
        Dialog thirdPartyPaymentModal = dialogAssistant.showInformationDialog(this,
                getString(R.string.insufficient_funds), insufficientFundsMessage, null);
        // requireNonNull throws if the dialog layout has no btn_negative view.
        TextView vbtNegative = Objects.requireNonNull(thirdPartyPaymentModal.findViewById(R.id.btn_negative));
        vbtNegative.setText(R.string.finish_payment);
        FragmentManager fm = getSupportFragmentManager();
        // commitAllowingStateLoss does not throw when state has already been saved, which plain
        // commit does.
        fm.beginTransaction()
                .hide(fm.findFragmentById(R.id.tell_us_about_yourself_fragment))
                .hide(fm.findFragmentById(R.id.order_details_fragment))
                .commitAllowingStateLoss();
    }

    @Override
    public UserNotifier getUserNotifier() {
        return userNotifier;
    }

    @Override
    public void orderSuccess(CompletedOrderDetails orderDetails, String orderNumber,
            String addressLine1) {
        Intent intent = CheckoutConfirmationActivity.Companion
                .newIntent(this, orderDetails, orderNumber, addressLine1);
        // Goes straight to the confirmation screen when in the foreground, otherwise it is queued
        // for onResume.
        startNextActivityWhenInForeground(intent);
    }

    private void startNextActivityWhenInForeground(Intent intent) {
        if (isInForeground()) {
            startNextActivity(intent);
        } else {
            // Deferred until onResume
            findBridgeFragment().setPendingIntents(intent);
        }
    }

    private void startNextActivity(Intent intent) {
        // The result is set before finish so the caller receives ORDER_COMPLETE.
        setResult(ORDER_COMPLETE);
        finish();
        startActivity(intent);
    }

    /**
     * The reverse of setCompleteActionText: only the Google Pay button remains visible.
     */
    @Override public void showPayWithGoogleButton() {
        payWithGoogleButton.setVisibility(View.VISIBLE);
        completeActionButton.setVisibility(View.GONE);
    }

    @Override public void launchPayWithGoogle(BigDecimal total) {
        Intent intent = PayWithGoogleHostActivity.getIntent(this, total);
        // The result comes back in onActivityResult with a GooglePaymentInformation under the
        // extra google_payment_data.
        startActivityForResult(intent, PAY_WITH_GOOGLE_REQUEST_CODE);
    }

    @Override public void launchVisaCheckout(BigDecimal total, VisaCheckout.Listener listener,
            ConfigurationModel configuration) {
        // Each call replaces the stored reference with a newly created instance.
        visaCheckout = checkoutFactory.create(this, total, listener, configuration);
        visaCheckout.launch();
    }

    @Override public void showTipFragment(Boolean show) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment tipFragment = getSupportFragmentManager().findFragmentById(R.id.tip_fragment);

        // Adding happens only when no tip fragment exists and removal only when one does;
        // otherwise the method returns without committing, so repeated calls with the same value
        // change nothing.
        if (show) {
            if (tipFragment != null) {
                return;
            }
            transaction.add(R.id.tip_fragment, TipFragment.Companion.newInstance());
        } else {
            if (tipFragment == null) {
                return;
            }
            transaction.remove(tipFragment);
        }

        transaction.commitAllowingStateLoss();
    }

    @Override public void showVisaCheckoutFailure() {
        userNotifier
                .notifyUserError(this, getSupportFragmentManager(),
                        getString(R.string.visa_checkout_error));
    }

    @Override public void onRestart() {
        // Runs on each return from the stopped state so the presenter can check the stored payment
        // again before the screen is shown.
        presenter.validateSelectedPaymentInformation();
        super.onRestart();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (visaCheckout != null) {
            visaCheckout.removeListener();
        }
    }

    @Override public void setCarryoutOptionsVisibility(boolean isVisible) {
        carryoutOptions.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Apart from RESULT_OK, only a cancelled duplicate order is handled; any other
        // cancellation is ignored.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == DUPLICATE_ORDER_REQUEST_CODE) {
                presenter.placeDuplicateOrder();
            }
            if (requestCode == PAY_WITH_GOOGLE_REQUEST_CODE) {
                // Assumes data is non-null whenever Google Pay returns RESULT_OK.
                GooglePaymentInformation googlePaymentInformation =
                        data.getParcelableExtra("google_payment_data");
                presenter.setGooglePaymentInformation(googlePaymentInformation);
            }
            if (requestCode == CheckoutContract.CARRYOUT_OPTIONS_REQUEST_CODE) {
                showCarryoutOptions(data);
            }
        } else if (resultCode == Activity.RESULT_CANCELED
                && requestCode == DUPLICATE_ORDER_REQUEST_CODE) {
            presenter.reinitializeTipSubscription();
        }
    }

    private void showCarryoutOptions(Intent data) {
        // Without the extra nothing changes. Without a vehicle color, vehicle info is hidden and
        // the stored vehicle fields keep their earlier values.
        if (data.hasExtra("carryout_options")) {
            CarryoutOptionsData carryoutOptionsData =
                    (CarryoutOptionsData) data
                            .getSerializableExtra("carryout_options");
            selectedCarryoutOption.setText(carryoutOptionsData.getCarryoutOptions());
            if (carryoutOptionsData.getVehicleColor() != null) {
                vehicleInfo.setVisibility(View.VISIBLE);
                // A color equal to OTHER's name is stored as empty, so vehicleInfo shows a leading
                // space followed by the make.
                vehicleColor =
                        carryoutOptionsData.getVehicleColor()
                                .equals(VehicleColor.OTHER.getColorName()) ? "" :
                                carryoutOptionsData.getVehicleColor();
                vehicleModel = carryoutOptionsData.getVehicleMake();
                vehicleInfo.setText(vehicleColor + " " + vehicleModel);
                vehicleType = carryoutOptionsData.getVehicleType();
                // Runs only when vehicle details arrived, meaning a vehicle-based option such as
                // curbside was picked.
                presenter.clearSelectedPaymentIfCashForCurbside();
            } else {
                vehicleInfo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the option text unchanged unless it equals the curbside name, in which case it
     * formats the driver note with the Leanplum note code. A vehicle type of Truck with color Red
     * gives Truck: Red as the second argument, while a null, empty or OTHER type adds no prefix.
     */
    @Override public String getCarryoutOptions() {
        String convertCurbSide = "";
        String carryOutAlternativeOption = selectedCarryoutOption.getText().toString();
        String vehicleTypeFormated =
                vehicleType != null && !vehicleType.isEmpty() && !vehicleType.equals(
                        VehicleType.OTHER.getVehicleName())
                        ? vehicleType + ": " : "";
        if (carryOutAlternativeOption.equals(CarryoutOptionsType.CURBSIDE.getOptionName())) {
            convertCurbSide = getString(R.string.curbside_driver_notes,
                    LeanplumVariables.touchlessCurbsideNoteCode, vehicleTypeFormated +
                            vehicleColor, vehicleModel);
        } else {
            return carryOutAlternativeOption;
        }
        return convertCurbSide;
    }

    /**
     * Reverses the storage rule in showCarryoutOptions: for curbside an empty color is sent back
     * as OTHER's name, so the options screen sees the original selection.
     */
    private void startCarryOutOptionsActivity() {
        String carryoutOptions = this.selectedCarryoutOption.getText().toString();
        String vehicleColor = this.vehicleColor;
        if (carryoutOptions.equals(CarryoutOptionsType.CURBSIDE.getOptionName())) {
            vehicleColor = this.vehicleColor.isEmpty() ?
                    VehicleColor.OTHER.getColorName() :
                    this.vehicleColor;
        }

        CarryoutOptionsData carryoutOptionsData =
                new CarryoutOptionsData(carryoutOptions, vehicleColor, vehicleModel, vehicleType);
        Intent intent = new Intent(this, CarryoutOptionsActivity.class);
        intent.putExtra("carryout_options", carryoutOptionsData);
        // The result returns to showCarryoutOptions through onActivityResult.
        startActivityForResult(intent, CheckoutContract.CARRYOUT_OPTIONS_REQUEST_CODE);
    }

    @Override public void showNoContactDeliveryDialog() {
        // The message text comes from a Leanplum variable instead of a string resource.
        userNotifier.notifyUserPersistentWhiteDialog(this.getBaseContext(),
                this.getSupportFragmentManager(),
                this.getString(R.string.ncd_entry_dialog_title),
                LeanplumVariables.noContactDeliveryEntryDialogMessage,
                this.getString(R.string.ncd_entry_alert_yes_btn_text));
    }

    @Override public void showNoContactDeliveryOptOutDialog() {
        userNotifier.notifyUserPersistentWhiteDialog(this.getBaseContext(),
                this.getSupportFragmentManager(),
                this.getString(R.string.ncd_opt_out_dialog_title),
                this.getString(R.string.ncd_opt_out_dialog_message),
                this.getString(R.string.ncd_opt_out_positive_btn_text),
                this.getString(R.string.ncd_opt_out_negative_btn_text),
                () -> presenter.confirmNoContactOptOut());
    }

    @Override public void showPaymentSelector(int storeId, boolean isCurbsideEligible) {
        String carryOutOption = selectedCarryoutOption.getText().toString();
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("PAY_WITH_TOUCHLESS_INVALID_PAYMENTS",
                OrderDetailsFragment.touchlessInvalidPaymentMethods);
        // Curbside is flagged only when the store is eligible, the displayed option equals the
        // curbside name and the order is carryout.
        bundle.putBoolean("IS_DELIVERY_TYPE_CURBSIDE",
                isCurbsideEligible
                        && carryOutOption.equals(CarryoutOptionsType.CURBSIDE.getOptionName())
                        &&
                        presenter.getOrderType() == OrderType.CARRYOUT);
        // No-contact is flagged only when the feature is on for this store, the order is delivery
        // and the presenter reports no-contact as selected.
        bundle.putBoolean("IS_DELIVERY_TYPE_NO_CONTACT",
                Feature.INSTANCE.isNoContactDeliveryEnabled(storeId)
                        && presenter.getOrderType() == OrderType.DELIVERY
                        && presenter.isNoContactDeliverySelected());
        PaymentSelectorBottomSheet paymentSelectorBottomSheet = PaymentSelectorBottomSheet
                .newInstance();
        paymentSelectorBottomSheet.setArguments(bundle);
        paymentSelectorBottomSheet.show(getSupportFragmentManager());
    }
}
