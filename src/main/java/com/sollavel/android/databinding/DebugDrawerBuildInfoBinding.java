/*
 * Binds the views of the debug_drawer_build_info layout to typed fields, so callers reach each
 * widget without their own lookups. Either inflate overload builds the view tree from that layout
 * and passes its root to bind. bind looks up each required child by id, in one fixed order, and
 * hands them all to the private constructor, or throws as soon as one is absent. The resulting
 * object holds only final references, set once in the constructor, to the root LinearLayout and
 * its child widgets, and keeps no other state. getRoot returns that root so the tree can be placed
 * on screen.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;

/**
 * Holds references into one inflated copy of the layout; since the constructor is private, a new
 * instance comes only from bind, which both inflate overloads end in.
 */
public final class DebugDrawerBuildInfoBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot hands it out so callers can add the tree
   * to a screen or set it as content.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field from here on is the descendant of the root with the matching R.id, its name
   * the id in camel case (better_switcher_progress becomes betterSwitcherProgress); bind never
   * stores null in any of them.
   */
  @NonNull
  public final BetterViewSwitcher betterSwitcherProgress;

  @NonNull
  public final Button configChange;

  @NonNull
  public final Button crash;

  @NonNull
  public final TextView currentStoreNumber;

  @NonNull
  public final TextView currentStoreZipcode;

  @NonNull
  public final Spinner debugdrawerBuildEnvironment;

  @NonNull
  public final TextView debugdrawerBuildName;

  @NonNull
  public final Spinner debugdrawerBuildServer;

  @NonNull
  public final TextView debugdrawerBuildSha;

  @NonNull
  public final Button debugdrawerClearModels;

  @NonNull
  public final Button debugdrawerCorruptModels;

  @NonNull
  public final Button debugdrawerEmptyModels;

  @NonNull
  public final Button debugdrawerSetupDestinationWithIncorrectDeliveryStore;

  @NonNull
  public final Button debugdrawerStoreBtn;

  @NonNull
  public final EditText debugdrawerStoreId;

  @NonNull
  public final CheckBox displayLeanplumContentUpdates;

  @NonNull
  public final Button downloadSendaway;

  @NonNull
  public final Button getFCM;

  @NonNull
  public final Spinner httpThrottleSpinner;

  @NonNull
  public final CheckBox makeServerReturn200POBS;

  @NonNull
  public final CheckBox makeServerReturn400POBS;

  @NonNull
  public final CheckBox makeServerReturn401Checkbox;

  @NonNull
  public final CheckBox makeServerReturn500POBS;

  @NonNull
  public final CheckBox makeServerReturn503Checkbox;

  @NonNull
  public final CheckBox makeServerReturnBitlyErrorStatusCode;

  @NonNull
  public final CheckBox makeServerReturnFavoriteErrorStatusCode;

  @NonNull
  public final CheckBox makeServerReturnHtml200Checkbox;

  @NonNull
  public final CheckBox makeServerReturnHtml404Checkbox;

  @NonNull
  public final CheckBox makeServerReturnInvalidCartResponses;

  @NonNull
  public final CheckBox makeServerReturnLargeRewardsBalance;

  @NonNull
  public final CheckBox makeServerReturnRewardsBalanceError;

  @NonNull
  public final CheckBox makeServerReturnRewardsError;

  @NonNull
  public final CheckBox makeServerReturnShopcartErrorResponse;

  @NonNull
  public final CheckBox makeServerReturnUnexpectedJson;

  @NonNull
  public final CheckBox makeServerReturnWrapperWithWarning;

  @NonNull
  public final Button notificationOptOut;

  @NonNull
  public final Button resetAppInbox;

  @NonNull
  public final CheckBox showFastEntrySheetCheckbox;

  @NonNull
  public final Button showRewardsRedeem;

  @NonNull
  public final Button showTerms;

  @NonNull
  public final Button startOver;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view; it only stores each argument and does no checking of its own.
   */
  private DebugDrawerBuildInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BetterViewSwitcher betterSwitcherProgress, @NonNull Button configChange,
      @NonNull Button crash, @NonNull TextView currentStoreNumber,
      @NonNull TextView currentStoreZipcode, @NonNull Spinner debugdrawerBuildEnvironment,
      @NonNull TextView debugdrawerBuildName, @NonNull Spinner debugdrawerBuildServer,
      @NonNull TextView debugdrawerBuildSha, @NonNull Button debugdrawerClearModels,
      @NonNull Button debugdrawerCorruptModels, @NonNull Button debugdrawerEmptyModels,
      @NonNull Button debugdrawerSetupDestinationWithIncorrectDeliveryStore,
      @NonNull Button debugdrawerStoreBtn, @NonNull EditText debugdrawerStoreId,
      @NonNull CheckBox displayLeanplumContentUpdates, @NonNull Button downloadSendaway,
      @NonNull Button getFCM, @NonNull Spinner httpThrottleSpinner,
      @NonNull CheckBox makeServerReturn200POBS, @NonNull CheckBox makeServerReturn400POBS,
      @NonNull CheckBox makeServerReturn401Checkbox, @NonNull CheckBox makeServerReturn500POBS,
      @NonNull CheckBox makeServerReturn503Checkbox,
      @NonNull CheckBox makeServerReturnBitlyErrorStatusCode,
      @NonNull CheckBox makeServerReturnFavoriteErrorStatusCode,
      @NonNull CheckBox makeServerReturnHtml200Checkbox,
      @NonNull CheckBox makeServerReturnHtml404Checkbox,
      @NonNull CheckBox makeServerReturnInvalidCartResponses,
      @NonNull CheckBox makeServerReturnLargeRewardsBalance,
      @NonNull CheckBox makeServerReturnRewardsBalanceError,
      @NonNull CheckBox makeServerReturnRewardsError,
      @NonNull CheckBox makeServerReturnShopcartErrorResponse,
      @NonNull CheckBox makeServerReturnUnexpectedJson,
      @NonNull CheckBox makeServerReturnWrapperWithWarning, @NonNull Button notificationOptOut,
      @NonNull Button resetAppInbox, @NonNull CheckBox showFastEntrySheetCheckbox,
      @NonNull Button showRewardsRedeem, @NonNull Button showTerms, @NonNull Button startOver) {
    // Each assignment takes the parameter of the same name, so a field is only as right as the
    // argument position bind used for it.
    this.rootView = rootView;
    this.betterSwitcherProgress = betterSwitcherProgress;
    this.configChange = configChange;
    this.crash = crash;
    this.currentStoreNumber = currentStoreNumber;
    this.currentStoreZipcode = currentStoreZipcode;
    this.debugdrawerBuildEnvironment = debugdrawerBuildEnvironment;
    this.debugdrawerBuildName = debugdrawerBuildName;
    this.debugdrawerBuildServer = debugdrawerBuildServer;
    this.debugdrawerBuildSha = debugdrawerBuildSha;
    this.debugdrawerClearModels = debugdrawerClearModels;
    this.debugdrawerCorruptModels = debugdrawerCorruptModels;
    this.debugdrawerEmptyModels = debugdrawerEmptyModels;
    this.debugdrawerSetupDestinationWithIncorrectDeliveryStore = debugdrawerSetupDestinationWithIncorrectDeliveryStore;
    this.debugdrawerStoreBtn = debugdrawerStoreBtn;
    this.debugdrawerStoreId = debugdrawerStoreId;
    this.displayLeanplumContentUpdates = displayLeanplumContentUpdates;
    this.downloadSendaway = downloadSendaway;
    this.getFCM = getFCM;
    this.httpThrottleSpinner = httpThrottleSpinner;
    this.makeServerReturn200POBS = makeServerReturn200POBS;
    this.makeServerReturn400POBS = makeServerReturn400POBS;
    this.makeServerReturn401Checkbox = makeServerReturn401Checkbox;
    this.makeServerReturn500POBS = makeServerReturn500POBS;
    this.makeServerReturn503Checkbox = makeServerReturn503Checkbox;
    this.makeServerReturnBitlyErrorStatusCode = makeServerReturnBitlyErrorStatusCode;
    this.makeServerReturnFavoriteErrorStatusCode = makeServerReturnFavoriteErrorStatusCode;
    this.makeServerReturnHtml200Checkbox = makeServerReturnHtml200Checkbox;
    this.makeServerReturnHtml404Checkbox = makeServerReturnHtml404Checkbox;
    this.makeServerReturnInvalidCartResponses = makeServerReturnInvalidCartResponses;
    this.makeServerReturnLargeRewardsBalance = makeServerReturnLargeRewardsBalance;
    this.makeServerReturnRewardsBalanceError = makeServerReturnRewardsBalanceError;
    this.makeServerReturnRewardsError = makeServerReturnRewardsError;
    this.makeServerReturnShopcartErrorResponse = makeServerReturnShopcartErrorResponse;
    this.makeServerReturnUnexpectedJson = makeServerReturnUnexpectedJson;
    this.makeServerReturnWrapperWithWarning = makeServerReturnWrapperWithWarning;
    this.notificationOptOut = notificationOptOut;
    this.resetAppInbox = resetAppInbox;
    this.showFastEntrySheetCheckbox = showFastEntrySheetCheckbox;
    this.showRewardsRedeem = showRewardsRedeem;
    this.showTerms = showTerms;
    this.startOver = startOver;
  }

  /**
   * Returns the very root view bind received, so adding it to a parent attaches the whole bound
   * tree with it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching; with a null parent the
   * inflater builds no layout params for the root, so whoever adds it later supplies them.
   */
  @NonNull
  public static DebugDrawerBuildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false here matters, because the three-argument form would call addView on the null
    // parent if asked to attach.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; attachToParent true requires a non-null parent, because the
   * method calls addView on it.
   */
  @NonNull
  public static DebugDrawerBuildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params fitting the parent's
    // type from the layout root's attributes, while leaving the adding to this method.
    View root = inflater.inflate(R.layout.debug_drawer_build_info, parent, false);
    // Attaching happens before binding, so the root is already in parent when bind runs.
    if (attachToParent) {
      // addView without params keeps the ones the inflater set on the root above.
      parent.addView(root);
    }
    // If a required view is missing, the exception comes from here, after any attaching above has
    // already taken place.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and builds the binding, or throws
   * NullPointerException naming the first id not found. rootView must be a LinearLayout, since the
   * final step casts it; a child whose id matches but whose class differs from the local's type
   * fails the assignment with ClassCastException.
   */
  @NonNull
  public static DebugDrawerBuildInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Ids are tried in this fixed order and the first null stops the scan, so if both
      // better_switcher_progress and crash were absent only better_switcher_progress is reported.
      id = R.id.better_switcher_progress;
      // findChildViewById searches the root's descendants and returns null when none has the id;
      // its generic result is cast to the declared local type on assignment.
      BetterViewSwitcher betterSwitcherProgress = ViewBindings.findChildViewById(rootView, id);
      if (betterSwitcherProgress == null) {
        break missingId;
      }

      id = R.id.config_change;
      Button configChange = ViewBindings.findChildViewById(rootView, id);
      if (configChange == null) {
        break missingId;
      }

      id = R.id.crash;
      Button crash = ViewBindings.findChildViewById(rootView, id);
      if (crash == null) {
        break missingId;
      }

      id = R.id.current_store_number;
      TextView currentStoreNumber = ViewBindings.findChildViewById(rootView, id);
      if (currentStoreNumber == null) {
        break missingId;
      }

      id = R.id.current_store_zipcode;
      TextView currentStoreZipcode = ViewBindings.findChildViewById(rootView, id);
      if (currentStoreZipcode == null) {
        break missingId;
      }

      id = R.id.debugdrawer_build_environment;
      Spinner debugdrawerBuildEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (debugdrawerBuildEnvironment == null) {
        break missingId;
      }

      id = R.id.debugdrawer_build_name;
      TextView debugdrawerBuildName = ViewBindings.findChildViewById(rootView, id);
      if (debugdrawerBuildName == null) {
        break missingId;
      }

      id = R.id.debugdrawer_build_server;
      Spinner debugdrawerBuildServer = ViewBindings.findChildViewById(rootView, id);
      if (debugdrawerBuildServer == null) {
        break missingId;
      }

      id = R.id.debugdrawer_build_sha;
      TextView debugdrawerBuildSha = ViewBindings.findChildViewById(rootView, id);
      if (debugdrawerBuildSha == null) {
        break missingId;
      }

      id = R.id.debugdrawer_clear_models;
      Button debugdrawerClearModels = ViewBindings.findChildViewById(rootView, id);
      if (debugdrawerClearModels == null) {
        break missingId;
      }

      id = R.id.debugdrawer_corrupt_models;
      Button debugdrawerCorruptModels = ViewBindings.findChildViewById(rootView, id);
      if (debugdrawerCorruptModels == null) {
        break missingId;
      }

      id = R.id.debugdrawer_empty_models;
      Button debugdrawerEmptyModels = ViewBindings.findChildViewById(rootView, id);
      if (debugdrawerEmptyModels == null) {
        break missingId;
      }

      id = R.id.debugdrawer_setup_destination_with_incorrect_delivery_store;
      Button debugdrawerSetupDestinationWithIncorrectDeliveryStore = ViewBindings.findChildViewById(rootView, id);
      if (debugdrawerSetupDestinationWithIncorrectDeliveryStore == null) {
        break missingId;
      }

      id = R.id.debugdrawer_store_btn;
      Button debugdrawerStoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (debugdrawerStoreBtn == null) {
        break missingId;
      }

      // The id is mixed case, debugdrawer_storeId; the lookup uses it exactly as declared and the
      // field name splits at the underscore, keeping the capital I.
      id = R.id.debugdrawer_storeId;
      EditText debugdrawerStoreId = ViewBindings.findChildViewById(rootView, id);
      if (debugdrawerStoreId == null) {
        break missingId;
      }

      id = R.id.display_leanplum_content_updates;
      CheckBox displayLeanplumContentUpdates = ViewBindings.findChildViewById(rootView, id);
      if (displayLeanplumContentUpdates == null) {
        break missingId;
      }

      id = R.id.download_sendaway;
      Button downloadSendaway = ViewBindings.findChildViewById(rootView, id);
      if (downloadSendaway == null) {
        break missingId;
      }

      // Like showRewardsRedeem and showTerms below, this id has no underscores and is used
      // unchanged as the field name.
      id = R.id.getFCM;
      Button getFCM = ViewBindings.findChildViewById(rootView, id);
      if (getFCM == null) {
        break missingId;
      }

      id = R.id.http_throttle_spinner;
      Spinner httpThrottleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (httpThrottleSpinner == null) {
        break missingId;
      }

      // Upper-case parts of an id stay upper case in the field name, so
      // make_server_return_200_POBS becomes makeServerReturn200POBS, digits kept as they are.
      id = R.id.make_server_return_200_POBS;
      CheckBox makeServerReturn200POBS = ViewBindings.findChildViewById(rootView, id);
      if (makeServerReturn200POBS == null) {
        break missingId;
      }

      id = R.id.make_server_return_400_POBS;
      CheckBox makeServerReturn400POBS = ViewBindings.findChildViewById(rootView, id);
      if (makeServerReturn400POBS == null) {
        break missingId;
      }

      id = R.id.make_server_return_401_checkbox;
      CheckBox makeServerReturn401Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (makeServerReturn401Checkbox == null) {
        break missingId;
      }

      id = R.id.make_server_return_500_POBS;
      CheckBox makeServerReturn500POBS = ViewBindings.findChildViewById(rootView, id);
      if (makeServerReturn500POBS == null) {
        break missingId;
      }

      id = R.id.make_server_return_503_checkbox;
      CheckBox makeServerReturn503Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (makeServerReturn503Checkbox == null) {
        break missingId;
      }

      id = R.id.make_server_return_bitly_error_status_code;
      CheckBox makeServerReturnBitlyErrorStatusCode = ViewBindings.findChildViewById(rootView, id);
      if (makeServerReturnBitlyErrorStatusCode == null) {
        break missingId;
      }

      id = R.id.make_server_return_favorite_error_status_code;
      CheckBox makeServerReturnFavoriteErrorStatusCode = ViewBindings.findChildViewById(rootView, id);
      if (makeServerReturnFavoriteErrorStatusCode == null) {
        break missingId;
      }

      id = R.id.make_server_return_html_200_checkbox;
      CheckBox makeServerReturnHtml200Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (makeServerReturnHtml200Checkbox == null) {
        break missingId;
      }

      id = R.id.make_server_return_html_404_checkbox;
      CheckBox makeServerReturnHtml404Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (makeServerReturnHtml404Checkbox == null) {
        break missingId;
      }

      id = R.id.make_server_return_invalid_cart_responses;
      CheckBox makeServerReturnInvalidCartResponses = ViewBindings.findChildViewById(rootView, id);
      if (makeServerReturnInvalidCartResponses == null) {
        break missingId;
      }

      id = R.id.make_server_return_large_rewards_balance;
      CheckBox makeServerReturnLargeRewardsBalance = ViewBindings.findChildViewById(rootView, id);
      if (makeServerReturnLargeRewardsBalance == null) {
        break missingId;
      }

      id = R.id.make_server_return_rewards_balance_error;
      CheckBox makeServerReturnRewardsBalanceError = ViewBindings.findChildViewById(rootView, id);
      if (makeServerReturnRewardsBalanceError == null) {
        break missingId;
      }

      id = R.id.make_server_return_rewards_error;
      CheckBox makeServerReturnRewardsError = ViewBindings.findChildViewById(rootView, id);
      if (makeServerReturnRewardsError == null) {
        break missingId;
      }

      id = R.id.make_server_return_shopcart_error_response;
      CheckBox makeServerReturnShopcartErrorResponse = ViewBindings.findChildViewById(rootView, id);
      if (makeServerReturnShopcartErrorResponse == null) {
        break missingId;
      }

      id = R.id.make_server_return_unexpected_json;
      CheckBox makeServerReturnUnexpectedJson = ViewBindings.findChildViewById(rootView, id);
      if (makeServerReturnUnexpectedJson == null) {
        break missingId;
      }

      id = R.id.make_server_return_wrapper_with_warning;
      CheckBox makeServerReturnWrapperWithWarning = ViewBindings.findChildViewById(rootView, id);
      if (makeServerReturnWrapperWithWarning == null) {
        break missingId;
      }

      id = R.id.notification_opt_out;
      Button notificationOptOut = ViewBindings.findChildViewById(rootView, id);
      if (notificationOptOut == null) {
        break missingId;
      }

      id = R.id.reset_app_inbox;
      Button resetAppInbox = ViewBindings.findChildViewById(rootView, id);
      if (resetAppInbox == null) {
        break missingId;
      }

      id = R.id.show_fast_entry_sheet_checkbox;
      CheckBox showFastEntrySheetCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (showFastEntrySheetCheckbox == null) {
        break missingId;
      }

      id = R.id.showRewardsRedeem;
      Button showRewardsRedeem = ViewBindings.findChildViewById(rootView, id);
      if (showRewardsRedeem == null) {
        break missingId;
      }

      id = R.id.showTerms;
      Button showTerms = ViewBindings.findChildViewById(rootView, id);
      if (showTerms == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id before it resolved to a view.
      id = R.id.start_over;
      Button startOver = ViewBindings.findChildViewById(rootView, id);
      if (startOver == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order; many share a type such as Button or
      // CheckBox, so swapping two would still compile and bind each field to the other's view.
      return new DebugDrawerBuildInfoBinding((LinearLayout) rootView, betterSwitcherProgress,
          configChange, crash, currentStoreNumber, currentStoreZipcode, debugdrawerBuildEnvironment,
          debugdrawerBuildName, debugdrawerBuildServer, debugdrawerBuildSha, debugdrawerClearModels,
          debugdrawerCorruptModels, debugdrawerEmptyModels,
          debugdrawerSetupDestinationWithIncorrectDeliveryStore, debugdrawerStoreBtn,
          debugdrawerStoreId, displayLeanplumContentUpdates, downloadSendaway, getFCM,
          httpThrottleSpinner, makeServerReturn200POBS, makeServerReturn400POBS,
          makeServerReturn401Checkbox, makeServerReturn500POBS, makeServerReturn503Checkbox,
          makeServerReturnBitlyErrorStatusCode, makeServerReturnFavoriteErrorStatusCode,
          makeServerReturnHtml200Checkbox, makeServerReturnHtml404Checkbox,
          makeServerReturnInvalidCartResponses, makeServerReturnLargeRewardsBalance,
          makeServerReturnRewardsBalanceError, makeServerReturnRewardsError,
          makeServerReturnShopcartErrorResponse, makeServerReturnUnexpectedJson,
          makeServerReturnWrapperWithWarning, notificationOptOut, resetAppInbox,
          showFastEntrySheetCheckbox, showRewardsRedeem, showTerms, startOver);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns it
    // into the full package:type/entry form, for example ending in id/crash when the crash button
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, which tells the caller
    // exactly which required view the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
