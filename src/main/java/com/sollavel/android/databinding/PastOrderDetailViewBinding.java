/*
 * Binds a past order's detail panel: text views for two delivery address lines, a note, the order
 * count, number, total, pick-up time and store phone, plus an inner details layout and an included
 * track-button layout. bind looks up each child by ID in order and throws on the first one
 * missing, naming its resource. The root LinearLayout is exposed twice, as getRoot and as
 * orderDetailContainer. The included layout is wrapped in its own LayoutPapaTrackButtonBinding, so
 * its views are reached through that nested object.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class PastOrderDetailViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView deliveryAddressLine1;

  @NonNull
  public final CustomFontTextView deliveryAddressLine2;

  @NonNull
  public final CustomFontTextView deliveryNote;

  @NonNull
  public final CustomFontTextView orderCount;

  /**
   * Not a child view: bind fills this with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout orderDetailContainer;

  @NonNull
  public final LinearLayout orderDetails;

  @NonNull
  public final CustomFontTextView orderNumber;

  @NonNull
  public final CustomFontTextView orderTotal;

  @NonNull
  public final CustomFontTextView pickUpTime;

  @NonNull
  public final CustomFontTextView storePhone;

  /**
   * Holds the nested binding for the included layout, not the included view; that binding is built
   * from the view found under track_my_pizza_card.
   */
  @NonNull
  public final LayoutPapaTrackButtonBinding trackMyPizzaCard;

  private PastOrderDetailViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView deliveryAddressLine1,
      @NonNull CustomFontTextView deliveryAddressLine2, @NonNull CustomFontTextView deliveryNote,
      @NonNull CustomFontTextView orderCount, @NonNull LinearLayout orderDetailContainer,
      @NonNull LinearLayout orderDetails, @NonNull CustomFontTextView orderNumber,
      @NonNull CustomFontTextView orderTotal, @NonNull CustomFontTextView pickUpTime,
      @NonNull CustomFontTextView storePhone,
      @NonNull LayoutPapaTrackButtonBinding trackMyPizzaCard) {
    this.rootView = rootView;
    this.deliveryAddressLine1 = deliveryAddressLine1;
    this.deliveryAddressLine2 = deliveryAddressLine2;
    this.deliveryNote = deliveryNote;
    this.orderCount = orderCount;
    this.orderDetailContainer = orderDetailContainer;
    this.orderDetails = orderDetails;
    this.orderNumber = orderNumber;
    this.orderTotal = orderTotal;
    this.pickUpTime = pickUpTime;
    this.storePhone = storePhone;
    this.trackMyPizzaCard = trackMyPizzaCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastOrderDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the inflater give the root layout params from
   * parent without adding it; attaching happens below only when asked.
   */
  @NonNull
  public static PastOrderDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.past_order_detail_view, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastOrderDetailViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can name the ID that failed.
    int id;
    missingId: {
      id = R.id.delivery_address_line1;
      CustomFontTextView deliveryAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressLine1 == null) {
        break missingId;
      }

      id = R.id.delivery_address_line2;
      CustomFontTextView deliveryAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressLine2 == null) {
        break missingId;
      }

      id = R.id.delivery_note;
      CustomFontTextView deliveryNote = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNote == null) {
        break missingId;
      }

      id = R.id.order_count;
      CustomFontTextView orderCount = ViewBindings.findChildViewById(rootView, id);
      if (orderCount == null) {
        break missingId;
      }

      // No lookup happens here, so id still names order_count. A root that is not a LinearLayout
      // throws ClassCastException at this cast, after the first four lookups have succeeded.
      LinearLayout orderDetailContainer = (LinearLayout) rootView;

      id = R.id.order_details;
      LinearLayout orderDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderDetails == null) {
        break missingId;
      }

      id = R.id.order_number;
      CustomFontTextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_total;
      CustomFontTextView orderTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderTotal == null) {
        break missingId;
      }

      id = R.id.pick_up_time;
      CustomFontTextView pickUpTime = ViewBindings.findChildViewById(rootView, id);
      if (pickUpTime == null) {
        break missingId;
      }

      id = R.id.store_phone;
      CustomFontTextView storePhone = ViewBindings.findChildViewById(rootView, id);
      if (storePhone == null) {
        break missingId;
      }

      id = R.id.track_my_pizza_card;
      // Found as a plain View because the field keeps a binding for it, not the widget.
      View trackMyPizzaCard = ViewBindings.findChildViewById(rootView, id);
      if (trackMyPizzaCard == null) {
        break missingId;
      }
      // The included view is passed to the nested binding's bind only after all ten lookups in
      // this method found their views.
      LayoutPapaTrackButtonBinding binding_trackMyPizzaCard = LayoutPapaTrackButtonBinding.bind(trackMyPizzaCard);

      return new PastOrderDetailViewBinding((LinearLayout) rootView, deliveryAddressLine1,
          deliveryAddressLine2, deliveryNote, orderCount, orderDetailContainer, orderDetails,
          orderNumber, orderTotal, pickUpTime, storePhone, binding_trackMyPizzaCard);
    }
    // Reached only from a break, with id naming the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
