/*
 * Binds the home screen layout, whose root is a NestedScrollView with a LinearLayout container and
 * twenty FrameLayout slots among its descendants. The inflate overloads create the layout
 * detached, optionally add it to a parent, and pass the new root to bind. bind finds every
 * required child by ID and fails fast with an exception that names the first one absent. The root
 * is exposed both through getRoot and through parentScrollView.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Same object as parentScrollView; both come from casting the view handed to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The homeItem fields are listed, looked up and passed in name order rather than numeric order,
   * so homeItem10 through homeItem19 come between homeItem1 and homeItem2.
   */
  @NonNull
  public final FrameLayout homeItem1;

  @NonNull
  public final FrameLayout homeItem10;

  @NonNull
  public final FrameLayout homeItem11;

  @NonNull
  public final FrameLayout homeItem12;

  @NonNull
  public final FrameLayout homeItem13;

  @NonNull
  public final FrameLayout homeItem14;

  @NonNull
  public final FrameLayout homeItem15;

  @NonNull
  public final FrameLayout homeItem16;

  @NonNull
  public final FrameLayout homeItem17;

  @NonNull
  public final FrameLayout homeItem18;

  @NonNull
  public final FrameLayout homeItem19;

  @NonNull
  public final FrameLayout homeItem2;

  @NonNull
  public final FrameLayout homeItem20;

  @NonNull
  public final FrameLayout homeItem3;

  @NonNull
  public final FrameLayout homeItem4;

  @NonNull
  public final FrameLayout homeItem5;

  @NonNull
  public final FrameLayout homeItem6;

  @NonNull
  public final FrameLayout homeItem7;

  @NonNull
  public final FrameLayout homeItem8;

  @NonNull
  public final FrameLayout homeItem9;

  @NonNull
  public final LinearLayout homeRootViewContainer;

  @NonNull
  public final NestedScrollView parentScrollView;

  /**
   * Parameter order must match the argument order in bind, which follows the same name sort;
   * swapping two FrameLayout arguments would still compile but would bind views to the wrong
   * fields.
   */
  private HomeFragmentBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout homeItem1,
      @NonNull FrameLayout homeItem10, @NonNull FrameLayout homeItem11,
      @NonNull FrameLayout homeItem12, @NonNull FrameLayout homeItem13,
      @NonNull FrameLayout homeItem14, @NonNull FrameLayout homeItem15,
      @NonNull FrameLayout homeItem16, @NonNull FrameLayout homeItem17,
      @NonNull FrameLayout homeItem18, @NonNull FrameLayout homeItem19,
      @NonNull FrameLayout homeItem2, @NonNull FrameLayout homeItem20,
      @NonNull FrameLayout homeItem3, @NonNull FrameLayout homeItem4, @NonNull FrameLayout homeItem5,
      @NonNull FrameLayout homeItem6, @NonNull FrameLayout homeItem7, @NonNull FrameLayout homeItem8,
      @NonNull FrameLayout homeItem9, @NonNull LinearLayout homeRootViewContainer,
      @NonNull NestedScrollView parentScrollView) {
    this.rootView = rootView;
    this.homeItem1 = homeItem1;
    this.homeItem10 = homeItem10;
    this.homeItem11 = homeItem11;
    this.homeItem12 = homeItem12;
    this.homeItem13 = homeItem13;
    this.homeItem14 = homeItem14;
    this.homeItem15 = homeItem15;
    this.homeItem16 = homeItem16;
    this.homeItem17 = homeItem17;
    this.homeItem18 = homeItem18;
    this.homeItem19 = homeItem19;
    this.homeItem2 = homeItem2;
    this.homeItem20 = homeItem20;
    this.homeItem3 = homeItem3;
    this.homeItem4 = homeItem4;
    this.homeItem5 = homeItem5;
    this.homeItem6 = homeItem6;
    this.homeItem7 = homeItem7;
    this.homeItem8 = homeItem8;
    this.homeItem9 = homeItem9;
    this.homeRootViewContainer = homeRootViewContainer;
    this.parentScrollView = parentScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so parent only supplies layout
    // params for the root; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this addView call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the missing view's ID. With
      // name order, if home_item_10 and home_item_2 were both absent, only home_item_10 would be
      // reported.
      id = R.id.home_item_1;
      FrameLayout homeItem1 = ViewBindings.findChildViewById(rootView, id);
      if (homeItem1 == null) {
        break missingId;
      }

      id = R.id.home_item_10;
      FrameLayout homeItem10 = ViewBindings.findChildViewById(rootView, id);
      if (homeItem10 == null) {
        break missingId;
      }

      id = R.id.home_item_11;
      FrameLayout homeItem11 = ViewBindings.findChildViewById(rootView, id);
      if (homeItem11 == null) {
        break missingId;
      }

      id = R.id.home_item_12;
      FrameLayout homeItem12 = ViewBindings.findChildViewById(rootView, id);
      if (homeItem12 == null) {
        break missingId;
      }

      id = R.id.home_item_13;
      FrameLayout homeItem13 = ViewBindings.findChildViewById(rootView, id);
      if (homeItem13 == null) {
        break missingId;
      }

      id = R.id.home_item_14;
      FrameLayout homeItem14 = ViewBindings.findChildViewById(rootView, id);
      if (homeItem14 == null) {
        break missingId;
      }

      id = R.id.home_item_15;
      FrameLayout homeItem15 = ViewBindings.findChildViewById(rootView, id);
      if (homeItem15 == null) {
        break missingId;
      }

      id = R.id.home_item_16;
      FrameLayout homeItem16 = ViewBindings.findChildViewById(rootView, id);
      if (homeItem16 == null) {
        break missingId;
      }

      id = R.id.home_item_17;
      FrameLayout homeItem17 = ViewBindings.findChildViewById(rootView, id);
      if (homeItem17 == null) {
        break missingId;
      }

      id = R.id.home_item_18;
      FrameLayout homeItem18 = ViewBindings.findChildViewById(rootView, id);
      if (homeItem18 == null) {
        break missingId;
      }

      id = R.id.home_item_19;
      FrameLayout homeItem19 = ViewBindings.findChildViewById(rootView, id);
      if (homeItem19 == null) {
        break missingId;
      }

      id = R.id.home_item_2;
      FrameLayout homeItem2 = ViewBindings.findChildViewById(rootView, id);
      if (homeItem2 == null) {
        break missingId;
      }

      id = R.id.home_item_20;
      FrameLayout homeItem20 = ViewBindings.findChildViewById(rootView, id);
      if (homeItem20 == null) {
        break missingId;
      }

      id = R.id.home_item_3;
      FrameLayout homeItem3 = ViewBindings.findChildViewById(rootView, id);
      if (homeItem3 == null) {
        break missingId;
      }

      id = R.id.home_item_4;
      FrameLayout homeItem4 = ViewBindings.findChildViewById(rootView, id);
      if (homeItem4 == null) {
        break missingId;
      }

      id = R.id.home_item_5;
      FrameLayout homeItem5 = ViewBindings.findChildViewById(rootView, id);
      if (homeItem5 == null) {
        break missingId;
      }

      id = R.id.home_item_6;
      FrameLayout homeItem6 = ViewBindings.findChildViewById(rootView, id);
      if (homeItem6 == null) {
        break missingId;
      }

      id = R.id.home_item_7;
      FrameLayout homeItem7 = ViewBindings.findChildViewById(rootView, id);
      if (homeItem7 == null) {
        break missingId;
      }

      id = R.id.home_item_8;
      FrameLayout homeItem8 = ViewBindings.findChildViewById(rootView, id);
      if (homeItem8 == null) {
        break missingId;
      }

      id = R.id.home_item_9;
      FrameLayout homeItem9 = ViewBindings.findChildViewById(rootView, id);
      if (homeItem9 == null) {
        break missingId;
      }

      // Last required lookup; like the twenty slots, the container is searched for among the
      // root's descendants.
      id = R.id.home_root_view_container;
      LinearLayout homeRootViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeRootViewContainer == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as parentScrollView, so a root that is not a
      // NestedScrollView fails with a ClassCastException instead of the missing-view exception.
      NestedScrollView parentScrollView = (NestedScrollView) rootView;

      return new HomeFragmentBinding((NestedScrollView) rootView, homeItem1, homeItem10, homeItem11,
          homeItem12, homeItem13, homeItem14, homeItem15, homeItem16, homeItem17, homeItem18,
          homeItem19, homeItem2, homeItem20, homeItem3, homeItem4, homeItem5, homeItem6, homeItem7,
          homeItem8, homeItem9, homeRootViewContainer, parentScrollView);
    }
    // Reached only via break; the resource name of the ID left in id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
