/*
 * Gives typed access to the views of the fragment_product_group layout: a tab strip, a pager, a
 * category list, a view switcher and a reorder area. Callers either inflate the layout through the
 * static inflate methods or pass an existing root to bind. bind looks up six required children by
 * id, in a fixed order. The reorder_last_card child is further wrapped in an
 * ItemReorderLastCardBinding. The first child that cannot be found stops bind with a
 * NullPointerException naming it; if none is missing, the private constructor stores them all.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;

public final class FragmentProductGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout categoriesTabLayout;

  @NonNull
  public final ViewPager categoryViewPager;

  @NonNull
  public final RecyclerView menuCategoryRecyclerView;

  @NonNull
  public final BetterViewSwitcher productListTypeSwitcher;

  @NonNull
  public final LinearLayout reorderContainer;

  /**
   * A nested binding, not a view. Its own fields come from ItemReorderLastCardBinding.bind on the
   * reorder_last_card child.
   */
  @NonNull
  public final ItemReorderLastCardBinding reorderLastCard;

  private FragmentProductGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout categoriesTabLayout, @NonNull ViewPager categoryViewPager,
      @NonNull RecyclerView menuCategoryRecyclerView,
      @NonNull BetterViewSwitcher productListTypeSwitcher,
      @NonNull LinearLayout reorderContainer, @NonNull ItemReorderLastCardBinding reorderLastCard) {
    this.rootView = rootView;
    this.categoriesTabLayout = categoriesTabLayout;
    this.categoryViewPager = categoryViewPager;
    this.menuCategoryRecyclerView = menuCategoryRecyclerView;
    this.productListTypeSwitcher = productListTypeSwitcher;
    this.reorderContainer = reorderContainer;
    this.reorderLastCard = reorderLastCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachment out of the inflater's hands; the parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_product_group, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment, if any, has already happened, so a failing bind leaves the root added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProductGroupBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it names the child that was not
    // found.
    int id;
    // The labeled block lets each null check jump straight to the error path. For example, if
    // menu_category_recycler_view is absent, the two lookups before it succeed, the third breaks,
    // and the later three are never tried.
    missingId: {
      id = R.id.categoriesTabLayout;
      TabLayout categoriesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTabLayout == null) {
        break missingId;
      }

      id = R.id.categoryViewPager;
      ViewPager categoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (categoryViewPager == null) {
        break missingId;
      }

      id = R.id.menu_category_recycler_view;
      RecyclerView menuCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuCategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.productListTypeSwitcher;
      BetterViewSwitcher productListTypeSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (productListTypeSwitcher == null) {
        break missingId;
      }

      id = R.id.reorder_container;
      LinearLayout reorderContainer = ViewBindings.findChildViewById(rootView, id);
      if (reorderContainer == null) {
        break missingId;
      }

      id = R.id.reorder_last_card;
      // Looked up as a plain View because only the nested binding class knows its inner structure.
      View reorderLastCard = ViewBindings.findChildViewById(rootView, id);
      if (reorderLastCard == null) {
        break missingId;
      }
      // Runs only after the null check above, so ItemReorderLastCardBinding.bind always gets a
      // found view.
      ItemReorderLastCardBinding binding_reorderLastCard = ItemReorderLastCardBinding.bind(reorderLastCard);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentProductGroupBinding((LinearLayout) rootView, categoriesTabLayout,
          categoryViewPager, menuCategoryRecyclerView, productListTypeSwitcher, reorderContainer,
          binding_reorderLastCard);
    }
    // Builds the message from the id left in id, for example ending in id/reorder_container when
    // that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
