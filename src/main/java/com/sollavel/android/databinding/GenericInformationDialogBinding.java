/*
 * Binds the generic information dialog, a CardView holding a title, a message, two descriptions, a
 * progress bar and accept and reject buttons inside a switcher. Both inflate overloads end in
 * bind, which inflates the tree without attaching it and adds the root to the parent only when
 * asked. bind looks up the eight children in a fixed order and throws a NullPointerException
 * naming the first id that is missing. Only a complete set reaches the constructor, so callers can
 * use every public field without null checks.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class GenericInformationDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SollaVelButton acceptButton;

  @NonNull
  public final BetterViewSwitcher buttonSwitcher;

  @NonNull
  public final CustomFontTextView description;

  @NonNull
  public final CustomFontTextView description2;

  @NonNull
  public final CustomFontTextView message;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SollaVelButton rejectButton;

  @NonNull
  public final CustomFontTextView title;

  private GenericInformationDialogBinding(@NonNull CardView rootView,
      @NonNull SollaVelButton acceptButton, @NonNull BetterViewSwitcher buttonSwitcher,
      @NonNull CustomFontTextView description, @NonNull CustomFontTextView description2,
      @NonNull CustomFontTextView message, @NonNull ProgressBar progressBar,
      @NonNull SollaVelButton rejectButton, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.buttonSwitcher = buttonSwitcher;
    this.description = description;
    this.description2 = description2;
    this.message = message;
    this.progressBar = progressBar;
    this.rejectButton = rejectButton;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, which suits dialogs that take the content view themselves rather
    // than through a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card itself; when attaching, the
    // explicit addView below does the work.
    View root = inflater.inflate(R.layout.generic_information_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericInformationDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups follow this order, so when both acceptButton and title are absent, the error names
      // acceptButton.
      id = R.id.acceptButton;
      SollaVelButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.button_switcher;
      BetterViewSwitcher buttonSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitcher == null) {
        break missingId;
      }

      id = R.id.description;
      CustomFontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // description2 has its own id, distinct from description, so a layout that has only the
      // first still fails here.
      id = R.id.description2;
      CustomFontTextView description2 = ViewBindings.findChildViewById(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.message;
      CustomFontTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // progressBar and the button switcher are both required, even though a given dialog may show
      // only one of them at a time.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rejectButton;
      SollaVelButton rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast to CardView comes after every lookup, so a wrong root type surfaces as
      // ClassCastException and not as a missing-view error.
      return new GenericInformationDialogBinding((CardView) rootView, acceptButton, buttonSwitcher,
          description, description2, message, progressBar, rejectButton, title);
    }
    // id still holds the value of the lookup that failed; getResourceName makes it readable, for
    // example naming id/title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
