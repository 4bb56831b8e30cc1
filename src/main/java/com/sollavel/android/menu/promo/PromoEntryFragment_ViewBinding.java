/*
 * Binds the promo-code entry views (a view switcher, the code input, the apply button and the card
 * around them) onto a PromoEntryFragment, then clears them on unbind. The views are looked up only
 * once, in the constructor.
 */
package com.sollavel.android.menu.promo;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;

public class PromoEntryFragment_ViewBinding implements Unbinder {
  private PromoEntryFragment target;

  @UiThread
  public PromoEntryFragment_ViewBinding(PromoEntryFragment target, View source) {
    this.target = target;

    // Throws if source lacks any of these ids, so all four must be in the fragment's layout.
    target.promoViewSwitcher = Utils.findRequiredViewAsType(source, R.id.promo_view_switcher, "field 'promoViewSwitcher'", BetterViewSwitcher.class);
    target.promoCode = Utils.findRequiredViewAsType(source, R.id.promo_code_entry, "field 'promoCode'", AppCompatEditText.class);
    target.applyPromo = Utils.findRequiredViewAsType(source, R.id.apply_promo, "field 'applyPromo'", Button.class);
    target.promoCard = Utils.findRequiredViewAsType(source, R.id.promo, "field 'promoCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoEntryFragment target = this.target;
    // Only the first unbind succeeds; target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promoViewSwitcher = null;
    target.promoCode = null;
    target.applyPromo = null;
    target.promoCard = null;
  }
}
