/*
 * Binds the inbox_message layout, a LinearLayout holding date, title and description text views
 * and an unread indicator image. The inflate overloads produce the view tree and pass it to bind,
 * which resolves the four children by id in order. bind fails fast with a NullPointerException
 * naming the first id not found. The private constructor is reached only from bind, so every
 * public field is set once an instance exists.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class InboxMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView inboxMessageDate;

  @NonNull
  public final CustomFontTextView inboxMessageDescription;

  @NonNull
  public final CustomFontTextView inboxMessageTitle;

  @NonNull
  public final ImageView inboxMessageUnreadIndicator;

  private InboxMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView inboxMessageDate,
      @NonNull CustomFontTextView inboxMessageDescription,
      @NonNull CustomFontTextView inboxMessageTitle,
      @NonNull ImageView inboxMessageUnreadIndicator) {
    this.rootView = rootView;
    this.inboxMessageDate = inboxMessageDate;
    this.inboxMessageDescription = inboxMessageDescription;
    this.inboxMessageTitle = inboxMessageTitle;
    this.inboxMessageUnreadIndicator = inboxMessageUnreadIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.inbox_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the error after the block reports the view that was
    // missing, e.g. R.id.inboxMessageTitle if only the title is absent.
    missingId: {
      id = R.id.inboxMessageDate;
      CustomFontTextView inboxMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (inboxMessageDate == null) {
        break missingId;
      }

      id = R.id.inboxMessageDescription;
      CustomFontTextView inboxMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (inboxMessageDescription == null) {
        break missingId;
      }

      id = R.id.inboxMessageTitle;
      CustomFontTextView inboxMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (inboxMessageTitle == null) {
        break missingId;
      }

      id = R.id.inboxMessageUnreadIndicator;
      ImageView inboxMessageUnreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (inboxMessageUnreadIndicator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new InboxMessageBinding((LinearLayout) rootView, inboxMessageDate,
          inboxMessageDescription, inboxMessageTitle, inboxMessageUnreadIndicator);
    }
    // Runs only after a break out of missingId; converts the failing id to its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
