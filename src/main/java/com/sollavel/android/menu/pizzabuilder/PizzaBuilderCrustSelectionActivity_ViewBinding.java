/*
 * Binds the crust selection screen's close button, toolbar, title and list, from the activity
 * window or a given root view, and clears them on unbind, which may run only once.
 */
package com.sollavel.android.menu.pizzabuilder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.PJToolBar;

public final class PizzaBuilderCrustSelectionActivity_ViewBinding implements Unbinder {
  private PizzaBuilderCrustSelectionActivity target;

  @UiThread
  public PizzaBuilderCrustSelectionActivity_ViewBinding(
      PizzaBuilderCrustSelectionActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PizzaBuilderCrustSelectionActivity_ViewBinding(PizzaBuilderCrustSelectionActivity target,
      View source) {
    this.target = target;

    // Close button and toolbar use literal numeric ids; the same two numbers are used for the back
    // button and toolbar in PizzaBuilderCustomizationActivity_ViewBinding, where the button is
    // typed AppCompatImageView rather than ImageView.
    target.closeButton = Utils.findRequiredViewAsType(source, 2131296427, "field 'closeButton'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, 2131297961, "field 'toolbar'", PJToolBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.crust_customization_title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.crust_customization_recycerlview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PizzaBuilderCrustSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind throws.
    this.target = null;

    target.closeButton = null;
    target.toolbar = null;
    target.title = null;
    target.recyclerView = null;
  }
}
