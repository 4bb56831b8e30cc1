/*
 * Binds the item_fav_order layout, a CardView root holding buttons, text views and a view
 * switcher, to typed fields. inflate inflates R.layout.item_fav_order without attaching,
 * optionally adds the result to the parent, and hands the root to bind. bind resolves nine child
 * ids one after another and takes the root itself as cvFav. It returns the binding only when no
 * view is missing; the first null result ends the search with a NullPointerException carrying that
 * id's resource name.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontButton;
import com.sollavel.android.views.CustomFontTextView;

public final class ItemFavOrderBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to CardView, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as ImageView, so the lookup of btn_goto succeeds only if the view there is an ImageView
   * or a subclass; otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView btnGoto;

  @NonNull
  public final CustomFontButton btnOrderDetails;

  @NonNull
  public final CustomFontButton btnReorder;

  /**
   * Same CardView object as rootView, assigned from the root rather than found by id.
   */
  @NonNull
  public final CardView cvFav;

  @NonNull
  public final ImageView ibMenu;

  @NonNull
  public final CustomFontTextView tvErrorMsg;

  @NonNull
  public final CustomFontTextView tvGoto;

  @NonNull
  public final CustomFontTextView tvOrderName;

  @NonNull
  public final View view3;

  @NonNull
  public final BetterViewSwitcher viewSwitcher;

  /**
   * Private, so instances are built only by bind once every lookup has returned non-null.
   */
  private ItemFavOrderBinding(@NonNull CardView rootView, @NonNull ImageView btnGoto,
      @NonNull CustomFontButton btnOrderDetails, @NonNull CustomFontButton btnReorder,
      @NonNull CardView cvFav, @NonNull ImageView ibMenu, @NonNull CustomFontTextView tvErrorMsg,
      @NonNull CustomFontTextView tvGoto, @NonNull CustomFontTextView tvOrderName,
      @NonNull View view3, @NonNull BetterViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.btnGoto = btnGoto;
    this.btnOrderDetails = btnOrderDetails;
    this.btnReorder = btnReorder;
    this.cvFav = cvFav;
    this.ibMenu = ibMenu;
    this.tvErrorMsg = tvErrorMsg;
    this.tvGoto = tvGoto;
    this.tvOrderName = tvOrderName;
    this.view3 = view3;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the CardView root, not parent, is returned and bound.
    // addView below attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fav_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order; a null result breaks out with id still set to the failing id.
    missingId: {
      id = R.id.btn_goto;
      ImageView btnGoto = ViewBindings.findChildViewById(rootView, id);
      if (btnGoto == null) {
        break missingId;
      }

      id = R.id.btn_order_details;
      CustomFontButton btnOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDetails == null) {
        break missingId;
      }

      id = R.id.btn_reorder;
      CustomFontButton btnReorder = ViewBindings.findChildViewById(rootView, id);
      if (btnReorder == null) {
        break missingId;
      }

      // The root itself is reused with no id lookup, so it cannot trigger the missing-view error.
      CardView cvFav = (CardView) rootView;

      id = R.id.ib_menu;
      ImageView ibMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibMenu == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      CustomFontTextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_goto;
      CustomFontTextView tvGoto = ViewBindings.findChildViewById(rootView, id);
      if (tvGoto == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      CustomFontTextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      BetterViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast root is passed as both rootView and
      // cvFav.
      return new ItemFavOrderBinding((CardView) rootView, btnGoto, btnOrderDetails, btnReorder,
          cvFav, ibMenu, tvErrorMsg, tvGoto, tvOrderName, view3, viewSwitcher);
    }
    // Example: if ib_menu is absent, the three button lookups pass, id equals R.id.ib_menu, and
    // getResourceName turns it into the full package:type/entry name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
