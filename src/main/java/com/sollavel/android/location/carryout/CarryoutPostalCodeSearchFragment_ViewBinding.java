/*
 * ButterKnife binding for CarryoutPostalCodeSearchFragment. The constructor looks up each
 * annotated view by id in the inflated layout and assigns it to the fragment's field, and unbind
 * sets those fields back to null. Every lookup is required, so a missing id or a view of another
 * type fails at binding time rather than later.
 */
package com.sollavel.android.location.carryout;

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
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.LabeledSpinner;

public class CarryoutPostalCodeSearchFragment_ViewBinding implements Unbinder {
  private CarryoutPostalCodeSearchFragment target;

  @UiThread
  public CarryoutPostalCodeSearchFragment_ViewBinding(CarryoutPostalCodeSearchFragment target,
      View source) {
    this.target = target;

    // The quoted field name appears in the error message when the lookup fails.
    target.switcher = Utils.findRequiredViewAsType(source, R.id.better_switcher, "field 'switcher'", BetterViewSwitcher.class);
    target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.country_spinner, "field 'countrySpinner'", LabeledSpinner.class);
    target.postalCodeLabel = Utils.findRequiredViewAsType(source, R.id.postal_code_label, "field 'postalCodeLabel'", TextView.class);
    target.postalCodeInputLayout = Utils.findRequiredViewAsType(source, R.id.postal_code_input_layout, "field 'postalCodeInputLayout'", TextInputLayout.class);
    target.postalCodeEditText = Utils.findRequiredViewAsType(source, R.id.postal_code_entry, "field 'postalCodeEditText'", EditText.class);
    target.dontKnowZipButton = Utils.findRequiredViewAsType(source, R.id.dont_know_zip_button, "field 'dontKnowZipButton'", Button.class);
    target.findStoreButton = Utils.findRequiredViewAsType(source, R.id.find_store_button, "field 'findStoreButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarryoutPostalCodeSearchFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first one cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as unbound from this point on.
    this.target = null;

    target.switcher = null;
    target.countrySpinner = null;
    target.postalCodeLabel = null;
    target.postalCodeInputLayout = null;
    target.postalCodeEditText = null;
    target.dontKnowZipButton = null;
    target.findStoreButton = null;
  }
}
