/*
 * Binds AgeConfirmationBottomSheetDialog's sheet content and wires its yes and no views to the
 * dialog's onYesClicked and onNoClicked handlers. The clicked views are kept in yesView and noView
 * so that unbind can detach the listeners, which otherwise keep a reference to target through the
 * anonymous classes.
 */
package com.sollavel.android.alcoholic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class AgeConfirmationBottomSheetDialog_ViewBinding implements Unbinder {
  private AgeConfirmationBottomSheetDialog target;

  private View yesView;

  private View noView;

  @UiThread
  public AgeConfirmationBottomSheetDialog_ViewBinding(AgeConfirmationBottomSheetDialog target,
      View source) {
    this.target = target;

    target.bottomSheetContent = Utils.findRequiredView(source, R.id.bottom_sheet_content, "field 'bottomSheetContent'");
    View view;
    view = Utils.findRequiredView(source, R.id.yes, "method 'onYesClicked'");
    yesView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so a quick
    // double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onYesClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.no, "method 'onNoClicked'");
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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

    // Removing the listeners stops a later tap from calling into the unbound dialog.
    yesView.setOnClickListener((View.OnClickListener) null);
    yesView = null;
    noView.setOnClickListener((View.OnClickListener) null);
    noView = null;
  }
}
