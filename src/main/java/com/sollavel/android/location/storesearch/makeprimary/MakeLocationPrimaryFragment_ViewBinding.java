/*
 * Binds three views of the make-primary-location fragment, an image and two view switchers, from
 * the fragment's root view, and clears them on unbind, which may run only once.
 */
package com.sollavel.android.location.storesearch.makeprimary;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;

public final class MakeLocationPrimaryFragment_ViewBinding implements Unbinder {
  private MakeLocationPrimaryFragment target;

  @UiThread
  public MakeLocationPrimaryFragment_ViewBinding(MakeLocationPrimaryFragment target,
      View source) {
    this.target = target;

    target.primaryGrey = Utils.findRequiredViewAsType(source, R.id.primary_grey, "field 'primaryGrey'", ImageView.class);
    // Both switchers share the BetterViewSwitcher type and are told apart only by id (the second
    // given as a literal number), so exchanging the ids would bind them crosswise without any
    // error.
    target.betterViewSwitcherProgress = Utils.findRequiredViewAsType(source, R.id.better_switcher_progress, "field 'betterViewSwitcherProgress'", BetterViewSwitcher.class);
    target.betterViewSwitcher = Utils.findRequiredViewAsType(source, 2131296440, "field 'betterViewSwitcher'", BetterViewSwitcher.class);
  }

  @Override
  public void unbind() {
    MakeLocationPrimaryFragment target = this.target;
    // Throws on a second unbind because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.primaryGrey = null;
    target.betterViewSwitcherProgress = null;
    target.betterViewSwitcher = null;
  }
}
