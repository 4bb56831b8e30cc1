/*
 * Binds an item card layout, rooted in a CardView, to typed fields for its container, text views,
 * image, a LinearLayout and an included ribbon layout. Inflate builds the tree and hands it to
 * bind. Bind looks up eight children in a fixed order and throws a NullPointerException naming the
 * first one absent. The ribbon is found as a plain View and wrapped in its own
 * LayoutNewRibbonBinding. That is why eamRibbon holds a nested binding rather than a view, and the
 * ribbon's inner views are reached through it.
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

public final class EamItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout eamContainer;

  @NonNull
  public final CustomFontTextView eamDescription;

  @NonNull
  public final CustomFontTextView eamHeading;

  @NonNull
  public final AppCompatImageView eamImage;

  @NonNull
  public final CustomFontTextView eamPrice;

  /**
   * A nested binding, not a view; the ribbon's own views are reached through its fields.
   */
  @NonNull
  public final LayoutNewRibbonBinding eamRibbon;

  @NonNull
  public final CustomFontTextView eamTitle;

  @NonNull
  public final LinearLayout heroTextContainer;

  private EamItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout eamContainer,
      @NonNull CustomFontTextView eamDescription, @NonNull CustomFontTextView eamHeading,
      @NonNull AppCompatImageView eamImage, @NonNull CustomFontTextView eamPrice,
      @NonNull LayoutNewRibbonBinding eamRibbon, @NonNull CustomFontTextView eamTitle,
      @NonNull LinearLayout heroTextContainer) {
    this.rootView = rootView;
    this.eamContainer = eamContainer;
    this.eamDescription = eamDescription;
    this.eamHeading = eamHeading;
    this.eamImage = eamImage;
    this.eamPrice = eamPrice;
    this.eamRibbon = eamRibbon;
    this.eamTitle = eamTitle;
    this.heroTextContainer = heroTextContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and takes no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only in the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.eam_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EamItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // For example, if eamPrice is missing, the first four lookups succeed and the break leaves id
    // equal to R.id.eamPrice. The ribbon is then never bound and no instance is built.
    missingId: {
      id = R.id.eamContainer;
      ConstraintLayout eamContainer = ViewBindings.findChildViewById(rootView, id);
      if (eamContainer == null) {
        break missingId;
      }

      id = R.id.eamDescription;
      CustomFontTextView eamDescription = ViewBindings.findChildViewById(rootView, id);
      if (eamDescription == null) {
        break missingId;
      }

      id = R.id.eamHeading;
      CustomFontTextView eamHeading = ViewBindings.findChildViewById(rootView, id);
      if (eamHeading == null) {
        break missingId;
      }

      id = R.id.eamImage;
      AppCompatImageView eamImage = ViewBindings.findChildViewById(rootView, id);
      if (eamImage == null) {
        break missingId;
      }

      id = R.id.eamPrice;
      CustomFontTextView eamPrice = ViewBindings.findChildViewById(rootView, id);
      if (eamPrice == null) {
        break missingId;
      }

      id = R.id.eamRibbon;
      // Typed as plain View because only its nested binding is kept in the instance.
      View eamRibbon = ViewBindings.findChildViewById(rootView, id);
      if (eamRibbon == null) {
        break missingId;
      }
      // Runs before eamTitle and heroTextContainer are checked. Any exception thrown inside the
      // nested bind is not caught here, so it leaves this method without the missing-view message
      // built below.
      LayoutNewRibbonBinding binding_eamRibbon = LayoutNewRibbonBinding.bind(eamRibbon);

      id = R.id.eamTitle;
      CustomFontTextView eamTitle = ViewBindings.findChildViewById(rootView, id);
      if (eamTitle == null) {
        break missingId;
      }

      // The resource id uses underscores while the field uses camel case. A missing-view message
      // shows the resource form, hero_text_container.
      id = R.id.hero_text_container;
      LinearLayout heroTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (heroTextContainer == null) {
        break missingId;
      }

      // If the root is not a CardView this cast throws ClassCastException after all eight lookups
      // have passed.
      return new EamItemBinding((CardView) rootView, eamContainer, eamDescription, eamHeading,
          eamImage, eamPrice, binding_eamRibbon, eamTitle, heroTextContainer);
    }
    // Reached only through a break. getResourceName expands the id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
