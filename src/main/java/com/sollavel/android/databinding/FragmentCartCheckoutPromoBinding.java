/*
 * Wraps the views of the fragment_cart_checkout_promo layout in one object with a typed field for
 * each. The inflate overloads create the view tree and pass it to bind. bind looks up each child
 * by ID in a fixed order and stops at the first one it cannot find. It also binds the nested
 * inner_cart_checkout_promo view through InnerCartCheckoutPromoBinding. The layout root itself is
 * kept twice, as rootView and as promo.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class FragmentCartCheckoutPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView cardAppliedText;

  @NonNull
  public final TextView cardTitleView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout headerView;

  /**
   * Holds a nested binding rather than a view; its root is the child found under
   * R.id.inner_cart_checkout_promo, and its own children are resolved by that binding.
   */
  @NonNull
  public final InnerCartCheckoutPromoBinding innerCartCheckoutPromo;

  @NonNull
  public final ImageView openPromoBtn;

  @NonNull
  public final FrameLayout progressContainer;

  /**
   * Same object as rootView: bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout promo;

  @NonNull
  public final View view5;

  private FragmentCartCheckoutPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView cardAppliedText, @NonNull TextView cardTitleView,
      @NonNull FrameLayout container, @NonNull RelativeLayout headerView,
      @NonNull InnerCartCheckoutPromoBinding innerCartCheckoutPromo, @NonNull ImageView openPromoBtn,
      @NonNull FrameLayout progressContainer, @NonNull ConstraintLayout promo,
      @NonNull View view5) {
    this.rootView = rootView;
    this.cardAppliedText = cardAppliedText;
    this.cardTitleView = cardTitleView;
    this.container = container;
    this.headerView = headerView;
    this.innerCartCheckoutPromo = innerCartCheckoutPromo;
    this.openPromoBtn = openPromoBtn;
    this.progressContainer = progressContainer;
    this.promo = promo;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartCheckoutPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout
    // attributes on the root element are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartCheckoutPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, because with true LayoutInflater returns the parent instead
    // of the new layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_cart_checkout_promo, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartCheckoutPromoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID before the lookup, so on a break id names the first missing view;
    // later views are not checked.
    missingId: {
      id = R.id.cardAppliedText;
      CustomFontTextView cardAppliedText = ViewBindings.findChildViewById(rootView, id);
      if (cardAppliedText == null) {
        break missingId;
      }

      id = R.id.cardTitleView;
      TextView cardTitleView = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.headerView;
      RelativeLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.inner_cart_checkout_promo;
      // Looked up as a plain View because only its existence is checked here; the typed children
      // come from the nested bind call.
      View innerCartCheckoutPromo = ViewBindings.findChildViewById(rootView, id);
      if (innerCartCheckoutPromo == null) {
        break missingId;
      }
      InnerCartCheckoutPromoBinding binding_innerCartCheckoutPromo = InnerCartCheckoutPromoBinding.bind(innerCartCheckoutPromo);

      id = R.id.openPromoBtn;
      ImageView openPromoBtn = ViewBindings.findChildViewById(rootView, id);
      if (openPromoBtn == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // Needs no lookup and cannot break the block; a root that is not a ConstraintLayout fails
      // with ClassCastException instead of the missing-view error.
      ConstraintLayout promo = (ConstraintLayout) rootView;

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      return new FragmentCartCheckoutPromoBinding((ConstraintLayout) rootView, cardAppliedText,
          cardTitleView, container, headerView, binding_innerCartCheckoutPromo, openPromoBtn,
          progressContainer, promo, view5);
    }
    // Reached only through a break, so id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
