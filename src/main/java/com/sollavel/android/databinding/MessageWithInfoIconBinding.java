/*
 * Binds a layout whose views are inflated straight into a caller's parent. inflate adds them to
 * that parent, then bind finds the message text view beneath it and keeps the parent itself as the
 * root. A parent that lacks the view ends in a NullPointerException naming the missing id.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class MessageWithInfoIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomFontTextView message;

  private MessageWithInfoIconBinding(@NonNull View rootView, @NonNull CustomFontTextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageWithInfoIconBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.message;
      CustomFontTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new MessageWithInfoIconBinding(rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MessageWithInfoIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here before
    // the inflater sees it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.message_with_info_icon, parent);
    // The inflater's return value is dropped because bind searches the parent, which then serves
    // as the binding's root.
    return bind(parent);
  }
}
