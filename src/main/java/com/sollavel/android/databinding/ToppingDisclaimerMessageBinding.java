/*
 * Binds a message layout with a ConstraintLayout root and one CustomFontTextView child, message.
 * The inflate overloads build the tree and defer to bind. bind exposes the root twice, as getRoot
 * and as constraintLayout, plus the found child.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ToppingDisclaimerMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CustomFontTextView message;

  private ToppingDisclaimerMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CustomFontTextView message) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToppingDisclaimerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToppingDisclaimerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is split off from inflation so the parent only contributes layout params; when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.topping_disclaimer_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToppingDisclaimerMessageBinding bind(@NonNull View rootView) {
    // The root is taken by cast instead of a lookup, so constraintLayout is the same object as
    // rootView. This cast runs before the message lookup, so a wrong root type fails with
    // ClassCastException even when message exists.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.message;
      CustomFontTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new ToppingDisclaimerMessageBinding((ConstraintLayout) rootView, constraintLayout, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
