/*
 * Binds the root layout, category title and category image of one elements menu row onto its
 * renderer, then clears them on unbind. Binding throws if any of the three ids is missing from the
 * source view or holds a different view type; unbind throws if it was already called.
 */
package com.sollavel.android.home.elements;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

/**
 * Elements menu renderer view binding
 */
public final class ElementsMenuRenderer_ViewBinding implements Unbinder {
  private ElementsMenuRenderer target;

  @UiThread
  public ElementsMenuRenderer_ViewBinding(ElementsMenuRenderer target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
    target.categoryTitle = Utils.findRequiredViewAsType(source, R.id.menu_category_title, "field 'categoryTitle'", TextView.class);
    target.categoryImage = Utils.findRequiredViewAsType(source, R.id.menu_category_image, "field 'categoryImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ElementsMenuRenderer target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Dropping the target here is what makes a repeat unbind fail instead of silently doing
      // nothing.
      this.target = null;
    }

    target.rootLayout = null;
    target.categoryTitle = null;
    target.categoryImage = null;
  }
}
