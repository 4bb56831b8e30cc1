/*
 * Binds a credit card entry layout whose views are inflated directly into a caller's parent, which
 * then serves as the binding's root. inflate requires that parent, adds the layout's views to it
 * and hands the parent to bind. bind resolves 25 children by id, among them text fields, their
 * input layouts, labels, help icons, two ConstraintLayout Groups and a Guideline, and stops at the
 * first absent one with a NullPointerException naming its resource. No field can be null in a
 * constructed binding.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.CustomFontTextInputLayout;
import com.sollavel.android.views.CustomFontTextView;

public final class NewCreditCardBinding implements ViewBinding {
  /**
   * Not the layout's own root but the parent given to inflate or the view given to bind, with the
   * layout's views beneath it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomFontEditText cardNumberEdit;

  @NonNull
  public final AppCompatImageView cardNumberHelp;

  @NonNull
  public final CustomFontTextView cardNumberLabel;

  /**
   * Each edit field and its input layout carry separate ids, so every pair is bound as two fields
   * rather than reached through one another.
   */
  @NonNull
  public final CustomFontTextInputLayout cardNumberLayout;

  @NonNull
  public final CustomFontTextView cvvLabel;

  @NonNull
  public final CustomFontTextView expirationLabel;

  @NonNull
  public final AppCompatImageView expirationLabelDummyHelper;

  @NonNull
  public final CustomFontEditText expirationMonthEdit;

  @NonNull
  public final CustomFontTextInputLayout expirationMonthLayout;

  @NonNull
  public final CustomFontTextView expirationSlash;

  @NonNull
  public final CustomFontEditText expirationYearEdit;

  @NonNull
  public final CustomFontTextInputLayout expirationYearLayout;

  @NonNull
  public final CustomFontEditText nameOnCardEdit;

  @NonNull
  public final CustomFontTextInputLayout nameOnCardLayout;

  @NonNull
  public final CustomFontTextView nameOnCardLayoutLabel;

  /**
   * A ConstraintLayout Group, so visibility set on it is applied to every view it references; the
   * referenced ids are listed in the layout XML.
   */
  @NonNull
  public final Group postalCodeGroup;

  @NonNull
  public final AppCompatImageView postalCodeHelp;

  @NonNull
  public final CustomFontTextView postalCodeLabel;

  /**
   * A Guideline only positions the views constrained to it and is not drawn, yet bind still
   * requires it to be present.
   */
  @NonNull
  public final Guideline screenCenterGuide;

  @NonNull
  public final CustomFontEditText securityCodeEdit;

  /**
   * Another Group; changing its visibility changes all the views it references at once.
   */
  @NonNull
  public final Group securityCodeGroup;

  @NonNull
  public final AppCompatImageView securityCodeHelp;

  @NonNull
  public final CustomFontTextInputLayout securityCodeLayout;

  @NonNull
  public final CustomFontEditText zipCodeEdit;

  @NonNull
  public final CustomFontTextInputLayout zipCodeLayout;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private NewCreditCardBinding(@NonNull View rootView, @NonNull CustomFontEditText cardNumberEdit,
      @NonNull AppCompatImageView cardNumberHelp, @NonNull CustomFontTextView cardNumberLabel,
      @NonNull CustomFontTextInputLayout cardNumberLayout, @NonNull CustomFontTextView cvvLabel,
      @NonNull CustomFontTextView expirationLabel,
      @NonNull AppCompatImageView expirationLabelDummyHelper,
      @NonNull CustomFontEditText expirationMonthEdit,
      @NonNull CustomFontTextInputLayout expirationMonthLayout,
      @NonNull CustomFontTextView expirationSlash, @NonNull CustomFontEditText expirationYearEdit,
      @NonNull CustomFontTextInputLayout expirationYearLayout,
      @NonNull CustomFontEditText nameOnCardEdit,
      @NonNull CustomFontTextInputLayout nameOnCardLayout,
      @NonNull CustomFontTextView nameOnCardLayoutLabel, @NonNull Group postalCodeGroup,
      @NonNull AppCompatImageView postalCodeHelp, @NonNull CustomFontTextView postalCodeLabel,
      @NonNull Guideline screenCenterGuide, @NonNull CustomFontEditText securityCodeEdit,
      @NonNull Group securityCodeGroup, @NonNull AppCompatImageView securityCodeHelp,
      @NonNull CustomFontTextInputLayout securityCodeLayout,
      @NonNull CustomFontEditText zipCodeEdit,
      @NonNull CustomFontTextInputLayout zipCodeLayout) {
    this.rootView = rootView;
    this.cardNumberEdit = cardNumberEdit;
    this.cardNumberHelp = cardNumberHelp;
    this.cardNumberLabel = cardNumberLabel;
    this.cardNumberLayout = cardNumberLayout;
    this.cvvLabel = cvvLabel;
    this.expirationLabel = expirationLabel;
    this.expirationLabelDummyHelper = expirationLabelDummyHelper;
    this.expirationMonthEdit = expirationMonthEdit;
    this.expirationMonthLayout = expirationMonthLayout;
    this.expirationSlash = expirationSlash;
    this.expirationYearEdit = expirationYearEdit;
    this.expirationYearLayout = expirationYearLayout;
    this.nameOnCardEdit = nameOnCardEdit;
    this.nameOnCardLayout = nameOnCardLayout;
    this.nameOnCardLayoutLabel = nameOnCardLayoutLabel;
    this.postalCodeGroup = postalCodeGroup;
    this.postalCodeHelp = postalCodeHelp;
    this.postalCodeLabel = postalCodeLabel;
    this.screenCenterGuide = screenCenterGuide;
    this.securityCodeEdit = securityCodeEdit;
    this.securityCodeGroup = securityCodeGroup;
    this.securityCodeHelp = securityCodeHelp;
    this.securityCodeLayout = securityCodeLayout;
    this.zipCodeEdit = zipCodeEdit;
    this.zipCodeLayout = zipCodeLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Works on any view holding these 25 ids somewhere beneath it, not only on a parent filled by
   * inflate. With several missing, the first in the order below is reported: if both cvv_label and
   * zip_code_edit are absent, the message names cvv_label.
   */
  @NonNull
  public static NewCreditCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.card_number_edit;
      CustomFontEditText cardNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEdit == null) {
        break missingId;
      }

      id = R.id.card_number_help;
      AppCompatImageView cardNumberHelp = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberHelp == null) {
        break missingId;
      }

      id = R.id.card_number_label;
      CustomFontTextView cardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabel == null) {
        break missingId;
      }

      id = R.id.card_number_layout;
      CustomFontTextInputLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.cvv_label;
      CustomFontTextView cvvLabel = ViewBindings.findChildViewById(rootView, id);
      if (cvvLabel == null) {
        break missingId;
      }

      id = R.id.expiration_label;
      CustomFontTextView expirationLabel = ViewBindings.findChildViewById(rootView, id);
      if (expirationLabel == null) {
        break missingId;
      }

      id = R.id.expiration_label_dummy_helper;
      AppCompatImageView expirationLabelDummyHelper = ViewBindings.findChildViewById(rootView, id);
      if (expirationLabelDummyHelper == null) {
        break missingId;
      }

      id = R.id.expiration_month_edit;
      CustomFontEditText expirationMonthEdit = ViewBindings.findChildViewById(rootView, id);
      if (expirationMonthEdit == null) {
        break missingId;
      }

      id = R.id.expiration_month_layout;
      CustomFontTextInputLayout expirationMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (expirationMonthLayout == null) {
        break missingId;
      }

      id = R.id.expiration_slash;
      CustomFontTextView expirationSlash = ViewBindings.findChildViewById(rootView, id);
      if (expirationSlash == null) {
        break missingId;
      }

      id = R.id.expiration_year_edit;
      CustomFontEditText expirationYearEdit = ViewBindings.findChildViewById(rootView, id);
      if (expirationYearEdit == null) {
        break missingId;
      }

      id = R.id.expiration_year_layout;
      CustomFontTextInputLayout expirationYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (expirationYearLayout == null) {
        break missingId;
      }

      id = R.id.name_on_card_edit;
      CustomFontEditText nameOnCardEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameOnCardEdit == null) {
        break missingId;
      }

      id = R.id.name_on_card_layout;
      CustomFontTextInputLayout nameOnCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameOnCardLayout == null) {
        break missingId;
      }

      id = R.id.name_on_card_layout_label;
      CustomFontTextView nameOnCardLayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameOnCardLayoutLabel == null) {
        break missingId;
      }

      // Group and Guideline are View subclasses, so findChildViewById returns them like any
      // widget, and a layout without them fails here.
      id = R.id.postal_code_group;
      Group postalCodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeGroup == null) {
        break missingId;
      }

      id = R.id.postal_code_help;
      AppCompatImageView postalCodeHelp = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeHelp == null) {
        break missingId;
      }

      id = R.id.postal_code_label;
      CustomFontTextView postalCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeLabel == null) {
        break missingId;
      }

      id = R.id.screen_center_guide;
      Guideline screenCenterGuide = ViewBindings.findChildViewById(rootView, id);
      if (screenCenterGuide == null) {
        break missingId;
      }

      id = R.id.security_code_edit;
      CustomFontEditText securityCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeEdit == null) {
        break missingId;
      }

      id = R.id.security_code_group;
      Group securityCodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeGroup == null) {
        break missingId;
      }

      id = R.id.security_code_help;
      AppCompatImageView securityCodeHelp = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeHelp == null) {
        break missingId;
      }

      id = R.id.security_code_layout;
      CustomFontTextInputLayout securityCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeLayout == null) {
        break missingId;
      }

      id = R.id.zip_code_edit;
      CustomFontEditText zipCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeEdit == null) {
        break missingId;
      }

      id = R.id.zip_code_layout;
      CustomFontTextInputLayout zipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLayout == null) {
        break missingId;
      }

      // Reached only when all 25 lookups are non-null. The argument order must match the
      // constructor's parameters, since many neighbours share a type and a swap would still
      // compile.
      return new NewCreditCardBinding(rootView, cardNumberEdit, cardNumberHelp, cardNumberLabel,
          cardNumberLayout, cvvLabel, expirationLabel, expirationLabelDummyHelper,
          expirationMonthEdit, expirationMonthLayout, expirationSlash, expirationYearEdit,
          expirationYearLayout, nameOnCardEdit, nameOnCardLayout, nameOnCardLayoutLabel,
          postalCodeGroup, postalCodeHelp, postalCodeLabel, screenCenterGuide, securityCodeEdit,
          securityCodeGroup, securityCodeHelp, securityCodeLayout, zipCodeEdit, zipCodeLayout);
    }
    // id still holds the last value assigned before the break, which is the missing view's id.
    // getResourceName throws Resources.NotFoundException if the id is unknown to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * There is no overload without a parent, because the parent itself becomes the binding's root.
   */
  @NonNull
  public static NewCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is stopped here instead
    // of reaching the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is ignored
    // because bind searches parent directly.
    inflater.inflate(R.layout.new_credit_card, parent);
    // Calling this twice on the same parent adds a second copy of the views, and the lookups may
    // then return the copy added first.
    return bind(parent);
  }
}
