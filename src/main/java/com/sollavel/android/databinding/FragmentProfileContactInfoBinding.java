/*
 * Gives typed fields for the fragment_profile_contact_info layout, which has an app bar, a
 * toolbar, two cards, two images and several text views. Callers inflate the layout or pass an
 * existing root to bind. bind looks up thirteen required children by id and calls the private
 * constructor only when every lookup succeeds. A missing child ends bind with a
 * NullPointerException naming its id, so any instance this class returns has all fields non-null
 * and all of them belong to the same inflated tree.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class FragmentProfileContactInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CustomFontTextView birthdayLabel;

  /**
   * Named after its layout id as it stands. It is typed and required like the other text fields.
   */
  @NonNull
  public final CustomFontTextView customFontTextView7;

  @NonNull
  public final CardView emailCard;

  /**
   * imageView1 and imageView2 are required ImageView children. bind checks only that they exist
   * and are ImageViews.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CustomFontTextView phoneLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView userBirthday;

  @NonNull
  public final CardView userCard;

  @NonNull
  public final CustomFontTextView userEmail;

  @NonNull
  public final CustomFontTextView userName;

  @NonNull
  public final CustomFontTextView userPhone;

  /**
   * Private, so bind is the only path in. Arguments come in the same order as the fields, and bind
   * passes them in that order.
   */
  private FragmentProfileContactInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CustomFontTextView birthdayLabel,
      @NonNull CustomFontTextView customFontTextView7, @NonNull CardView emailCard,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull CustomFontTextView phoneLabel, @NonNull Toolbar toolbar,
      @NonNull CustomFontTextView userBirthday, @NonNull CardView userCard,
      @NonNull CustomFontTextView userEmail, @NonNull CustomFontTextView userName,
      @NonNull CustomFontTextView userPhone) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.birthdayLabel = birthdayLabel;
    this.customFontTextView7 = customFontTextView7;
    this.emailCard = emailCard;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.phoneLabel = phoneLabel;
    this.toolbar = toolbar;
    this.userBirthday = userBirthday;
    this.userCard = userCard;
    this.userEmail = userEmail;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here, because attachment is decided by
    // the flag below.
    View root = inflater.inflate(R.layout.fragment_profile_contact_info, parent, false);
    // With a true flag the parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileContactInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which the error path after the block reads.
    int id;
    // The lookups follow the alphabetical order of the ids, and the first miss breaks out of the
    // block. For example, if both phone_label and user_name are absent, the break happens at
    // phone_label, and only that id appears in the exception.
    missingId: {
      // appbar is checked first, so a layout missing its app bar fails before any other lookup.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.birthday_label;
      CustomFontTextView birthdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLabel == null) {
        break missingId;
      }

      id = R.id.customFontTextView7;
      CustomFontTextView customFontTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (customFontTextView7 == null) {
        break missingId;
      }

      id = R.id.email_card;
      CardView emailCard = ViewBindings.findChildViewById(rootView, id);
      if (emailCard == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.phone_label;
      CustomFontTextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      // The toolbar is a separate required child, looked up on its own id rather than through the
      // app bar field.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_birthday;
      CustomFontTextView userBirthday = ViewBindings.findChildViewById(rootView, id);
      if (userBirthday == null) {
        break missingId;
      }

      // user_card and email_card are both required CardViews. bind does not check how they are
      // nested.
      id = R.id.user_card;
      CardView userCard = ViewBindings.findChildViewById(rootView, id);
      if (userCard == null) {
        break missingId;
      }

      id = R.id.user_email;
      CustomFontTextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_name;
      CustomFontTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      CustomFontTextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentProfileContactInfoBinding((ConstraintLayout) rootView, appbar, birthdayLabel,
          customFontTextView7, emailCard, imageView1, imageView2, phoneLabel, toolbar, userBirthday,
          userCard, userEmail, userName, userPhone);
    }
    // getResourceName resolves the id left by the failed step, giving a message ending in the form
    // id/user_email.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException rather than returning a partial binding, so callers never
    // see null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
