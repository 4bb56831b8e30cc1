/*
 * Records customer actions and identity details in analytics. Named events go to
 * Analytics.logEvent, either as plain named events or as a "GAEvent" that carries category, action
 * and optional label parameters, while profile details go through setUserProperties. On sign-in
 * and sign-up, a pipe-separated label is built from the CustomerModel and logged, and then
 * signed-in user properties are set; sign-up also notifies Braze. Exceptions in those two flows
 * and in trackEvent are sent to CrashReporting rather than rethrown. The class keeps no state
 * beyond its three injected collaborators.
 */
package com.sollavel.android.customer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.AnalyticsParametersBuilder;
import com.sollavel.android.analytics.Event;
import com.sollavel.android.analytics.UserProperties;
import com.sollavel.android.braze.BrazeAnalytics;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.checkout.CustomerInformation;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.service.model.v2.CustomerCommunicationPreferencesForm;
import com.sollavel.android.service.model.v2.CustomerForm;
import com.sollavel.android.service.model.v2.LocationType;
import com.sollavel.android.utils.Joiner;
import com.sollavel.android.utils.StringsUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CustomerAnalytics
{

    /**
     * The three collaborators are set once by the injected constructor and never replaced.
     */
    private final Analytics analytics;
    private final CrashReporting crashReporting;
    private final BrazeAnalytics brazeAnalytics;

    // Account Creation
    public static final String SIGN_UP_EVENT_CATEGORY = "Account Creation";
    /**
     * These action values are sent with SIGN_UP_EVENT_CATEGORY through trackEvent, and the string
     * value is exactly what appears in the logged event.
     */
    public static final String SIGN_UP_EVENT_ACTION_BEGAN_CREATE_ACCOUNT = "began_create_account";
    public static final String SIGN_UP_EVENT_ACTION_CLICK_CREATE_ACCOUNT = "tap_create_account";
    public static final String SIGN_UP_EVENT_ACTION_CLICK_BACK_BUTTON = "tap_back_btn";
    public static final String SIGN_UP_EVENT_ACTION_API_ERROR = "account_creation_fail";

    // Login
    public static final String SIGN_IN_EVENT_CATEGORY = "Login";
    public static final String SIGN_IN_EVENT_ACTION_CLICK_SIGN_IN = "tap_login";
    public static final String SIGN_IN_EVENT_ACTION_CLICK_SIGN_UP = "tap_create_an_account";
    public static final String SIGN_IN_EVENT_ACTION_CLICK_FORGOT_PASSWORD = "tap_forgot_password";
    public static final String SIGN_IN_EVENT_ACTION_API_ERROR = "login_fail";

    //Reset Password
    public static final String RESET_PASSWORD_EVENT_ACTION_CLICK_CREATE_ACCOUNT = "taps_create_an_account";
    public static final String RESET_PASSWORD_EVENT_ACTION_SEND_REQUEST = "tap_send_request";
    public static final String RESET_PASSWORD_EVENT_ACTION_RESEND_REQUEST = "tap_resend_request";
    public static final String RESET_PASSWORD_EVENT_ACTION_RESET_FAIL = "reset_send_fail";

    // Onboarding
    public static final String ONBOARD_EVENT_CATEGORY = "onboarding";
    public static final String ONBOARD_PUSH_OPTED_EVENT_ACTION = "push_pre_permission";
    public static final String ONBOARD_LOCATION_OPTED_EVENT_ACTION = "location_pre_permission";

    /**
     * Used as an event name of its own through logEvent, not as the action of a GAEvent.
     */
    public static final String PAYMENT_ADDED = "paymentAdded";

    //delete account
    public final static String ACCOUNT_EVENT_CATEGORY = "account";
    public final static String DELETE_ACCOUNT_EVENT_ACTION = "taps delete account";

    //creative welcome screen
    public final static String ACCOUNT_CREATION_WELCOME_SCREEN = "account_creation_welcome_screen";

    //creative welcome screen cta stats
    public final static String WELCOME_SCREEN_CATEGORY_CONTROL = "Control";
    public final static String WELCOME_SCREEN_CATEGORY_VARIANT1 = "Test_A";
    public final static String WELCOME_SCREEN_CATEGORY_VARIANT2 = "Test_B";
    public final static String WELCOME_SCREEN_ACTION_SIGNED_IN = "Signed In";
    public final static String WELCOME_SCREEN_ACTION_SKIPPED = "Skipped";
    public final static String WELCOME_SCREEN_ACTION_CREATED_ACCOUNT = "Created Account";

    // Payment methods
    public final static String DELETE_SAVED_CARD = "delete_saved_card";
    public final static String UPDATE_SAVED_CARD = "update_saved_card";

    // User Properties
    public static final String SOLLAVEL_USER_ID = "sollavel_user_id";
    public static final String REWARDS_PROPERTY = "papa_rewards";

    // Native Rating
    public static final String NATIVE_RATING_EVENT_CATEGORY = "native_rating";
    public static final String NATIVE_RATING_REQUEST_REVIEW_EVENT_ACTION = "native_rating_request_review";
    public static final String NATIVE_RATING_LAUNCH_REVIEW_EVENT_ACTION = "native_rating_launch_review";


    /**
     * CustomerAnalytics_Factory calls this constructor with values taken from its providers.
     */
    @Inject
    public CustomerAnalytics( final Analytics analytics,
                              final CrashReporting crashReporting,
                              final BrazeAnalytics brazeAnalytics  )
    {
        this.analytics = analytics;
        this.crashReporting = crashReporting;
        this.brazeAnalytics = brazeAnalytics; 
    }

    /**
     * When the customer has no CustomerForm, a newly built preferences form is used instead, so a
     * null form does not stop the label from being built.
     */
    @VisibleForTesting
    public String buildSharedParameters( final @NonNull CustomerModel customerModel )
    {
        return buildSharedParameters( customerModel.getCustomerId(),
                                      customerModel.getPrimaryDestinations(),
                                      customerModel.getCustomerForm() != null
                                              ? customerModel.getCustomerForm().customerCommunicationPreferences
                                              : new CustomerCommunicationPreferencesForm() );
    }

    private String buildSharedParameters( final Long customerId,
                                          final @NonNull List<DestinationModel> primaryDestinations,
                                          final @NonNull CustomerCommunicationPreferencesForm preferencesForm )
    {
        // The label has the form id|yes|preferences|location, and the second part is always "yes".
        // For example, customer 123 with only email allowed and a delivery destination described
        // as "Home" gives "123|yes|email|home". A null id is written as the text "null" by string
        // concatenation.
        return customerId + "|" +
            "yes" + "|" +
            getNotificationPreferences( preferencesForm.allowEmailFlag, preferencesForm.allowSmsFlag ) + "|" +
            getPrimaryLocationTypeDescription( primaryDestinations );
    }

    private String getNotificationPreferences( final Boolean allowEmailFlag, final Boolean allowSmsFlag )
    {
        List<String> notificationPreferences = new ArrayList<>();
        // Disabled or null flags add a null entry that skipNulls drops. Both flags allowed give
        // "email and sms", and neither gives a blank join that defaultIfNullOrBlank replaces with
        // "none".
        notificationPreferences.add( (allowEmailFlag != null && allowEmailFlag) ? "email" : null );
        notificationPreferences.add( (allowSmsFlag != null && allowSmsFlag) ? "sms" : null );
        return StringsUtil.defaultIfNullOrBlank( Joiner.on( " and " ).skipNulls().join( notificationPreferences ), "none" );
    }

    private String getPrimaryLocationTypeDescription( final @NonNull List<DestinationModel> primaryDestinations )
    {
        // the first delivery destination decides; otherwise any destination counts as carryout
        for( DestinationModel destinationModel : primaryDestinations )
        {
            // Only the first delivery destination is described; if its description is missing, the
            // result is "" and later destinations are not tried.
            if( destinationModel.getOrderType() == OrderType.DELIVERY )
            {
                return getPrimaryLocationTypeDescription( destinationModel );
            }
        }

        // A list with no delivery destination but at least one entry gives "carryout", and an
        // empty list gives an empty string.
        return !primaryDestinations.isEmpty() ? "carryout" : "";
    }

    private String getPrimaryLocationTypeDescription( final DestinationModel destinationModel )
    {
        // A missing destination, geo search form, location type or description each gives an empty
        // string.
        if( destinationModel != null && destinationModel.getGeoLocationSearchForm() != null )
        {
            LocationType locationType = destinationModel.getGeoLocationSearchForm().locationType;
            if( locationType != null && locationType.locationDescription != null )
            {
                // Lowercased so the label always matches in case, for example "Home" becomes
                // "home".
                return locationType.locationDescription.toLowerCase();
            }
        }

        return "";
    }

    public void deleteSavedCard()
    {
        analytics.logEvent(new Event(DELETE_SAVED_CARD));
    }

    public void onSignIn( final CustomerModel customerModel )
    {
        try
        {
            // The label is built before anything is logged, so if building it throws, neither the
            // event nor the signed-in properties are recorded.
            trackEvent( SIGN_IN_EVENT_CATEGORY,
                        SIGN_IN_EVENT_ACTION_CLICK_SIGN_IN,
                        buildSharedParameters( customerModel ) );

            setUserSignedInAttributes( customerModel );
        }
        catch( Exception e )
        {
            crashReporting.logException( "Failed to record sign in", e );
        }
    }

    public void onSignOut()
    {
        // Sets only the signed-in flag to "false"; the id, name, email and phone properties set at
        // sign-in are left as they were.
        analytics.setUserProperties( UserProperties.just( "Is User Signed In", Boolean.FALSE.toString() ) );
    }

    private void setUserSignedInAttributes( final CustomerModel customerModel )
    {
        // String.valueOf turns a null id into the text "null" instead of throwing.
        String sollaVelUserId = String.valueOf( customerModel.getCustomerId() );

        // The same id is stored under two property names, SOLLAVEL_USER_ID and "SollaVel Id".
        analytics.setUserProperties(new UserProperties.Builder()
            .withAttribute(SOLLAVEL_USER_ID, sollaVelUserId)
            .withAttribute("SollaVel Id", sollaVelUserId)
            .withAttribute("Email Address", customerModel.getEmail())
            .withAttribute("First Name", customerModel.getFirstName())
            .withAttribute("Last Name", customerModel.getLastName())
            .withAttribute("Phone Number", customerModel.getPhoneNumber())
            .withAttribute("Is User Signed In", Boolean.TRUE.toString())
            .build());
    }

    public void onSignUpSuccess( final CustomerModel customerModel )
    {
        try
        {
            // Uses the same label and properties as sign-in, under the account-creation category,
            // and then also tells Braze about the new customer.
            trackEvent( SIGN_UP_EVENT_CATEGORY,
                        SIGN_UP_EVENT_ACTION_CLICK_CREATE_ACCOUNT,
                        buildSharedParameters( customerModel ) );

            setUserSignedInAttributes( customerModel );

            brazeAnalytics.onCustomerSignUp(customerModel);
        }
        catch( Exception e )
        {
            crashReporting.logException( "Failed to record sign up", e );
        }
    }

    public void paymentAdded()
    {
        analytics.logEvent(new Event(PAYMENT_ADDED));
    }

    public void setCustomerProperties(final CustomerModel customerModel )
    {
        // This method has no try block, so an exception from Braze or from reading the model
        // reaches the caller, and the Braze user is switched by email before any property is set.
        brazeAnalytics.changeUser(customerModel.getEmail());

        CustomerForm customerForm = customerModel.getCustomerForm();

        // The segment is written under both "Tier" and "Segment", with null becoming an empty
        // string, and rewardsFlag is always true.
        UserProperties.Builder userPropertiesBuilder = new UserProperties.Builder()
            .withAttribute("Papa Rewards Points", customerModel.getRewardPoints())
            .withAttribute("Tier", customerModel.getSegment() != null ? customerModel.getSegment() : "")
            .withAttribute("rewardsFlag", Boolean.TRUE )
            .withAttribute("eligibleSignUpBonus", customerModel.getEligibleSignUpBonus() )
            .withAttribute("Segment", customerModel.getSegment() != null ? customerModel.getSegment() : "" )
            .withAttribute("T&C Accepted Version", customerForm != null && customerForm.tcAcceptedVersion != null
                ? customerForm.tcAcceptedVersion
                : "" )
            .withAttribute("Latest T&C Accepted", Boolean.TRUE.equals( customerForm != null ? customerForm.isLatestTCVersionAccepted : null ) ? "true" : "false" );

        // Added only when present, so no null date is sent.
        if( customerModel.getLastRewardToDollarDate() != null )
            userPropertiesBuilder.withAttribute( "lastRewardToDollarDate", customerModel.getLastRewardToDollarDate() );

        analytics.setUserProperties( userPropertiesBuilder.build() );
    }

    public void setLastOrderUserProperty( final Long lastOrdered )
    {
        analytics.setUserProperties( UserProperties.just( "Last Ordered", lastOrdered ) );
    }

    public void setOnBoardUserProperty( final String propertyName, final String propertyValue )
    {
        analytics.setUserProperties( UserProperties.just( propertyName, propertyValue ) );
    }

    public void setUserThemeProperty( final String userTheme )
    {
        analytics.setUserProperties( UserProperties.just( "UI Status", userTheme ) );
    }

    public void trackEvent( final String eventCategory,
                            final String eventAction )
    {
        // A null label means the event_label parameter is left out.
        trackEvent( eventCategory, eventAction, null );
    }

    public void trackEvent( final String eventCategory,
                            final String eventAction,
                            final @Nullable String eventLabel )
    {
        try
        {
            // Every event logged here uses the name "GAEvent", with the category and action
            // carried as parameters.
            AnalyticsParametersBuilder parametersBuilder = new AnalyticsParametersBuilder()
                    .putString( "event_category", eventCategory )
                    .putString( "event_action", eventAction );

            if( eventLabel != null )
            {
                parametersBuilder.putString( "event_label", eventLabel );
            }

            analytics.logEvent( new Event( "GAEvent", parametersBuilder ) );
        }
        catch( Exception e )
        {
            // Failures are reported and swallowed, so analytics problems never interrupt the
            // caller.
            crashReporting.logException( "Failed to record", e );
        }
    }

    // Payment methods
    public void updateSavedCard()
    {
        analytics.logEvent(new Event(UPDATE_SAVED_CARD));
    }

    public void setGuestUserProperties( final CustomerInformation customerInformation )
    {
        // No try block and no null handling here: guest fields are passed as they are, and a null
        // customerInformation throws to the caller.
        analytics.setUserProperties( new UserProperties.Builder()
            .withAttribute( "Guest User First Name", customerInformation.getFirstName() )
            .withAttribute( "Guest User Last Name", customerInformation.getLastName() )
            .withAttribute( "Guest User Email Address", customerInformation.getEmail() )
            .withAttribute( "Guest User Phone Number", customerInformation.getPhoneNumber() )
            .build() );
    }
}
