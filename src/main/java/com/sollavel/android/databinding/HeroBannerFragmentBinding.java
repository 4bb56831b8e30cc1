/*
 * Binds the hero banner card: a CardView holding a video view, an image, a marquee area, title,
 * description and price texts, a layout barrier, and an included ribbon layout. inflate builds the
 * tree unattached, adds it to the parent only on request, and passes the root to bind. bind looks
 * up each child by id in a fixed order and throws a NullPointerException naming the first missing
 * one. The ribbon is the exception: it is found as a plain view and then handed to
 * LayoutNewRibbonBinding.bind, so its own children become a nested binding and not separate
 * fields.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollavelVideoView;

public final class HeroBannerFragmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomFontTextView description;

  @NonNull
  public final SollavelVideoView heroBannerVideoView;

  @NonNull
  public final LinearLayout heroTextContainer;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout marqueeContainer;

  /**
   * A constraint Barrier is a non-drawing helper view, but it still has an id, so it is required
   * here like any visible child.
   */
  @NonNull
  public final Barrier midBarrier;

  @NonNull
  public final CustomFontTextView price;

  /**
   * Holds a nested binding rather than a view; reach the ribbon's own children through this
   * object, and reach its root through its getRoot.
   */
  @NonNull
  public final LayoutNewRibbonBinding ribbonLayout;

  @NonNull
  public final CustomFontTextView title;

  private HeroBannerFragmentBinding(@NonNull CardView rootView,
      @NonNull CustomFontTextView description,
      @NonNull SollavelVideoView heroBannerVideoView, @NonNull LinearLayout heroTextContainer,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout marqueeContainer,
      @NonNull Barrier midBarrier, @NonNull CustomFontTextView price,
      @NonNull LayoutNewRibbonBinding ribbonLayout, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.heroBannerVideoView = heroBannerVideoView;
    this.heroTextContainer = heroTextContainer;
    this.imageView = imageView;
    this.marqueeContainer = marqueeContainer;
    this.midBarrier = midBarrier;
    this.price = price;
    this.ribbonLayout = ribbonLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroBannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeroBannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself is returned to bind; when attaching, the explicit
    // addView does it.
    View root = inflater.inflate(R.layout.hero_banner_fragment, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but the parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroBannerFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups follow this order, so with description and title both absent, the error names
      // description.
      id = R.id.description;
      CustomFontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.heroBannerVideoView;
      SollavelVideoView heroBannerVideoView = ViewBindings.findChildViewById(rootView, id);
      if (heroBannerVideoView == null) {
        break missingId;
      }

      id = R.id.hero_text_container;
      LinearLayout heroTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (heroTextContainer == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.marquee_container;
      ConstraintLayout marqueeContainer = ViewBindings.findChildViewById(rootView, id);
      if (marqueeContainer == null) {
        break missingId;
      }

      id = R.id.midBarrier;
      Barrier midBarrier = ViewBindings.findChildViewById(rootView, id);
      if (midBarrier == null) {
        break missingId;
      }

      id = R.id.price;
      CustomFontTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.ribbon_layout;
      // Found as a plain View because its type is decided by the included layout; the nested bind
      // below resolves its children.
      View ribbonLayout = ViewBindings.findChildViewById(rootView, id);
      if (ribbonLayout == null) {
        break missingId;
      }
      // Runs before title is checked, and nothing here catches it, so any exception from the
      // nested bind propagates as is, even if title is also missing.
      LayoutNewRibbonBinding binding_ribbonLayout = LayoutNewRibbonBinding.bind(ribbonLayout);

      id = R.id.title;
      CustomFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to CardView only after all lookups, so a wrong root type throws
      // ClassCastException, not the missing-view message.
      return new HeroBannerFragmentBinding((CardView) rootView, description, heroBannerVideoView,
          heroTextContainer, imageView, marqueeContainer, midBarrier, price, binding_ribbonLayout,
          title);
    }
    // id holds the failed lookup; a failure inside the ribbon never reaches here, because it is
    // thrown from the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
