/*
 * Binds layout_dupu_postorder_checkin, a ConstraintLayout holding title and body text, a
 * SollaVelButton and a plain View with id view4, so callers can fill and wire them through fields.
 * inflate builds the tree and can attach it to a parent. bind then finds the four children in
 * order and either returns a full binding or throws, naming the first one missing.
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
import com.sollavel.android.views.SollaVelButton;

public final class LayoutDupuPostorderCheckinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView dupuBody;

  @NonNull
  public final SollaVelButton dupuButton;

  @NonNull
  public final CustomFontTextView dupuTitle;

  @NonNull
  public final View view4;

  private LayoutDupuPostorderCheckinBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView dupuBody, @NonNull SollaVelButton dupuButton,
      @NonNull CustomFontTextView dupuTitle, @NonNull View view4) {
    this.rootView = rootView;
    this.dupuBody = dupuBody;
    this.dupuButton = dupuButton;
    this.dupuTitle = dupuTitle;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDupuPostorderCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDupuPostorderCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. Only attachToParent true adds it, and that case
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_dupu_postorder_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDupuPostorderCheckinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      CustomFontTextView dupuBody = ViewBindings.findChildViewById(rootView, R.id.dupuBody);
      if (dupuBody == null) {
        id = R.id.dupuBody;
        break missingId;
      }

      SollaVelButton dupuButton = ViewBindings.findChildViewById(rootView, R.id.dupuButton);
      if (dupuButton == null) {
        id = R.id.dupuButton;
        break missingId;
      }

      CustomFontTextView dupuTitle = ViewBindings.findChildViewById(rootView, R.id.dupuTitle);
      if (dupuTitle == null) {
        id = R.id.dupuTitle;
        break missingId;
      }

      // view4 is looked up as a plain View, so a view of any class with that id satisfies it; only
      // its absence fails.
      View view4 = ViewBindings.findChildViewById(rootView, R.id.view4);
      if (view4 == null) {
        id = R.id.view4;
        break missingId;
      }

      // The ConstraintLayout cast means a root of another class throws ClassCastException here,
      // after all four children were found.
      return new LayoutDupuPostorderCheckinBinding((ConstraintLayout) rootView, dupuBody,
          dupuButton, dupuTitle, view4);
    }
    // If dupuButton is absent, the message ends with com.sollavel.android:id/dupuButton, built
    // from the package, resource type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
