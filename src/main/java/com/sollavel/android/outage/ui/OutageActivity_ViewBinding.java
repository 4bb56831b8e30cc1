/*
 * Binds eight views of an OutageActivity (back button, image, title, two descriptions,
 * order-by-phone button, progress bar and header shadow) into the activity's fields, and nulls
 * them all in unbind. The one-argument constructor searches the window's decor view, and the other
 * searches a given root. The class is final, and unbind may run only once.
 */
package com.sollavel.android.outage.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public final class OutageActivity_ViewBinding implements Unbinder {
  private OutageActivity target;

  @UiThread
  public OutageActivity_ViewBinding(OutageActivity target) {
    // The decor view holds the activity's content only after its layout has been set, so binding
    // earlier makes the first lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutageActivity_ViewBinding(OutageActivity target, View source) {
    this.target = target;

    target.backButton = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'backButton'", AppCompatImageView.class);
    target.outageImg = Utils.findRequiredViewAsType(source, R.id.img_outage, "field 'outageImg'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
    target.description1 = Utils.findRequiredViewAsType(source, R.id.tv_description1, "field 'description1'", TextView.class);
    target.description2 = Utils.findRequiredViewAsType(source, R.id.tv_description2, "field 'description2'", TextView.class);
    target.orderByPhoneBtn = Utils.findRequiredViewAsType(source, R.id.btn_order_by_phone, "field 'orderByPhoneBtn'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_indicator, "field 'progressBar'", ProgressBar.class);
    // The shadow view is fetched as a plain View with no class check, unlike the seven lookups
    // above.
    target.shadowView = Utils.findRequiredView(source, R.id.shadow_header, "field 'shadowView'");
  }

  @Override
  public void unbind() {
    OutageActivity target = this.target;
    // A repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.outageImg = null;
    target.titleView = null;
    target.description1 = null;
    target.description2 = null;
    target.orderByPhoneBtn = null;
    target.progressBar = null;
    target.shadowView = null;
  }
}
