/*
 * Binds the marquee layout's nine views into public fields after the layout has been inflated
 * straight into a parent the caller supplies. Unlike the detachable layouts, inflate adds the
 * views to that parent and then uses the parent itself as the binding root, so getRoot returns it.
 * bind looks up each view among the root's children in a fixed order and stops at the first one
 * missing, throwing with that view's resource name.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.AutoResizeTextView;
import com.sollavel.android.views.CustomFontTextView;

public final class MarqueeBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the caller's parent, not a view from
   * the marquee layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView marqueeCard;

  @NonNull
  public final AppCompatImageView marqueeImageView;

  @NonNull
  public final AutoResizeTextView marqueePrice;

  @NonNull
  public final LinearLayout marqueePriceContainer;

  @NonNull
  public final AutoResizeTextView marqueeTextOne;

  @NonNull
  public final AutoResizeTextView marqueeTextThree;

  @NonNull
  public final AutoResizeTextView marqueeTextTwo;

  @NonNull
  public final CustomFontTextView marqueeTopper;

  @NonNull
  public final LinearLayout marqueeTopperContainer;

  private MarqueeBinding(@NonNull View rootView, @NonNull CardView marqueeCard,
      @NonNull AppCompatImageView marqueeImageView, @NonNull AutoResizeTextView marqueePrice,
      @NonNull LinearLayout marqueePriceContainer, @NonNull AutoResizeTextView marqueeTextOne,
      @NonNull AutoResizeTextView marqueeTextThree, @NonNull AutoResizeTextView marqueeTextTwo,
      @NonNull CustomFontTextView marqueeTopper, @NonNull LinearLayout marqueeTopperContainer) {
    this.rootView = rootView;
    this.marqueeCard = marqueeCard;
    this.marqueeImageView = marqueeImageView;
    this.marqueePrice = marqueePrice;
    this.marqueePriceContainer = marqueePriceContainer;
    this.marqueeTextOne = marqueeTextOne;
    this.marqueeTextThree = marqueeTextThree;
    this.marqueeTextTwo = marqueeTextTwo;
    this.marqueeTopper = marqueeTopper;
    this.marqueeTopperContainer = marqueeTopperContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always inflated into the parent, so there is no detached form, and a null
    // parent fails here with "parent" rather than deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the marquee children
    // become children of parent and bind can find them there.
    inflater.inflate(R.layout.marquee, parent);
    return bind(parent);
  }

  @NonNull
  public static MarqueeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id tracks the view being looked up; if both marquee_price and marquee_topper are absent, the
    // break happens at marquee_price, so only that name appears in the message.
    missingId: {
      id = R.id.marquee_card;
      CardView marqueeCard = ViewBindings.findChildViewById(rootView, id);
      if (marqueeCard == null) {
        break missingId;
      }

      id = R.id.marquee_image_view;
      AppCompatImageView marqueeImageView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeImageView == null) {
        break missingId;
      }

      id = R.id.marquee_price;
      AutoResizeTextView marqueePrice = ViewBindings.findChildViewById(rootView, id);
      if (marqueePrice == null) {
        break missingId;
      }

      id = R.id.marquee_price_container;
      LinearLayout marqueePriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (marqueePriceContainer == null) {
        break missingId;
      }

      id = R.id.marquee_text_one;
      AutoResizeTextView marqueeTextOne = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTextOne == null) {
        break missingId;
      }

      id = R.id.marquee_text_three;
      AutoResizeTextView marqueeTextThree = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTextThree == null) {
        break missingId;
      }

      id = R.id.marquee_text_two;
      AutoResizeTextView marqueeTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTextTwo == null) {
        break missingId;
      }

      id = R.id.marquee_topper;
      CustomFontTextView marqueeTopper = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTopper == null) {
        break missingId;
      }

      id = R.id.marquee_topper_container;
      LinearLayout marqueeTopperContainer = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTopperContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null; the root is not cast, so getRoot hands
      // it back as a plain View.
      return new MarqueeBinding(rootView, marqueeCard, marqueeImageView, marqueePrice, marqueePriceContainer, marqueeTextOne, marqueeTextThree, marqueeTextTwo, marqueeTopper, marqueeTopperContainer);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
