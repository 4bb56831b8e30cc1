/*
 * Holds typed references to the dashboard layout's root LinearLayout and its three required
 * children: two included layouts, each wrapped in its own binding, and a FrameLayout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up every child by id and
 * throws as soon as one is absent. The constructor is private and is called only from bind, so any
 * instance that exists has every field set.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;

@SuppressWarnings("all")
public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutNewInboxMessagesBinding inboxCardView;

  @NonNull
  public final LayoutAboutBinding layoutAbout;

  @NonNull
  public final FrameLayout pastOrderFragmentContainer;

  private FragmentDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNewInboxMessagesBinding inboxCardView, @NonNull LayoutAboutBinding layoutAbout,
      @NonNull FrameLayout pastOrderFragmentContainer) {
    this.rootView = rootView;
    this.inboxCardView = inboxCardView;
    this.layoutAbout = layoutAbout;
    this.pastOrderFragmentContainer = pastOrderFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so a given parent only supplies layout params. Adding
    // happens in the next step instead, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are checked in the order inbox, about, container. If layout_about is absent, the block
    // exits with id holding R.id.layout_about, and the container is never looked up.
    missingId: {
      id = R.id.inbox_card_view;
      View inboxCardView = ViewBindings.findChildViewById(rootView, id);
      if (inboxCardView == null) {
        break missingId;
      }
      // The nested binding's own bind runs here and may throw for a view missing inside the
      // included layout before the later ids are checked.
      LayoutNewInboxMessagesBinding binding_inboxCardView = LayoutNewInboxMessagesBinding.bind(inboxCardView);

      id = R.id.layout_about;
      View layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }
      LayoutAboutBinding binding_layoutAbout = LayoutAboutBinding.bind(layoutAbout);

      id = R.id.pastOrderFragmentContainer;
      FrameLayout pastOrderFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (pastOrderFragmentContainer == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentDashboardBinding((LinearLayout) rootView, binding_inboxCardView,
          binding_layoutAbout, pastOrderFragmentContainer);
    }
    // The numeric id becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
