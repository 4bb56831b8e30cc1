/*
 * Connects the carryout zip-code search fragment to its country spinner, postal-code input layout
 * and field, search button, don't-know-zip text and view switcher, each looked up under the given
 * root view. Fields are set one by one in the constructor, so a failing lookup leaves the later
 * ones null; unbind clears all six and must be called at most once.
 */
package com.sollavel.android.location.storesearch.carryout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.LabeledSpinner;

public final class CarryoutZipCodeSearchFragment_ViewBinding implements Unbinder {
  private CarryoutZipCodeSearchFragment target;

  @UiThread
  public CarryoutZipCodeSearchFragment_ViewBinding(CarryoutZipCodeSearchFragment target,
      View source) {
    this.target = target;

    target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.country_spinner, "field 'countrySpinner'", LabeledSpinner.class);
    // The input layout and the edit text come from separate ids, and each is checked on its own.
    target.postalCodeInputLayout = Utils.findRequiredViewAsType(source, R.id.postal_code_input_layout, "field 'postalCodeInputLayout'", TextInputLayout.class);
    target.postalCodeEditText = Utils.findRequiredViewAsType(source, R.id.postal_code_entry, "field 'postalCodeEditText'", EditText.class);
    target.searchStoreButton = Utils.findRequiredViewAsType(source, R.id.search_store_button, "field 'searchStoreButton'", Button.class);
    target.dontKnowZipButton = Utils.findRequiredViewAsType(source, R.id.dont_know_zip_button, "field 'dontKnowZipButton'", TextView.class);
    target.switcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'switcher'", BetterViewSwitcher.class);
  }

  @Override
  public void unbind() {
    CarryoutZipCodeSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releases the fragment reference first so this binding no longer keeps it reachable.
    this.target = null;

    target.countrySpinner = null;
    target.postalCodeInputLayout = null;
    target.postalCodeEditText = null;
    target.searchStoreButton = null;
    target.dontKnowZipButton = null;
    target.switcher = null;
  }
}
