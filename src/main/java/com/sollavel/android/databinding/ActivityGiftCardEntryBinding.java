/*
 * Wraps the views of the activity_gift_card_entry layout in typed public fields. The layout's
 * LinearLayout root holds edit fields with their input layouts, a toolbar, a footer and a button.
 * inflate builds the layout and passes its root to bind, and bind may also be applied to a root
 * inflated elsewhere. bind resolves all nine children by id in declaration order and throws a
 * NullPointerException naming the first one it cannot find. A returned binding therefore never has
 * a null field.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.CustomFontTextInputLayout;
import com.sollavel.android.views.PJToolBar;
import com.sollavel.android.views.SollaVelButton;

public final class ActivityGiftCardEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SollaVelButton completeSection;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final LinearLayout giftCardDetails;

  @NonNull
  public final CustomFontEditText giftCardNumberEdit;

  @NonNull
  public final CustomFontTextInputLayout giftCardNumberLayout;

  @NonNull
  public final CustomFontEditText giftCardPinEdit;

  @NonNull
  public final CustomFontTextInputLayout giftCardPinLayout;

  @NonNull
  public final PJToolBar toolBar;

  /**
   * Typed as plain View, so whatever view class sits under top_line is accepted without a cast
   * failure.
   */
  @NonNull
  public final View topLine;

  /**
   * Private; only bind creates instances, and only after every lookup has returned a view.
   */
  private ActivityGiftCardEntryBinding(@NonNull LinearLayout rootView,
      @NonNull SollaVelButton completeSection, @NonNull LinearLayout footerContainer,
      @NonNull LinearLayout giftCardDetails, @NonNull CustomFontEditText giftCardNumberEdit,
      @NonNull CustomFontTextInputLayout giftCardNumberLayout,
      @NonNull CustomFontEditText giftCardPinEdit,
      @NonNull CustomFontTextInputLayout giftCardPinLayout, @NonNull PJToolBar toolBar,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.completeSection = completeSection;
    this.footerContainer = footerContainer;
    this.giftCardDetails = giftCardDetails;
    this.giftCardNumberEdit = giftCardNumberEdit;
    this.giftCardNumberLayout = giftCardNumberLayout;
    this.giftCardPinEdit = giftCardPinEdit;
    this.giftCardPinLayout = giftCardPinLayout;
    this.toolBar = toolBar;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftCardEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root standalone: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftCardEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attaching is requested it happens through addView
    // below, while the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_gift_card_entry, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path serves both freshly inflated and externally supplied roots, so the
    // missing-view check applies to either.
    return bind(root);
  }

  @NonNull
  public static ActivityGiftCardEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the failed
    // view. For example, if gift_card_pin_edit is absent, the break happens with id holding
    // R.id.gift_card_pin_edit, and tool_bar and top_line are never searched.
    missingId: {
      id = R.id.complete_section;
      // findChildViewById searches only beneath the root and returns null on no match. A found
      // view of the wrong class throws ClassCastException at this assignment instead of taking the
      // break.
      SollaVelButton completeSection = ViewBindings.findChildViewById(rootView, id);
      if (completeSection == null) {
        break missingId;
      }

      id = R.id.footer_container;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.gift_card_details;
      LinearLayout giftCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (giftCardDetails == null) {
        break missingId;
      }

      id = R.id.gift_card_number_edit;
      CustomFontEditText giftCardNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (giftCardNumberEdit == null) {
        break missingId;
      }

      id = R.id.gift_card_number_layout;
      CustomFontTextInputLayout giftCardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftCardNumberLayout == null) {
        break missingId;
      }

      id = R.id.gift_card_pin_edit;
      CustomFontEditText giftCardPinEdit = ViewBindings.findChildViewById(rootView, id);
      if (giftCardPinEdit == null) {
        break missingId;
      }

      id = R.id.gift_card_pin_layout;
      CustomFontTextInputLayout giftCardPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftCardPinLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      PJToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded. The cast demands a LinearLayout root and
      // throws ClassCastException for any other root class.
      return new ActivityGiftCardEntryBinding((LinearLayout) rootView, completeSection,
          footerContainer, giftCardDetails, giftCardNumberEdit, giftCardNumberLayout,
          giftCardPinEdit, giftCardPinLayout, toolBar, topLine);
    }
    // Converts the failed id into its resource name, for example package:id/footer_container, so
    // the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
