/*
 * Wraps the empty_inbox layout, whose ConstraintLayout root has no child views bound, so the
 * binding offers only getRoot. inflate creates the layout and hands its root to bind, which checks
 * it for null and casts it.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollavel.android.R;

public final class EmptyInboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EmptyInboxBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyInboxBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, with the parameter name as message, because with no child lookups
    // nothing else here would dereference the view, and a cast of null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyInboxBinding((ConstraintLayout) rootView);
  }
}
