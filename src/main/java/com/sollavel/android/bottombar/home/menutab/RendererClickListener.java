/*
 * Routes a click from a list renderer to a static handler, passing the renderer, the item it was
 * bound to, and the view.
 */
package com.sollavel.android.bottombar.home.menutab;

import android.view.View;

import com.sollavel.android.favorites.model.Favorite;
import com.sollavel.android.favorites.ui.order.FavoriteOrderRenderer;
import com.sollavel.android.menu.MessageComponentModel;

import com.pedrogomez.renderers.Renderer;

// Shared click listener that forwards a renderer's click with its bound item, chosen by index.
public final class RendererClickListener implements View.OnClickListener {
  public final int index;
  public final Renderer renderer;
  public final Object item;

  /**
   * The parameter order is item, renderer, index, which differs from the field order, so check
   * call sites when editing.
   */
  public RendererClickListener(final Object item, final Renderer renderer, final int index) {
    this.index = index;
    this.renderer = renderer;
    this.item = item;
  }

  @Override
  public void onClick(final View view) {
    // Index 0 calls the promotion handler with a MessageComponentModel; every other index treats
    // the pair as a FavoriteOrderRenderer and a Favorite, so a wrong pairing fails with
    // ClassCastException on click.
    switch (this.index) {
      default: {
        FavoriteOrderRenderer.onReorderClick((FavoriteOrderRenderer)this.renderer, (Favorite)this.item, view);
        break;
      }
      case 0: {
        MenuCategoryPromotionalItemRenderer.handlePromotionClick((MenuCategoryPromotionalItemRenderer)this.renderer, (MessageComponentModel)this.item, view);
        break;
      }
    }
  }
}
