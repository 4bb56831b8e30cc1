/*
 * Binds the layout_new_inbox_messages layout, a CardView holding two text views and an image, to
 * typed fields. The inflate overloads inflate the layout detached and pass the root to bind. bind
 * looks up driverNotesTextView, imageView2 and inbox_unread_count_message in that order. It
 * constructs the binding only when all three exist under the root and otherwise throws with the
 * first missing id.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class LayoutNewInboxMessagesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomFontTextView driverNotesTextView;

  /**
   * Held as a plain ImageView, so only ImageView methods are available without a cast.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CustomFontTextView inboxUnreadCountMessage;

  private LayoutNewInboxMessagesBinding(@NonNull CardView rootView,
      @NonNull CustomFontTextView driverNotesTextView, @NonNull ImageView imageView2,
      @NonNull CustomFontTextView inboxUnreadCountMessage) {
    this.rootView = rootView;
    this.driverNotesTextView = driverNotesTextView;
    this.imageView2 = imageView2;
    this.inboxUnreadCountMessage = inboxUnreadCountMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewInboxMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewInboxMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the CardView, not parent; parent only provides layout
    // params unless attachToParent adds it below.
    View root = inflater.inflate(R.layout.layout_new_inbox_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewInboxMessagesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each step stores id before searching, so that the error path knows which lookup failed.
      id = R.id.driverNotesTextView;
      CustomFontTextView driverNotesTextView = ViewBindings.findChildViewById(rootView, id);
      if (driverNotesTextView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.inbox_unread_count_message;
      CustomFontTextView inboxUnreadCountMessage = ViewBindings.findChildViewById(rootView, id);
      if (inboxUnreadCountMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other type throws
      // ClassCastException.
      return new LayoutNewInboxMessagesBinding((CardView) rootView, driverNotesTextView, imageView2,
          inboxUnreadCountMessage);
    }
    // For example, with driverNotesTextView and imageView2 present but inbox_unread_count_message
    // absent, the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
