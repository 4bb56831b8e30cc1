/*
 * Binds the item_past_order_list card layout: four order text views, a plain view and two included
 * sub-layouts that get their own bindings. bind walks the seven ids in order. For each included
 * layout it first finds the container view, then hands it to that layout's bind, so the nested
 * bindings exist before the outer one. The outer binding is built only after every lookup
 * succeeds; the first missing id ends the walk and is reported by name.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ItemPastOrderListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.dupu_checkin.
   */
  @NonNull
  public final LayoutDupuPostorderCheckinBinding dupuCheckin;

  @NonNull
  public final CustomFontTextView itemCountTextView;

  @NonNull
  public final CustomFontTextView orderDateTextView;

  @NonNull
  public final CustomFontTextView orderNumberTextView;

  @NonNull
  public final CustomFontTextView orderTypeTextView;

  @NonNull
  public final LayoutPapaTrackButtonBinding trackMyPizzaCard;

  @NonNull
  public final View view3;

  private ItemPastOrderListBinding(@NonNull CardView rootView,
      @NonNull LayoutDupuPostorderCheckinBinding dupuCheckin,
      @NonNull CustomFontTextView itemCountTextView,
      @NonNull CustomFontTextView orderDateTextView,
      @NonNull CustomFontTextView orderNumberTextView,
      @NonNull CustomFontTextView orderTypeTextView,
      @NonNull LayoutPapaTrackButtonBinding trackMyPizzaCard, @NonNull View view3) {
    this.rootView = rootView;
    this.dupuCheckin = dupuCheckin;
    this.itemCountTextView = itemCountTextView;
    this.orderDateTextView = orderDateTextView;
    this.orderNumberTextView = orderNumberTextView;
    this.orderTypeTextView = orderTypeTextView;
    this.trackMyPizzaCard = trackMyPizzaCard;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPastOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPastOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not the parent, is what bind receives, because the inflater is never
    // asked to attach.
    View root = inflater.inflate(R.layout.item_past_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPastOrderListBinding bind(@NonNull View rootView) {
    // Keeps the id of the child being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.dupu_checkin;
      // Typed as a plain View because it only serves as the root for the nested binding created
      // next.
      View dupuCheckin = ViewBindings.findChildViewById(rootView, id);
      if (dupuCheckin == null) {
        break missingId;
      }
      // Bound right away, before the remaining ids are checked, so this nested bind runs even if a
      // later lookup then fails.
      LayoutDupuPostorderCheckinBinding binding_dupuCheckin = LayoutDupuPostorderCheckinBinding.bind(dupuCheckin);

      id = R.id.itemCountTextView;
      CustomFontTextView itemCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemCountTextView == null) {
        break missingId;
      }

      id = R.id.orderDateTextView;
      CustomFontTextView orderDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTextView == null) {
        break missingId;
      }

      id = R.id.orderNumberTextView;
      CustomFontTextView orderNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTextView == null) {
        break missingId;
      }

      id = R.id.orderTypeTextView;
      CustomFontTextView orderTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTextView == null) {
        break missingId;
      }

      id = R.id.track_my_pizza_card;
      View trackMyPizzaCard = ViewBindings.findChildViewById(rootView, id);
      if (trackMyPizzaCard == null) {
        break missingId;
      }
      // Same pattern as the check-in layout: the found view becomes the root of its own nested
      // binding.
      LayoutPapaTrackButtonBinding binding_trackMyPizzaCard = LayoutPapaTrackButtonBinding.bind(trackMyPizzaCard);

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The nested bindings, not their raw views, are passed in, to match the field types.
      return new ItemPastOrderListBinding((CardView) rootView, binding_dupuCheckin,
          itemCountTextView, orderDateTextView, orderNumberTextView, orderTypeTextView,
          binding_trackMyPizzaCard, view3);
    }
    // Example: if only track_my_pizza_card is absent, the check-in binding and the four text views
    // are already resolved, yet the message names track_my_pizza_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
