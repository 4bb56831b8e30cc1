/*
 * Binds security_code_help, a LinearLayout root with two image-and-text pairs, one for the amex
 * help and one for the generic CVV help. inflate builds the tree and passes it to bind. bind
 * resolves all four children by id in field order, then either returns the binding or throws
 * naming the first missing one. Unlike the layouts whose field is the root itself, every field
 * here except rootView comes from a lookup.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class SecurityCodeHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView amexCvvHelpImage;

  @NonNull
  public final CustomFontTextView amexCvvHelpText;

  @NonNull
  public final AppCompatImageView genericCvvHelpImage;

  @NonNull
  public final CustomFontTextView genericCvvHelpText;

  private SecurityCodeHelpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView amexCvvHelpImage, @NonNull CustomFontTextView amexCvvHelpText,
      @NonNull AppCompatImageView genericCvvHelpImage,
      @NonNull CustomFontTextView genericCvvHelpText) {
    this.rootView = rootView;
    this.amexCvvHelpImage = amexCvvHelpImage;
    this.amexCvvHelpText = amexCvvHelpText;
    this.genericCvvHelpImage = genericCvvHelpImage;
    this.genericCvvHelpText = genericCvvHelpText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityCodeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityCodeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false applies its layout params without attaching. The addView below
    // attaches the root, so attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.security_code_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityCodeHelpBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // There are four lookups in order. For example, if only generic_cvv_help_text is absent, the
    // three earlier lookups succeed and id is left at that last id when the block exits.
    missingId: {
      id = R.id.amex_cvv_help_image;
      AppCompatImageView amexCvvHelpImage = ViewBindings.findChildViewById(rootView, id);
      if (amexCvvHelpImage == null) {
        break missingId;
      }

      id = R.id.amex_cvv_help_text;
      CustomFontTextView amexCvvHelpText = ViewBindings.findChildViewById(rootView, id);
      if (amexCvvHelpText == null) {
        break missingId;
      }

      id = R.id.generic_cvv_help_image;
      AppCompatImageView genericCvvHelpImage = ViewBindings.findChildViewById(rootView, id);
      if (genericCvvHelpImage == null) {
        break missingId;
      }

      id = R.id.generic_cvv_help_text;
      CustomFontTextView genericCvvHelpText = ViewBindings.findChildViewById(rootView, id);
      if (genericCvvHelpText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another type throws a
      // ClassCastException here, after all four lookups have succeeded.
      return new SecurityCodeHelpBinding((LinearLayout) rootView, amexCvvHelpImage,
          amexCvvHelpText, genericCvvHelpImage, genericCvvHelpText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID:
    // com.sollavel.android:id/generic_cvv_help_text".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
