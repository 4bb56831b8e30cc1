/*
 * Wraps the views of the activity_general_screen layout in typed fields, so callers reach them
 * without repeated id lookups. A caller either uses inflate, which builds the layout and then
 * hands its root to bind, or calls bind on a root that was inflated elsewhere. bind looks up all
 * twelve children by id in a fixed order and builds the object only when every one is found.
 * Otherwise it throws, naming the first id it could not find. The view under about_layout is
 * exposed as its own nested binding object rather than as a raw view.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontRadioButton;
import com.sollavel.android.views.CustomFontTextView;

/**
 * Every field is final and set once in the private constructor, so a binding always points at the
 * same view instances; re-inflating the layout needs a new binding.
 */
public final class ActivityGeneralScreenBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as ConstraintLayout because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built from the view found under about_layout, so that layout's children
   * are reached through this object and not through fields here.
   */
  @NonNull
  public final LayoutAboutBinding aboutLayout;

  @NonNull
  public final CustomFontTextView appVersionText;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout darkModeContainer;

  @NonNull
  public final RadioGroup darkModeGroup;

  @NonNull
  public final CustomFontRadioButton darkModeOff;

  @NonNull
  public final CustomFontRadioButton darkModeOn;

  @NonNull
  public final CustomFontTextView darkModeTitle;

  @NonNull
  public final CardView emailCard;

  @NonNull
  public final CustomFontRadioButton systemDarkMode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView userCard;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null; that is what makes the NonNull fields hold.
   */
  private ActivityGeneralScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAboutBinding aboutLayout, @NonNull CustomFontTextView appVersionText,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout darkModeContainer,
      @NonNull RadioGroup darkModeGroup, @NonNull CustomFontRadioButton darkModeOff,
      @NonNull CustomFontRadioButton darkModeOn, @NonNull CustomFontTextView darkModeTitle,
      @NonNull CardView emailCard, @NonNull CustomFontRadioButton systemDarkMode,
      @NonNull Toolbar toolbar, @NonNull CardView userCard) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.appVersionText = appVersionText;
    this.appbar = appbar;
    this.darkModeContainer = darkModeContainer;
    this.darkModeGroup = darkModeGroup;
    this.darkModeOff = darkModeOff;
    this.darkModeOn = darkModeOn;
    this.darkModeTitle = darkModeTitle;
    this.emailCard = emailCard;
    this.systemDarkMode = systemDarkMode;
    this.toolbar = toolbar;
    this.userCard = userCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed to false even when the caller asks to attach; attaching is done by
    // addView below instead. The parent is still passed so the root's layout params are generated
    // for it.
    View root = inflater.inflate(R.layout.activity_general_screen, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, if darkModeGroup is absent, id equals
    // R.id.darkModeGroup at the break, and the lookups for darkModeOff through user_card never
    // run.
    missingId: {
      id = R.id.about_layout;
      // findChildViewById searches beneath the root, not the root itself, and returns null when
      // nothing matches. Its result is cast to the variable's type here, so a view of the wrong
      // class throws ClassCastException instead of breaking out.
      View aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }
      // A failure inside this nested bind is not caught here, so it ends this method before any of
      // the later lookups.
      LayoutAboutBinding binding_aboutLayout = LayoutAboutBinding.bind(aboutLayout);

      id = R.id.app_version_text;
      CustomFontTextView appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.darkModeContainer;
      ConstraintLayout darkModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (darkModeContainer == null) {
        break missingId;
      }

      id = R.id.darkModeGroup;
      RadioGroup darkModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (darkModeGroup == null) {
        break missingId;
      }

      id = R.id.darkModeOff;
      CustomFontRadioButton darkModeOff = ViewBindings.findChildViewById(rootView, id);
      if (darkModeOff == null) {
        break missingId;
      }

      id = R.id.darkModeOn;
      CustomFontRadioButton darkModeOn = ViewBindings.findChildViewById(rootView, id);
      if (darkModeOn == null) {
        break missingId;
      }

      id = R.id.darkModeTitle;
      CustomFontTextView darkModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (darkModeTitle == null) {
        break missingId;
      }

      id = R.id.email_card;
      CardView emailCard = ViewBindings.findChildViewById(rootView, id);
      if (emailCard == null) {
        break missingId;
      }

      id = R.id.systemDarkMode;
      CustomFontRadioButton systemDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (systemDarkMode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_card;
      CardView userCard = ViewBindings.findChildViewById(rootView, id);
      if (userCard == null) {
        break missingId;
      }

      // Reached only once all twelve lookups succeeded. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityGeneralScreenBinding((ConstraintLayout) rootView, binding_aboutLayout,
          appVersionText, appbar, darkModeContainer, darkModeGroup, darkModeOff, darkModeOn,
          darkModeTitle, emailCard, systemDarkMode, toolbar, userCard);
    }
    // Turns the numeric id into its resource name, in the form package:id/email_card, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
