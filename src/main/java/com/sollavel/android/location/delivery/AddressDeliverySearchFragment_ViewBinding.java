/*
 * Connects an AddressDeliverySearchFragment's view fields to an inflated view tree and later
 * disconnects them. The constructor looks up each of the sixteen ids under the given root and
 * stores each view in its matching package-private field. unbind nulls those same fields and drops
 * the fragment reference, so each binding can be unbound only once.
 */
package com.sollavel.android.location.delivery;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.AutoCompleteEditText;
import com.sollavel.android.views.LabeledSpinner;

public class AddressDeliverySearchFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to detect a second call.
   */
  private AddressDeliverySearchFragment target;

  /**
   * Must run on the UI thread, after the layout containing every one of these ids has been
   * inflated. A missing id, or a view of the wrong class, makes the lookup throw, with the quoted
   * field description in the message.
   */
  @UiThread
  public AddressDeliverySearchFragment_ViewBinding(AddressDeliverySearchFragment target,
      View source) {
    this.target = target;

    target.streetInputLayout = Utils.findRequiredViewAsType(source, R.id.street_address_input_layout, "field 'streetInputLayout'", TextInputLayout.class);
    target.streetAutoComplete = Utils.findRequiredViewAsType(source, R.id.street_address_entry, "field 'streetAutoComplete'", AutoCompleteEditText.class);
    target.addressLineTwoTypeSpinner = Utils.findRequiredViewAsType(source, R.id.address_line_two_type_spinner, "field 'addressLineTwoTypeSpinner'", LabeledSpinner.class);
    target.addressLineTwoNumberInputLayout = Utils.findRequiredViewAsType(source, R.id.address_line_two_number_input_layout, "field 'addressLineTwoNumberInputLayout'", TextInputLayout.class);
    target.addressLineTwoNumber = Utils.findRequiredViewAsType(source, R.id.address_line_two_number, "field 'addressLineTwoNumber'", EditText.class);
    target.postalCodeInputLayout = Utils.findRequiredViewAsType(source, R.id.postal_code_input_layout, "field 'postalCodeInputLayout'", TextInputLayout.class);
    target.postalCodeEntryLabel = Utils.findRequiredViewAsType(source, R.id.postal_code_label, "field 'postalCodeEntryLabel'", TextView.class);
    target.postalCodeEntry = Utils.findRequiredViewAsType(source, R.id.postal_code_entry, "field 'postalCodeEntry'", EditText.class);
    // The two containers are typed as plain View, so they are looked up without a class check.
    target.postalCodeContainer = Utils.findRequiredView(source, R.id.postal_code_container, "field 'postalCodeContainer'");
    target.cityStateContainer = Utils.findRequiredView(source, R.id.city_state_container, "field 'cityStateContainer'");
    target.dontKnowZipButton = Utils.findRequiredViewAsType(source, R.id.dont_know_zip_button, "field 'dontKnowZipButton'", Button.class);
    target.enterZipButton = Utils.findRequiredViewAsType(source, R.id.enter_zip_button, "field 'enterZipButton'", Button.class);
    target.territorySpinner = Utils.findRequiredViewAsType(source, R.id.territory_spinner, "field 'territorySpinner'", LabeledSpinner.class);
    target.cityInputLayout = Utils.findRequiredViewAsType(source, R.id.city_input_layout, "field 'cityInputLayout'", TextInputLayout.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", EditText.class);
    target.deliveryMessage = Utils.findRequiredViewAsType(source, R.id.delivery_message, "field 'deliveryMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressDeliverySearchFragment target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here every bound field is null. Code that may still run afterwards, such as the
    // fragment's delayed street callback, must check for null before use.
    target.streetInputLayout = null;
    target.streetAutoComplete = null;
    target.addressLineTwoTypeSpinner = null;
    target.addressLineTwoNumberInputLayout = null;
    target.addressLineTwoNumber = null;
    target.postalCodeInputLayout = null;
    target.postalCodeEntryLabel = null;
    target.postalCodeEntry = null;
    target.postalCodeContainer = null;
    target.cityStateContainer = null;
    target.dontKnowZipButton = null;
    target.enterZipButton = null;
    target.territorySpinner = null;
    target.cityInputLayout = null;
    target.city = null;
    target.deliveryMessage = null;
  }
}
