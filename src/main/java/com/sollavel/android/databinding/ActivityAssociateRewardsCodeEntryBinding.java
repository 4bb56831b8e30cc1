/*
 * Binds the rewards code entry layout, whose root is a ScrollView, to typed fields for the code
 * field, texts, logo, progress indicator, switcher and submit button. Both inflate overloads end
 * in bind, which looks up each required child by id and builds the object only when all are
 * present. A missing view makes bind throw with the resource name of that id, so a returned
 * binding never holds an empty field.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;
import com.sollavel.android.views.PapaSansPinEntryEditText;

public final class ActivityAssociateRewardsCodeEntryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ScrollView, so the layout's outermost element must
   * be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PapaSansPinEntryEditText codeEntryEditText;

  @NonNull
  public final CustomFontTextView enterRewardCodeDescription;

  @NonNull
  public final CustomFontTextView enterRewardCodeHeader;

  @NonNull
  public final ProgressBar redeemRewardButtonProgressIndicator;

  @NonNull
  public final ImageView redeemRewardLogo;

  @NonNull
  public final BetterViewSwitcher redeemRewardSwitcher;

  /**
   * Refers to the same ScrollView as rootView, taken from the root by a cast rather than found by
   * id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SollaVelButton submitButton;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private ActivityAssociateRewardsCodeEntryBinding(@NonNull ScrollView rootView,
      @NonNull PapaSansPinEntryEditText codeEntryEditText,
      @NonNull CustomFontTextView enterRewardCodeDescription,
      @NonNull CustomFontTextView enterRewardCodeHeader,
      @NonNull ProgressBar redeemRewardButtonProgressIndicator, @NonNull ImageView redeemRewardLogo,
      @NonNull BetterViewSwitcher redeemRewardSwitcher, @NonNull ScrollView scrollView,
      @NonNull SollaVelButton submitButton) {
    this.rootView = rootView;
    this.codeEntryEditText = codeEntryEditText;
    this.enterRewardCodeDescription = enterRewardCodeDescription;
    this.enterRewardCodeHeader = enterRewardCodeHeader;
    this.redeemRewardButtonProgressIndicator = redeemRewardButtonProgressIndicator;
    this.redeemRewardLogo = redeemRewardLogo;
    this.redeemRewardSwitcher = redeemRewardSwitcher;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without layout params from a
   * container.
   */
  @NonNull
  public static ActivityAssociateRewardsCodeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssociateRewardsCodeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the inflater is told false even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.activity_associate_rewards_code_entry, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssociateRewardsCodeEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, jumping past the return to the exception code.
    missingId: {
      id = R.id.codeEntryEditText;
      PapaSansPinEntryEditText codeEntryEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEntryEditText == null) {
        break missingId;
      }

      id = R.id.enterRewardCodeDescription;
      CustomFontTextView enterRewardCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (enterRewardCodeDescription == null) {
        break missingId;
      }

      id = R.id.enterRewardCodeHeader;
      CustomFontTextView enterRewardCodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (enterRewardCodeHeader == null) {
        break missingId;
      }

      // The resource id uses underscores, while the field uses camel case.
      id = R.id.redeem_reward_button_progress_indicator;
      ProgressBar redeemRewardButtonProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (redeemRewardButtonProgressIndicator == null) {
        break missingId;
      }

      id = R.id.redeemRewardLogo;
      ImageView redeemRewardLogo = ViewBindings.findChildViewById(rootView, id);
      if (redeemRewardLogo == null) {
        break missingId;
      }

      id = R.id.redeemRewardSwitcher;
      BetterViewSwitcher redeemRewardSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (redeemRewardSwitcher == null) {
        break missingId;
      }

      // This step needs no lookup, so it cannot break out of the block; a root that is not a
      // ScrollView throws ClassCastException instead.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.submitButton;
      SollaVelButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when all seven id lookups succeeded.
      return new ActivityAssociateRewardsCodeEntryBinding((ScrollView) rootView, codeEntryEditText,
          enterRewardCodeDescription, enterRewardCodeHeader, redeemRewardButtonProgressIndicator,
          redeemRewardLogo, redeemRewardSwitcher, scrollView, submitButton);
    }
    // id holds the id of the lookup that failed. If redeemRewardLogo is missing, the exception
    // names redeemRewardLogo, and no views after it in lookup order are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
