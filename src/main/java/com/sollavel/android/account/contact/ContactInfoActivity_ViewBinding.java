/*
 * Connects the contact-info activity to its views. It finds three cards, four text labels and a
 * toolbar, and assigns them to the activity's fields. unbind() clears those fields. The
 * single-argument constructor searches the whole window, so it only works after the activity's
 * layout has been set.
 */
package com.sollavel.android.account.contact;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public final class ContactInfoActivity_ViewBinding implements Unbinder {
  private ContactInfoActivity target;

  /**
   * The window's decor view is used as the search root. If the content view has not been set yet,
   * the first required lookup fails with IllegalStateException.
   */
  @UiThread
  public ContactInfoActivity_ViewBinding(ContactInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactInfoActivity_ViewBinding(ContactInfoActivity target, View source) {
    this.target = target;

    // Each call casts to the requested class and throws if the view found under that id is of
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userCard = Utils.findRequiredViewAsType(source, R.id.user_card, "field 'userCard'", CardView.class);
    target.emailCard = Utils.findRequiredViewAsType(source, R.id.email_card, "field 'emailCard'", CardView.class);
    target.passwordCard = Utils.findRequiredViewAsType(source, R.id.password_card, "field 'passwordCard'", CardView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    target.userBirthday = Utils.findRequiredViewAsType(source, R.id.user_birthday, "field 'userBirthday'", TextView.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'userEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactInfoActivity target = this.target;
    // The null check doubles as the already-unbound flag, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.userCard = null;
    target.emailCard = null;
    target.passwordCard = null;
    target.userName = null;
    target.userPhone = null;
    target.userBirthday = null;
    target.userEmail = null;
  }
}
