/*
 * Binds the fragment_profile_payment_methods layout, which holds both a list of saved payment
 * methods and an empty-state area with an icon and a message. inflate builds the layout and hands
 * its root to bind. bind finds five required children by id, in order, and constructs the binding
 * only when all are present. bind itself does not show or hide either area. A missing child stops
 * bind with a NullPointerException naming the first id it could not find.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class FragmentProfilePaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView addPaymentLabel;

  @NonNull
  public final ImageView noPaymentsIcon;

  @NonNull
  public final CustomFontTextView noPaymentsMessage;

  /**
   * The empty-state scroll area. It is required in the layout alongside the recycler, so both
   * views exist at once.
   */
  @NonNull
  public final NestedScrollView noSavedPayments;

  @NonNull
  public final RecyclerView savedPaymentMethodRecycler;

  private FragmentProfilePaymentMethodsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView addPaymentLabel, @NonNull ImageView noPaymentsIcon,
      @NonNull CustomFontTextView noPaymentsMessage, @NonNull NestedScrollView noSavedPayments,
      @NonNull RecyclerView savedPaymentMethodRecycler) {
    this.rootView = rootView;
    this.addPaymentLabel = addPaymentLabel;
    this.noPaymentsIcon = noPaymentsIcon;
    this.noPaymentsMessage = noPaymentsMessage;
    this.noSavedPayments = noSavedPayments;
    this.savedPaymentMethodRecycler = savedPaymentMethodRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag below. The parent, when non-null, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_profile_payment_methods, parent, false);
    // A true flag with a null parent makes this addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePaymentMethodsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path can name the exact id that failed.
    int id;
    // Breaking out skips the remaining lookups. For example, if no_payments_icon is absent,
    // add_payment_label succeeds and no_payments_message is never looked up.
    missingId: {
      id = R.id.add_payment_label;
      CustomFontTextView addPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentLabel == null) {
        break missingId;
      }

      id = R.id.no_payments_icon;
      ImageView noPaymentsIcon = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentsIcon == null) {
        break missingId;
      }

      id = R.id.no_payments_message;
      CustomFontTextView noPaymentsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentsMessage == null) {
        break missingId;
      }

      id = R.id.no_saved_payments;
      // Found by id like the others, even though it is a scrolling container rather than a leaf
      // view.
      NestedScrollView noSavedPayments = ViewBindings.findChildViewById(rootView, id);
      if (noSavedPayments == null) {
        break missingId;
      }

      id = R.id.saved_payment_method_recycler;
      RecyclerView savedPaymentMethodRecycler = ViewBindings.findChildViewById(rootView, id);
      if (savedPaymentMethodRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentProfilePaymentMethodsBinding((LinearLayout) rootView, addPaymentLabel,
          noPaymentsIcon, noPaymentsMessage, noSavedPayments, savedPaymentMethodRecycler);
    }
    // For example, produces a message ending in id/saved_payment_method_recycler when the recycler
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
