/*
 * Binds the max-topping footer layout: a LinearLayout root holding a done button, a
 * price-calculation switcher with progress indicator and text, and a topping counter row with
 * left, right and whole counters. inflate builds the layout detached, optionally adds it to a
 * parent, and hands the root to bind. bind looks up the eight child views in order and fails on
 * the first missing one with its resource name.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class MaxToppingFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SollaVelButton doneButton;

  @NonNull
  public final ProgressBar priceCalProgressIndicator;

  @NonNull
  public final BetterViewSwitcher priceCalSwitcher;

  @NonNull
  public final CustomFontTextView priceCalText;

  @NonNull
  public final LinearLayout toppingCounterLayout;

  @NonNull
  public final CustomFontTextView toppingsCounterLeft;

  @NonNull
  public final CustomFontTextView toppingsCounterRight;

  @NonNull
  public final CustomFontTextView toppingsCounterWhole;

  private MaxToppingFooterBinding(@NonNull LinearLayout rootView,
      @NonNull SollaVelButton doneButton, @NonNull ProgressBar priceCalProgressIndicator,
      @NonNull BetterViewSwitcher priceCalSwitcher, @NonNull CustomFontTextView priceCalText,
      @NonNull LinearLayout toppingCounterLayout, @NonNull CustomFontTextView toppingsCounterLeft,
      @NonNull CustomFontTextView toppingsCounterRight,
      @NonNull CustomFontTextView toppingsCounterWhole) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.priceCalProgressIndicator = priceCalProgressIndicator;
    this.priceCalSwitcher = priceCalSwitcher;
    this.priceCalText = priceCalText;
    this.toppingCounterLayout = toppingCounterLayout;
    this.toppingsCounterLeft = toppingsCounterLeft;
    this.toppingsCounterRight = toppingsCounterRight;
    this.toppingsCounterWhole = toppingsCounterWhole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaxToppingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaxToppingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater use the parent's layout parameters;
    // attaching is done by hand afterwards, which is why a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.max_topping_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaxToppingFooterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in the order listed, and each overwrites id first, so on a break id names the
    // first absent view; for example, with price_cal_text and toppingsCounterWhole both missing,
    // the message names price_cal_text.
    missingId: {
      id = R.id.doneButton;
      SollaVelButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.price_cal_progress_indicator;
      ProgressBar priceCalProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (priceCalProgressIndicator == null) {
        break missingId;
      }

      id = R.id.price_cal_switcher;
      BetterViewSwitcher priceCalSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (priceCalSwitcher == null) {
        break missingId;
      }

      id = R.id.price_cal_text;
      CustomFontTextView priceCalText = ViewBindings.findChildViewById(rootView, id);
      if (priceCalText == null) {
        break missingId;
      }

      id = R.id.toppingCounterLayout;
      LinearLayout toppingCounterLayout = ViewBindings.findChildViewById(rootView, id);
      if (toppingCounterLayout == null) {
        break missingId;
      }

      id = R.id.toppingsCounterLeft;
      CustomFontTextView toppingsCounterLeft = ViewBindings.findChildViewById(rootView, id);
      if (toppingsCounterLeft == null) {
        break missingId;
      }

      id = R.id.toppingsCounterRight;
      CustomFontTextView toppingsCounterRight = ViewBindings.findChildViewById(rootView, id);
      if (toppingsCounterRight == null) {
        break missingId;
      }

      id = R.id.toppingsCounterWhole;
      CustomFontTextView toppingsCounterWhole = ViewBindings.findChildViewById(rootView, id);
      if (toppingsCounterWhole == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after every child is found, so a root of another type
      // with all children present fails with ClassCastException rather than the missing-view
      // message.
      return new MaxToppingFooterBinding((LinearLayout) rootView, doneButton,
          priceCalProgressIndicator, priceCalSwitcher, priceCalText, toppingCounterLayout,
          toppingsCounterLeft, toppingsCounterRight, toppingsCounterWhole);
    }
    // getResourceName gives the package-qualified name, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
