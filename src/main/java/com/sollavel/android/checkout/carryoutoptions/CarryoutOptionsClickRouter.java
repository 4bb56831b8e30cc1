/*
 * Sends a click to one of three static handlers: code 0 reaches
 * CarryoutOptionsActivity.onCurbsideClicked, 1 reaches PizzaBuilderActivity.onBackClick, and any
 * other code reaches TestingDebugDrawer.recreateActivityOnClick.
 */
package com.sollavel.android.checkout.carryoutoptions;

import android.view.View;

import com.sollavel.android.menu.pizzabuilder.PizzaBuilderActivity;
import com.sollavel.android.views.TestingDebugDrawer;

public final class CarryoutOptionsClickRouter implements View.OnClickListener {
  // Selects which handler receives the click
  public final int method;
  /**
   * Cast on each click to the class the code names; a target of another class throws
   * ClassCastException.
   */
  public final Object target;

  public CarryoutOptionsClickRouter(int method, Object target) {
    this.method = method;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (method) {
      case 0:
        CarryoutOptionsActivity.onCurbsideClicked((CarryoutOptionsActivity) target, view);
        break;
      case 1:
        PizzaBuilderActivity.onBackClick((PizzaBuilderActivity) target, view);
        break;
      // Covers every code except 0 and 1, so 2 or -3 both recreate the activity through the debug
      // drawer.
      default:
        TestingDebugDrawer.recreateActivityOnClick((TestingDebugDrawer) target, view);
        break;
    }
  }
}
