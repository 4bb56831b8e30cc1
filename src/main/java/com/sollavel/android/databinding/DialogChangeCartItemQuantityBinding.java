/*
 * Inflates or binds the dialog_change_cart_item_quantity layout and keeps typed references to its
 * views in final fields, so callers do not repeat view lookups. Both inflate overloads end in
 * bind. bind finds each required child by id in a fixed order and builds the binding only when all
 * of them are found. Otherwise it throws, naming the first id that was missing. The root
 * LinearLayout can be reached through getRoot and also through changeCartQuantityContainer.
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

import com.airbnb.lottie.LottieAnimationView;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;
import com.sollavel.android.views.PapaNumberPicker;

public final class DialogChangeCartItemQuantityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animatedCheck;

  @NonNull
  public final SollaVelButton applyQuantityButton;

  @NonNull
  public final CustomFontTextView applyQuantityError;

  @NonNull
  public final BetterViewSwitcher applyQuantityViewSwitcher;

  /**
   * This is the same object as rootView. bind sets it by casting the root instead of searching for
   * a child, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout changeCartQuantityContainer;

  @NonNull
  public final CustomFontTextView changeItemQuantityTitle;

  @NonNull
  public final PapaNumberPicker quantityPicker;

  /**
   * The constructor is private, so bind is the only place a binding is created, and only after
   * every lookup has succeeded.
   */
  private DialogChangeCartItemQuantityBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animatedCheck, @NonNull SollaVelButton applyQuantityButton,
      @NonNull CustomFontTextView applyQuantityError,
      @NonNull BetterViewSwitcher applyQuantityViewSwitcher,
      @NonNull LinearLayout changeCartQuantityContainer,
      @NonNull CustomFontTextView changeItemQuantityTitle,
      @NonNull PapaNumberPicker quantityPicker) {
    this.rootView = rootView;
    this.animatedCheck = animatedCheck;
    this.applyQuantityButton = applyQuantityButton;
    this.applyQuantityError = applyQuantityError;
    this.applyQuantityViewSwitcher = applyQuantityViewSwitcher;
    this.changeCartQuantityContainer = changeCartQuantityContainer;
    this.changeItemQuantityTitle = changeItemQuantityTitle;
    this.quantityPicker = quantityPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeCartItemQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root's layout parameters are not generated from a
    // parent and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeCartItemQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and bind receives
    // the inflated root rather than the parent. Attaching is done separately below. Passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_cart_item_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeCartItemQuantityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skips the return and reaches the throw with id
    // still holding the view that was not found. For example, if apply_quantity_button is absent,
    // id stays R.id.apply_quantity_button, the message names it, and the later views are never
    // searched.
    missingId: {
      id = R.id.animated_check;
      LottieAnimationView animatedCheck = ViewBindings.findChildViewById(rootView, id);
      if (animatedCheck == null) {
        break missingId;
      }

      id = R.id.apply_quantity_button;
      SollaVelButton applyQuantityButton = ViewBindings.findChildViewById(rootView, id);
      if (applyQuantityButton == null) {
        break missingId;
      }

      id = R.id.apply_quantity_error;
      CustomFontTextView applyQuantityError = ViewBindings.findChildViewById(rootView, id);
      if (applyQuantityError == null) {
        break missingId;
      }

      id = R.id.apply_quantity_view_switcher;
      BetterViewSwitcher applyQuantityViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (applyQuantityViewSwitcher == null) {
        break missingId;
      }

      // The root is cast here, not looked up, because findChildViewById searches only below the
      // root. A root that is not a LinearLayout fails with ClassCastException.
      LinearLayout changeCartQuantityContainer = (LinearLayout) rootView;

      id = R.id.change_item_quantity_title;
      CustomFontTextView changeItemQuantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeItemQuantityTitle == null) {
        break missingId;
      }

      id = R.id.quantity_picker;
      PapaNumberPicker quantityPicker = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker == null) {
        break missingId;
      }

      return new DialogChangeCartItemQuantityBinding((LinearLayout) rootView, animatedCheck,
          applyQuantityButton, applyQuantityError, applyQuantityViewSwitcher,
          changeCartQuantityContainer, changeItemQuantityTitle, quantityPicker);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
