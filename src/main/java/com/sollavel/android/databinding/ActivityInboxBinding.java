/*
 * Wraps the inflated inbox layout in an object whose final fields hold its required child views,
 * which are looked up once. Both inflate overloads end in bind. bind checks each child id in a
 * fixed order and either builds the instance through the private constructor or throws on the
 * first absent view. The empty-inbox section is exposed as its own nested binding.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.PJToolBar;

public final class ActivityInboxBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyInboxBinding emptyInboxLayout;

  @NonNull
  public final RecyclerView inboxMessages;

  @NonNull
  public final PJToolBar toolBar;

  private ActivityInboxBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyInboxBinding emptyInboxLayout, @NonNull RecyclerView inboxMessages,
      @NonNull PJToolBar toolBar) {
    this.rootView = rootView;
    this.emptyInboxLayout = emptyInboxLayout;
    this.inboxMessages = inboxMessages;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets parent supply the root's layout params. Attaching is
    // done separately below, and parent must then be non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.activity_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.emptyInboxLayout;
      View emptyInboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyInboxLayout == null) {
        break missingId;
      }
      // The included section is wrapped in its own binding, so the field exposes that binding
      // rather than a bare view.
      EmptyInboxBinding binding_emptyInboxLayout = EmptyInboxBinding.bind(emptyInboxLayout);

      id = R.id.inboxMessages;
      RecyclerView inboxMessages = ViewBindings.findChildViewById(rootView, id);
      if (inboxMessages == null) {
        break missingId;
      }

      id = R.id.toolBar;
      PJToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityInboxBinding((CoordinatorLayout) rootView, binding_emptyInboxLayout,
          inboxMessages, toolBar);
    }
    // Example: if inboxMessages is absent, id still holds R.id.inboxMessages at the break, so the
    // message names that resource and toolBar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
