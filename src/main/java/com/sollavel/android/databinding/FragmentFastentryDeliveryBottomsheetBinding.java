/*
 * Holds typed references to the ten required descendant views of the
 * fragment_fastentry_delivery_bottomsheet layout, whose root must be a CoordinatorLayout. Both
 * inflate overloads create the view tree and pass it to bind. bind looks up each view by ID in a
 * fixed order and builds an instance only once all ten are found. If any lookup fails, bind throws
 * with the resource name of the first missing ID instead of returning a partial binding. Fields
 * are final, so callers reach widgets through the public fields and the whole tree through
 * getRoot.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class FragmentFastentryDeliveryBottomsheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetContent;

  @NonNull
  public final BetterViewSwitcher confirmBetterSwitcher;

  @NonNull
  public final LinearLayout confirmButtonContainer;

  @NonNull
  public final SollaVelButton continueButton;

  @NonNull
  public final CustomFontTextView fastLaunchBody;

  @NonNull
  public final CustomFontTextView fastLaunchTitle;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final BetterViewSwitcher updateOrChangeSwitcher;

  @NonNull
  public final ProgressBar updateProgressIndicator;

  @NonNull
  public final CustomFontTextView updateTextview;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * found and checked for null.
   */
  private FragmentFastentryDeliveryBottomsheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheetContent, @NonNull BetterViewSwitcher confirmBetterSwitcher,
      @NonNull LinearLayout confirmButtonContainer, @NonNull SollaVelButton continueButton,
      @NonNull CustomFontTextView fastLaunchBody, @NonNull CustomFontTextView fastLaunchTitle,
      @NonNull ProgressBar progressIndicator, @NonNull BetterViewSwitcher updateOrChangeSwitcher,
      @NonNull ProgressBar updateProgressIndicator, @NonNull CustomFontTextView updateTextview) {
    this.rootView = rootView;
    this.bottomSheetContent = bottomSheetContent;
    this.confirmBetterSwitcher = confirmBetterSwitcher;
    this.confirmButtonContainer = confirmButtonContainer;
    this.continueButton = continueButton;
    this.fastLaunchBody = fastLaunchBody;
    this.fastLaunchTitle = fastLaunchTitle;
    this.progressIndicator = progressIndicator;
    this.updateOrChangeSwitcher = updateOrChangeSwitcher;
    this.updateProgressIndicator = updateProgressIndicator;
    this.updateTextview = updateTextview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching, so the root comes back detached and the
   * caller must add it to a container.
   */
  @NonNull
  public static FragmentFastentryDeliveryBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastentryDeliveryBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // that suit the container. Attaching is then done by hand so that bind receives the layout's
    // own root; with attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_fastentry_delivery_bottomsheet, parent, false);
    // attachToParent true requires a non-null parent, since the addView call on a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastentryDeliveryBottomsheetBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break out of the labelled block it still holds the
    // ID of the view that was not found.
    int id;
    // Every failed lookup breaks out of this block to the error path below. The binding is
    // returned only when the end of the block is reached.
    missingId: {
      id = R.id.bottom_sheet_content;
      // Searches the descendants of rootView for the ID. The generic result is cast to the
      // declared type on assignment, so a view with this ID but another class fails with
      // ClassCastException rather than coming back null.
      LinearLayout bottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContent == null) {
        break missingId;
      }

      id = R.id.confirm_better_switcher;
      BetterViewSwitcher confirmBetterSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (confirmBetterSwitcher == null) {
        break missingId;
      }

      id = R.id.confirm_button_container;
      LinearLayout confirmButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonContainer == null) {
        break missingId;
      }

      id = R.id.continue_button;
      SollaVelButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.fastLaunchBody;
      CustomFontTextView fastLaunchBody = ViewBindings.findChildViewById(rootView, id);
      if (fastLaunchBody == null) {
        break missingId;
      }

      id = R.id.fastLaunchTitle;
      CustomFontTextView fastLaunchTitle = ViewBindings.findChildViewById(rootView, id);
      if (fastLaunchTitle == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.update_or_change_switcher;
      BetterViewSwitcher updateOrChangeSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (updateOrChangeSwitcher == null) {
        break missingId;
      }

      id = R.id.update_progress_indicator;
      ProgressBar updateProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressIndicator == null) {
        break missingId;
      }

      id = R.id.updateTextview;
      CustomFontTextView updateTextview = ViewBindings.findChildViewById(rootView, id);
      if (updateTextview == null) {
        break missingId;
      }

      // All ten locals are non-null here. The root itself must be a CoordinatorLayout, or this
      // cast throws ClassCastException.
      return new FragmentFastentryDeliveryBottomsheetBinding((CoordinatorLayout) rootView,
          bottomSheetContent, confirmBetterSwitcher, confirmButtonContainer, continueButton,
          fastLaunchBody, fastLaunchTitle, progressIndicator, updateOrChangeSwitcher,
          updateProgressIndicator, updateTextview);
    }
    // Lookup order decides which ID is reported. For example, if both continue_button and
    // updateTextview are absent, only continue_button is named, because the block is left at the
    // first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
