/*
 * Binds the apply-promo dialog's views onto an ApplyPromoDialog: the button switcher, the cancel,
 * apply and replace-cart buttons, an image and three message texts. Unbind nulls them again and
 * can run only once.
 */
package com.sollavel.android.menu.specials;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;

public class ApplyPromoDialog_ViewBinding implements Unbinder {
  private ApplyPromoDialog target;

  @UiThread
  public ApplyPromoDialog_ViewBinding(ApplyPromoDialog target, View source) {
    this.target = target;

    // Each lookup throws when source has no view for the id, or when the view found is not of the
    // given class.
    target.buttonSwitcher = Utils.findRequiredViewAsType(source, R.id.button_switcher, "field 'buttonSwitcher'", BetterViewSwitcher.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", Button.class);
    target.apply = Utils.findRequiredViewAsType(source, R.id.apply, "field 'apply'", Button.class);
    target.replaceCart = Utils.findRequiredViewAsType(source, R.id.replace_cart, "field 'replaceCart'", Button.class);
    // The image id comes from the com.facebook R class rather than the app's own R. The dialog
    // layout must therefore hold this view under the id that class defines.
    target.imageView = Utils.findRequiredViewAsType(source, com.facebook.R.id.image, "field 'imageView'", ImageView.class);
    target.message1 = Utils.findRequiredViewAsType(source, R.id.message_1, "field 'message1'", TextView.class);
    target.message2 = Utils.findRequiredViewAsType(source, R.id.message_2, "field 'message2'", TextView.class);
    target.message3 = Utils.findRequiredViewAsType(source, R.id.message_3, "field 'message3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyPromoDialog target = this.target;
    // A repeat unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonSwitcher = null;
    target.cancel = null;
    target.apply = null;
    target.replaceCart = null;
    target.imageView = null;
    target.message1 = null;
    target.message2 = null;
    target.message3 = null;
  }
}
