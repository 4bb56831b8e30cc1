/*
 * Binds the labeled_spinner layout's label, progress bar, text container and underline. Unlike the
 * item bindings, it has no root of its own. inflate puts the layout's views straight into a parent
 * the caller supplies, and that parent becomes the binding's root. bind then requires all four ids
 * under the given view and throws, naming the first one it cannot find.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class LabeledSpinnerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomFontTextView spinnerLabel;

  @NonNull
  public final ProgressBar spinnerProgress;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final View underline;

  private LabeledSpinnerBinding(@NonNull View rootView,
      @NonNull CustomFontTextView spinnerLabel, @NonNull ProgressBar spinnerProgress,
      @NonNull LinearLayout textContainer, @NonNull View underline) {
    this.rootView = rootView;
    this.spinnerLabel = spinnerLabel;
    this.spinnerProgress = spinnerProgress;
    this.textContainer = textContainer;
    this.underline = underline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LabeledSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views have nowhere else to go. A null parent fails
    // at once with the message "parent" rather than failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so its views become parent's
    // children. That is why bind runs on parent and not on a new root.
    inflater.inflate(R.layout.labeled_spinner, parent);
    return bind(parent);
  }

  @NonNull
  public static LabeledSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      CustomFontTextView spinnerLabel = ViewBindings.findChildViewById(rootView, R.id.spinner_label);
      if (spinnerLabel == null) {
        id = R.id.spinner_label;
        break missingId;
      }

      ProgressBar spinnerProgress = ViewBindings.findChildViewById(rootView, R.id.spinner_progress);
      if (spinnerProgress == null) {
        id = R.id.spinner_progress;
        break missingId;
      }

      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, R.id.text_container);
      if (textContainer == null) {
        id = R.id.text_container;
        break missingId;
      }

      View underline = ViewBindings.findChildViewById(rootView, R.id.underline);
      if (underline == null) {
        id = R.id.underline;
        break missingId;
      }

      // rootView stays a plain View with no cast, so any view that contains the four ids can be
      // bound, including the parent passed to inflate.
      return new LabeledSpinnerBinding(rootView, spinnerLabel, spinnerProgress, textContainer,
          underline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
