/*
 * Connects the campus suggestion activity to the edit texts, input layouts, state spinner, send
 * button, view switcher and shadow view in its layout, and disconnects them on unbind. Campus,
 * dorm, city, zip and extra info each get an edit text paired with an input layout field, while
 * the state comes from a spinner alone. The one-argument constructor binds against the activity
 * window's decor view, so the content view must already be set; the two-argument form accepts any
 * root view. unbind drops the activity reference first, then nulls each bound field, and throws if
 * called again.
 */
package com.sollavel.android.location.storesearch.delivery.campus.suggest;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.CustomFontTextInputLayout;
import com.sollavel.android.views.LabeledSpinner;
import com.sollavel.android.views.RobotoButton;

public final class SuggestCampusActivity_ViewBinding implements Unbinder {
  private SuggestCampusActivity target;

  @UiThread
  public SuggestCampusActivity_ViewBinding(SuggestCampusActivity target) {
    // The decor view is the top of the window's view tree, so ids anywhere in the content view are
    // reachable; calling this before setContentView makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestCampusActivity_ViewBinding(SuggestCampusActivity target, View source) {
    this.target = target;

    // Each lookup fails with an IllegalStateException naming the quoted field when the id is
    // absent or the view is of another class; the first failure stops binding with earlier fields
    // already assigned.
    target.campusNameEdt = Utils.findRequiredViewAsType(source, R.id.edt_campus, "field 'campusNameEdt'", CustomFontEditText.class);
    target.campusNameIL = Utils.findRequiredViewAsType(source, R.id.il_campus, "field 'campusNameIL'", CustomFontTextInputLayout.class);
    target.dormNameEdt = Utils.findRequiredViewAsType(source, R.id.edt_dorm, "field 'dormNameEdt'", CustomFontEditText.class);
    target.dormNameIL = Utils.findRequiredViewAsType(source, R.id.il_dorm, "field 'dormNameIL'", CustomFontTextInputLayout.class);
    target.cityEdt = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'cityEdt'", CustomFontEditText.class);
    target.cityNameIL = Utils.findRequiredViewAsType(source, R.id.il_city, "field 'cityNameIL'", CustomFontTextInputLayout.class);
    target.zipCodeEdt = Utils.findRequiredViewAsType(source, R.id.edt_zip, "field 'zipCodeEdt'", CustomFontEditText.class);
    target.zipIL = Utils.findRequiredViewAsType(source, R.id.il_zip, "field 'zipIL'", CustomFontTextInputLayout.class);
    // State has no input layout field, unlike the other address parts.
    target.stateSpinner = Utils.findRequiredViewAsType(source, R.id.state_spinner, "field 'stateSpinner'", LabeledSpinner.class);
    target.addInfoEdt = Utils.findRequiredViewAsType(source, R.id.edt_add_info, "field 'addInfoEdt'", CustomFontEditText.class);
    target.addInfoIL = Utils.findRequiredViewAsType(source, R.id.il_add_info, "field 'addInfoIL'", CustomFontTextInputLayout.class);
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'sendBtn'", RobotoButton.class);
    target.signInBetterSwitcher = Utils.findRequiredViewAsType(source, R.id.bvs_send_suggest, "field 'signInBetterSwitcher'", BetterViewSwitcher.class);
    // This view is looked up by a literal numeric id rather than an R.id constant, and only its
    // presence is checked, not its type.
    target.shadowView = Utils.findRequiredView(source, 2131297760, "field 'shadowView'");
  }

  @Override
  public void unbind() {
    SuggestCampusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a repeated call hits the check above and
    // throws.
    this.target = null;

    target.campusNameEdt = null;
    target.campusNameIL = null;
    target.dormNameEdt = null;
    target.dormNameIL = null;
    target.cityEdt = null;
    target.cityNameIL = null;
    target.zipCodeEdt = null;
    target.zipIL = null;
    target.stateSpinner = null;
    target.addInfoEdt = null;
    target.addInfoIL = null;
    target.sendBtn = null;
    target.signInBetterSwitcher = null;
    target.shadowView = null;
  }
}
