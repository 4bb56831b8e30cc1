/*
 * Binds the help dialog layout, whose ScrollView root must contain one message text view. inflate
 * builds the view tree unattached, adds it to the parent only on request, and passes the root to
 * bind. bind throws a NullPointerException that names the id when the message view is absent.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class GeneralHelpDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomFontTextView message;

  private GeneralHelpDialogBinding(@NonNull ScrollView rootView,
      @NonNull CustomFontTextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.general_help_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralHelpDialogBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can reach the error path is the message id.
    missingId: {
      id = R.id.message;
      CustomFontTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a root that is not a ScrollView fails with
      // ClassCastException, not with the missing-view message.
      return new GeneralHelpDialogBinding((ScrollView) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
