/*
 * Wraps the password and confirm-password form so callers reach its thirteen views as typed,
 * non-null fields instead of calling findViewById themselves. The static inflate method adds the
 * layout's views into a given parent and then hands that parent to bind. bind can also be called
 * on its own, on a view that already holds the layout. bind looks up each view by ID in a fixed
 * order, stops at the first one that is absent and throws, so an instance exists only when every
 * view was found.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.CustomFontTextInputLayout;
import com.sollavel.android.views.CustomFontTextView;

public final class PasswordContainerBinding implements ViewBinding {
  /**
   * This is the view that bind searched. After inflate it is the parent that was passed in, not a
   * view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layCnfrmPassword;

  @NonNull
  public final LinearLayout layPassword;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final CustomFontEditText password;

  @NonNull
  public final CustomFontEditText passwordConfirm;

  @NonNull
  public final LinearLayout passwordFieldLayout;

  @NonNull
  public final ImageView passwordHelp;

  @NonNull
  public final CustomFontTextView passwordInputLabel;

  @NonNull
  public final CustomFontTextInputLayout passwordInputLayout;

  @NonNull
  public final LinearLayout passwordconfirmFieldLayout;

  @NonNull
  public final ImageView passwordconfirmHelp;

  @NonNull
  public final CustomFontTextView passwordconfirmInputLabel;

  @NonNull
  public final CustomFontTextInputLayout passwordconfirmInputLayout;

  /**
   * Private, so instances come only from bind, which fills every slot only after all thirteen
   * lookups succeed.
   */
  private PasswordContainerBinding(@NonNull View rootView, @NonNull LinearLayout layCnfrmPassword,
      @NonNull LinearLayout layPassword, @NonNull ImageView lockImage,
      @NonNull CustomFontEditText password, @NonNull CustomFontEditText passwordConfirm,
      @NonNull LinearLayout passwordFieldLayout, @NonNull ImageView passwordHelp,
      @NonNull CustomFontTextView passwordInputLabel,
      @NonNull CustomFontTextInputLayout passwordInputLayout,
      @NonNull LinearLayout passwordconfirmFieldLayout, @NonNull ImageView passwordconfirmHelp,
      @NonNull CustomFontTextView passwordconfirmInputLabel,
      @NonNull CustomFontTextInputLayout passwordconfirmInputLayout) {
    this.rootView = rootView;
    this.layCnfrmPassword = layCnfrmPassword;
    this.layPassword = layPassword;
    this.lockImage = lockImage;
    this.password = password;
    this.passwordConfirm = passwordConfirm;
    this.passwordFieldLayout = passwordFieldLayout;
    this.passwordHelp = passwordHelp;
    this.passwordInputLabel = passwordInputLabel;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordconfirmFieldLayout = passwordconfirmFieldLayout;
    this.passwordconfirmHelp = passwordconfirmHelp;
    this.passwordconfirmInputLabel = passwordconfirmInputLabel;
    this.passwordconfirmInputLayout = passwordconfirmInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike a three-argument inflate there is no attach choice here: the layout is always added to
   * parent, and the binding is rooted at parent.
   */
  @NonNull
  public static PasswordContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check fails fast with a named exception before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater appends the new views to parent, so
    // the views bind looks for become children of parent.
    inflater.inflate(R.layout.password_container, parent);
    // The search covers all of parent's children, so views already in parent before this call are
    // searched first, and a duplicate ID there can be matched instead of the new view.
    return bind(parent);
  }

  @NonNull
  public static PasswordContainerBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break this value names the view
    // that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, landing on the
    // error path below.
    missingId: {
      // Lookups stop at the first miss: if lay_cnfrm_password and lay_password are found but
      // lock_image is not, the other ten lookups never run and the message names lock_image.
      id = R.id.lay_cnfrm_password;
      LinearLayout layCnfrmPassword = ViewBindings.findChildViewById(rootView, id);
      if (layCnfrmPassword == null) {
        break missingId;
      }

      id = R.id.lay_password;
      LinearLayout layPassword = ViewBindings.findChildViewById(rootView, id);
      if (layPassword == null) {
        break missingId;
      }

      id = R.id.lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.password;
      CustomFontEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordConfirm;
      CustomFontEditText passwordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirm == null) {
        break missingId;
      }

      id = R.id.password_field_layout;
      LinearLayout passwordFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordFieldLayout == null) {
        break missingId;
      }

      id = R.id.password_help;
      ImageView passwordHelp = ViewBindings.findChildViewById(rootView, id);
      if (passwordHelp == null) {
        break missingId;
      }

      id = R.id.password_input_label;
      CustomFontTextView passwordInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLabel == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      CustomFontTextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.passwordconfirm_field_layout;
      LinearLayout passwordconfirmFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordconfirmFieldLayout == null) {
        break missingId;
      }

      id = R.id.passwordconfirm_help;
      ImageView passwordconfirmHelp = ViewBindings.findChildViewById(rootView, id);
      if (passwordconfirmHelp == null) {
        break missingId;
      }

      id = R.id.passwordconfirm_input_label;
      CustomFontTextView passwordconfirmInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordconfirmInputLabel == null) {
        break missingId;
      }

      id = R.id.passwordconfirm_input_layout;
      CustomFontTextInputLayout passwordconfirmInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordconfirmInputLayout == null) {
        break missingId;
      }

      // Reached only when every local above is non-null, which is what lets all the fields be
      // declared @NonNull.
      return new PasswordContainerBinding(rootView, layCnfrmPassword, layPassword, lockImage,
          password, passwordConfirm, passwordFieldLayout, passwordHelp, passwordInputLabel,
          passwordInputLayout, passwordconfirmFieldLayout, passwordconfirmHelp,
          passwordconfirmInputLabel, passwordconfirmInputLayout);
    }
    // The numeric ID is turned into its resource name for the message, in the form
    // "com.sollavel.android:id/lock_image".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout that lost a required ID fail at bind
    // time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
