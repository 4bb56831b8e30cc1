/*
 * Routes a view click to one of five static click handlers on different screens, picking the
 * handler by index and casting target to that handler's owner type.
 */
package com.sollavel.android.bottombar.home.menutab;

import android.view.View;

import com.sollavel.android.checkout.duplicate.DuplicateOrderActivity;
import com.sollavel.android.order.papadaugh.ApplyPapaDoughFragment;
import com.sollavel.android.terms.TermsActivity;
import com.sollavel.android.views.TestingDebugDrawer;

// Shared click listener that forwards the click to one of several owners, chosen by index.
public final class IndexedClickListener implements View.OnClickListener {
  public final int index;
  public final Object target;

  public IndexedClickListener(final int index, final Object target) {
    this.index = index;
    this.target = target;
  }

  @Override
  public void onClick(final View view) {
    // The target has to match its index: 0 a MenuCategorySectionRowRenderer, 1 a
    // DuplicateOrderActivity, 2 an ApplyPapaDoughFragment, 3 a TermsActivity, any other value a
    // TestingDebugDrawer; a mismatch throws ClassCastException when clicked, not when constructed.
    switch (this.index) {
      default: {
        TestingDebugDrawer.resetModelsAndCleanStart((TestingDebugDrawer)this.target, view);
        break;
      }
      case 3: {
        TermsActivity.onAcceptCheckToggled((TermsActivity)this.target, view);
        break;
      }
      case 2: {
        ApplyPapaDoughFragment.onRemoveRewardsClick((ApplyPapaDoughFragment)this.target, view);
        break;
      }
      case 1: {
        DuplicateOrderActivity.onViewOrderDetailsClick((DuplicateOrderActivity)this.target, view);
        break;
      }
      case 0: {
        MenuCategorySectionRowRenderer.onSeeAllClick((MenuCategorySectionRowRenderer)this.target, view);
        break;
      }
    }
  }
}
