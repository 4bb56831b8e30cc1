/*
 * Binds the delivery store search screen: an address type spinner, a search button text view, a
 * divider, a scroll child layout, a tab layout and a ViewPager, all under a ConstraintLayout root.
 * inflate builds the tree from R.layout.fragment_delivery_store_search and passes it to bind. bind
 * resolves six children by id and reuses the root itself as the search container, so two fields
 * point at the same object. A missing child stops the bind with a NullPointerException naming that
 * id.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.LabeledSpinner;

public final class FragmentDeliveryStoreSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabeledSpinner addressTypeSpinner;

  @NonNull
  public final CustomFontTextView deliverSearchBtn;

  /**
   * Typed as plain View, so whatever view type sits at that id satisfies the lookup in bind.
   */
  @NonNull
  public final View deliverToDivider;

  @NonNull
  public final LinearLayout deliveryScrollviewChild;

  /**
   * Refers to the same ConstraintLayout as rootView, so changes made through either field affect
   * the same view.
   */
  @NonNull
  public final ConstraintLayout deliveryStoreSearchContainer;

  @NonNull
  public final TabLayout savedStoreListTabLayout;

  @NonNull
  public final ViewPager savedStoreListViewPager;

  private FragmentDeliveryStoreSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabeledSpinner addressTypeSpinner, @NonNull CustomFontTextView deliverSearchBtn,
      @NonNull View deliverToDivider, @NonNull LinearLayout deliveryScrollviewChild,
      @NonNull ConstraintLayout deliveryStoreSearchContainer,
      @NonNull TabLayout savedStoreListTabLayout, @NonNull ViewPager savedStoreListViewPager) {
    this.rootView = rootView;
    this.addressTypeSpinner = addressTypeSpinner;
    this.deliverSearchBtn = deliverSearchBtn;
    this.deliverToDivider = deliverToDivider;
    this.deliveryScrollviewChild = deliveryScrollviewChild;
    this.deliveryStoreSearchContainer = deliveryStoreSearchContainer;
    this.savedStoreListTabLayout = savedStoreListTabLayout;
    this.savedStoreListViewPager = savedStoreListViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root rather than the parent.
    // When attachment is requested, it happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_store_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryStoreSearchBinding bind(@NonNull View rootView) {
    // Set before every findChildViewById call; the root assignment inside the block needs no id,
    // since it cannot be missing and can only fail its cast.
    int id;
    missingId: {
      id = R.id.address_type_spinner;
      LabeledSpinner addressTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addressTypeSpinner == null) {
        break missingId;
      }

      id = R.id.deliver_search_btn;
      CustomFontTextView deliverSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (deliverSearchBtn == null) {
        break missingId;
      }

      id = R.id.deliver_to_divider;
      View deliverToDivider = ViewBindings.findChildViewById(rootView, id);
      if (deliverToDivider == null) {
        break missingId;
      }

      id = R.id.delivery_scrollview_child;
      LinearLayout deliveryScrollviewChild = ViewBindings.findChildViewById(rootView, id);
      if (deliveryScrollviewChild == null) {
        break missingId;
      }

      // The root view doubles as the search container.
      ConstraintLayout deliveryStoreSearchContainer = (ConstraintLayout) rootView;

      // A non-ConstraintLayout root throws ClassCastException at the cast above, before these tab
      // and pager checks run.
      id = R.id.savedStoreListTabLayout;
      TabLayout savedStoreListTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedStoreListTabLayout == null) {
        break missingId;
      }

      id = R.id.savedStoreListViewPager;
      ViewPager savedStoreListViewPager = ViewBindings.findChildViewById(rootView, id);
      if (savedStoreListViewPager == null) {
        break missingId;
      }

      return new FragmentDeliveryStoreSearchBinding((ConstraintLayout) rootView, addressTypeSpinner,
          deliverSearchBtn, deliverToDivider, deliveryScrollviewChild,
          deliveryStoreSearchContainer, savedStoreListTabLayout, savedStoreListViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
