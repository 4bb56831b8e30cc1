/*
 * Gives typed, final references to the views of the fragment_checkout_confirmation_overview
 * layout, whose root is a NestedScrollView. Both inflate overloads inflate that layout and pass
 * its root to bind. bind looks up each required child by ID in a fixed order and builds the
 * binding only when every one is found. The child with ID overview_payment_type is wrapped in its
 * own OverviewPaymentTypeBinding rather than kept as a bare view. If any child is missing, the
 * lookup stops and a NullPointerException names that child's resource ID.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.payment.PaymentTypeLayout;

/**
 * Instances do not change after construction: every field is final and set once by the private
 * constructor, so a binding keeps the view references found at bind time.
 */
public final class FragmentCheckoutConfirmationOverviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as NestedScrollView because bind casts
   * the root to that type before constructing.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomFontTextView customFontTextView5;

  @NonNull
  public final LinearLayout detailCard;

  @NonNull
  public final CustomFontTextView labelDriverInstruct;

  @NonNull
  public final LinearLayout layDeliveryDetails;

  @NonNull
  public final LinearLayout layDriverInstruction;

  @NonNull
  public final PaymentTypeLayout layPaymentDetails;

  @NonNull
  public final FrameLayout layPaymentType;

  @NonNull
  public final FrameLayout layReward;

  /**
   * Holds a nested binding, not a view; it is built by OverviewPaymentTypeBinding.bind from the
   * view found under overview_payment_type, and the views inside that child are reached through
   * it.
   */
  @NonNull
  public final OverviewPaymentTypeBinding overviewPaymentType;

  @NonNull
  public final ConstraintLayout paymentCard;

  @NonNull
  public final CustomFontTextView textCarryoutLabel;

  @NonNull
  public final CustomFontTextView textContact;

  @NonNull
  public final CustomFontTextView textDeliveryAddress1;

  @NonNull
  public final CustomFontTextView textDeliveryAddress2;

  @NonNull
  public final CustomFontTextView textDeliveryAddress3;

  @NonNull
  public final CustomFontTextView textDeliveryAddress4;

  @NonNull
  public final CustomFontTextView textDeliveryLabel;

  @NonNull
  public final CustomFontTextView textDirection;

  @NonNull
  public final CustomFontTextView textOrderNumber;

  @NonNull
  public final CustomFontTextView textStoreAddress1;

  @NonNull
  public final CustomFontTextView textStoreAddress2;

  @NonNull
  public final CustomFontTextView textStoreNo;

  @NonNull
  public final CustomFontTextView textTotalItem;

  @NonNull
  public final CustomFontTextView txtTipDriver;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view4;

  private FragmentCheckoutConfirmationOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomFontTextView customFontTextView5, @NonNull LinearLayout detailCard,
      @NonNull CustomFontTextView labelDriverInstruct, @NonNull LinearLayout layDeliveryDetails,
      @NonNull LinearLayout layDriverInstruction, @NonNull PaymentTypeLayout layPaymentDetails,
      @NonNull FrameLayout layPaymentType, @NonNull FrameLayout layReward,
      @NonNull OverviewPaymentTypeBinding overviewPaymentType,
      @NonNull ConstraintLayout paymentCard, @NonNull CustomFontTextView textCarryoutLabel,
      @NonNull CustomFontTextView textContact, @NonNull CustomFontTextView textDeliveryAddress1,
      @NonNull CustomFontTextView textDeliveryAddress2,
      @NonNull CustomFontTextView textDeliveryAddress3,
      @NonNull CustomFontTextView textDeliveryAddress4,
      @NonNull CustomFontTextView textDeliveryLabel, @NonNull CustomFontTextView textDirection,
      @NonNull CustomFontTextView textOrderNumber, @NonNull CustomFontTextView textStoreAddress1,
      @NonNull CustomFontTextView textStoreAddress2, @NonNull CustomFontTextView textStoreNo,
      @NonNull CustomFontTextView textTotalItem, @NonNull CustomFontTextView txtTipDriver,
      @NonNull View view4) {
    this.rootView = rootView;
    this.customFontTextView5 = customFontTextView5;
    this.detailCard = detailCard;
    this.labelDriverInstruct = labelDriverInstruct;
    this.layDeliveryDetails = layDeliveryDetails;
    this.layDriverInstruction = layDriverInstruction;
    this.layPaymentDetails = layPaymentDetails;
    this.layPaymentType = layPaymentType;
    this.layReward = layReward;
    this.overviewPaymentType = overviewPaymentType;
    this.paymentCard = paymentCard;
    this.textCarryoutLabel = textCarryoutLabel;
    this.textContact = textContact;
    this.textDeliveryAddress1 = textDeliveryAddress1;
    this.textDeliveryAddress2 = textDeliveryAddress2;
    this.textDeliveryAddress3 = textDeliveryAddress3;
    this.textDeliveryAddress4 = textDeliveryAddress4;
    this.textDeliveryLabel = textDeliveryLabel;
    this.textDirection = textDirection;
    this.textOrderNumber = textOrderNumber;
    this.textStoreAddress1 = textStoreAddress1;
    this.textStoreAddress2 = textStoreAddress2;
    this.textStoreNo = textStoreNo;
    this.textTotalItem = textTotalItem;
    this.txtTipDriver = txtTipDriver;
    this.view4 = view4;
  }

  /**
   * Narrows ViewBinding's return type, so callers get the NestedScrollView without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutConfirmationOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must add it to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutConfirmationOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent; a
    // non-null parent is still used to generate the root's layout params.
    View root = inflater.inflate(R.layout.fragment_checkout_confirmation_overview, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a lookup fails the root has already been added to the
    // parent before the exception is thrown.
    return bind(root);
  }

  /**
   * Expects the root of this layout: each lookup searches only the views below rootView, and the
   * final cast needs rootView to be a NestedScrollView.
   */
  @NonNull
  public static FragmentCheckoutConfirmationOverviewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Every break leaves this block and skips the constructor call, falling through to the error
    // path below; the return inside is the only normal exit.
    missingId: {
      id = R.id.customFontTextView5;
      // findChildViewById returns null when no view below rootView carries this ID, and that null
      // triggers the break.
      CustomFontTextView customFontTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (customFontTextView5 == null) {
        break missingId;
      }

      // For example, if customFontTextView5 is found but detail_card is not, id is
      // R.id.detail_card when the break runs, and none of the later lookups take place.
      id = R.id.detail_card;
      LinearLayout detailCard = ViewBindings.findChildViewById(rootView, id);
      if (detailCard == null) {
        break missingId;
      }

      id = R.id.labelDriverInstruct;
      CustomFontTextView labelDriverInstruct = ViewBindings.findChildViewById(rootView, id);
      if (labelDriverInstruct == null) {
        break missingId;
      }

      id = R.id.lay_delivery_details;
      LinearLayout layDeliveryDetails = ViewBindings.findChildViewById(rootView, id);
      if (layDeliveryDetails == null) {
        break missingId;
      }

      id = R.id.layDriverInstruction;
      LinearLayout layDriverInstruction = ViewBindings.findChildViewById(rootView, id);
      if (layDriverInstruction == null) {
        break missingId;
      }

      id = R.id.lay_payment_details;
      PaymentTypeLayout layPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (layPaymentDetails == null) {
        break missingId;
      }

      id = R.id.lay_payment_type;
      FrameLayout layPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (layPaymentType == null) {
        break missingId;
      }

      id = R.id.lay_reward;
      FrameLayout layReward = ViewBindings.findChildViewById(rootView, id);
      if (layReward == null) {
        break missingId;
      }

      id = R.id.overview_payment_type;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View overviewPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (overviewPaymentType == null) {
        break missingId;
      }
      // Delegates to the nested binding's own bind; nothing here catches what it throws, so a
      // failure inside that child also ends this bind.
      OverviewPaymentTypeBinding binding_overviewPaymentType = OverviewPaymentTypeBinding.bind(overviewPaymentType);

      id = R.id.payment_card;
      ConstraintLayout paymentCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentCard == null) {
        break missingId;
      }

      id = R.id.text_carryout_label;
      CustomFontTextView textCarryoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (textCarryoutLabel == null) {
        break missingId;
      }

      id = R.id.text_contact;
      CustomFontTextView textContact = ViewBindings.findChildViewById(rootView, id);
      if (textContact == null) {
        break missingId;
      }

      id = R.id.text_delivery_address1;
      CustomFontTextView textDeliveryAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryAddress1 == null) {
        break missingId;
      }

      id = R.id.text_delivery_address2;
      CustomFontTextView textDeliveryAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryAddress2 == null) {
        break missingId;
      }

      id = R.id.text_delivery_address3;
      CustomFontTextView textDeliveryAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryAddress3 == null) {
        break missingId;
      }

      id = R.id.text_delivery_address4;
      CustomFontTextView textDeliveryAddress4 = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryAddress4 == null) {
        break missingId;
      }

      id = R.id.text_delivery_label;
      CustomFontTextView textDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.text_direction;
      CustomFontTextView textDirection = ViewBindings.findChildViewById(rootView, id);
      if (textDirection == null) {
        break missingId;
      }

      id = R.id.text_order_number;
      CustomFontTextView textOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNumber == null) {
        break missingId;
      }

      id = R.id.text_store_address1;
      CustomFontTextView textStoreAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (textStoreAddress1 == null) {
        break missingId;
      }

      id = R.id.text_store_address2;
      CustomFontTextView textStoreAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (textStoreAddress2 == null) {
        break missingId;
      }

      id = R.id.text_store_no;
      CustomFontTextView textStoreNo = ViewBindings.findChildViewById(rootView, id);
      if (textStoreNo == null) {
        break missingId;
      }

      id = R.id.text_total_item;
      CustomFontTextView textTotalItem = ViewBindings.findChildViewById(rootView, id);
      if (textTotalItem == null) {
        break missingId;
      }

      id = R.id.txt_tip_driver;
      CustomFontTextView txtTipDriver = ViewBindings.findChildViewById(rootView, id);
      if (txtTipDriver == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all twenty-five required views were
      // found.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root cast is checked only here, so a root of another type throws ClassCastException
      // only after all lookups have succeeded.
      return new FragmentCheckoutConfirmationOverviewBinding((NestedScrollView) rootView,
          customFontTextView5, detailCard, labelDriverInstruct, layDeliveryDetails,
          layDriverInstruction, layPaymentDetails, layPaymentType, layReward,
          binding_overviewPaymentType, paymentCard, textCarryoutLabel, textContact,
          textDeliveryAddress1, textDeliveryAddress2, textDeliveryAddress3, textDeliveryAddress4,
          textDeliveryLabel, textDirection, textOrderNumber, textStoreAddress1, textStoreAddress2,
          textStoreNo, textTotalItem, txtTipDriver, view4);
    }
    // The name has the form "package:id/entry", for example "com.sollavel.android:id/view4". The
    // ID always comes from R, so the lookup has a real resource to name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, since every lookup after it is skipped; a layout
    // that has lost one of these IDs therefore fails at bind time, not on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
