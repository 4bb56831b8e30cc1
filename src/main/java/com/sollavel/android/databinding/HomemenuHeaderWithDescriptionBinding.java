/*
 * Binds a header-with-description layout: a LinearLayout root holding a header text view and a
 * description text view, both of the custom font class. The inflate overloads create the layout
 * unattached and optionally add it to a parent before binding. bind requires both text views to be
 * present.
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

public final class HomemenuHeaderWithDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView homemenuDescription;

  @NonNull
  public final CustomFontTextView homemenuHeader;

  private HomemenuHeaderWithDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView homemenuDescription, @NonNull CustomFontTextView homemenuHeader) {
    this.rootView = rootView;
    this.homemenuDescription = homemenuDescription;
    this.homemenuHeader = homemenuHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomemenuHeaderWithDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomemenuHeaderWithDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes layout params; attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.homemenu_header_with_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomemenuHeaderWithDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The description is looked up before the header, so if both are missing the exception names
      // homemenu_description.
      id = R.id.homemenu_description;
      CustomFontTextView homemenuDescription = ViewBindings.findChildViewById(rootView, id);
      if (homemenuDescription == null) {
        break missingId;
      }

      id = R.id.homemenu_header;
      CustomFontTextView homemenuHeader = ViewBindings.findChildViewById(rootView, id);
      if (homemenuHeader == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root is cast to LinearLayout.
      return new HomemenuHeaderWithDescriptionBinding((LinearLayout) rootView, homemenuDescription,
          homemenuHeader);
    }
    // Turns the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
