/*
 * Binds layout_about, a ConstraintLayout whose six CustomFontButton children callers reach through
 * fields, for example to set listeners. inflate creates the tree and can attach it to a parent,
 * then bind resolves every button by id in a fixed order. bind either returns a binding that holds
 * all six buttons or throws, naming the first one that is absent.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontButton;

public final class LayoutAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontButton about;

  @NonNull
  public final CustomFontButton deleteAccount;

  @NonNull
  public final CustomFontButton giftCards;

  @NonNull
  public final CustomFontButton rewardsTerms;

  @NonNull
  public final CustomFontButton softwareLicenses;

  @NonNull
  public final CustomFontButton termsOfUse;

  private LayoutAboutBinding(@NonNull ConstraintLayout rootView, @NonNull CustomFontButton about,
      @NonNull CustomFontButton deleteAccount, @NonNull CustomFontButton giftCards,
      @NonNull CustomFontButton rewardsTerms, @NonNull CustomFontButton softwareLicenses,
      @NonNull CustomFontButton termsOfUse) {
    this.rootView = rootView;
    this.about = about;
    this.deleteAccount = deleteAccount;
    this.giftCards = giftCards;
    this.rewardsTerms = rewardsTerms;
    this.softwareLicenses = softwareLicenses;
    this.termsOfUse = termsOfUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout params fitted to parent without
    // adding it. If attachToParent is true, the root is added here, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup must succeed before the next one runs. For example, with about present and
      // delete_account missing, bind exits at the second check and names delete_account, even if
      // later buttons are missing too.
      CustomFontButton about = ViewBindings.findChildViewById(rootView, R.id.about);
      if (about == null) {
        id = R.id.about;
        break missingId;
      }

      CustomFontButton deleteAccount = ViewBindings.findChildViewById(rootView, R.id.delete_account);
      if (deleteAccount == null) {
        id = R.id.delete_account;
        break missingId;
      }

      CustomFontButton giftCards = ViewBindings.findChildViewById(rootView, R.id.gift_cards);
      if (giftCards == null) {
        id = R.id.gift_cards;
        break missingId;
      }

      CustomFontButton rewardsTerms = ViewBindings.findChildViewById(rootView, R.id.rewards_terms);
      if (rewardsTerms == null) {
        id = R.id.rewards_terms;
        break missingId;
      }

      CustomFontButton softwareLicenses = ViewBindings.findChildViewById(rootView, R.id.software_licenses);
      if (softwareLicenses == null) {
        id = R.id.software_licenses;
        break missingId;
      }

      CustomFontButton termsOfUse = ViewBindings.findChildViewById(rootView, R.id.terms_of_use);
      if (termsOfUse == null) {
        id = R.id.terms_of_use;
        break missingId;
      }

      // Reached only when all six lookups returned views. The cast requires the root to be a
      // ConstraintLayout.
      return new LayoutAboutBinding((ConstraintLayout) rootView, about, deleteAccount, giftCards,
          rewardsTerms, softwareLicenses, termsOfUse);
    }
    // Only a break reaches this line, so id is set. For a missing about button the message ends
    // with "com.sollavel.android:id/about".
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a layout mismatch as soon as bind runs, rather than at the
    // first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
