/*
 * Holds typed references to the views of the homespecials_card layout: a CardView root with a
 * container, image, title, description, price, hero text container and a nested ribbon layout.
 * Either inflate overload turns the layout into a view tree and hands its root to bind. bind looks
 * up each required child by id in a fixed order and builds the instance through the private
 * constructor. A missing child stops the lookup and raises a NullPointerException naming that id,
 * so an instance exists only when every field was found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class HomespecialsCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomFontTextView description;

  @NonNull
  public final LinearLayout heroTextContainer;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CustomFontTextView price;

  /**
   * Not a raw view: bind wraps the ribbon_layout child in its own LayoutNewRibbonBinding, so the
   * ribbon's inner views are reached through this nested binding.
   */
  @NonNull
  public final LayoutNewRibbonBinding ribbonLayout;

  @NonNull
  public final CustomFontTextView title;

  private HomespecialsCardBinding(@NonNull CardView rootView, @NonNull ConstraintLayout container,
      @NonNull CustomFontTextView description, @NonNull LinearLayout heroTextContainer,
      @NonNull AppCompatImageView imageView, @NonNull CustomFontTextView price,
      @NonNull LayoutNewRibbonBinding ribbonLayout, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.heroTextContainer = heroTextContainer;
    this.imageView = imageView;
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
  public static HomespecialsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomespecialsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent only supplies layout
    // params; the explicit addView below does the attaching, which means attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.homespecials_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomespecialsCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so when a lookup returns null and the labeled
    // block is left, id still names the absent view; e.g. a layout lacking price exits with id
    // equal to R.id.price.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      CustomFontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.price;
      CustomFontTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.ribbon_layout;
      View ribbonLayout = ViewBindings.findChildViewById(rootView, id);
      if (ribbonLayout == null) {
        break missingId;
      }
      // Hands the ribbon subtree to LayoutNewRibbonBinding.bind, which runs before title is
      // checked.
      LayoutNewRibbonBinding binding_ribbonLayout = LayoutNewRibbonBinding.bind(ribbonLayout);

      id = R.id.title;
      CustomFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type fails here with
      // ClassCastException.
      return new HomespecialsCardBinding((CardView) rootView, container, description,
          heroTextContainer, imageView, price, binding_ribbonLayout, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
