/*
 * Renders a spacer item in the cart list. The spacer layout is the whole item, so render has
 * nothing to fill.
 */
package com.sollavel.android.cart.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollavel.android.R;
import com.sollavel.android.views.renderer.BaseRenderer;

import javax.inject.Inject;

public class SpacerRenderer extends BaseRenderer<Spacer> {

  @Inject
  public SpacerRenderer() {
    super(Spacer.class);
  }

  @Override protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    return layoutInflater.inflate(R.layout.spacer, viewGroup, false);
  }

  /**
   * Intentionally empty: the spacer has no data to bind to views.
   */
  @Override public void render() {
  }
}
