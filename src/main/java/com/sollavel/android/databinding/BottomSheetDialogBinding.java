/*
 * Holds typed references to the views of the bottom_sheet_dialog layout, whose root is a
 * CoordinatorLayout. Both inflate overloads build the view tree and pass it to bind. Bind looks up
 * six child views by id in a fixed order. It returns a binding holding all of them, or throws
 * naming the first one it could not find. The constructor is private, so instances come only from
 * bind, and every field is final.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class BottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SollaVelButton acceptButton;

  @NonNull
  public final LinearLayout bottomSheetContent;

  @NonNull
  public final ImageView bottomSheetImage;

  @NonNull
  public final CustomFontTextView descriptionTextView;

  @NonNull
  public final CustomFontTextView hintTextView;

  @NonNull
  public final CustomFontTextView titleTextView;

  private BottomSheetDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SollaVelButton acceptButton, @NonNull LinearLayout bottomSheetContent,
      @NonNull ImageView bottomSheetImage, @NonNull CustomFontTextView descriptionTextView,
      @NonNull CustomFontTextView hintTextView, @NonNull CustomFontTextView titleTextView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.bottomSheetContent = bottomSheetContent;
    this.bottomSheetImage = bottomSheetImage;
    this.descriptionTextView = descriptionTextView;
    this.hintTextView = hintTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout parameters suited to it, but attaches it only
   * afterwards and only when asked. When attachToParent is true, parent must be non-null or the
   * addView call fails.
   */
  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps inflate returning the layout's own
    // root rather than parent, which bind needs for its CoordinatorLayout cast.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.acceptButton;
      SollaVelButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetContent;
      LinearLayout bottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContent == null) {
        break missingId;
      }

      id = R.id.bottomSheetImage;
      ImageView bottomSheetImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetImage == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      CustomFontTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      CustomFontTextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      CustomFontTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout. It runs only
      // after all six lookups succeed.
      return new BottomSheetDialogBinding((CoordinatorLayout) rootView, acceptButton,
          bottomSheetContent, bottomSheetImage, descriptionTextView, hintTextView, titleTextView);
    }
    // Reached only by a break. For example, if acceptButton is present but bottomSheetContent is
    // not, id holds R.id.bottomSheetContent and the message ends with a resource name of the form
    // package:id/bottomSheetContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
