/*
 * Copies the save button, password view, view switcher, error views and scroll view of a
 * CompletePasswordResetActivity into its fields. unbind nulls the same six fields. The
 * one-argument constructor searches the window's decor view, so it must run after the layout is
 * set. A missing id or a view of another type throws IllegalStateException.
 */
package com.sollavel.android.authentication.password.reset;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.PasswordView;

public class CompletePasswordResetActivity_ViewBinding implements Unbinder {
  private CompletePasswordResetActivity target;

  @UiThread
  public CompletePasswordResetActivity_ViewBinding(CompletePasswordResetActivity target) {
    // This delegates to the two-argument constructor with the window root as the place to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompletePasswordResetActivity_ViewBinding(CompletePasswordResetActivity target,
                                                   View source) {
    this.target = target;

    target.savePasswordButton = Utils.findRequiredViewAsType(source, R.id.save_password_button, "field 'savePasswordButton'", TextView.class);
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.password_view, "field 'passwordView'", PasswordView.class);
    target.savePasswordViewSwitcher = Utils.findRequiredViewAsType(source, R.id.save_password_view_switcher, "field 'savePasswordViewSwitcher'", BetterViewSwitcher.class);
    // The extra space before the comma in this id is only formatting and changes nothing.
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.linLayErrorText , "field 'errorLayout'", LinearLayout.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text , "field 'errorText'", TextView.class);
    // This id is taken from the app's own R class, which holds the layout's scrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletePasswordResetActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, in the same order.
    target.savePasswordButton = null;
    target.passwordView = null;
    target.savePasswordViewSwitcher = null;
    target.errorLayout = null;
    target.errorText = null;
    target.scrollView = null;
  }
}
