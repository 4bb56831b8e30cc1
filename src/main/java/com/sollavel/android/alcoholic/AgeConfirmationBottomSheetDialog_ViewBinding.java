package com.sollavel.android.alcoholic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.c;

import com.appdynamics.eumagent.runtime.c_2;
import com.sollavel.android.R;

public class AgeConfirmationBottomSheetDialog_ViewBinding implements Unbinder {
  private AgeConfirmationBottomSheetDialog target;

  /**
   * The clickable views are kept here because the target has no fields for them. unbind() needs
   * them to detach the listeners.
   */
  private View yesView;

  private View noView;

  @UiThread
  public AgeConfirmationBottomSheetDialog_ViewBinding(AgeConfirmationBottomSheetDialog target,
      View source) {
    this.target = target;

    target.bottomSheetContent = c.a(source, R.id.bottom_sheet_content, "field 'bottomSheetContent'");
    View view;
    view = c.a(source, R.id.yes, "method 'onYesClicked'");
    yesView = view;
    // Each handler forwards the clicked view to the target method named in the quoted string
    // above.
    c_2.a(view, new a_2() {
      @Override
      public void doClick(View clicked) {
        target.onYesClicked(clicked);
      }
    });
    view = c.a(source, R.id.no, "method 'onNoClicked'");
    noView = view;
    c_2.a(view, new a_2() {
      @Override
      public void doClick(View clicked) {
        target.onNoClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgeConfirmationBottomSheetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomSheetContent = null;

    // The cast selects the View.OnClickListener overload of a for the null argument. Each view
    // reference is dropped afterwards.
    c_2.a(yesView, (View.OnClickListener) null);
    yesView = null;
    c_2.a(noView, (View.OnClickListener) null);
    noView = null;
  }
}
