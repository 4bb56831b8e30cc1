/*
 * Wires every widget of a TestingDebugDrawer, including labels, spinners, checkboxes, buttons, a
 * text field and a view switcher, from a given view hierarchy into the drawer's fields, and nulls
 * them all on unbind. Each lookup is required, so the source layout must hold every listed id with
 * the listed widget class, or construction throws before any later field is set. The binding only
 * assigns fields and attaches no listeners. The constructor and unbind must list the same fields,
 * and unbind works once per binding.
 */
package com.sollavel.android.views;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

/**
 * Only the two-argument constructor exists, so the caller must pass the hierarchy that contains
 * the drawer's widgets.
 */
public class TestingDebugDrawer_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private TestingDebugDrawer target;

  @UiThread
  public TestingDebugDrawer_ViewBinding(TestingDebugDrawer target, View source) {
    this.target = target;

    // Lookups run in order and stop at the first failure. If one id is missing,
    // IllegalStateException names its field, and every field after it stays unassigned.
    target.nameLabel = Utils.findRequiredViewAsType(source, R.id.debugdrawer_build_name, "field 'nameLabel'", TextView.class);
    // The type check ensures these ids resolve to Spinner widgets. The items and selection
    // handling are not set here.
    target.serverSpinner = Utils.findRequiredViewAsType(source, R.id.debugdrawer_build_server, "field 'serverSpinner'", Spinner.class);
    target.throttleSpinner = Utils.findRequiredViewAsType(source, R.id.http_throttle_spinner, "field 'throttleSpinner'", Spinner.class);
    // A run of CheckBox lookups starts here. Each id must resolve to a CheckBox, and only the
    // field is set, with no checked state or listener.
    target.showFastEntryBottomSheet = Utils.findRequiredViewAsType(source, R.id.show_fast_entry_sheet_checkbox, "field 'showFastEntryBottomSheet'", CheckBox.class);
    target.makeServerReturn503Checkbox = Utils.findRequiredViewAsType(source, R.id.make_server_return_503_checkbox, "field 'makeServerReturn503Checkbox'", CheckBox.class);
    target.makeServerReturnHTML200Checkbox = Utils.findRequiredViewAsType(source, R.id.make_server_return_html_200_checkbox, "field 'makeServerReturnHTML200Checkbox'", CheckBox.class);
    target.makeServerReturnHTML404Checkbox = Utils.findRequiredViewAsType(source, R.id.make_server_return_html_404_checkbox, "field 'makeServerReturnHTML404Checkbox'", CheckBox.class);
    target.displayLeanplumContentUpdates = Utils.findRequiredViewAsType(source, R.id.display_leanplum_content_updates, "field 'displayLeanplumContentUpdates'", CheckBox.class);
    target.makeServerReturn401Checkbox = Utils.findRequiredViewAsType(source, R.id.make_server_return_401_checkbox, "field 'makeServerReturn401Checkbox'", CheckBox.class);
    target.makeServerReturnUnexpectedJson = Utils.findRequiredViewAsType(source, R.id.make_server_return_unexpected_json, "field 'makeServerReturnUnexpectedJson'", CheckBox.class);
    // The field name and the id name differ here. Only the R.id value has to exist in the layout.
    target.makeServerWrapperWithWarning = Utils.findRequiredViewAsType(source, R.id.make_server_return_wrapper_with_warning, "field 'makeServerWrapperWithWarning'", CheckBox.class);
    target.makeServerReturnInvalidCartResponses = Utils.findRequiredViewAsType(source, R.id.make_server_return_invalid_cart_responses, "field 'makeServerReturnInvalidCartResponses'", CheckBox.class);
    target.makeServerReturnSHOPCART_ERROR = Utils.findRequiredViewAsType(source, R.id.make_server_return_shopcart_error_response, "field 'makeServerReturnSHOPCART_ERROR'", CheckBox.class);
    target.makeServerReturn200POBS = Utils.findRequiredViewAsType(source, R.id.make_server_return_200_POBS, "field 'makeServerReturn200POBS'", CheckBox.class);
    target.makeServerReturn400POBS = Utils.findRequiredViewAsType(source, R.id.make_server_return_400_POBS, "field 'makeServerReturn400POBS'", CheckBox.class);
    target.makeServerReturn500POBS = Utils.findRequiredViewAsType(source, R.id.make_server_return_500_POBS, "field 'makeServerReturn500POBS'", CheckBox.class);
    // This field's name does not match its id (rewards versus Loyalty), so searching the layout by
    // field name will not find it.
    target.makeServerReturnLoyaltyError = Utils.findRequiredViewAsType(source, R.id.make_server_return_rewards_error, "field 'makeServerReturnLoyaltyError'", CheckBox.class);
    target.makeServerReturnLoyaltyBalanceError = Utils.findRequiredViewAsType(source, R.id.make_server_return_rewards_balance_error, "field 'makeServerReturnLoyaltyBalanceError'", CheckBox.class);
    target.makeServerReturnLargeLoyaltyBalance = Utils.findRequiredViewAsType(source, R.id.make_server_return_large_rewards_balance, "field 'makeServerReturnLargeLoyaltyBalance'", CheckBox.class);
    target.makeServerReturnBitlyError = Utils.findRequiredViewAsType(source, R.id.make_server_return_bitly_error_status_code, "field 'makeServerReturnBitlyError'", CheckBox.class);
    target.makeServerReturnFavoriteError = Utils.findRequiredViewAsType(source, R.id.make_server_return_favorite_error_status_code, "field 'makeServerReturnFavoriteError'", CheckBox.class);
    // This TextView sits apart from the other labels. Lookups are independent, so their order only
    // affects which missing id is reported first.
    target.shaLabel = Utils.findRequiredViewAsType(source, R.id.debugdrawer_build_sha, "field 'shaLabel'", TextView.class);
    // A run of Button lookups starts here. Any id bound to a plain View or a subclass other than
    // Button fails the type check.
    target.crash = Utils.findRequiredViewAsType(source, R.id.crash, "field 'crash'", Button.class);
    target.downloadSendAway = Utils.findRequiredViewAsType(source, R.id.download_sendaway, "field 'downloadSendAway'", Button.class);
    target.configChange = Utils.findRequiredViewAsType(source, R.id.config_change, "field 'configChange'", Button.class);
    target.clearModelsButton = Utils.findRequiredViewAsType(source, R.id.debugdrawer_clear_models, "field 'clearModelsButton'", Button.class);
    target.corruptModelsButton = Utils.findRequiredViewAsType(source, R.id.debugdrawer_corrupt_models, "field 'corruptModelsButton'", Button.class);
    target.emptyModelsButton = Utils.findRequiredViewAsType(source, R.id.debugdrawer_empty_models, "field 'emptyModelsButton'", Button.class);
    target.setupDeliveryDestinationWithWrongStore = Utils.findRequiredViewAsType(source, R.id.debugdrawer_setup_destination_with_incorrect_delivery_store, "field 'setupDeliveryDestinationWithWrongStore'", Button.class);
    target.startOverButton = Utils.findRequiredViewAsType(source, R.id.start_over, "field 'startOverButton'", Button.class);
    target.showTerms = Utils.findRequiredViewAsType(source, R.id.showTerms, "field 'showTerms'", Button.class);
    // The only EditText in this drawer, placed between Button lookups. Its id must refer to an
    // editable field, not a Button.
    target.storeId = Utils.findRequiredViewAsType(source, R.id.debugdrawer_storeId, "field 'storeId'", EditText.class);
    target.goToStoreBtn = Utils.findRequiredViewAsType(source, R.id.debugdrawer_store_btn, "field 'goToStoreBtn'", Button.class);
    target.showRewardsRedeem = Utils.findRequiredViewAsType(source, R.id.showRewardsRedeem, "field 'showRewardsRedeem'", Button.class);
    target.notificationOptOut = Utils.findRequiredViewAsType(source, R.id.notification_opt_out, "field 'notificationOptOut'", Button.class);
    target.resetAppInbox = Utils.findRequiredViewAsType(source, R.id.reset_app_inbox, "field 'resetAppInbox'", Button.class);
    // BetterViewSwitcher is checked as a class like the platform widgets, so the layout must
    // declare this exact type or a subclass.
    target.progressSwitcher = Utils.findRequiredViewAsType(source, R.id.better_switcher_progress, "field 'progressSwitcher'", BetterViewSwitcher.class);
    // The field name and the id name differ here, so renaming one does not rename the other.
    target.getFirebaseId_Btn = Utils.findRequiredViewAsType(source, R.id.getFCM, "field 'getFirebaseId_Btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestingDebugDrawer target = this.target;
    // A second unbind fails fast instead of nulling fields of a drawer that may already be bound
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means any later call reaches the check above.
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to one list but not the
    // other keeps its view referenced after unbind.
    target.nameLabel = null;
    target.serverSpinner = null;
    target.throttleSpinner = null;
    target.showFastEntryBottomSheet = null;
    target.makeServerReturn503Checkbox = null;
    target.makeServerReturnHTML200Checkbox = null;
    target.makeServerReturnHTML404Checkbox = null;
    target.displayLeanplumContentUpdates = null;
    target.makeServerReturn401Checkbox = null;
    target.makeServerReturnUnexpectedJson = null;
    target.makeServerWrapperWithWarning = null;
    target.makeServerReturnInvalidCartResponses = null;
    target.makeServerReturnSHOPCART_ERROR = null;
    target.makeServerReturn200POBS = null;
    target.makeServerReturn400POBS = null;
    target.makeServerReturn500POBS = null;
    target.makeServerReturnLoyaltyError = null;
    target.makeServerReturnLoyaltyBalanceError = null;
    target.makeServerReturnLargeLoyaltyBalance = null;
    target.makeServerReturnBitlyError = null;
    target.makeServerReturnFavoriteError = null;
    target.shaLabel = null;
    target.crash = null;
    target.downloadSendAway = null;
    target.configChange = null;
    target.clearModelsButton = null;
    target.corruptModelsButton = null;
    target.emptyModelsButton = null;
    target.setupDeliveryDestinationWithWrongStore = null;
    target.startOverButton = null;
    target.showTerms = null;
    target.storeId = null;
    target.goToStoreBtn = null;
    target.showRewardsRedeem = null;
    target.notificationOptOut = null;
    target.resetAppInbox = null;
    target.progressSwitcher = null;
    target.getFirebaseId_Btn = null;
  }
}
