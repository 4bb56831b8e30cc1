/*
 * Binds the fourteen views of a generic information dialog fragment into its fields. They cover
 * title and message text, two descriptions, accept and reject buttons, a warning block, an icon,
 * two alternative containers, and an error text with its own accept button. unbind nulls the same
 * fourteen fields, once.
 */
package com.sollavel.android.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class GenericInformationDialogFragment_ViewBinding implements Unbinder {
  private GenericInformationDialogFragment target;

  /**
   * Only the two-argument form exists, so the caller passes the root holding these ids. Each
   * lookup throws if its id is missing or the view has another class.
   */
  @UiThread
  public GenericInformationDialogFragment_ViewBinding(GenericInformationDialogFragment target, View source) {
    this.target = target;

    // Lookups stop at the first missing id; the fields bound before it stay set when the exception
    // propagates.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.secondDescription = Utils.findRequiredViewAsType(source, R.id.description2, "field 'secondDescription'", TextView.class);
    target.acceptButton = Utils.findRequiredViewAsType(source, R.id.acceptButton, "field 'acceptButton'", Button.class);
    target.rejectButton = Utils.findRequiredViewAsType(source, R.id.rejectButton, "field 'rejectButton'", Button.class);
    target.warningContainer = Utils.findRequiredViewAsType(source, R.id.warningContainer, "field 'warningContainer'", LinearLayout.class);
    target.titleWarning = Utils.findRequiredViewAsType(source, R.id.titleWarning, "field 'titleWarning'", TextView.class);
    target.messageWarning = Utils.findRequiredViewAsType(source, R.id.messageWarning, "field 'messageWarning'", TextView.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.iconImageView, "field 'iconImageView'", ImageView.class);
    // Both containers are required, so the layout must hold each of them, and a missing one fails
    // the whole bind.
    target.layWithErrorIcon = Utils.findRequiredViewAsType(source, R.id.layWithErrorIcon, "field 'layWithErrorIcon'", ViewGroup.class);
    target.layWithoutErrorIcon = Utils.findRequiredViewAsType(source, R.id.layWithoutErrorIcon, "field 'layWithoutErrorIcon'", ViewGroup.class);
    target.errorTxt = Utils.findRequiredViewAsType(source, R.id.errorTxt, "field 'errorTxt'", TextView.class);
    target.errorAcceptButton = Utils.findRequiredViewAsType(source, R.id.errorAcceptButton, "field 'errorAcceptButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenericInformationDialogFragment target = this.target;
    // Clearing target first makes a repeat unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is nulled here; a new lookup needs a matching line.
    target.title = null;
    target.message = null;
    target.description = null;
    target.secondDescription = null;
    target.acceptButton = null;
    target.rejectButton = null;
    target.warningContainer = null;
    target.titleWarning = null;
    target.messageWarning = null;
    target.iconImageView = null;
    target.layWithErrorIcon = null;
    target.layWithoutErrorIcon = null;
    target.errorTxt = null;
    target.errorAcceptButton = null;
  }
}
