/*
 * Binds a dialog layout rooted in a ConstraintLayout to five children: a close ImageButton, an
 * AppCompat image, an inner LinearLayout container and two text views. inflate creates the layout,
 * can add it to a parent, and then hands it to bind. bind finds the five children by id in a fixed
 * order and throws with the name of the first one absent. The private constructor only keeps the
 * references bind found.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class CurbsideInformationDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, which throws a
   * ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppCompatImageView curbsideImage;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final CustomFontTextView message;

  @NonNull
  public final CustomFontTextView title;

  private CurbsideInformationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull AppCompatImageView curbsideImage,
      @NonNull LinearLayout dialogContainer, @NonNull CustomFontTextView message,
      @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.curbsideImage = curbsideImage;
    this.dialogContainer = dialogContainer;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent overload: the root is neither given container layout params nor attached.
   */
  @NonNull
  public static CurbsideInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static CurbsideInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still supplies layout params, and
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.curbside_information_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is closeButton, curbsideImage, dialogContainer, message, title. If only title is
   * absent, the first four succeed, and the break then reports title.
   */
  @NonNull
  public static CurbsideInformationDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.curbsideImage;
      AppCompatImageView curbsideImage = ViewBindings.findChildViewById(rootView, id);
      if (curbsideImage == null) {
        break missingId;
      }

      id = R.id.dialogContainer;
      LinearLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      // The ids message and title are generic names. findChildViewById searches only under this
      // dialog's root, so views with those ids in other layouts are not picked up.
      id = R.id.message;
      CustomFontTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new CurbsideInformationDialogBinding((ConstraintLayout) rootView, closeButton,
          curbsideImage, dialogContainer, message, title);
    }
    // Turns the failing int id into its full resource name, so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
