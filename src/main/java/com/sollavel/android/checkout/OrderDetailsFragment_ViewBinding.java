/*
 * ButterKnife binding that looks up each view in the fragment's inflated layout by id and assigns
 * it to the matching @BindView field, then clears those fields on unbind. findRequiredView and
 * findRequiredViewAsType throw when an id is missing or the view has another type, naming the
 * quoted field in the message. A layout change that drops or retypes a view therefore fails at
 * bind time rather than later. Bound views stay set until unbind, which may run only once.
 */
package com.sollavel.android.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontCheckBox;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.CustomFontTextView;

public class OrderDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null so a second call can be detected.
   */
  private OrderDetailsFragment target;

  /**
   * Must run on the UI thread with the inflated root as source, since every id is looked up inside
   * that view.
   */
  @UiThread
  public OrderDetailsFragment_ViewBinding(OrderDetailsFragment target, View source) {
    this.target = target;

    // Plain View fields use findRequiredView; the typed fields use findRequiredViewAsType, which
    // also checks the class.
    target.orderDetailsRoot = Utils.findRequiredView(source, R.id.order_details_root, "field 'orderDetailsRoot'");
    target.driverNotesLayout = Utils.findRequiredViewAsType(source, R.id.driver_notes_layout, "field 'driverNotesLayout'", TextInputLayout.class);
    target.driverNotesEditText = Utils.findRequiredViewAsType(source, R.id.driver_notes_edit, "field 'driverNotesEditText'", CustomFontEditText.class);
    target.planAheadOrderContainer = Utils.findRequiredView(source, R.id.plan_ahead_ordering_card, "field 'planAheadOrderContainer'");
    target.storeOpensContainer = Utils.findRequiredView(source, R.id.store_opens_container, "field 'storeOpensContainer'");
    target.storeOpensMessage = Utils.findRequiredViewAsType(source, R.id.store_opens_message, "field 'storeOpensMessage'", TextView.class);
    target.planAheadRadioGroup = Utils.findRequiredViewAsType(source, R.id.plan_ahead_ordering_radio_group, "field 'planAheadRadioGroup'", RadioGroup.class);
    target.orderForNow = Utils.findRequiredViewAsType(source, R.id.order_for_now_button, "field 'orderForNow'", Button.class);
    target.orderForLater = Utils.findRequiredViewAsType(source, R.id.order_for_later_button, "field 'orderForLater'", RadioButton.class);
    target.orderLaterDateSelectorButton = Utils.findRequiredViewAsType(source, R.id.order_later_date_picker_button, "field 'orderLaterDateSelectorButton'", TextView.class);
    target.orderLaterTimePickerDropdown = Utils.findRequiredViewAsType(source, R.id.order_later_time_picker_dropdown, "field 'orderLaterTimePickerDropdown'", Spinner.class);
    target.orderForLaterOptionsContainer = Utils.findRequiredView(source, R.id.order_for_later_widgets_container, "field 'orderForLaterOptionsContainer'");
    target.planAheadDateError = Utils.findRequiredViewAsType(source, R.id.plan_ahead_date_error, "field 'planAheadDateError'", TextView.class);
    target.planAheadTimeError = Utils.findRequiredViewAsType(source, R.id.plan_ahead_time_error, "field 'planAheadTimeError'", TextView.class);
    target.orderTypeImageView = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderTypeImageView'", ImageView.class);
    target.planAheadMessage = Utils.findRequiredViewAsType(source, R.id.plan_ahead_message, "field 'planAheadMessage'", TextView.class);
    target.driverNotesCard = Utils.findRequiredView(source, R.id.driver_notes_card, "field 'driverNotesCard'");
    target.noContactCheckbox = Utils.findRequiredViewAsType(source, R.id.noContactToggle, "field 'noContactCheckbox'", CustomFontCheckBox.class);
    target.noContactCheckboxLegal = Utils.findRequiredViewAsType(source, R.id.noContactToggle_legal, "field 'noContactCheckboxLegal'", CustomFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsFragment target = this.target;
    // A second unbind throws IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops references to the view tree. Any fragment method that touches
    // these views after this point would throw NullPointerException.
    target.orderDetailsRoot = null;
    target.driverNotesLayout = null;
    target.driverNotesEditText = null;
    target.planAheadOrderContainer = null;
    target.storeOpensContainer = null;
    target.storeOpensMessage = null;
    target.planAheadRadioGroup = null;
    target.orderForNow = null;
    target.orderForLater = null;
    target.orderLaterDateSelectorButton = null;
    target.orderLaterTimePickerDropdown = null;
    target.orderForLaterOptionsContainer = null;
    target.planAheadDateError = null;
    target.planAheadTimeError = null;
    target.orderTypeImageView = null;
    target.planAheadMessage = null;
    target.driverNotesCard = null;
    target.noContactCheckbox = null;
    target.noContactCheckboxLegal = null;
  }
}
