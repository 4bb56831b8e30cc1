/*
 * Binds the fancy_switch layout, a ConstraintLayout with a SwitchCompat and title and description
 * texts, to typed fields. inflate builds the layout and passes its root to bind, which finds the
 * switch, description and title by id in that order and constructs the binding only when all three
 * exist. A missing child ends in a NullPointerException carrying that child's resource name.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class FancySwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat fancySwitchCompat;

  @NonNull
  public final CustomFontTextView fancySwitchDescription;

  @NonNull
  public final CustomFontTextView fancySwitchTitle;

  private FancySwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat fancySwitchCompat,
      @NonNull CustomFontTextView fancySwitchDescription,
      @NonNull CustomFontTextView fancySwitchTitle) {
    this.rootView = rootView;
    this.fancySwitchCompat = fancySwitchCompat;
    this.fancySwitchDescription = fancySwitchDescription;
    this.fancySwitchTitle = fancySwitchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FancySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching so bind receives the layout's own root rather than the
   * parent; when attachToParent is true that root is then added with addView, so parent must not
   * be null in that case.
   */
  @NonNull
  public static FancySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fancy_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FancySwitchBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in id.
    int id;
    missingId: {
      // id is updated before each search, so when fancySwitchCompat is found but
      // fancySwitchDescription is not, the break leaves fancySwitchDescription's id for the
      // message.
      id = R.id.fancySwitchCompat;
      SwitchCompat fancySwitchCompat = ViewBindings.findChildViewById(rootView, id);
      if (fancySwitchCompat == null) {
        break missingId;
      }

      id = R.id.fancySwitchDescription;
      CustomFontTextView fancySwitchDescription = ViewBindings.findChildViewById(rootView, id);
      if (fancySwitchDescription == null) {
        break missingId;
      }

      id = R.id.fancySwitchTitle;
      CustomFontTextView fancySwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (fancySwitchTitle == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every child has been found.
      return new FancySwitchBinding((ConstraintLayout) rootView, fancySwitchCompat,
          fancySwitchDescription, fancySwitchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
