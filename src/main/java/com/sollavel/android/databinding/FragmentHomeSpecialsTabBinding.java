/*
 * Binds fragment_home_specials_tab, a LinearLayout holding a tab strip, a RecyclerView and a
 * FrameLayout container. The inflate overloads create the tree and call bind, which looks up the
 * three children in order. bind returns a binding only when all three are present, and otherwise
 * throws a NullPointerException naming the first missing id. The root has no public field of its
 * own and is reached only through getRoot.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;

public final class FragmentHomeSpecialsTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout categoryTabLayout;

  @NonNull
  public final RecyclerView homeSpecialRecyclerView;

  @NonNull
  public final FrameLayout promoContainer;

  private FragmentHomeSpecialsTabBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout categoryTabLayout, @NonNull RecyclerView homeSpecialRecyclerView,
      @NonNull FrameLayout promoContainer) {
    this.rootView = rootView;
    this.categoryTabLayout = categoryTabLayout;
    this.homeSpecialRecyclerView = homeSpecialRecyclerView;
    this.promoContainer = promoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSpecialsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSpecialsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes only parent's layout params; when attachToParent is true, addView
    // attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_specials_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSpecialsTabBinding bind(@NonNull View rootView) {
    int id;
    // id records each lookup in turn; with the tab layout found but homeSpecialRecyclerView
    // missing, the break leaves id at R.id.homeSpecialRecyclerView for the message below.
    missingId: {
      id = R.id.category_tab_layout;
      TabLayout categoryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryTabLayout == null) {
        break missingId;
      }

      id = R.id.homeSpecialRecyclerView;
      RecyclerView homeSpecialRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeSpecialRecyclerView == null) {
        break missingId;
      }

      id = R.id.promoContainer;
      FrameLayout promoContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoContainer == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a missing child is reported
      // before a wrong root type would throw ClassCastException.
      return new FragmentHomeSpecialsTabBinding((LinearLayout) rootView, categoryTabLayout,
          homeSpecialRecyclerView, promoContainer);
    }
    // Reached only via break; the failed id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
