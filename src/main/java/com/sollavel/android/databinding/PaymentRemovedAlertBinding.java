/*
 * Wraps the payment_removed_alert layout, whose root LinearLayout contains an icon and a message
 * text view. inflate creates the view tree and defers to bind, which can also wrap an existing
 * view. The two children are found by id. The root is then cast to fill savedPaymentsAlert, so
 * that field and getRoot return the same LinearLayout.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class PaymentRemovedAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noPaymentsIconAlert;

  @NonNull
  public final CustomFontTextView noPaymentsMessageAlert;

  /**
   * Refers to the root view itself, not to a child.
   */
  @NonNull
  public final LinearLayout savedPaymentsAlert;

  private PaymentRemovedAlertBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView noPaymentsIconAlert,
      @NonNull CustomFontTextView noPaymentsMessageAlert,
      @NonNull LinearLayout savedPaymentsAlert) {
    this.rootView = rootView;
    this.noPaymentsIconAlert = noPaymentsIconAlert;
    this.noPaymentsMessageAlert = noPaymentsMessageAlert;
    this.savedPaymentsAlert = savedPaymentsAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentRemovedAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentRemovedAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot fixed to false, the inflater returns the layout root itself, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.payment_removed_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentRemovedAlertBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Only the two children are searched by id. The root's own id is never looked up; the root
      // is taken by a cast further down.
      id = R.id.no_payments_icon_alert;
      ImageView noPaymentsIconAlert = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentsIconAlert == null) {
        break missingId;
      }

      id = R.id.no_payments_message_alert;
      CustomFontTextView noPaymentsMessageAlert = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentsMessageAlert == null) {
        break missingId;
      }

      // The cast happens after both lookups succeed, so a root that is not a LinearLayout throws
      // ClassCastException here rather than taking the missing-id path.
      LinearLayout savedPaymentsAlert = (LinearLayout) rootView;

      return new PaymentRemovedAlertBinding((LinearLayout) rootView, noPaymentsIconAlert,
          noPaymentsMessageAlert, savedPaymentsAlert);
    }
    // id still holds whichever lookup failed, for example R.id.no_payments_message_alert when only
    // the icon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
