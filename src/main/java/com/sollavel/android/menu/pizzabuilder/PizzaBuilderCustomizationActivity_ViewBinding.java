/*
 * Binds the pizza customization screen's views and releases them on unbind: the done button, the
 * toolbar, and a topping counter made of a container with left, right and whole text views. It
 * also binds a view pager with its tab layout and a back button. The one-argument constructor
 * searches the window's decor view, so the content view must be in place first. Any missing id or
 * mismatched view class stops binding with an exception that names the field.
 */
package com.sollavel.android.menu.pizzabuilder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.PJToolBar;

public final class PizzaBuilderCustomizationActivity_ViewBinding implements Unbinder {
  private PizzaBuilderCustomizationActivity target;

  @UiThread
  public PizzaBuilderCustomizationActivity_ViewBinding(
      PizzaBuilderCustomizationActivity target) {
    // With the decor view as root, any id in the window's content view is reachable; before
    // setContentView the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PizzaBuilderCustomizationActivity_ViewBinding(PizzaBuilderCustomizationActivity target,
      View source) {
    this.target = target;

    target.doneCustomization = Utils.findRequiredViewAsType(source, R.id.done_button, "field 'doneCustomization'", Button.class);
    target.toolBar = Utils.findRequiredViewAsType(source, 2131297961, "field 'toolBar'", PJToolBar.class);
    // The counter container and its three texts are bound separately, so each of the four ids must
    // exist in the layout.
    target.toppingCounterLayout = Utils.findRequiredViewAsType(source, R.id.topping_counter, "field 'toppingCounterLayout'", ViewGroup.class);
    target.toppingCounterLeft = Utils.findRequiredViewAsType(source, R.id.toppings_counter_left, "field 'toppingCounterLeft'", TextView.class);
    target.toppingCounterRight = Utils.findRequiredViewAsType(source, R.id.toppings_counter_right, "field 'toppingCounterRight'", TextView.class);
    target.toppingCounterWhole = Utils.findRequiredViewAsType(source, R.id.toppings_counter_whole, "field 'toppingCounterWhole'", TextView.class);
    // viewPager and tabLayout are only looked up here; nothing in this binding links them to each
    // other.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // Same literal id as PizzaBuilderActivity's backButton, and typed AppCompatImageView there
    // too.
    target.backButton = Utils.findRequiredViewAsType(source, 2131296427, "field 'backButton'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    PizzaBuilderCustomizationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is cleared, a repeated unbind throws at the check above.
    this.target = null;

    target.doneCustomization = null;
    target.toolBar = null;
    target.toppingCounterLayout = null;
    target.toppingCounterLeft = null;
    target.toppingCounterRight = null;
    target.toppingCounterWhole = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.backButton = null;
  }
}
