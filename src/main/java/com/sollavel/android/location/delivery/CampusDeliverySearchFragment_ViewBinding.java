/*
 * Binds the fragment's view fields for ButterKnife: the constructor finds each required view by id
 * in the source view and stores it on the fragment. unbind sets the same fields to null and drops
 * the target reference. A second unbind therefore throws instead of failing silently.
 */
package com.sollavel.android.location.delivery;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.LabeledSpinner;

public class CampusDeliverySearchFragment_ViewBinding implements Unbinder {
  private CampusDeliverySearchFragment target;

  @UiThread
  public CampusDeliverySearchFragment_ViewBinding(CampusDeliverySearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong class. The
    // quoted field name appears in that error message.
    target.territorySpinner = Utils.findRequiredViewAsType(source, R.id.territory_spinner, "field 'territorySpinner'", LabeledSpinner.class);
    target.campusSpinner = Utils.findRequiredViewAsType(source, R.id.campus_spinner, "field 'campusSpinner'", LabeledSpinner.class);
    target.buildingSpinner = Utils.findRequiredViewAsType(source, R.id.building_spinner, "field 'buildingSpinner'", LabeledSpinner.class);
    target.buildingNumberContainer = Utils.findRequiredView(source, R.id.building_number_container, "field 'buildingNumberContainer'");
    target.buildingNumber = Utils.findRequiredViewAsType(source, R.id.building_number, "field 'buildingNumber'", EditText.class);
    target.roomEditText = Utils.findRequiredViewAsType(source, R.id.room_number, "field 'roomEditText'", EditText.class);
    target.suggestCampusLayout = Utils.findRequiredView(source, R.id.suggest_campus_layout, "field 'suggestCampusLayout'");
    target.suggestItHere = Utils.findRequiredView(source, R.id.suggest_it_here, "field 'suggestItHere'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CampusDeliverySearchFragment target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.territorySpinner = null;
    target.campusSpinner = null;
    target.buildingSpinner = null;
    target.buildingNumberContainer = null;
    target.buildingNumber = null;
    target.roomEditText = null;
    target.suggestCampusLayout = null;
    target.suggestItHere = null;
  }
}
