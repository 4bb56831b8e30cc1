/*
 * Connects the communication-preferences fragment to its layout. The constructor assigns eight
 * fragment fields from the given root view: three switches, the phone input and its wrapper, a
 * legal-text label and two containers. unbind() nulls the same fields once. There are no click
 * handlers, so unbinding only clears the references.
 */
package com.sollavel.android.account.communication;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.FancySwitch;

public class CommunicationPreferencesFragment_ViewBinding implements Unbinder {
  /**
   * This is the only state the class keeps. It is set in the constructor and nulled by the first
   * unbind().
   */
  private CommunicationPreferencesFragment target;

  /**
   * Every id must exist under source with a compatible class. Otherwise the lookup throws
   * IllegalStateException, naming the field in the message.
   */
  @UiThread
  public CommunicationPreferencesFragment_ViewBinding(CommunicationPreferencesFragment target,
      View source) {
    this.target = target;

    target.textOffersSwitch = Utils.findRequiredViewAsType(source, R.id.textOffersSwitch, "field 'textOffersSwitch'", FancySwitch.class);
    target.emailOffersSwitch = Utils.findRequiredViewAsType(source, R.id.emailOffersSwitch, "field 'emailOffersSwitch'", FancySwitch.class);
    target.pushNotificationsSwitch = Utils.findRequiredViewAsType(source, R.id.pushNotificationSwitch, "field 'pushNotificationsSwitch'", FancySwitch.class);
    target.mobileNumberEdit = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mobileNumberEdit'", EditText.class);
    target.phoneInputLayout = Utils.findRequiredViewAsType(source, R.id.phone_input_layout, "field 'phoneInputLayout'", TextInputLayout.class);
    target.textOffersLegalese = Utils.findRequiredViewAsType(source, R.id.sms_legal_terms, "field 'textOffersLegalese'", TextView.class);
    target.pushOptionsContainer = Utils.findRequiredViewAsType(source, R.id.push_options_container, "field 'pushOptionsContainer'", BetterViewSwitcher.class);
    target.pushNotificationSettings = Utils.findRequiredViewAsType(source, R.id.pushNotificationSettings, "field 'pushNotificationSettings'", ViewGroup.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CommunicationPreferencesFragment target = this.target;
    // A repeated unbind() throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textOffersSwitch = null;
    target.emailOffersSwitch = null;
    target.pushNotificationsSwitch = null;
    target.mobileNumberEdit = null;
    target.phoneInputLayout = null;
    target.textOffersLegalese = null;
    target.pushOptionsContainer = null;
    target.pushNotificationSettings = null;
  }
}
