/*
 * Holds typed references to the views of the account screen's layout, so callers reach them
 * without their own lookups. A caller gets an instance from either inflate method, which inflates
 * R.layout.fragment_account and passes the new view to bind, or by calling bind directly on a tree
 * that is already inflated. bind looks up each required child by resource id in a fixed order and
 * builds a nested ProfileHeaderBinding for the header. It then passes all results to the private
 * constructor, so every public field is set once and never reassigned. If the layout lacks any of
 * these ids, bind throws instead of returning a partial binding.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontButton;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

/**
 * Instances are fixed after construction: all fields are final, they are filled only through bind,
 * and getRoot returns the view that bind received.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the view it receives to ScrollView only after every
   * child lookup has succeeded, so a root of another type fails with ClassCastException at that
   * point.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomFontTextView addressesStoresTextView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final SollaVelButton changePasswordBtn;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final CustomFontButton findStoreBtn;

  @NonNull
  public final CustomFontTextView generalTextView;

  /**
   * Like inboxCountGroup, orderCountGroup and signInUserOptionsGroup, this is a ConstraintLayout
   * Group. Setting its visibility applies to every view it references, so showing or hiding such a
   * set takes one call on the field.
   */
  @NonNull
  public final Group guestUserViewGroup;

  @NonNull
  public final Group inboxCountGroup;

  @NonNull
  public final CustomFontTextView inboxCountTextView;

  @NonNull
  public final CustomFontTextView inboxTextView;

  @NonNull
  public final CustomFontTextView logInButton;

  @NonNull
  public final CustomFontTextView notificationTextView;

  @NonNull
  public final Group orderCountGroup;

  @NonNull
  public final CustomFontTextView orderCountTextView;

  @NonNull
  public final CardView orderInboxCardView;

  @NonNull
  public final CustomFontTextView orderTextView;

  @NonNull
  public final CustomFontTextView paymentTextView;

  /**
   * A nested binding rather than a view: bind finds the included header by R.id.profile_header and
   * hands that view to ProfileHeaderBinding.bind, so the header's own children are reached through
   * this field.
   */
  @NonNull
  public final ProfileHeaderBinding profileHeader;

  @NonNull
  public final Group signInUserOptionsGroup;

  @NonNull
  public final SollaVelButton signOutButton;

  @NonNull
  public final SollaVelButton signUpButton;

  /**
   * Only bind calls this. The argument order matches that single call, so adding a view means
   * changing the field list, this signature and the call in bind together.
   */
  private FragmentAccountBinding(@NonNull ScrollView rootView,
      @NonNull CustomFontTextView addressesStoresTextView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull CardView cardView2,
      @NonNull SollaVelButton changePasswordBtn, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull CustomFontButton findStoreBtn,
      @NonNull CustomFontTextView generalTextView, @NonNull Group guestUserViewGroup,
      @NonNull Group inboxCountGroup, @NonNull CustomFontTextView inboxCountTextView,
      @NonNull CustomFontTextView inboxTextView, @NonNull CustomFontTextView logInButton,
      @NonNull CustomFontTextView notificationTextView, @NonNull Group orderCountGroup,
      @NonNull CustomFontTextView orderCountTextView, @NonNull CardView orderInboxCardView,
      @NonNull CustomFontTextView orderTextView, @NonNull CustomFontTextView paymentTextView,
      @NonNull ProfileHeaderBinding profileHeader, @NonNull Group signInUserOptionsGroup,
      @NonNull SollaVelButton signOutButton, @NonNull SollaVelButton signUpButton) {
    this.rootView = rootView;
    this.addressesStoresTextView = addressesStoresTextView;
    this.appCompatImageView = appCompatImageView;
    this.cardView2 = cardView2;
    this.changePasswordBtn = changePasswordBtn;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.findStoreBtn = findStoreBtn;
    this.generalTextView = generalTextView;
    this.guestUserViewGroup = guestUserViewGroup;
    this.inboxCountGroup = inboxCountGroup;
    this.inboxCountTextView = inboxCountTextView;
    this.inboxTextView = inboxTextView;
    this.logInButton = logInButton;
    this.notificationTextView = notificationTextView;
    this.orderCountGroup = orderCountGroup;
    this.orderCountTextView = orderCountTextView;
    this.orderInboxCardView = orderInboxCardView;
    this.orderTextView = orderTextView;
    this.paymentTextView = paymentTextView;
    this.profileHeader = profileHeader;
    this.signInUserOptionsGroup = signInUserOptionsGroup;
    this.signOutButton = signOutButton;
    this.signUpButton = signUpButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached to anything and gets no LayoutParams from
   * a container; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, even when attachToParent is true. Attaching
    // there would make inflate return the parent instead of the layout root, and bind would then
    // search the wrong tree. A non-null parent still supplies LayoutParams for the root, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView, so a
    // parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. Lookups run in a fixed order and the
   * first one that returns null ends the search, so one call reports at most one missing id.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's resource id.
    int id;
    // Example: if both divider1 and signUpButton are absent, the break at the divider1 check
    // leaves id equal to R.id.divider1. The later lookups never run, and only divider1 appears in
    // the exception message.
    missingId: {
      id = R.id.addressesStoresTextView;
      CustomFontTextView addressesStoresTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressesStoresTextView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.changePasswordBtn;
      SollaVelButton changePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.findStoreBtn;
      CustomFontButton findStoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (findStoreBtn == null) {
        break missingId;
      }

      id = R.id.generalTextView;
      CustomFontTextView generalTextView = ViewBindings.findChildViewById(rootView, id);
      if (generalTextView == null) {
        break missingId;
      }

      id = R.id.guestUserViewGroup;
      Group guestUserViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (guestUserViewGroup == null) {
        break missingId;
      }

      id = R.id.inboxCountGroup;
      Group inboxCountGroup = ViewBindings.findChildViewById(rootView, id);
      if (inboxCountGroup == null) {
        break missingId;
      }

      id = R.id.inboxCountTextView;
      CustomFontTextView inboxCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (inboxCountTextView == null) {
        break missingId;
      }

      id = R.id.inboxTextView;
      CustomFontTextView inboxTextView = ViewBindings.findChildViewById(rootView, id);
      if (inboxTextView == null) {
        break missingId;
      }

      id = R.id.logInButton;
      CustomFontTextView logInButton = ViewBindings.findChildViewById(rootView, id);
      if (logInButton == null) {
        break missingId;
      }

      id = R.id.notificationTextView;
      CustomFontTextView notificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTextView == null) {
        break missingId;
      }

      id = R.id.orderCountGroup;
      Group orderCountGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderCountGroup == null) {
        break missingId;
      }

      id = R.id.orderCountTextView;
      CustomFontTextView orderCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderCountTextView == null) {
        break missingId;
      }

      id = R.id.orderInboxCardView;
      CardView orderInboxCardView = ViewBindings.findChildViewById(rootView, id);
      if (orderInboxCardView == null) {
        break missingId;
      }

      id = R.id.orderTextView;
      CustomFontTextView orderTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTextView == null) {
        break missingId;
      }

      id = R.id.paymentTextView;
      CustomFontTextView paymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextView == null) {
        break missingId;
      }

      // The header is looked up as a plain View, because its concrete type matters only to
      // ProfileHeaderBinding. The null check here covers only the header's presence; any
      // requirements on the header's own children are left to ProfileHeaderBinding.bind.
      id = R.id.profile_header;
      View profile_header = ViewBindings.findChildViewById(rootView, id);
      if (profile_header == null) {
        break missingId;
      }
      ProfileHeaderBinding profileHeader = ProfileHeaderBinding.bind(profile_header);

      id = R.id.signInUserOptionsGroup;
      Group signInUserOptionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (signInUserOptionsGroup == null) {
        break missingId;
      }

      // Ids do not always match field names: this one is sign_out_button and the header's is
      // profile_header, so search the layout by these ids, not by the Java field name.
      id = R.id.sign_out_button;
      SollaVelButton signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      SollaVelButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      // Because the ScrollView cast comes after all lookups, a missing child is reported by
      // NullPointerException even when the root also has the wrong type.
      return new FragmentAccountBinding((ScrollView) rootView, addressesStoresTextView,
          appCompatImageView, cardView2, changePasswordBtn, divider1, divider2, divider3, divider4,
          findStoreBtn, generalTextView, guestUserViewGroup, inboxCountGroup, inboxCountTextView,
          inboxTextView, logInButton, notificationTextView, orderCountGroup, orderCountTextView,
          orderInboxCardView, orderTextView, paymentTextView, profileHeader, signInUserOptionsGroup,
          signOutButton, signUpButton);
    }
    // getResourceName gives the package:type/entry form, so the message ends with id/divider1 in
    // the example traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
