/*
 * Finds the fragment_specials views by id and stores them in the fragment's package-visible
 * @BindView fields, then nulls them on unbind. Every lookup is required, so a missing id or a view
 * of another type throws in the constructor and no field is left null. unbind works once; a second
 * call throws IllegalStateException. The class is not final and unbind is @CallSuper, so a
 * subclass that overrides it must call this version.
 */
package com.sollavel.android.menu.specials;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.menu.product.FixedRatioImageView;
import com.sollavel.android.views.AutoResizeTextView;

public class SpecialsListFragment_ViewBinding implements Unbinder {
  private SpecialsListFragment target;

  @UiThread
  public SpecialsListFragment_ViewBinding(SpecialsListFragment target, View source) {
    this.target = target;

    // These ids belong to fragment_specials, so source must be the view inflated from that layout.
    target.specialsRecyclerView = Utils.findRequiredViewAsType(source, R.id.specials_recycler_view, "field 'specialsRecyclerView'", RecyclerView.class);
    target.priceRecyclerView = Utils.findRequiredViewAsType(source, R.id.prices_recycler_view, "field 'priceRecyclerView'", RecyclerView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.deal_card_title, "field 'titleTextView'", AppCompatTextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.deal_card_description, "field 'descriptionTextView'", AppCompatTextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.deal_card_image, "field 'imageView'", FixedRatioImageView.class);
    target.dealCardView = Utils.findRequiredViewAsType(source, R.id.dealCardView, "field 'dealCardView'", CardView.class);
    target.textViewHint = Utils.findRequiredViewAsType(source, R.id.marquee_text_hint, "field 'textViewHint'", AutoResizeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the guard above trips on any later
    // call.
    this.target = null;

    target.specialsRecyclerView = null;
    target.priceRecyclerView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
    target.imageView = null;
    target.dealCardView = null;
    target.textViewHint = null;
  }
}
