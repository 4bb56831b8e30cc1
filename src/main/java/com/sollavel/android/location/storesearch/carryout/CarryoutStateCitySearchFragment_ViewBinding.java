/*
 * Attaches the carryout state-and-city search fragment to its country and territory spinners, city
 * field and its input layout, zip-code switch text, search button and view switcher, all resolved
 * under one root view. The fields are filled in the order listed and stay set until unbind nulls
 * each of them; binding needs the inflated layout, and unbind works only once.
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

public final class CarryoutStateCitySearchFragment_ViewBinding implements Unbinder {
  private CarryoutStateCitySearchFragment target;

  @UiThread
  public CarryoutStateCitySearchFragment_ViewBinding(CarryoutStateCitySearchFragment target,
      View source) {
    this.target = target;

    target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.country_spinner, "field 'countrySpinner'", LabeledSpinner.class);
    target.territorySpinner = Utils.findRequiredViewAsType(source, R.id.territory_spinner, "field 'territorySpinner'", LabeledSpinner.class);
    target.cityEditText = Utils.findRequiredViewAsType(source, R.id.city, "field 'cityEditText'", EditText.class);
    target.cityInputLayout = Utils.findRequiredViewAsType(source, R.id.city_input_layout, "field 'cityInputLayout'", TextInputLayout.class);
    // Although the field is named as a button, it is looked up as a TextView, so any TextView
    // subclass in the layout satisfies the cast.
    target.enterZipCodeButton = Utils.findRequiredViewAsType(source, R.id.enter_zip_code_button, "field 'enterZipCodeButton'", TextView.class);
    target.searchStoreButton = Utils.findRequiredViewAsType(source, R.id.search_store_button, "field 'searchStoreButton'", Button.class);
    target.switcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'switcher'", BetterViewSwitcher.class);
  }

  @Override
  public void unbind() {
    CarryoutStateCitySearchFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and the exception reports
    // that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countrySpinner = null;
    target.territorySpinner = null;
    target.cityEditText = null;
    target.cityInputLayout = null;
    target.enterZipCodeButton = null;
    target.searchStoreButton = null;
    target.switcher = null;
  }
}
