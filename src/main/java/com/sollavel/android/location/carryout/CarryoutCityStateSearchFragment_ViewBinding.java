/*
 * Butter Knife binding that, in its constructor, looks up each annotated view in the inflated
 * layout and assigns it to the fragment's field, and in unbind clears those fields again. It keeps
 * the target so unbind can run exactly once.
 */
package com.sollavel.android.location.carryout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.LabeledSpinner;

public class CarryoutCityStateSearchFragment_ViewBinding implements Unbinder {
  private CarryoutCityStateSearchFragment target;

  /**
   * findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
   * type, so a layout without one of these ids fails here rather than later on a null field.
   */
  @UiThread
  public CarryoutCityStateSearchFragment_ViewBinding(CarryoutCityStateSearchFragment target,
      View source) {
    this.target = target;

    target.switcher = Utils.findRequiredViewAsType(source, R.id.better_switcher, "field 'switcher'", BetterViewSwitcher.class);
    target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.country_spinner, "field 'countrySpinner'", LabeledSpinner.class);
    target.territorySpinner = Utils.findRequiredViewAsType(source, R.id.territory_spinner, "field 'territorySpinner'", LabeledSpinner.class);
    target.findStoreButton = Utils.findRequiredViewAsType(source, R.id.find_store_button, "field 'findStoreButton'", Button.class);
    target.cityEditText = Utils.findRequiredViewAsType(source, R.id.city, "field 'cityEditText'", EditText.class);
    target.cityInputLayout = Utils.findRequiredViewAsType(source, R.id.city_input_layout, "field 'cityInputLayout'", TextInputLayout.class);
  }

  /**
   * A second call finds target already null and throws; nulling the fields stops the fragment from
   * holding onto views that have been torn down.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarryoutCityStateSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.switcher = null;
    target.countrySpinner = null;
    target.territorySpinner = null;
    target.findStoreButton = null;
    target.cityEditText = null;
    target.cityInputLayout = null;
  }
}
