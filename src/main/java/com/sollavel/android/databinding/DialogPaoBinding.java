/*
 * Inflates or binds the dialog_pao layout and keeps references to its views, including several
 * text views, a RecyclerView, two buttons and a close button, in final fields of an immutable
 * holder. Both inflate overloads funnel into bind. bind first takes the CardView root as card,
 * then finds fourteen children by id in a fixed order. It builds the binding only when all
 * fourteen are found, and otherwise throws with the name of the first absent id.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class DialogPaoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView. bind assigns it by casting the root, so it is never
   * looked up and can never cause the missing-view exception.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView clockImg;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CustomFontTextView descriptionView;

  @NonNull
  public final CustomFontTextView orderDateErrorView;

  @NonNull
  public final CustomFontTextView orderTimeErrorView;

  /**
   * This holds the list view found under the orderTimeRV id. It is exposed without an adapter,
   * which callers must supply before it shows anything.
   */
  @NonNull
  public final RecyclerView orderTimeRV;

  @NonNull
  public final CustomFontTextView paoTitle;

  @NonNull
  public final CustomFontTextView paymentMessageView;

  @NonNull
  public final SollaVelButton saveBtn;

  @NonNull
  public final SollaVelButton selectDateBtn;

  /**
   * storeAddress1TextView and storeAddress2TextView are separate views with separate ids, and each
   * must be present or bind throws.
   */
  @NonNull
  public final CustomFontTextView storeAddress1TextView;

  @NonNull
  public final CustomFontTextView storeAddress2TextView;

  @NonNull
  public final CustomFontTextView storeTextView;

  @NonNull
  public final CustomFontTextView timeZoneMessageView;

  /**
   * The constructor is private, so instances come only from bind, after every child lookup has
   * returned a non-null view.
   */
  private DialogPaoBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView clockImg, @NonNull ImageButton closeButton,
      @NonNull CustomFontTextView descriptionView,
      @NonNull CustomFontTextView orderDateErrorView,
      @NonNull CustomFontTextView orderTimeErrorView, @NonNull RecyclerView orderTimeRV,
      @NonNull CustomFontTextView paoTitle, @NonNull CustomFontTextView paymentMessageView,
      @NonNull SollaVelButton saveBtn, @NonNull SollaVelButton selectDateBtn,
      @NonNull CustomFontTextView storeAddress1TextView,
      @NonNull CustomFontTextView storeAddress2TextView,
      @NonNull CustomFontTextView storeTextView,
      @NonNull CustomFontTextView timeZoneMessageView) {
    this.rootView = rootView;
    this.card = card;
    this.clockImg = clockImg;
    this.closeButton = closeButton;
    this.descriptionView = descriptionView;
    this.orderDateErrorView = orderDateErrorView;
    this.orderTimeErrorView = orderTimeErrorView;
    this.orderTimeRV = orderTimeRV;
    this.paoTitle = paoTitle;
    this.paymentMessageView = paymentMessageView;
    this.saveBtn = saveBtn;
    this.selectDateBtn = selectDateBtn;
    this.storeAddress1TextView = storeAddress1TextView;
    this.storeAddress2TextView = storeAddress2TextView;
    this.storeTextView = storeTextView;
    this.timeZoneMessageView = timeZoneMessageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and its layout parameters are not
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root for bind while parent can
    // still supply layout params. When attachToParent is true the root is added afterwards, and
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw, with id left on the view that failed.
    // Later views are not searched. For example, if paymentMessageView is missing, the seven
    // lookups before it have succeeded, id holds R.id.paymentMessageView, and saveBtn through
    // timeZoneMessageView are never searched.
    missingId: {
      // The cast comes before any lookup. A root that is not a CardView throws ClassCastException
      // at once, before id has been assigned, so the missing-view path is never reached.
      CardView card = (CardView) rootView;

      id = R.id.clock_img;
      ImageView clockImg = ViewBindings.findChildViewById(rootView, id);
      if (clockImg == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      CustomFontTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.orderDateErrorView;
      CustomFontTextView orderDateErrorView = ViewBindings.findChildViewById(rootView, id);
      if (orderDateErrorView == null) {
        break missingId;
      }

      id = R.id.orderTimeErrorView;
      CustomFontTextView orderTimeErrorView = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeErrorView == null) {
        break missingId;
      }

      id = R.id.orderTimeRV;
      RecyclerView orderTimeRV = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeRV == null) {
        break missingId;
      }

      id = R.id.paoTitle;
      CustomFontTextView paoTitle = ViewBindings.findChildViewById(rootView, id);
      if (paoTitle == null) {
        break missingId;
      }

      id = R.id.paymentMessageView;
      CustomFontTextView paymentMessageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMessageView == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      SollaVelButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.selectDateBtn;
      SollaVelButton selectDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectDateBtn == null) {
        break missingId;
      }

      id = R.id.storeAddress1TextView;
      CustomFontTextView storeAddress1TextView = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress1TextView == null) {
        break missingId;
      }

      id = R.id.storeAddress2TextView;
      CustomFontTextView storeAddress2TextView = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress2TextView == null) {
        break missingId;
      }

      id = R.id.storeTextView;
      CustomFontTextView storeTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeTextView == null) {
        break missingId;
      }

      // This is the last of the fourteen lookups, so timeZoneMessageView is reported missing only
      // when every earlier view exists.
      id = R.id.timeZoneMessageView;
      CustomFontTextView timeZoneMessageView = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneMessageView == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and card refer to the same CardView.
      return new DialogPaoBinding((CardView) rootView, card, clockImg, closeButton, descriptionView,
          orderDateErrorView, orderTimeErrorView, orderTimeRV, paoTitle, paymentMessageView,
          saveBtn, selectDateBtn, storeAddress1TextView, storeAddress2TextView, storeTextView,
          timeZoneMessageView);
    }
    // The numeric id is converted to its package:type/name resource name, so the exception message
    // identifies which layout view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
