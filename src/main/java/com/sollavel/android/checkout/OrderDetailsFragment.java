/*
 * Shows the checkout order-details section (plan-ahead date and time, driver notes, no-contact
 * delivery) and sends user actions to the injected presenter. The presenter drives the screen back
 * through the OrderDetailsContract.View methods implemented here. Views are bound from the layout
 * inflated in onCreateView, and click listeners are attached in onViewCreated. Plan-ahead runs in
 * a loop: the date button asks the presenter to open a picker, showDatePicker shows it with this
 * fragment as listener, and onDateSet returns the date to the presenter, which then pushes times
 * back through setPlanAheadAvailableTimes. The no-contact checkbox toggles legal text and can open
 * a payment selector whose result comes back through onActivityResult.
 */
package com.sollavel.android.checkout;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.checkout.payment.PaymentSelectorBottomSheet;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.mvp.MvpViewFragment;
import com.sollavel.android.payment.PaymentType;
import com.sollavel.android.views.CustomFontCheckBox;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.CustomTextViewHelper;
import com.sollavel.android.views.FirstErrorHighlighter;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.SollaVelSpinnerAdapter;
import com.sollavel.android.views.models.LocalTimeSpinnerItem;
import com.sollavel.android.views.notifier.DialogAssistant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class OrderDetailsFragment extends MvpViewFragment<OrderDetailsContract.Presenter> implements
        DatePickerDialog.OnDateSetListener, OrderDetailsContract.View {

    /**
     * Category ids of cash and check. The same static list fills the payment selector's arguments
     * and is returned by getInvalidPaymentMethodsForNoContactDelivery.
     */
    public static ArrayList<Integer> touchlessInvalidPaymentMethods = new ArrayList<Integer>(Arrays.asList(PaymentType.CASH.getCategoryId(), PaymentType.CHECK.getCategoryId()));

    /**
     * Kept so onPause can dismiss a dialog that is still open. It is null until showDatePicker
     * runs and is replaced on each call.
     */
    private DatePickerDialog datePicker;

    @BindView(R.id.order_details_root)
    View orderDetailsRoot;

    @BindView(R.id.driver_notes_layout)
    TextInputLayout driverNotesLayout;

    @BindView(R.id.driver_notes_edit)
    CustomFontEditText driverNotesEditText;

    @BindView(R.id.plan_ahead_ordering_card)
    View planAheadOrderContainer;

    @BindView(R.id.store_opens_container)
    View storeOpensContainer;

    @BindView(R.id.store_opens_message)
    TextView storeOpensMessage;

    @BindView(R.id.plan_ahead_ordering_radio_group)
    RadioGroup planAheadRadioGroup;

    @BindView(R.id.order_for_now_button)
    Button orderForNow;

    @BindView(R.id.order_for_later_button)
    RadioButton orderForLater;

    @BindView(R.id.order_later_date_picker_button)
    TextView orderLaterDateSelectorButton;

    @BindView(R.id.order_later_time_picker_dropdown)
    Spinner orderLaterTimePickerDropdown;

    @BindView(R.id.order_for_later_widgets_container)
    View orderForLaterOptionsContainer;

    @BindView(R.id.plan_ahead_date_error)
    TextView planAheadDateError;

    @BindView(R.id.plan_ahead_time_error)
    TextView planAheadTimeError;

    @BindView(R.id.order_type)
    ImageView orderTypeImageView;

    @BindView(R.id.plan_ahead_message)
    TextView planAheadMessage;

    @BindView(R.id.driver_notes_card)
    View driverNotesCard;

    @BindView(R.id.noContactToggle)
    CustomFontCheckBox noContactCheckbox;

    @BindView(R.id.noContactToggle_legal)
    CustomFontTextView noContactCheckboxLegal;

    @Inject
    OrderDetailsContract.Presenter presenter;

    @Inject
    FirstErrorHighlighter firstErrorHighlighter;

    @Inject
    DialogAssistant dialogAssistant;

    @Inject
    KeyboardController keyboardController;

    @Override
    public void inject() {
        // Fills the @Inject fields below through the component returned by getInjector; presenter
        // must be set before any listener wired in onViewCreated fires.
        getInjector().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view returned by the base call is ignored; the fragment always uses its own inflated
        // layout.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_checkout_order_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        driverNotesLayout.setErrorEnabled(false);
        CustomTextViewHelper.setFont(planAheadRadioGroup, CustomTextViewHelper.Font.ROBOTO);

        // Clicks only notify the presenter; the later-options container changes visibility only
        // when the presenter calls showOrderForNow or showOrderForLater.
        orderForNow.setOnClickListener(v -> presenter.orderingForNow());
        orderForLater.setOnClickListener(v -> {
            presenter.orderingForLater();
        });
        orderLaterDateSelectorButton.setOnClickListener(v -> {
            presenter.dateSelectorClicked();
        });
    }

    @Override
    public OrderDetailsContract.Presenter retrieveAssociatedPresenterInstance() {
        return presenter;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // month is passed on as DatePicker reports it, which is zero-based (January is 0), so the
        // presenter must handle that offset.
        presenter.planAheadOrderDateSelected(year, month, dayOfMonth);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses a picker still showing so it does not outlive the fragment's window; the user
        // must reopen it after resuming.
        if (datePicker != null) {
            datePicker.dismiss();
        }
    }

    @Override
    public void hideOrderDetails() {
        orderDetailsRoot.setVisibility(View.GONE);
    }

    @Override
    public void selectOrderForLater() {
        orderForLater.setChecked(true);
    }

    @Override
    public void setDriverNotes(String driverNotes) {
        driverNotesEditText.setText(driverNotes);
    }

    @Override
    public void setOrderDetailsEnabled(boolean isEnabled) {
        // Only the four plan-ahead controls are toggled; driver notes and the no-contact checkbox
        // keep their state.
        orderForNow.setEnabled(isEnabled);
        orderForLater.setEnabled(isEnabled);
        orderLaterTimePickerDropdown.setEnabled(isEnabled);
        orderLaterDateSelectorButton.setEnabled(isEnabled);
    }

    @Override
    public void showOrderForNow() {
        orderForLaterOptionsContainer.setVisibility(View.GONE);
    }

    @Override
    public void showOrderForLater() {
        orderForLaterOptionsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void focusSection() {
        // The cast assumes the host is CheckoutActivity, whose scrollView is used to bring this
        // section into view. Another host type throws ClassCastException, and a detached fragment
        // does nothing.
        CheckoutActivity activity = (CheckoutActivity) getActivity();
        if (activity != null) {
            keyboardController.hide(activity);
            firstErrorHighlighter.scrollTo(activity.scrollView, orderDetailsRoot);
        }
    }

    @Override
    public void setNoAvailablePlanAheadTimes() {
        // An empty adapter drops any earlier times so no stale selection remains; the message goes
        // into the date error slot, not the time one.
        orderLaterTimePickerDropdown.setAdapter(createSpinnerAdapter(Collections.emptyList()));
        orderLaterTimePickerDropdown.setVisibility(View.INVISIBLE);
        planAheadDateError.setText(R.string.no_times_available);
        planAheadDateError.setVisibility(View.VISIBLE);
        focusSection();
    }

    @Override
    public void setPlanAheadAvailableTimes(List<LocalTimeSpinnerItem> availableTimes, LocalTimeSpinnerItem initialTimeIfOnSameDay) {
        SollaVelSpinnerAdapter<LocalTimeSpinnerItem> spinnerAdapter
                = createSpinnerAdapter(availableTimes);
        orderLaterTimePickerDropdown.setAdapter(spinnerAdapter);

        orderLaterTimePickerDropdown.setVisibility(View.VISIBLE);
        orderLaterTimePickerDropdown.setSelection(spinnerAdapter.getPosition(initialTimeIfOnSameDay));
        // The listener is attached after setSelection and replaces any listener from an earlier
        // call, so it always reads from the current adapter.
        orderLaterTimePickerDropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LocalTimeSpinnerItem localTime = spinnerAdapter.getItem(position);
                // Entries with no time (a null item or a null get()) are not reported, but the
                // time error is still cleared.
                if (localTime != null && localTime.get() != null) {
                    presenter.planAheadOrderTimeSelected(localTime);
                }
                planAheadTimeError.setVisibility(View.INVISIBLE);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        planAheadTimeError.setVisibility(View.INVISIBLE);
    }

    private SollaVelSpinnerAdapter<LocalTimeSpinnerItem> createSpinnerAdapter(List<LocalTimeSpinnerItem> availableTimes) {
        // Uses the bold item layouts; promptUserForPlanAheadDate builds its empty adapter with the
        // two-argument constructor instead.
        return new SollaVelSpinnerAdapter<>(getContext(), availableTimes,
                R.layout.spinner_bold_item, R.layout.spinner_bold_popup_item);
    }

    @Override
    public void showDatePicker(DateTime earliestSelectableDate, DateTime latestSelectableDate, DateTime selectedPlanAheadDate) {
        // Passing this as the listener routes the chosen date to onDateSet; the dialog is stored
        // so onPause can dismiss it.
        datePicker = dialogAssistant.getDatePicker(getContext(), earliestSelectableDate, latestSelectableDate, selectedPlanAheadDate, this);
        datePicker.show();
    }

    @Override
    public void setPlanAheadOrderDate(DateTime orderDate) {
        // Formats with the pattern in R.string.month_day_format through
        // DateTime.toString(pattern); a chosen date also hides any date error.
        orderLaterDateSelectorButton.setText(orderDate.toString(getString(R.string.month_day_format)));
        planAheadDateError.setVisibility(View.INVISIBLE);
    }

    @Override
    public void promptUserForPlanAheadDate() {
        orderLaterDateSelectorButton.setText(R.string.choose_date);
        // Empties the time list until a date is picked, so no time can stay selected for a date
        // that is not set.
        orderLaterTimePickerDropdown.setAdapter(new SollaVelSpinnerAdapter<>(getContext(), Collections.<LocalTimeSpinnerItem>emptyList()));
        orderLaterTimePickerDropdown.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showDateError() {
        planAheadDateError.setText(R.string.plan_ahead_no_date_error);
        planAheadDateError.setVisibility(View.VISIBLE);
        focusSection();
    }

    @Override
    public void showTimeError() {
        // A visible date error takes precedence: the time error is shown only when no date error
        // is showing, so at most one message and one scroll happen.
        if (planAheadDateError.getVisibility() != View.VISIBLE) {
            planAheadTimeError.setText(R.string.plan_ahead_no_time_error);
            planAheadTimeError.setVisibility(View.VISIBLE);
            focusSection();
        }
    }

    @Override
    public void setPlanAheadToOnlyAllowOrderLater(String orderAheadTime, String orderAheadDay, OrderType orderType) {
        storeOpensContainer.setVisibility(View.VISIBLE);
        storeOpensMessage.setText(getString(R.string.store_opens_message, orderAheadTime, orderAheadDay));

        // performClick checks the radio button and runs its click listener, which calls
        // presenter.orderingForLater. The call two lines below calls it again, so the presenter
        // must accept repeated calls.
        orderForLater.performClick();
        orderForNow.setEnabled(false);
        presenter.orderingForLater();

        // Only delivery swaps the order-type icon; other types keep the drawable from the layout.
        if (orderType == OrderType.DELIVERY) {
            InstrumentInjector.Resources_setImageResource(orderTypeImageView, R.drawable.delivery_small_red);
        }
    }

    @Override
    public void clearErrorMessages() {
        planAheadDateError.setText("");
        planAheadTimeError.setText("");

        planAheadDateError.setVisibility(View.INVISIBLE);
        planAheadTimeError.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showPlanAheadOrder() {
        planAheadOrderContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePlanAheadOrder() {
        planAheadOrderContainer.setVisibility(View.GONE);
    }

    @Override
    public void showDriverNotesCard() {
        driverNotesCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDriverNotesCard() {
        driverNotesCard.setVisibility(View.GONE);
    }

    @Override
    public void showNoContactLegal() {
        noContactCheckboxLegal.setVisibility(View.VISIBLE);
        // Reapplies the note length limit and moves the cursor to the end; see resetDriverNote.
        resetDriverNote();
    }

    @Override
    public void hideNoContactLegal() {
        noContactCheckboxLegal.setVisibility(View.GONE);
        resetDriverNote();
    }

    @Override
    public void setNoContactDeliveryStatus(boolean isChecked) {
        resetDriverNote();
        // The listener is removed while setting the state, so the setChecked call made here is not
        // reported to presenter.onCheckedChanged. It is reattached afterwards for user taps.
        noContactCheckbox.setOnCheckedChangeListener(null);
        noContactCheckbox.setChecked(isChecked);
        noContactCheckboxLegal.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        noContactCheckbox.setOnCheckedChangeListener((v, isPlanAheadSelected) -> presenter.onCheckedChanged(isPlanAheadSelected));
    }

    @Override
    public void setNoContactSectionVisibility(boolean noContactSectionVisibility) {
        if (noContactSectionVisibility) {
            // Both branches apply the same length limit from
            // LeanplumVariables.deliveryDriverNoteLength.
            driverNotesEditText.setEditTextMaxLength(LeanplumVariables.deliveryDriverNoteLength);
            noContactCheckbox.setVisibility(View.VISIBLE);
            // Applies the configured default through setNoContactDeliveryStatus, so the presenter
            // is not told about this default.
            setNoContactDeliveryStatus(LeanplumVariables.enableNoContactDeliveryByDefault);
            noContactCheckbox.setText(R.string.leave_it_at_my_door);
            noContactCheckboxLegal.setText(LeanplumVariables.touchlessDeliveryLegal);
        } else {
            driverNotesEditText.setEditTextMaxLength(LeanplumVariables.deliveryDriverNoteLength);
            noContactCheckbox.setVisibility(View.GONE);
            noContactCheckboxLegal.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPlanAheadOrderMessage(String restaurantTimezoneTime, int daysAhead) {
        String orderMessage;
        // Zero days uses its own string. Otherwise the plural form is chosen by daysAhead (in
        // English, 1 picks the one form and 3 the other form), and daysAhead is also the second
        // format argument.
        if (daysAhead == 0) {
            orderMessage = getResources().getString(R.string.plan_ahead_zero_day, restaurantTimezoneTime);
        } else {
            orderMessage = getResources().getQuantityString(R.plurals.plan_ahead_message, daysAhead,
                    restaurantTimezoneTime, daysAhead);
        }

        planAheadMessage.setText(orderMessage);
    }

    @Override
    public String getDriverNotes() {
        // Returns "" rather than null when the field has no Editable.
        return driverNotesEditText.getText() != null ? driverNotesEditText.getText().toString() : "";
    }

    @Override
    public Boolean isNoContactDeliverySelected() {
        return noContactCheckbox.isChecked();
    }

    @Override
    public ArrayList<Integer> getInvalidPaymentMethodsForNoContactDelivery() {
        return touchlessInvalidPaymentMethods;
    }

    @Override
    public void pickNoContactSupportedPaymentMode() {
        Bundle bundle = new Bundle();
        // Arguments for the payment selector: the excluded payment category ids and a flag marking
        // a no-contact delivery.
        bundle.putIntegerArrayList("PAY_WITH_TOUCHLESS_INVALID_PAYMENTS", touchlessInvalidPaymentMethods);
        bundle.putBoolean("IS_DELIVERY_TYPE_NO_CONTACT", true);
        // Request code 500 must match the check in onActivityResult; setTargetFragment routes the
        // selector's result back to this fragment.
        final int requestCode = 500;
        PaymentSelectorBottomSheet paymentSelectorBottomSheet = PaymentSelectorBottomSheet.newInstance();
        paymentSelectorBottomSheet.setTargetFragment(this, requestCode);
        paymentSelectorBottomSheet.setArguments(bundle);
        // When the fragment is detached, the sheet is built but never shown.
        if (getActivity() != null) {
            paymentSelectorBottomSheet.show(getActivity().getSupportFragmentManager());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 500 turns no-contact on. Cancellation or other codes leave
        // the checkbox as it was.
        if (requestCode == 500 && resultCode == Activity.RESULT_OK) {
            setNoContactDeliveryStatus(true);
        }
    }

    private void resetDriverNote() {
        // After the limit is set, the existing note is written back into the field and the cursor
        // is moved to its end; a null Editable skips both steps.
        driverNotesEditText.setEditTextMaxLength(LeanplumVariables.deliveryDriverNoteLength);
        if (driverNotesEditText.getText() != null) {
            driverNotesEditText.setText(driverNotesEditText.getText());
            driverNotesEditText.setSelection(driverNotesEditText.getText().length());
        }
    }
}
