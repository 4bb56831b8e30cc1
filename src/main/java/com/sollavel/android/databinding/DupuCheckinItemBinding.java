/*
 * Binds a card layout, whose root is a CardView, to fourteen typed fields: a close icon, banner
 * image, view switcher, two LinearLayout panels, several text views, a button and a progress bar.
 * Inflate builds the tree and passes it to bind. Bind looks up thirteen children in a fixed order
 * and builds the instance only if every one is found. The first absent child is reported by name
 * in a NullPointerException. curbsideCard is the root itself, not a child, so it and getRoot refer
 * to the same view.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class DupuCheckinItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Holds the root view, not a looked-up child; bind fills it by casting the root.
   */
  @NonNull
  public final CardView curbsideCard;

  @NonNull
  public final ImageView dupuBanner;

  @NonNull
  public final BetterViewSwitcher dupuBetterViewSwitcher;

  @NonNull
  public final CustomFontTextView dupuBody1;

  @NonNull
  public final CustomFontTextView dupuBody2;

  @NonNull
  public final SollaVelButton dupuButton;

  @NonNull
  public final LinearLayout dupuMessageCard;

  @NonNull
  public final CustomFontTextView dupuSuccessBody;

  @NonNull
  public final LinearLayout dupuSuccessCard;

  @NonNull
  public final CustomFontTextView dupuSuccessTitle;

  @NonNull
  public final CustomFontTextView dupuTitle1;

  @NonNull
  public final CustomFontTextView dupuTitle2;

  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * Private; bind calls it only after all thirteen lookups succeed, which is what makes the
   * non-null markings hold.
   */
  private DupuCheckinItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView close,
      @NonNull CardView curbsideCard, @NonNull ImageView dupuBanner,
      @NonNull BetterViewSwitcher dupuBetterViewSwitcher, @NonNull CustomFontTextView dupuBody1,
      @NonNull CustomFontTextView dupuBody2, @NonNull SollaVelButton dupuButton,
      @NonNull LinearLayout dupuMessageCard, @NonNull CustomFontTextView dupuSuccessBody,
      @NonNull LinearLayout dupuSuccessCard, @NonNull CustomFontTextView dupuSuccessTitle,
      @NonNull CustomFontTextView dupuTitle1, @NonNull CustomFontTextView dupuTitle2,
      @NonNull ProgressBar progressIndicator) {
    this.rootView = rootView;
    this.close = close;
    this.curbsideCard = curbsideCard;
    this.dupuBanner = dupuBanner;
    this.dupuBetterViewSwitcher = dupuBetterViewSwitcher;
    this.dupuBody1 = dupuBody1;
    this.dupuBody2 = dupuBody2;
    this.dupuButton = dupuButton;
    this.dupuMessageCard = dupuMessageCard;
    this.dupuSuccessBody = dupuSuccessBody;
    this.dupuSuccessCard = dupuSuccessCard;
    this.dupuSuccessTitle = dupuSuccessTitle;
    this.dupuTitle1 = dupuTitle1;
    this.dupuTitle2 = dupuTitle2;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DupuCheckinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DupuCheckinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only shapes layout params. Attaching is done by the
    // addView below, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dupu_checkin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DupuCheckinItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // For example, a layout lacking dupuTitle2 passes the first eleven lookups. The break then
    // leaves id equal to R.id.dupuTitle2, the message names that id, and the views found so far
    // are discarded.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The cast runs only once close has been found. If the root is not a CardView it throws
      // ClassCastException here, not the missing-view message.
      CardView curbsideCard = (CardView) rootView;

      id = R.id.dupuBanner;
      ImageView dupuBanner = ViewBindings.findChildViewById(rootView, id);
      if (dupuBanner == null) {
        break missingId;
      }

      id = R.id.dupuBetterViewSwitcher;
      // The generic lookup returns whatever type the variable declares. A view of another type
      // carrying this id fails with ClassCastException at this assignment instead of being
      // reported as missing.
      BetterViewSwitcher dupuBetterViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (dupuBetterViewSwitcher == null) {
        break missingId;
      }

      id = R.id.dupuBody1;
      CustomFontTextView dupuBody1 = ViewBindings.findChildViewById(rootView, id);
      if (dupuBody1 == null) {
        break missingId;
      }

      id = R.id.dupuBody2;
      CustomFontTextView dupuBody2 = ViewBindings.findChildViewById(rootView, id);
      if (dupuBody2 == null) {
        break missingId;
      }

      id = R.id.dupuButton;
      SollaVelButton dupuButton = ViewBindings.findChildViewById(rootView, id);
      if (dupuButton == null) {
        break missingId;
      }

      id = R.id.dupuMessageCard;
      LinearLayout dupuMessageCard = ViewBindings.findChildViewById(rootView, id);
      if (dupuMessageCard == null) {
        break missingId;
      }

      id = R.id.dupuSuccessBody;
      CustomFontTextView dupuSuccessBody = ViewBindings.findChildViewById(rootView, id);
      if (dupuSuccessBody == null) {
        break missingId;
      }

      id = R.id.dupuSuccessCard;
      LinearLayout dupuSuccessCard = ViewBindings.findChildViewById(rootView, id);
      if (dupuSuccessCard == null) {
        break missingId;
      }

      id = R.id.dupuSuccessTitle;
      CustomFontTextView dupuSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (dupuSuccessTitle == null) {
        break missingId;
      }

      id = R.id.dupuTitle1;
      CustomFontTextView dupuTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (dupuTitle1 == null) {
        break missingId;
      }

      id = R.id.dupuTitle2;
      CustomFontTextView dupuTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (dupuTitle2 == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The root is cast again here although curbsideCard already holds the same cast object, so
      // both constructor arguments refer to one view.
      return new DupuCheckinItemBinding((CardView) rootView, close, curbsideCard, dupuBanner,
          dupuBetterViewSwitcher, dupuBody1, dupuBody2, dupuButton, dupuMessageCard,
          dupuSuccessBody, dupuSuccessCard, dupuSuccessTitle, dupuTitle1, dupuTitle2,
          progressIndicator);
    }
    // Reached only through a break. The id is turned into its full package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
