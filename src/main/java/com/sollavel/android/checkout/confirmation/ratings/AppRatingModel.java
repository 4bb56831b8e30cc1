package com.sollavel.android.checkout.confirmation.ratings;

import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.configuration.ConfigurationModel;
import com.sollavel.android.configuration.ConfigurationRepository;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The model for app ratings.  It controls access to the rating shared preferences, the order times DAO{@link
 * OrderTimesDao}, and the configuration repository.
 */
public class AppRatingModel {

  /**
   * Configuration message keys read by getDialogConfiguration.
   */
  static final String LOOKBACK_ORDER_DAYS = "prompt.user.review.lookback.days";
  static final String REVIEW_ORDER_COUNT = "prompt.user.review.order.count";
  static final String REVIEW_ENABLED = "prompt.user.review.enabled";
  static final String DIALOG_TEXT = "prompt.user.review.dialog.text";

  private final ConfigurationRepository configurationRepository;
  private final AppRatingPreferences appRatingPreferences;
  private final TimeHelper timeHelper;
  private final OrderTimesDao orderTimesDao;

  @Inject
  public AppRatingModel(AppRatingPreferences appRatingPreferences, OrderTimesDao orderTimesDao,
      ConfigurationRepository configurationRepository, TimeHelper timeHelper) {
    this.appRatingPreferences = appRatingPreferences;
    this.orderTimesDao = orderTimesDao;
    this.configurationRepository = configurationRepository;
    this.timeHelper = timeHelper;
  }

  /**
   * REVIEW_ENABLED is not required here because it is read with a default of false.
   */
  private boolean containsRequiredKeys(ConfigurationModel configurationModel) {
    return configurationModel
        .messageKeysExist(REVIEW_ORDER_COUNT, LOOKBACK_ORDER_DAYS, DIALOG_TEXT);
  }

  /**
   * Strictly greater: with a configured count of 3, four orders inside the look-back window are
   * needed.
   */
  private boolean minimumOrdersPlaced(int minimumOrders, int orderCountSinceLookBack) {
    return orderCountSinceLookBack > minimumOrders;
  }

  private boolean reviewEnabled(ConfigurationModel configurationModel) {
    return configurationModel.getMessageAsBoolean(REVIEW_ENABLED, false);
  }

  /**
   * Provides information (e.g., show dialog, dialog text) on the standard app rating dialog.
   */
  public AppRatingDialogConfiguration getDialogConfiguration() {
    boolean showDialog = false;

    ConfigurationModel configurationModel = configurationRepository.getCurrentConfiguration();
    // The integer keys are read only after messageKeysExist has passed. The order count query runs
    // only when reviews are enabled and no decision has been stored.
    if (reviewEnabled(configurationModel) && !appRatingPreferences.hasRatedOrDeclined() && containsRequiredKeys(configurationModel)) {
      int minimumOrderToShowDialog = configurationModel.getMessageAsInt(REVIEW_ORDER_COUNT);
      int lookBackDays = configurationModel.getMessageAsInt(LOOKBACK_ORDER_DAYS);

      int orders = orderTimesDao.countOrdersInLastNumberOfDays(lookBackDays);

      showDialog = minimumOrdersPlaced(minimumOrderToShowDialog, orders);

      Timber.i("%s orders in last %s days, showing dialog %s", orders, lookBackDays, showDialog);
    }

    // The dialog text is read even when showDialog is false.
    return new AppRatingDialogConfiguration(showDialog, configurationModel.getMessage(DIALOG_TEXT));
  }

  /**
   * Inserts a new purchase time in the database.
   */
  public void recordPurchase() {
    // Each call adds a row, so recording one order twice counts it twice in the look-back window.
    orderTimesDao.insert(OrderTime.now());
  }

  /**
   * Indicates that the user has seen the dialog.
   */
  public void saveNativeDialogShownDate() {
    appRatingPreferences.saveNativeLastShownTime();
  }

  /**
   * Indicates that the user clicked the button that would take them to the Google Play rating
   * screen.
   */
  public void setAppRated() {
    appRatingPreferences.saveAppRated();
  }

  public void setNeverPromptRatingsAgain() {
    appRatingPreferences.saveNeverPromptRatingsAgain();
  }

  /**
   * Determines if we should show the native rating based on the native last shown time.
   * @param days number of days to look back
   */
  public boolean shouldShowNativeRatingDialog(int days) {
    long time = appRatingPreferences.getNativeLastShownTime();
    return timeHelper.isDaysOverOfPassedDate(time, days);
  }

  public static class AppRatingDialogConfiguration {

    private final String message;
    private final boolean shouldShow;

    public AppRatingDialogConfiguration(boolean shouldShow, String message) {
      this.shouldShow = shouldShow;
      this.message = message;
    }

    public String getMessage() {
      return message;
    }

    public boolean shouldShow() {
      return shouldShow;
    }
  }
}
