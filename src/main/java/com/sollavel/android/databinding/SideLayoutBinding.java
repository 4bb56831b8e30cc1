/*
 * Binds side_layout, a LinearLayout root holding a divider view and two CustomFontTextView
 * children. inflate builds the tree and forwards it to bind. bind resolves the three children by
 * id and either returns the binding or throws naming the first id it did not find.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class SideLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as plain View, so any view class under complimentary_divider is accepted
   * without a cast failure.
   */
  @NonNull
  public final View complimentaryDivider;

  @NonNull
  public final CustomFontTextView sideLabel;

  @NonNull
  public final CustomFontTextView sideTitle;

  private SideLayoutBinding(@NonNull LinearLayout rootView, @NonNull View complimentaryDivider,
      @NonNull CustomFontTextView sideLabel, @NonNull CustomFontTextView sideTitle) {
    this.rootView = rootView;
    this.complimentaryDivider = complimentaryDivider;
    this.sideLabel = sideLabel;
    this.sideTitle = sideTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, and the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.side_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // The lookups run in the order divider, label, title. The first null breaks out of the block
    // with id still naming that view, so later lookups are skipped.
    missingId: {
      id = R.id.complimentary_divider;
      View complimentaryDivider = ViewBindings.findChildViewById(rootView, id);
      if (complimentaryDivider == null) {
        break missingId;
      }

      id = R.id.side_label;
      CustomFontTextView sideLabel = ViewBindings.findChildViewById(rootView, id);
      if (sideLabel == null) {
        break missingId;
      }

      id = R.id.side_title;
      CustomFontTextView sideTitle = ViewBindings.findChildViewById(rootView, id);
      if (sideTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's root to be a LinearLayout.
      return new SideLayoutBinding((LinearLayout) rootView, complimentaryDivider, sideLabel,
          sideTitle);
    }
    // The message carries the full resource name, for example one ending in id/side_label when
    // that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
