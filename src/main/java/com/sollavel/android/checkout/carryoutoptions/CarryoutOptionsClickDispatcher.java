/*
 * Turns a view click into a call to one of four static handlers, chosen by the method code. Code 0
 * goes to CarryoutOptionsActivity.onSaveButtonClicked, 1 to
 * PizzaBuilderActivity.onBackPressedClick, 2 to ProductGroupRenderer.onTitleTapped, and any other
 * code to a TestingDebugDrawer handler.
 */
package com.sollavel.android.checkout.carryoutoptions;

import android.view.View;

import com.sollavel.android.menu.pizzabuilder.PizzaBuilderActivity;
import com.sollavel.android.menu.product.ProductGroupRenderer;
import com.sollavel.android.views.TestingDebugDrawer;

public final class CarryoutOptionsClickDispatcher implements View.OnClickListener {
  // Selects which handler receives the click
  public final int method;
  /**
   * Must be an instance of the class that the chosen code casts to; a mismatched target throws
   * ClassCastException on the first click.
   */
  public final Object target;

  public CarryoutOptionsClickDispatcher(int method, Object target) {
    this.method = method;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (method) {
      case 0:
        CarryoutOptionsActivity.onSaveButtonClicked((CarryoutOptionsActivity) target,
            view);
        break;
      case 1:
        PizzaBuilderActivity.onBackPressedClick((PizzaBuilderActivity) target, view);
        break;
      case 2:
        ProductGroupRenderer.onTitleTapped((ProductGroupRenderer) target, view);
        break;
      // Catches every code except 0, 1 and 2, negatives included: method 7 or -1 both reach the
      // debug drawer handler.
      default:
        TestingDebugDrawer.openBitlyLink((TestingDebugDrawer) target, view);
        break;
    }
  }
}
