/*
 * Binds the highlight overlay's views: four shade views, top and bottom caret images, and top and
 * bottom hint cards with their text views. inflate adds the layout's views straight into the
 * supplied parent and then hands that parent to bind, so the parent itself becomes the binding's
 * root. bind looks up each required child by ID. It either returns a binding holding all ten
 * references or throws when one is absent.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class HighlightLayoutBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bottomCaret;

  @NonNull
  public final CardView bottomHintCard;

  @NonNull
  public final CustomFontTextView bottomHintText;

  @NonNull
  public final View bottomShade;

  @NonNull
  public final View leftShade;

  @NonNull
  public final View rightShade;

  @NonNull
  public final ImageView topCaret;

  @NonNull
  public final CardView topHintCard;

  @NonNull
  public final CustomFontTextView topHintText;

  @NonNull
  public final View topShade;

  private HighlightLayoutBinding(@NonNull View rootView, @NonNull ImageView bottomCaret,
      @NonNull CardView bottomHintCard, @NonNull CustomFontTextView bottomHintText,
      @NonNull View bottomShade, @NonNull View leftShade, @NonNull View rightShade,
      @NonNull ImageView topCaret, @NonNull CardView topHintCard,
      @NonNull CustomFontTextView topHintText, @NonNull View topShade) {
    this.rootView = rootView;
    this.bottomCaret = bottomCaret;
    this.bottomHintCard = bottomHintCard;
    this.bottomHintText = bottomHintText;
    this.bottomShade = bottomShade;
    this.leftShade = leftShade;
    this.rightShade = rightShade;
    this.topCaret = topCaret;
    this.topHintCard = topHintCard;
    this.topHintText = topHintText;
    this.topShade = topShade;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate always attaches to parent, so a null parent is rejected up front
    // with a NullPointerException naming it, before any inflation work.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent;
    // the returned view is ignored because all lookups run against parent.
    inflater.inflate(R.layout.highlight_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static HighlightLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching, so when a break leaves the block, id
      // still names the view that was not found. Because lookups run in this fixed order, only the
      // first missing ID is reported.
      id = R.id.bottomCaret;
      ImageView bottomCaret = ViewBindings.findChildViewById(rootView, id);
      if (bottomCaret == null) {
        break missingId;
      }

      id = R.id.bottomHintCard;
      CardView bottomHintCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomHintCard == null) {
        break missingId;
      }

      id = R.id.bottomHintText;
      CustomFontTextView bottomHintText = ViewBindings.findChildViewById(rootView, id);
      if (bottomHintText == null) {
        break missingId;
      }

      id = R.id.bottomShade;
      View bottomShade = ViewBindings.findChildViewById(rootView, id);
      if (bottomShade == null) {
        break missingId;
      }

      id = R.id.leftShade;
      View leftShade = ViewBindings.findChildViewById(rootView, id);
      if (leftShade == null) {
        break missingId;
      }

      id = R.id.rightShade;
      View rightShade = ViewBindings.findChildViewById(rootView, id);
      if (rightShade == null) {
        break missingId;
      }

      id = R.id.topCaret;
      ImageView topCaret = ViewBindings.findChildViewById(rootView, id);
      if (topCaret == null) {
        break missingId;
      }

      id = R.id.topHintCard;
      CardView topHintCard = ViewBindings.findChildViewById(rootView, id);
      if (topHintCard == null) {
        break missingId;
      }

      id = R.id.topHintText;
      CustomFontTextView topHintText = ViewBindings.findChildViewById(rootView, id);
      if (topHintText == null) {
        break missingId;
      }

      id = R.id.topShade;
      View topShade = ViewBindings.findChildViewById(rootView, id);
      if (topShade == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new HighlightLayoutBinding(rootView, bottomCaret, bottomHintCard, bottomHintText,
          bottomShade, leftShade, rightShade, topCaret, topHintCard, topHintText, topShade);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable; for example, it ends in id/topCaret if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
