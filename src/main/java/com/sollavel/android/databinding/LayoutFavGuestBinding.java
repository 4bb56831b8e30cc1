/*
 * Binds the layout_fav_guest layout, a ScrollView with login and sign-up buttons, an image and a
 * text view, to typed fields. The inflate overloads inflate the layout detached and pass its root
 * to bind. bind finds the four children by id in a fixed order and throws, naming the first one
 * absent. The root is exposed twice, through getRoot() and as viewFavGuest.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class LayoutFavGuestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SollaVelButton btnLogin;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final SollaVelButton signUpButton;

  @NonNull
  public final CustomFontTextView textView;

  /**
   * Same object as rootView. bind takes it from the root itself, not by a child lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final ScrollView viewFavGuest;

  private LayoutFavGuestBinding(@NonNull ScrollView rootView, @NonNull SollaVelButton btnLogin,
      @NonNull ImageView imageView4, @NonNull SollaVelButton signUpButton,
      @NonNull CustomFontTextView textView, @NonNull ScrollView viewFavGuest) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.imageView4 = imageView4;
    this.signUpButton = signUpButton;
    this.textView = textView;
    this.viewFavGuest = viewFavGuest;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFavGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached. The
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root rather than parent; parent, when given,
    // only supplies layout params until the manual addView below.
    View root = inflater.inflate(R.layout.layout_fav_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFavGuestBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, and each one overwrites id before it is checked, so the throw
      // below names the first missing child.
      id = R.id.btn_login;
      SollaVelButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      SollaVelButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.textView;
      CustomFontTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // No lookup happens here: the field is the root cast once more. A root that is not a
      // ScrollView throws ClassCastException before construction.
      ScrollView viewFavGuest = (ScrollView) rootView;

      return new LayoutFavGuestBinding((ScrollView) rootView, btnLogin, imageView4, signUpButton,
          textView, viewFavGuest);
    }
    // For example, if btn_login, imageView4 and sign_up_button are found but textView is not, id
    // is R.id.textView and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
