/*
 * Wraps the activity_pizza_builder_customization layout so callers get typed references to its
 * views instead of repeated id lookups. A caller gets an instance from inflate, which builds the
 * view tree and hands it to bind, or calls bind directly on a tree that is already inflated. bind
 * resolves each required id in a fixed order and stops at the first one it cannot find. Included
 * sub-layouts, such as the four topping tabs, the footer and the action bar, are exposed as their
 * own binding objects rather than as bare views. All fields are final and set once in the private
 * constructor, so an instance never changes after bind returns.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;
import com.sollavel.android.utils.HintView;

public final class ActivityPizzaBuilderCustomizationBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind fills it by casting the view it was given, so the layout's root
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout fullPizzaCustomizationView;

  @NonNull
  public final MaxToppingFooterBinding maxToppingFooter;

  @NonNull
  public final PapaActionBarContainerBinding papaActionBar;

  /**
   * Built by PizzaBuilderBaseBinding.bind from the included tab_base view. The cheese, meat and
   * veggie tab fields follow the same pattern, each holding a nested binding rather than a View.
   */
  @NonNull
  public final PizzaBuilderBaseBinding tabBase;

  @NonNull
  public final PizzaBuilderCheesesBinding tabCheeses;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final PizzaBuilderMeatsBinding tabMeats;

  @NonNull
  public final PizzaBuilderVeggiesBinding tabVeggies;

  @NonNull
  public final HintView tooltipHintView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor stores the references without checking them.
   */
  private ActivityPizzaBuilderCustomizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout fullPizzaCustomizationView,
      @NonNull MaxToppingFooterBinding maxToppingFooter,
      @NonNull PapaActionBarContainerBinding papaActionBar, @NonNull PizzaBuilderBaseBinding tabBase,
      @NonNull PizzaBuilderCheesesBinding tabCheeses, @NonNull View tabDivider,
      @NonNull TabLayout tabLayout, @NonNull PizzaBuilderMeatsBinding tabMeats,
      @NonNull PizzaBuilderVeggiesBinding tabVeggies, @NonNull HintView tooltipHintView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fullPizzaCustomizationView = fullPizzaCustomizationView;
    this.maxToppingFooter = maxToppingFooter;
    this.papaActionBar = papaActionBar;
    this.tabBase = tabBase;
    this.tabCheeses = tabCheeses;
    this.tabDivider = tabDivider;
    this.tabLayout = tabLayout;
    this.tabMeats = tabMeats;
    this.tabVeggies = tabVeggies;
    this.tooltipHintView = tooltipHintView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPizzaBuilderCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPizzaBuilderCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout parameters;
    // attaching happens separately below, and bind then runs on the same root either way. If
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_pizza_builder_customization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPizzaBuilderCustomizationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource id in id before searching, so when a view is missing, the
    // break leaves id naming exactly that view. Only the first missing id in this order is
    // reported: if both tab_meats and view_pager are absent, the message names tab_meats.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fullPizzaCustomizationView;
      LinearLayout fullPizzaCustomizationView = ViewBindings.findChildViewById(rootView, id);
      if (fullPizzaCustomizationView == null) {
        break missingId;
      }

      id = R.id.max_topping_footer;
      View maxToppingFooter = ViewBindings.findChildViewById(rootView, id);
      if (maxToppingFooter == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check passes, and the field stores the
      // resulting nested binding instead of the raw View.
      MaxToppingFooterBinding binding_maxToppingFooter = MaxToppingFooterBinding.bind(maxToppingFooter);

      id = R.id.papa_action_bar;
      View papaActionBar = ViewBindings.findChildViewById(rootView, id);
      if (papaActionBar == null) {
        break missingId;
      }
      PapaActionBarContainerBinding binding_papaActionBar = PapaActionBarContainerBinding.bind(papaActionBar);

      id = R.id.tab_base;
      View tabBase = ViewBindings.findChildViewById(rootView, id);
      if (tabBase == null) {
        break missingId;
      }
      PizzaBuilderBaseBinding binding_tabBase = PizzaBuilderBaseBinding.bind(tabBase);

      id = R.id.tab_cheeses;
      View tabCheeses = ViewBindings.findChildViewById(rootView, id);
      if (tabCheeses == null) {
        break missingId;
      }
      PizzaBuilderCheesesBinding binding_tabCheeses = PizzaBuilderCheesesBinding.bind(tabCheeses);

      id = R.id.tab_divider;
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_meats;
      View tabMeats = ViewBindings.findChildViewById(rootView, id);
      if (tabMeats == null) {
        break missingId;
      }
      PizzaBuilderMeatsBinding binding_tabMeats = PizzaBuilderMeatsBinding.bind(tabMeats);

      id = R.id.tab_veggies;
      View tabVeggies = ViewBindings.findChildViewById(rootView, id);
      if (tabVeggies == null) {
        break missingId;
      }
      PizzaBuilderVeggiesBinding binding_tabVeggies = PizzaBuilderVeggiesBinding.bind(tabVeggies);

      id = R.id.tooltipHintView;
      HintView tooltipHintView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipHintView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup has succeeded, so a root of
      // another type throws ClassCastException rather than the missing-id error.
      return new ActivityPizzaBuilderCustomizationBinding((ConstraintLayout) rootView, appBar,
          fullPizzaCustomizationView, binding_maxToppingFooter, binding_papaActionBar,
          binding_tabBase, binding_tabCheeses, tabDivider, tabLayout, binding_tabMeats,
          binding_tabVeggies, tooltipHintView, viewPager);
    }
    // Reached only through a break, because the success path returns inside the labelled block.
    // getResourceName turns the numeric id into its full package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
