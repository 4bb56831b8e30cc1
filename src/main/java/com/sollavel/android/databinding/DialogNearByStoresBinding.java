/*
 * Inflates or binds the dialog_near_by_stores layout and exposes its views as final fields of an
 * immutable holder. The root CardView is reached through getRoot and also through card. Both
 * inflate overloads pass the inflated root to bind. bind finds the other views by id in a fixed
 * order and throws, naming the first id that is absent. The binding is returned only when every
 * required view has been found.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class DialogNearByStoresBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  /**
   * This is the same CardView as rootView. bind assigns it by casting the root, so it is the one
   * field that is never looked up and cannot be reported missing.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout mapFragment;

  @NonNull
  public final ProgressBar progressSpinner;

  @NonNull
  public final SollaVelButton seeAllBtn;

  @NonNull
  public final RecyclerView storesList;

  @NonNull
  public final CustomFontTextView subHeadingTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * This is typed as a plain View, so any view carrying the white_background id satisfies the
   * lookup, whatever its class.
   */
  @NonNull
  public final View whiteBackground;

  /**
   * The constructor is private, so bind is the only way to obtain a binding, and only after all
   * eight lookups have returned views.
   */
  private DialogNearByStoresBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView backImageView, @NonNull CardView card,
      @NonNull FrameLayout mapFragment, @NonNull ProgressBar progressSpinner,
      @NonNull SollaVelButton seeAllBtn, @NonNull RecyclerView storesList,
      @NonNull CustomFontTextView subHeadingTextView, @NonNull AppCompatTextView titleTextView,
      @NonNull View whiteBackground) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.card = card;
    this.mapFragment = mapFragment;
    this.progressSpinner = progressSpinner;
    this.seeAllBtn = seeAllBtn;
    this.storesList = storesList;
    this.subHeadingTextView = subHeadingTextView;
    this.titleTextView = titleTextView;
    this.whiteBackground = whiteBackground;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNearByStoresBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and does not get layout parameters generated
    // by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNearByStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value for bind while parent still shapes
    // its layout params. Attaching is done separately and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_near_by_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNearByStoresBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw with id still naming the failed view. For example, if
    // storesList is missing, backImageView, mapFragment, progress_spinner and seeAllBtn have
    // already been found, id holds R.id.storesList, and the three lookups after it are skipped.
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      // The root is cast rather than searched, since findChildViewById looks only below the root.
      // A root that is not a CardView throws ClassCastException here, before any later lookup
      // runs.
      CardView card = (CardView) rootView;

      id = R.id.mapFragment;
      FrameLayout mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.progress_spinner;
      ProgressBar progressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }

      id = R.id.seeAllBtn;
      SollaVelButton seeAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeAllBtn == null) {
        break missingId;
      }

      id = R.id.storesList;
      RecyclerView storesList = ViewBindings.findChildViewById(rootView, id);
      if (storesList == null) {
        break missingId;
      }

      id = R.id.subHeadingTextView;
      CustomFontTextView subHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (subHeadingTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.white_background;
      View whiteBackground = ViewBindings.findChildViewById(rootView, id);
      if (whiteBackground == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and card end up as the same object.
      return new DialogNearByStoresBinding((CardView) rootView, backImageView, card, mapFragment,
          progressSpinner, seeAllBtn, storesList, subHeadingTextView, titleTextView,
          whiteBackground);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
