package com.sollavel.android.app;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.gson.Gson;
import com.leanplum.LeanplumInbox;
import com.sollavel.android.account.AccountContract;
import com.sollavel.android.account.AccountFragment;
import com.sollavel.android.account.AccountFragment_MembersInjector;
import com.sollavel.android.account.GeneralAccountScreenActivity;
import com.sollavel.android.account.GeneralAccountScreenActivity_MembersInjector;
import com.sollavel.android.account.GeneralAccountScreenContract;
import com.sollavel.android.account.NotificationAccountScreenActivity;
import com.sollavel.android.account.NotificationAccountScreenActivity_MembersInjector;
import com.sollavel.android.account.NotificationsAccountScreenContract;
import com.sollavel.android.account.ProfileAnalytics;
import com.sollavel.android.account.contact.ContactInfoActivity;
import com.sollavel.android.account.contact.ContactInfoActivity_MembersInjector;
import com.sollavel.android.account.contact.ContactInfoContract;
import com.sollavel.android.account.contact.email.UpdateEmailActivity;
import com.sollavel.android.account.contact.email.UpdateEmailActivity_MembersInjector;
import com.sollavel.android.account.contact.email.UpdateEmailContract;
import com.sollavel.android.account.contact.password.UpdatePasswordActivity;
import com.sollavel.android.account.contact.password.UpdatePasswordActivity_MembersInjector;
import com.sollavel.android.account.contact.password.UpdatePasswordContract;
import com.sollavel.android.account.contact.profile.UpdateProfileActivity;
import com.sollavel.android.account.contact.profile.UpdateProfileActivity_MembersInjector;
import com.sollavel.android.account.contact.profile.UpdateProfileContract;
import com.sollavel.android.account.locations.LocationManagementActivity;
import com.sollavel.android.account.locations.LocationManagementActivity_MembersInjector;
import com.sollavel.android.account.locations.LocationManagementAnalytics;
import com.sollavel.android.account.locations.LocationManagementAnalytics_Factory;
import com.sollavel.android.account.locations.LocationManagementContract;
import com.sollavel.android.account.locations.LocationRepository;
import com.sollavel.android.account.locations.LocationRepository_Factory;
import com.sollavel.android.account.locations.RemoveLocationConfirmationDialog;
import com.sollavel.android.account.pastorders.PastOrdersListActivity;
import com.sollavel.android.account.pastorders.PastOrdersListActivity_MembersInjector;
import com.sollavel.android.account.pastorders.PastOrdersListContract;
import com.sollavel.android.account.payment.AddPaymentMethodActivity;
import com.sollavel.android.account.payment.AddPaymentMethodActivity_MembersInjector;
import com.sollavel.android.account.payment.AddPaymentMethodContract;
import com.sollavel.android.account.payment.ProfilePaymentMethodsActivity;
import com.sollavel.android.account.payment.ProfilePaymentMethodsActivity_MembersInjector;
import com.sollavel.android.account.payment.ProfilePaymentMethodsContract;
import com.sollavel.android.alcoholic.AgeConfirmationBottomSheetContract;
import com.sollavel.android.alcoholic.AgeConfirmationBottomSheetDialog;
import com.sollavel.android.alcoholic.AgeConfirmationBottomSheetDialog_MembersInjector;
import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.AnalyticsModule;
import com.sollavel.android.analytics.AnalyticsModule_ProvidesAnalyticsFactory;
import com.sollavel.android.analytics.AnalyticsModule_ProvidesBrazeAnalyticsSubscriberFactory;
import com.sollavel.android.analytics.AnalyticsModule_ProvidesFirebaseAnalyticsSubscriberFactory;
import com.sollavel.android.analytics.AnalyticsModule_ProvidesFirebaseTrackerFactory;
import com.sollavel.android.analytics.AnalyticsModule_ProvidesLeanplumAnalyticsSubscriberFactory;
import com.sollavel.android.analytics.AnalyticsModule_ProvidesScreenTrackerFactory;
import com.sollavel.android.analytics.AnalyticsModule_ProvidesUserTrackerFactory;
import com.sollavel.android.analytics.HintAnalytics;
import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.analytics.firebase.FirebaseTracker;
import com.sollavel.android.analytics.firebase.UserTracker;
import com.sollavel.android.analytics.installreferrer.InstallReferrerHandler;
import com.sollavel.android.analytics.rx.AnalyticsSubscriber;
import com.sollavel.android.authentication.AccountValidator_Factory;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.authentication.SessionExpiredDialog;
import com.sollavel.android.authentication.SessionExpiredDialog_MembersInjector;
import com.sollavel.android.authentication.SignInActivity;
import com.sollavel.android.authentication.SignInActivityContract;
import com.sollavel.android.authentication.SignInActivity_MembersInjector;
import com.sollavel.android.authentication.SignInPromptContract;
import com.sollavel.android.authentication.SignInPromptDialog;
import com.sollavel.android.authentication.SignInPromptDialog_MembersInjector;
import com.sollavel.android.authentication.password.reset.CompletePasswordResetActivity;
import com.sollavel.android.authentication.password.reset.CompletePasswordResetActivity_MembersInjector;
import com.sollavel.android.authentication.password.reset.CompletePasswordResetContract;
import com.sollavel.android.authentication.password.reset.ResetPasswordActivity;
import com.sollavel.android.authentication.password.reset.ResetPasswordActivity_MembersInjector;
import com.sollavel.android.authentication.password.reset.ResetPasswordContract;
import com.sollavel.android.authentication.signup.SignupActivity;
import com.sollavel.android.authentication.signup.SignupActivity_MembersInjector;
import com.sollavel.android.authentication.signup.SignupContract;
import com.sollavel.android.authentication.signup.SignupPasswordContract;
import com.sollavel.android.authentication.signup.SignupPasswordFragment;
import com.sollavel.android.authentication.signup.SignupPasswordFragment_MembersInjector;
import com.sollavel.android.authentication.signup.SignupUserInfoContract;
import com.sollavel.android.authentication.signup.SignupUserInfoFragment;
import com.sollavel.android.authentication.signup.SignupUserInfoFragment_MembersInjector;
import com.sollavel.android.bitly.BitlyActivity;
import com.sollavel.android.bitly.BitlyActivity_MembersInjector;
import com.sollavel.android.bitly.BitlyApi;
import com.sollavel.android.bitly.BitlyContract;
import com.sollavel.android.bottombar.home.BottomBarHomeContract;
import com.sollavel.android.bottombar.home.BottomBarHomeFragment;
import com.sollavel.android.bottombar.home.BottomBarHomeFragment_MembersInjector;
import com.sollavel.android.bottombar.home.menutab.FocusPageContract;
import com.sollavel.android.bottombar.home.menutab.FocusPageFragment;
import com.sollavel.android.bottombar.home.menutab.FocusPageFragment_MembersInjector;
import com.sollavel.android.bottombar.home.menutab.HomeMenuTabContract;
import com.sollavel.android.bottombar.home.menutab.HomeMenuTabFragment;
import com.sollavel.android.bottombar.home.menutab.HomeMenuTabFragment_MembersInjector;
import com.sollavel.android.bottombar.home.menutab.MenuCategorySectionRowRenderer;
import com.sollavel.android.bottombar.home.specialstab.HomeSpecialsTabContract;
import com.sollavel.android.bottombar.home.specialstab.HomeSpecialsTabFragment;
import com.sollavel.android.bottombar.home.specialstab.HomeSpecialsTabFragment_MembersInjector;
import com.sollavel.android.bottomsheetlist.BottomSheetListViewContract;
import com.sollavel.android.bottomsheetlist.BottomSheetListViewFragment;
import com.sollavel.android.bottomsheetlist.BottomSheetListViewFragment_MembersInjector;
import com.sollavel.android.braze.BrazeAnalytics;
import com.sollavel.android.braze.BrazeAnalyticsWrapper;
import com.sollavel.android.braze.BrazeInitializer;
import com.sollavel.android.braze.BrazeModule;
import com.sollavel.android.braze.BrazeModule_ProvidesBrazeInitializerFactory;
import com.sollavel.android.braze.BrazeModule_ProvidesBrazePreferencesFactory;
import com.sollavel.android.braze.BrazePreferences;
import com.sollavel.android.cart.CartAnalytics;
import com.sollavel.android.cart.CartAnalytics_Factory;
import com.sollavel.android.cart.CartProductFormFactory_Factory;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.ChangeCartItemQuantityContract;
import com.sollavel.android.cart.ChangeCartItemQuantityDialog;
import com.sollavel.android.cart.ChangeCartItemQuantityDialog_MembersInjector;
import com.sollavel.android.cart.DealModelManager_Factory;
import com.sollavel.android.cart.EmptyCartPricingFunction_Factory;
import com.sollavel.android.cart.ProductViewModelManager_Factory;
import com.sollavel.android.cart.papapriority.PapaPriorityBottomSheetContract;
import com.sollavel.android.cart.papapriority.PapaPriorityBottomSheetDialogFragment;
import com.sollavel.android.checkout.CheckoutAnalytics;
import com.sollavel.android.checkout.CheckoutAnalytics_Factory;
import com.sollavel.android.checkout.CheckoutRepository;
import com.sollavel.android.checkout.CreditCardPropertyValidator;
import com.sollavel.android.checkout.CustomerFormFactory_Factory;
import com.sollavel.android.checkout.CustomerLocationFactory_Factory;
import com.sollavel.android.checkout.LastPaymentPreferences;
import com.sollavel.android.checkout.LastPaymentPreferences_Factory;
import com.sollavel.android.checkout.OrderBuilder;
import com.sollavel.android.checkout.OrderBuilder_Factory;
import com.sollavel.android.checkout.PaymentFormFactory_Factory;
import com.sollavel.android.checkout.StoreHourCalculator;
import com.sollavel.android.checkout.VisaCheckout;
import com.sollavel.android.checkout.VisaCheckoutHelper;
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsActivity;
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsActivity_MembersInjector;
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsContract;
import com.sollavel.android.checkout.carryoutoptions.vehicle.AddNewVehicleActivity;
import com.sollavel.android.checkout.carryoutoptions.vehicle.AddNewVehicleActivity_MembersInjector;
import com.sollavel.android.checkout.carryoutoptions.vehicle.AddNewVehicleContract;
import com.sollavel.android.checkout.carryoutoptions.vehicle.NewVehicleDetailContract;
import com.sollavel.android.checkout.carryoutoptions.vehicle.NewVehicleDetailFragment;
import com.sollavel.android.checkout.carryoutoptions.vehicle.NewVehicleDetailFragment_MembersInjector;
import com.sollavel.android.checkout.confirmation.CheckoutConfirmationActivity;
import com.sollavel.android.checkout.confirmation.CheckoutConfirmationActivity_MembersInjector;
import com.sollavel.android.checkout.confirmation.CheckoutConfirmationContract;
import com.sollavel.android.checkout.confirmation.details.ConfirmedOrderDetailContract;
import com.sollavel.android.checkout.confirmation.details.ConfirmedOrderDetailFragment;
import com.sollavel.android.checkout.confirmation.details.ConfirmedOrderDetailFragment_MembersInjector;
import com.sollavel.android.checkout.confirmation.details.PreviousOrderRepository;
import com.sollavel.android.checkout.confirmation.overview.ConfirmationOverviewContract;
import com.sollavel.android.checkout.confirmation.overview.ConfirmationOverviewFragment;
import com.sollavel.android.checkout.confirmation.overview.ConfirmationOverviewFragment_MembersInjector;
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackAnalytics;
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackContract;
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackFragment;
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackFragment_MembersInjector;
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackService;
import com.sollavel.android.checkout.confirmation.papatrack.deeplink.PapaTrackPostTipDeepLinkActivity;
import com.sollavel.android.checkout.confirmation.papatrack.deeplink.PapaTrackPostTipDeepLinkActivity_MembersInjector;
import com.sollavel.android.checkout.confirmation.papatrack.deeplink.PapaTrackPostTipDeepLinkContract;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingContract;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingDialog;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingDialog_MembersInjector;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingModel;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingModel_Factory;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingPreferences;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingPreferences_Factory;
import com.sollavel.android.checkout.confirmation.ratings.OrderTimesDao;
import com.sollavel.android.checkout.confirmation.rewards.CheckoutConfirmationLoyaltyRewardsContract;
import com.sollavel.android.checkout.confirmation.rewards.CheckoutConfirmationLoyaltyRewardsFragment;
import com.sollavel.android.checkout.confirmation.rewards.CheckoutConfirmationLoyaltyRewardsFragment_MembersInjector;
import com.sollavel.android.checkout.duplicate.DuplicateOrderActivity;
import com.sollavel.android.checkout.duplicate.DuplicateOrderActivity_MembersInjector;
import com.sollavel.android.checkout.duplicate.DuplicateOrderContract;
import com.sollavel.android.checkout.payment.DefaultPaymentProvider;
import com.sollavel.android.checkout.payment.PaymentCardRenderer;
import com.sollavel.android.checkout.payment.PaymentSelectorBottomSheet;
import com.sollavel.android.checkout.payment.PaymentSelectorBottomSheet_MembersInjector;
import com.sollavel.android.checkout.payment.PaymentSelectorContract;
import com.sollavel.android.checkout.payment.credit.CreditCardEntryActivity;
import com.sollavel.android.checkout.payment.credit.CreditCardEntryActivity_MembersInjector;
import com.sollavel.android.checkout.payment.credit.CreditCardEntryContract;
import com.sollavel.android.checkout.payment.credit.StoredCreditCardActivity;
import com.sollavel.android.checkout.payment.credit.StoredCreditCardActivity_MembersInjector;
import com.sollavel.android.checkout.payment.credit.StoredCreditCardContract;
import com.sollavel.android.checkout.payment.gift.GiftCardEntryActivity;
import com.sollavel.android.checkout.payment.gift.GiftCardEntryActivity_MembersInjector;
import com.sollavel.android.checkout.payment.gift.GiftCardEntryContract;
import com.sollavel.android.checkout.payment.google.PayWithGoogleAPI;
import com.sollavel.android.checkout.payment.google.PayWithGoogleHostActivity;
import com.sollavel.android.checkout.payment.google.PayWithGoogleHostActivity_MembersInjector;
import com.sollavel.android.checkout.payment.google.PayWithGoogleHostContract;
import com.sollavel.android.checkout.payment.payfast.PayFastHandlerActivity;
import com.sollavel.android.checkout.payment.payfast.PayFastHandlerActivity_MembersInjector;
import com.sollavel.android.checkout.payment.paypal.PayPalHostActivity;
import com.sollavel.android.checkout.payment.paypal.PayPalHostActivity_MembersInjector;
import com.sollavel.android.checkout.payment.paypal.PayPalHostContract;
import com.sollavel.android.configuration.ConfigurationHelper;
import com.sollavel.android.configuration.ConfigurationModelFactory;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.configuration.LocalCountryProvider;
import com.sollavel.android.configuration.LocalCountryProvider_Factory;
import com.sollavel.android.customer.CommunicationPreferencesRepository;
import com.sollavel.android.customer.CommunicationPreferencesRepository_Factory;
import com.sollavel.android.customer.CustomerAnalytics;
import com.sollavel.android.customer.CustomerAnalytics_Factory;
import com.sollavel.android.customer.CustomerCredentialStorage;
import com.sollavel.android.customer.CustomerLocationUtils_Factory;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.customer.DirtyUserLocationsRectifier;
import com.sollavel.android.customer.DirtyUserLocationsRectifier_Factory;
import com.sollavel.android.customscheme.CustomSchemeContract;
import com.sollavel.android.customscheme.CustomSchemeRouterHelperActivity;
import com.sollavel.android.customscheme.CustomSchemeRouterHelperActivity_MembersInjector;
import com.sollavel.android.db.DatabaseOpenHelper;
import com.sollavel.android.db.SollaVelDB;
import com.sollavel.android.db.vehicle.VehicleDao;
import com.sollavel.android.deal.DealAnalytics;
import com.sollavel.android.deal.DealAnalytics_Factory;
import com.sollavel.android.deal.DealBuilderActivity;
import com.sollavel.android.deal.DealBuilderActivity_MembersInjector;
import com.sollavel.android.deal.DealBuilderContract;
import com.sollavel.android.deal.DealFactory;
import com.sollavel.android.deal.DealFactory_Factory;
import com.sollavel.android.deal.DealProductGroupActivity;
import com.sollavel.android.deal.DealProductGroupActivity_MembersInjector;
import com.sollavel.android.deal.DealProductGroupContract;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.deal.DealStepContainerBuilder;
import com.sollavel.android.deal.DealStepFactory;
import com.sollavel.android.deal.DealStepFactory_Factory;
import com.sollavel.android.deal.DealStepRowBuilder;
import com.sollavel.android.device.CustomerDeviceAnalytics;
import com.sollavel.android.device.CustomerDeviceAnalytics_Factory;
import com.sollavel.android.device.CustomerDeviceInfoProvider;
import com.sollavel.android.device.CustomerDeviceInfoProvider_Factory;
import com.sollavel.android.device.CustomerDeviceRepository;
import com.sollavel.android.device.DeviceInfo_Factory;
import com.sollavel.android.fastentry.FastEntryBottomSheetAnalytics;
import com.sollavel.android.fastentry.FastEntryNewBottomSheetContract;
import com.sollavel.android.fastentry.FastEntryNewBottomSheetDialog;
import com.sollavel.android.fastentry.FastEntryNewBottomSheetDialog_MembersInjector;
import com.sollavel.android.favorites.FavoritesAnalytics;
import com.sollavel.android.favorites.action.DeleteFavoriteActionConfirmationDialog;
import com.sollavel.android.favorites.action.DeleteFavoriteActionConfirmationDialog_MembersInjector;
import com.sollavel.android.favorites.action.FavoriteActionContract;
import com.sollavel.android.favorites.action.FavoriteActionFragment;
import com.sollavel.android.favorites.action.FavoriteActionFragment_MembersInjector;
import com.sollavel.android.favorites.creation.AddFavoriteActivity;
import com.sollavel.android.favorites.creation.AddFavoriteActivity_MembersInjector;
import com.sollavel.android.favorites.creation.AddFavoriteContract;
import com.sollavel.android.favorites.repository.FavoritesApi;
import com.sollavel.android.favorites.repository.FavoritesRepository;
import com.sollavel.android.favorites.ui.FavoritesContract;
import com.sollavel.android.favorites.ui.FavoritesFragment;
import com.sollavel.android.favorites.ui.FavoritesFragment_MembersInjector;
import com.sollavel.android.favorites.ui.base.BaseFavAddPresenterListener;
import com.sollavel.android.favorites.ui.item.DeleteFavoriteItemConfirmationDialog;
import com.sollavel.android.favorites.ui.item.DeleteFavoriteItemConfirmationDialog_MembersInjector;
import com.sollavel.android.favorites.ui.item.FavoriteItemRenderer;
import com.sollavel.android.favorites.ui.item.FavoriteItemsFragment;
import com.sollavel.android.favorites.ui.item.FavoriteItemsFragment_MembersInjector;
import com.sollavel.android.favorites.ui.item.FavoritesItemsContract;
import com.sollavel.android.favorites.ui.order.DeleteFavoriteOrderConfirmationDialog;
import com.sollavel.android.favorites.ui.order.DeleteFavoriteOrderConfirmationDialog_MembersInjector;
import com.sollavel.android.favorites.ui.order.FavoriteOrderRenderer;
import com.sollavel.android.favorites.ui.order.FavoriteOrdersFragment;
import com.sollavel.android.favorites.ui.order.FavoriteOrdersFragment_MembersInjector;
import com.sollavel.android.favorites.ui.order.FavoritesOrdersContract;
import com.sollavel.android.firebasedynamiclinks.FirebaseDynamicLinkActivity;
import com.sollavel.android.firebasedynamiclinks.FirebaseDynamicLinkActivity_MembersInjector;
import com.sollavel.android.firebasedynamiclinks.FirebaseDynamicLinkContract;
import com.sollavel.android.fullstory.FullStoryInitializer;
import com.sollavel.android.home.HeroBannerContract;
import com.sollavel.android.home.HeroBannerFragment;
import com.sollavel.android.home.HeroBannerFragment_MembersInjector;
import com.sollavel.android.home.HomeContract;
import com.sollavel.android.home.HomeFragment;
import com.sollavel.android.home.HomeFragment_MembersInjector;
import com.sollavel.android.home.HomeScreenAnalytics;
import com.sollavel.android.home.dupu.DUPUCheckInContract;
import com.sollavel.android.home.dupu.DUPUCheckInFragment;
import com.sollavel.android.home.dupu.DUPUCheckInFragment_MembersInjector;
import com.sollavel.android.home.eam.HomeEamContract;
import com.sollavel.android.home.eam.HomeEamFragment;
import com.sollavel.android.home.eam.HomeEamFragment_MembersInjector;
import com.sollavel.android.home.eam.MessageComponentContract;
import com.sollavel.android.home.eam.MessageComponentFragment;
import com.sollavel.android.home.eam.MessageComponentFragment_MembersInjector;
import com.sollavel.android.home.elements.HomeElementsContract;
import com.sollavel.android.home.elements.HomeElementsFragment;
import com.sollavel.android.home.elements.HomeElementsFragment_MembersInjector;
import com.sollavel.android.home.favorites.AddFavoriteHomeConfirmationDialog;
import com.sollavel.android.home.favorites.AddFavoriteHomeConfirmationDialog_MembersInjector;
import com.sollavel.android.home.favorites.HomeFavoritesContract;
import com.sollavel.android.home.favorites.HomeFavoritesFragment;
import com.sollavel.android.home.favorites.HomeFavoritesFragment_MembersInjector;
import com.sollavel.android.home.productgroups.HomeProductListContract;
import com.sollavel.android.home.productgroups.HomeProductListFragment;
import com.sollavel.android.home.productgroups.HomeProductListFragment_MembersInjector;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.inbox.InboxActivity;
import com.sollavel.android.inbox.InboxActivity_MembersInjector;
import com.sollavel.android.inbox.InboxAnalytics;
import com.sollavel.android.inbox.InboxContract;
import com.sollavel.android.inbox.InboxRepository;
import com.sollavel.android.inbox.data.source.InboxDataSource;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.leanplum.LeanplumDataStructure;
import com.sollavel.android.leanplum.LeanplumInitializer;
import com.sollavel.android.leanplum.LeanplumModule;
import com.sollavel.android.leanplum.LeanplumModule_ProvideCarryoutLocationEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideCartEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideCheckoutToppingEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideCheckoutYourInfoEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideDashboardEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideDealBuilderEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideDeliveryLocationEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideFastEntryBottomSheetEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideInboxEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideLeanplumInboxApiFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideLeanplumInboxFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideLeanplumInitializerFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideLeanplumVariableWrapperFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideLicensesEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideMenuEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideOrderConfirmationEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideOrderReviewEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvidePizzaBuilderCheeseEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvidePizzaBuilderEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvidePizzaBuilderMeatsEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvidePizzaBuilderVeggiesEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvidePlanAheadOrderEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideProfileEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvidePurchaseEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideReservationEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideSignInEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideSignUpEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideSpecialsEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideStoreSelectedEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideWelcomeEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvidesLeanplumDataStructureFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvidesLeanplumUserAttributesFactory;
import com.sollavel.android.leanplum.LeanplumUserAttributes;
import com.sollavel.android.leanplum.LeanplumVariableWrapper;
import com.sollavel.android.leanplum.events.carryout.CarryoutLocationEventFactory;
import com.sollavel.android.leanplum.events.cart.CartEventFactory;
import com.sollavel.android.leanplum.events.checkout.CheckoutYourInfoEventFactory;
import com.sollavel.android.leanplum.events.dashboard.DashboardEventFactory;
import com.sollavel.android.leanplum.events.dealbuilder.DealBuilderEventFactory;
import com.sollavel.android.leanplum.events.delivery.DeliveryLocationEventFactory;
import com.sollavel.android.leanplum.events.inbox.InboxEventFactory;
import com.sollavel.android.leanplum.events.locations.StoreSelectedEventFactory;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.leanplum.events.orderconfirmation.OrderConfirmationEventFactory;
import com.sollavel.android.leanplum.events.orderreview.OrderReviewEventFactory;
import com.sollavel.android.leanplum.events.profile.ProfileEventFactory;
import com.sollavel.android.leanplum.events.purchase.PurchaseEventFactory;
import com.sollavel.android.leanplum.events.reservation.PlanAheadOrderEventFactory;
import com.sollavel.android.leanplum.events.signin.SignInEventFactory;
import com.sollavel.android.leanplum.events.signup.SignUpEventFactory;
import com.sollavel.android.leanplum.events.specials.SpecialsEventFactory;
import com.sollavel.android.leanplum.events.toppings.CheckoutToppingEventFactory;
import com.sollavel.android.leanplum.events.toppings.PizzaBuilderEventFactory;
import com.sollavel.android.leanplum.events.toppings.PizzaBuilderToppingEventFactory;
import com.sollavel.android.leanplum.events.welcome.WelcomeEventFactory;
import com.sollavel.android.leanplum.reservation.ReservationEventFactory;
import com.sollavel.android.leanplum.templates.listeners.PlanAheadOrderActionListener;
import com.sollavel.android.leanplum.templates.listeners.PlanAheadOrderActionListener_Factory;
import com.sollavel.android.leanplum.templates.listeners.PromoDealActionListener_Factory;
import com.sollavel.android.licenses.Licenses;
import com.sollavel.android.licenses.LicensesListener;
import com.sollavel.android.links.ShortenedLinkApi;
import com.sollavel.android.links.ShortenedLinkRepository;
import com.sollavel.android.links.SpecialDeepLinkActivity;
import com.sollavel.android.links.SpecialDeepLinkActivity_MembersInjector;
import com.sollavel.android.links.SpecialDeepLinkContract;
import com.sollavel.android.location.AddressTransformer;
import com.sollavel.android.location.AddressTransformer_Factory;
import com.sollavel.android.location.DeliveryAddressValidator;
import com.sollavel.android.location.DeliveryAddressValidator_Factory;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.location.DestinationTransformer;
import com.sollavel.android.location.DestinationTransformer_Factory;
import com.sollavel.android.location.LocationAnalytics;
import com.sollavel.android.location.LocationAnalytics_Factory;
import com.sollavel.android.location.gps.LocationPermissionManager;
import com.sollavel.android.location.gps.LocationProvider;
import com.sollavel.android.location.pao.PAOActivity;
import com.sollavel.android.location.pao.PAOActivity_MembersInjector;
import com.sollavel.android.location.pao.PAOContract;
import com.sollavel.android.location.placedetails.CloudApi;
import com.sollavel.android.location.storesearch.StoreSearchActivity;
import com.sollavel.android.location.storesearch.StoreSearchActivity_MembersInjector;
import com.sollavel.android.location.storesearch.StoreSearchAnalytics;
import com.sollavel.android.location.storesearch.StoreSearchAnalytics_Factory;
import com.sollavel.android.location.storesearch.StoreSearchContract;
import com.sollavel.android.location.storesearch.carryout.CarryoutStateCitySearchContractor;
import com.sollavel.android.location.storesearch.carryout.CarryoutStateCitySearchFragment;
import com.sollavel.android.location.storesearch.carryout.CarryoutStateCitySearchFragment_MembersInjector;
import com.sollavel.android.location.storesearch.carryout.CarryoutStoreLocationSearchContract;
import com.sollavel.android.location.storesearch.carryout.CarryoutStoreLocationSearchFragment;
import com.sollavel.android.location.storesearch.carryout.CarryoutStoreLocationSearchFragment_MembersInjector;
import com.sollavel.android.location.storesearch.carryout.CarryoutZipCodeSearchContract;
import com.sollavel.android.location.storesearch.carryout.CarryoutZipCodeSearchFragment;
import com.sollavel.android.location.storesearch.carryout.CarryoutZipCodeSearchFragment_MembersInjector;
import com.sollavel.android.location.storesearch.carryout.ChooseStoreActivityContract;
import com.sollavel.android.location.storesearch.carryout.ChooseStoreSearchActivity;
import com.sollavel.android.location.storesearch.carryout.ChooseStoreSearchActivity_MembersInjector;
import com.sollavel.android.location.storesearch.carryout.details.CarryoutLocationsDetailsActivity;
import com.sollavel.android.location.storesearch.carryout.details.CarryoutLocationsDetailsActivity_MembersInjector;
import com.sollavel.android.location.storesearch.carryout.details.CarryoutLocationsDetailsContract;
import com.sollavel.android.location.storesearch.carryout.nearby.NearbyLocationContractor;
import com.sollavel.android.location.storesearch.carryout.nearby.NearbyLocationFragment;
import com.sollavel.android.location.storesearch.carryout.nearby.NearbyLocationFragment_MembersInjector;
import com.sollavel.android.location.storesearch.carryout.saved.SavedLocationExpandableListContract;
import com.sollavel.android.location.storesearch.carryout.saved.SavedLocationExpandableListFragment;
import com.sollavel.android.location.storesearch.carryout.saved.SavedLocationExpandableListFragment_MembersInjector;
import com.sollavel.android.location.storesearch.delivery.AddressSearchContract;
import com.sollavel.android.location.storesearch.delivery.AddressSearchFragment;
import com.sollavel.android.location.storesearch.delivery.AddressSearchFragment_MembersInjector;
import com.sollavel.android.location.storesearch.delivery.DeliveryStoreLocationSearchContract;
import com.sollavel.android.location.storesearch.delivery.DeliveryStoreLocationSearchFragment;
import com.sollavel.android.location.storesearch.delivery.DeliveryStoreLocationSearchFragment_MembersInjector;
import com.sollavel.android.location.storesearch.delivery.DeliveryStoreSearchRepository;
import com.sollavel.android.location.storesearch.delivery.SearchDeliveryAddressActivity;
import com.sollavel.android.location.storesearch.delivery.SearchDeliveryAddressActivity_MembersInjector;
import com.sollavel.android.location.storesearch.delivery.SearchDeliveryAddressContract;
import com.sollavel.android.location.storesearch.delivery.campus.CampusDeliverySearchContract;
import com.sollavel.android.location.storesearch.delivery.campus.CampusDeliverySearchFragment;
import com.sollavel.android.location.storesearch.delivery.campus.CampusDeliverySearchFragment_MembersInjector;
import com.sollavel.android.location.storesearch.delivery.campus.suggest.SuggestCampusActivity;
import com.sollavel.android.location.storesearch.delivery.campus.suggest.SuggestCampusActivity_MembersInjector;
import com.sollavel.android.location.storesearch.delivery.campus.suggest.SuggestCampusContract;
import com.sollavel.android.location.storesearch.makeprimary.MakeLocationPrimaryContract;
import com.sollavel.android.location.storesearch.makeprimary.MakeLocationPrimaryFragment;
import com.sollavel.android.location.storesearch.makeprimary.MakeLocationPrimaryFragment_MembersInjector;
import com.sollavel.android.location.validation.AddressConfirmationHandler;
import com.sollavel.android.location.validation.LocationEvaluator;
import com.sollavel.android.loyalty.LoyaltyAnalytics;
import com.sollavel.android.loyalty.LoyaltyApi;
import com.sollavel.android.loyalty.LoyaltyRepository;
import com.sollavel.android.loyalty.earn.EarnRewardsContract;
import com.sollavel.android.loyalty.earn.EarnRewardsFragment;
import com.sollavel.android.loyalty.earn.EarnRewardsFragment_MembersInjector;
import com.sollavel.android.loyalty.offers.OfferHistoryBottomSheet;
import com.sollavel.android.loyalty.offers.OfferHistoryBottomSheet_MembersInjector;
import com.sollavel.android.loyalty.offers.OfferHistoryContract;
import com.sollavel.android.bottombar.menu.BottomBarMenuFragment;
import com.sollavel.android.bottombar.menu.BottomBarMenuFragment_MembersInjector;
import com.sollavel.android.bottombar.special.BottomBarSpecialFragment;
import com.sollavel.android.bottombar.special.BottomBarSpecialFragment_MembersInjector;
import com.sollavel.android.menu.parties.PartiesFragment;
import com.sollavel.android.menu.parties.PartiesFragment_MembersInjector;
import com.sollavel.android.menu.specials.SpecialsListFragment;
import com.sollavel.android.menu.specials.SpecialsListFragment_MembersInjector;
import com.sollavel.android.checkout.CheckoutActivity;
import com.sollavel.android.checkout.CheckoutActivity_MembersInjector;
import com.sollavel.android.checkout.OrderDetailsContract;
import com.sollavel.android.checkout.OrderDetailsFragment;
import com.sollavel.android.checkout.OrderDetailsFragment_MembersInjector;
import com.sollavel.android.checkout.TellUsAboutYourselfContract;
import com.sollavel.android.checkout.TellUsAboutYourselfFragment;
import com.sollavel.android.checkout.TellUsAboutYourselfFragment_MembersInjector;
import com.sollavel.android.order.model.CheckoutOrderDetailsInformation;
import com.sollavel.android.location.carryout.CarryoutChoiceActivity;
import com.sollavel.android.location.carryout.CarryoutChoiceActivity_MembersInjector;
import com.sollavel.android.location.carryout.CarryoutChoiceContract;
import com.sollavel.android.location.carryout.CarryoutCityStateSearchFragment;
import com.sollavel.android.location.carryout.CarryoutCityStateSearchFragment_MembersInjector;
import com.sollavel.android.location.carryout.CarryoutPostalCodeSearchFragment;
import com.sollavel.android.location.carryout.CarryoutPostalCodeSearchFragment_MembersInjector;
import com.sollavel.android.location.carryout.CarryoutStoreSearchActivity;
import com.sollavel.android.location.carryout.CarryoutStoreSearchActivity_MembersInjector;
import com.sollavel.android.location.carryout.store.ChooseStoreActivity;
import com.sollavel.android.location.carryout.store.ChooseStoreActivity_MembersInjector;
import com.sollavel.android.location.delivery.AddressDeliverySearchFragment;
import com.sollavel.android.location.delivery.AddressDeliverySearchFragment_MembersInjector;
import com.sollavel.android.location.delivery.DeliveryChoiceActivity;
import com.sollavel.android.location.delivery.DeliveryChoiceActivity_MembersInjector;
import com.sollavel.android.location.delivery.DeliveryChoiceContract;
import com.sollavel.android.location.delivery.DeliveryStoreSearchActivity;
import com.sollavel.android.location.delivery.DeliveryStoreSearchActivity_MembersInjector;
import com.sollavel.android.location.disambiguation.LocationDisambiguationActivity;
import com.sollavel.android.location.disambiguation.LocationDisambiguationActivity_MembersInjector;
import com.sollavel.android.location.search.NoStoresFoundActivity;
import com.sollavel.android.location.search.NoStoresFoundActivity_MembersInjector;
import com.sollavel.android.account.locations.RemoveLocationCarryoutDialog;
import com.sollavel.android.account.locations.RemoveLocationCarryoutDialog_MembersInjector;
import com.sollavel.android.account.locations.RemoveLocationDeliveryDialog;
import com.sollavel.android.account.locations.RemoveLocationDeliveryDialog_MembersInjector;
import com.sollavel.android.home.HomeRewardsFragment;
import com.sollavel.android.home.HomeRewardsFragment_MembersInjector;
import com.sollavel.android.account.communication.CommunicationPreferencesFragment;
import com.sollavel.android.account.communication.CommunicationPreferencesFragment_MembersInjector;
import com.sollavel.android.account.pastorders.PastOrderFragment;
import com.sollavel.android.account.pastorders.PastOrderFragment_MembersInjector;
import com.sollavel.android.app.ActivityModule_ProvidesCommunicationPreferencesPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesPastOrderFragmentPresenterFactory;
import com.sollavel.android.location.storesearch.SavedLocationsFragment;
import com.sollavel.android.location.storesearch.SavedLocationsFragment_MembersInjector;
import com.sollavel.android.location.storesearch.PrimaryLocationFragment;
import com.sollavel.android.location.storesearch.PrimaryLocationFragment_MembersInjector;
import com.sollavel.android.checkout.confirmation.rewards.RewardsFragment;
import com.sollavel.android.checkout.confirmation.rewards.RewardsFragment_MembersInjector;
import com.sollavel.android.fastentry.FastEntryBottomSheetContract;
import com.sollavel.android.fastentry.FastEntryBottomSheetDialog;
import com.sollavel.android.fastentry.FastEntryBottomSheetDialog_MembersInjector;
import com.sollavel.android.favorites.ui.order.AddFavoriteOrderConfirmationDialog;
import com.sollavel.android.favorites.ui.order.AddFavoriteOrderConfirmationDialog_MembersInjector;
import com.sollavel.android.home.lightbox.LightBoxView;
import com.sollavel.android.home.lightbox.LightBoxView_MembersInjector;
import com.sollavel.android.views.CompositeImageView;
import com.sollavel.android.views.CompositeImageView_MembersInjector;
import com.sollavel.android.leanplum.LeanplumModule_ProvideCarryoutSavedLocationsEventFactoryFactory;
import com.sollavel.android.leanplum.LeanplumModule_ProvideDeliverySavedLocationsEventFactoryFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesPlaceApiFactory;
import com.sollavel.android.loyalty.tutorial.LoyaltyTutorialActivity;
import com.sollavel.android.loyalty.tutorial.LoyaltyTutorialActivity_MembersInjector;
import com.sollavel.android.menu.LoyaltyFragment;
import com.sollavel.android.menu.LoyaltyFragment_MembersInjector;
import com.sollavel.android.app.ActivityModule_ProvidesLoyaltyPresenterFactory;
import com.sollavel.android.loyalty.redeem.RedeemRewardsFragment;
import com.sollavel.android.loyalty.redeem.RedeemRewardsFragment_MembersInjector;
import com.sollavel.android.app.ActivityModule_ProvidesAvailableRewardsPresenterFactory;
import com.sollavel.android.loyalty.earlyam.EarlyAccessActivity;
import com.sollavel.android.loyalty.earlyam.EarlyAccessActivity_MembersInjector;
import com.sollavel.android.app.ActivityModule_ProvidesEamPresenterFactory;
import com.sollavel.android.loyalty.offers.OffersActivity;
import com.sollavel.android.loyalty.offers.OffersActivity_MembersInjector;
import com.sollavel.android.app.ActivityModule_ProvidesOffersPresenterFactory;
import com.sollavel.android.loyalty.redeem.RedeemRewardsCodeEntryActivity;
import com.sollavel.android.loyalty.redeem.RedeemRewardsCodeEntryActivity_MembersInjector;
import com.sollavel.android.app.ActivityModule_ProvidesAssociateRewardsCodeEntryPresenterFactory;
import com.sollavel.android.checkout.confirmation.papatrack.deeplink.PapaTrackDeepLinkActivity;
import com.sollavel.android.checkout.confirmation.papatrack.deeplink.PapaTrackDeepLinkActivity_MembersInjector;
import com.sollavel.android.checkout.confirmation.papatrack.deeplink.PapaTrackDeepLinkPresenter;
import com.sollavel.android.loyalty.tutorial.LoyaltyTutorialContract;
import com.sollavel.android.menu.BuildableProductGroupFactory;
import com.sollavel.android.menu.BuildableProductGroupFactory_Factory;
import com.sollavel.android.menu.DeepLinkAnalytics;
import com.sollavel.android.menu.GlutenDetector;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.menu.MenuActivity_MembersInjector;
import com.sollavel.android.menu.MenuCategoryTransformer;
import com.sollavel.android.menu.MenuCategoryTransformer_Factory;
import com.sollavel.android.menu.MenuContract;
import com.sollavel.android.menu.MenuDeepLinkActivity;
import com.sollavel.android.menu.MenuDeepLinkActivity_MembersInjector;
import com.sollavel.android.menu.MenuDeepLinkContract;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.MenuTabFragment_MembersInjector;
import com.sollavel.android.menu.MenuTransformer;
import com.sollavel.android.menu.MenuTransformer_Factory;
import com.sollavel.android.menu.NonBuildableProductGroupFactory_Factory;
import com.sollavel.android.menu.NonRetainedMenuTabFragment_MembersInjector;
import com.sollavel.android.menu.ProductGroupFactory;
import com.sollavel.android.menu.ProductGroupFactory_Factory;
import com.sollavel.android.menu.ProductItemAnalytics;
import com.sollavel.android.menu.dashboard.DashboardAnalytics;
import com.sollavel.android.menu.loyalty.RewardContract;
import com.sollavel.android.menu.loyalty.RewardFragment;
import com.sollavel.android.menu.loyalty.RewardFragment_MembersInjector;
import com.sollavel.android.menu.loyalty.eam.EamContract;
import com.sollavel.android.menu.loyalty.eam.EamFragment;
import com.sollavel.android.menu.loyalty.eam.EamFragment_MembersInjector;
import com.sollavel.android.menu.loyalty.history.LoyaltyHistoryContract;
import com.sollavel.android.menu.loyalty.history.LoyaltyHistoryFragment;
import com.sollavel.android.menu.loyalty.history.LoyaltyHistoryFragment_MembersInjector;
import com.sollavel.android.menu.loyalty.offers.OffersContract;
import com.sollavel.android.menu.loyalty.offers.OffersFragment;
import com.sollavel.android.menu.loyalty.offers.OffersFragment_MembersInjector;
import com.sollavel.android.menu.loyalty.papadaugh.PapaDoughContract;
import com.sollavel.android.menu.loyalty.papadaugh.PapaDoughFragment;
import com.sollavel.android.menu.loyalty.papadaugh.PapaDoughFragment_MembersInjector;
import com.sollavel.android.menu.loyalty.requestpoints.RequestRewardPointsContract;
import com.sollavel.android.menu.loyalty.requestpoints.RequestRewardPointsFragment;
import com.sollavel.android.menu.loyalty.requestpoints.RequestRewardPointsFragment_MembersInjector;
import com.sollavel.android.menu.nutrition.CalorieFormatter;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderActivity;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderActivity_MembersInjector;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderContract;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCrustSelectionActivity;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCrustSelectionActivity_MembersInjector;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCrustSelectionContract;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCustomizationActivity;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCustomizationActivity_MembersInjector;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCustomizationContract;
import com.sollavel.android.menu.pizzabuilder.PizzaToppingValidator;
import com.sollavel.android.menu.product.CategoryContract;
import com.sollavel.android.menu.product.CategoryFragment;
import com.sollavel.android.menu.product.CategoryFragment_MembersInjector;
import com.sollavel.android.menu.product.ProductGroupListContract;
import com.sollavel.android.menu.product.ProductGroupListFragment;
import com.sollavel.android.menu.product.ProductGroupListFragment_MembersInjector;
import com.sollavel.android.menu.product.detail.ProductGroupDetailActivity;
import com.sollavel.android.menu.product.detail.ProductGroupDetailActivity_MembersInjector;
import com.sollavel.android.menu.product.detail.ProductGroupDetailContract;
import com.sollavel.android.menu.promo.NotificationProcessor;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.menu.promo.PromoDealDialogHandler;
import com.sollavel.android.menu.promo.PromoEntryContract;
import com.sollavel.android.menu.promo.PromoEntryFragment;
import com.sollavel.android.menu.promo.PromoEntryFragment_MembersInjector;
import com.sollavel.android.menu.promo.PromoProcessor;
import com.sollavel.android.menu.promo.PromoWorkerFragment;
import com.sollavel.android.menu.promo.PromoWorkerFragment_MembersInjector;
import com.sollavel.android.menu.specials.ApplyPromoDialog;
import com.sollavel.android.menu.specials.DiscountPromoMessageGenerator;
import com.sollavel.android.menu.specials.PromoValidator;
import com.sollavel.android.menu.specials.PromoValidator_Factory;
import com.sollavel.android.menu.specials.upsell.UpsellAnalytics;
import com.sollavel.android.menu.specials.upsell.UpsellAnalytics_Factory;
import com.sollavel.android.menu.specials.upsell.UpsellBottomSheetContract;
import com.sollavel.android.menu.specials.upsell.UpsellBottomSheetDialogFragment;
import com.sollavel.android.menu.specials.upsell.UpsellBottomSheetDialogFragment_MembersInjector;
import com.sollavel.android.monitoring.AkamaiBOTSdkInitializer;
import com.sollavel.android.monitoring.AppDynamicsInitializer;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.monitoring.ExceptionLogger;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.notifications.NotificationChannels;
import com.sollavel.android.notifications.NotificationPreferences;
import com.sollavel.android.notifications.NotificationsModule;
import com.sollavel.android.notifications.NotificationsModule_ProvidesDeliveryAlertPreferencesFactory;
import com.sollavel.android.notifications.NotificationsModule_ProvidesDeviceUuidFactoryFactory;
import com.sollavel.android.notifications.NotificationsModule_ProvidesNotificationChannelsFactory;
import com.sollavel.android.notifications.NotificationsModule_ProvidesNotificationManagerFactory;
import com.sollavel.android.notifications.NotificationsModule_ProvidesNotificationManagerWrapperFactory;
import com.sollavel.android.notifications.NotificationsModule_ProvidesNotificationPreferencesFactory;
import com.sollavel.android.notifications.NotificationsModule_ProvidesPushNotificationsFactory;
import com.sollavel.android.notifications.NotificationsModule_PushNotificationAnalyticsFactory;
import com.sollavel.android.notifications.OrderAlertPreferences;
import com.sollavel.android.notifications.OrderAlertService;
import com.sollavel.android.notifications.OrderAlertService_MembersInjector;
import com.sollavel.android.notifications.PendingSpecialQueue;
import com.sollavel.android.notifications.PushNotificationAnalytics;
import com.sollavel.android.notifications.PushNotificationService;
import com.sollavel.android.notifications.PushNotificationService_MembersInjector;
import com.sollavel.android.notifications.PushNotificationTriageActivity;
import com.sollavel.android.notifications.PushNotificationTriageActivity_MembersInjector;
import com.sollavel.android.notifications.PushNotificationTriageContract;
import com.sollavel.android.notifications.PushNotifications;
import com.sollavel.android.order.OrderActivity;
import com.sollavel.android.order.OrderActivity_MembersInjector;
import com.sollavel.android.order.OrderContract;
import com.sollavel.android.order.builder.OrderItemAdapterBuilder;
import com.sollavel.android.order.customer.GuestInfoActivity;
import com.sollavel.android.order.customer.GuestInfoActivity_MembersInjector;
import com.sollavel.android.order.customer.GuestInfoContract;
import com.sollavel.android.order.dialog.CurbsideErrorDialog;
import com.sollavel.android.order.dialog.CurbsideErrorDialog_MembersInjector;
import com.sollavel.android.order.model.CheckoutCustomerInformation;
import com.sollavel.android.order.model.CheckoutGiftCardsInformation;
import com.sollavel.android.order.model.CheckoutPaymentInformation;
import com.sollavel.android.order.papadaugh.ApplyPapaDaughContract;
import com.sollavel.android.order.papadaugh.ApplyPapaDoughFragment;
import com.sollavel.android.order.papadaugh.ApplyPapaDoughFragment_MembersInjector;
import com.sollavel.android.order.promo.CartCheckoutPromoContract;
import com.sollavel.android.order.promo.CartCheckoutPromoFragment;
import com.sollavel.android.order.promo.CartCheckoutPromoFragment_MembersInjector;
import com.sollavel.android.order.renderer.CartCheckoutDealRenderer;
import com.sollavel.android.order.renderer.CartCheckoutProductRenderer;
import com.sollavel.android.order.renderer.CartCheckoutUpsellsRenderer;
import com.sollavel.android.order.reward.CartCheckoutRewardBottomSheet;
import com.sollavel.android.order.reward.CartCheckoutRewardBottomSheet_MembersInjector;
import com.sollavel.android.order.reward.CartCheckoutRewardContract;
import com.sollavel.android.order.time.CartCheckoutAddressAndTimeView;
import com.sollavel.android.order.time.DeliveryOptionsActivity;
import com.sollavel.android.order.time.DeliveryOptionsActivity_MembersInjector;
import com.sollavel.android.order.time.DeliveryOptionsContract;
import com.sollavel.android.order.time.UpdateOrderTimeActivity;
import com.sollavel.android.order.time.UpdateOrderTimeActivity_MembersInjector;
import com.sollavel.android.order.time.UpdateOrderTimeContract;
import com.sollavel.android.order.tip.CartCheckoutTipContract;
import com.sollavel.android.order.tip.CartCheckoutTipDialog;
import com.sollavel.android.order.tip.CartCheckoutTipDialog_MembersInjector;
import com.sollavel.android.order.tip.CartCheckoutTipFragment;
import com.sollavel.android.order.tip.CartCheckoutTipFragment_MembersInjector;
import com.sollavel.android.order.upsell.dialog.UpsellDialog;
import com.sollavel.android.order.upsell.dialog.UpsellDialogContract;
import com.sollavel.android.order.upsell.dialog.UpsellDialog_MembersInjector;
import com.sollavel.android.orderdetail.OrderDetailActivity;
import com.sollavel.android.orderdetail.OrderDetailActivity_MembersInjector;
import com.sollavel.android.orderdetail.OrderDetailAnalytics;
import com.sollavel.android.orderdetail.OrderDetailContract;
import com.sollavel.android.orderdetail.OrderDetailTransformer;
import com.sollavel.android.orderdetail.OrderDetailTransformer_Factory;
import com.sollavel.android.orderdetail.dialog.DeleteConfirmationDialog;
import com.sollavel.android.orderdetail.dialog.DeleteConfirmationDialog_MembersInjector;
import com.sollavel.android.orderdetail.items.OrderDetailDealRenderer;
import com.sollavel.android.orderdetail.items.OrderDetailItemAdapterBuilder;
import com.sollavel.android.orderdetail.items.OrderDetailProductRenderer;
import com.sollavel.android.outage.OutageAnalytics;
import com.sollavel.android.outage.OutageAnalytics_Factory;
import com.sollavel.android.outage.ui.OutageActivity;
import com.sollavel.android.outage.ui.OutageActivity_MembersInjector;
import com.sollavel.android.outage.ui.OutageContract;
import com.sollavel.android.pastorders.PastOrdersRepository;
import com.sollavel.android.payment.CreditCardValidator;
import com.sollavel.android.payment.NewCreditCardView;
import com.sollavel.android.payment.NewCreditCardView_MembersInjector;
import com.sollavel.android.payment.google.GooglePaymentModule;
import com.sollavel.android.payment.google.GooglePaymentModule_PaymentDataRequestProviderFactory;
import com.sollavel.android.payment.google.GooglePaymentModule_ProvidesIntentParserFactory;
import com.sollavel.android.payment.google.GooglePaymentModule_ProvidesPayWithGoogleLauncherFactory;
import com.sollavel.android.payment.google.GooglePaymentModule_ProvidesPaymentsClientFactory;
import com.sollavel.android.payment.google.GooglePaymentModule_ProvidesWalletOptionsFactory;
import com.sollavel.android.payment.google.PayWithGoogleInitializer;
import com.sollavel.android.payment.google.PayWithGoogleInitializer_Factory;
import com.sollavel.android.payment.google.PaymentDataRequestProvider;
import com.sollavel.android.reservation.PlanAheadOrderAnalytics;
import com.sollavel.android.reservation.PlanAheadOrderContract;
import com.sollavel.android.reservation.PlanAheadOrderDialog;
import com.sollavel.android.reservation.PlanAheadOrderDialog_MembersInjector;
import com.sollavel.android.reservation.ReservationAnalytics;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.reservation.datetime.ReservationDateTimeContract;
import com.sollavel.android.reservation.datetime.ReservationDateTimeDialog;
import com.sollavel.android.reservation.datetime.ReservationDateTimeDialog_MembersInjector;
import com.sollavel.android.rx.ComputationThreadScheduler;
import com.sollavel.android.rx.IOThreadScheduler;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.RxModule;
import com.sollavel.android.rx.RxModule_ProvidesComputationThreadSchedulerFactory;
import com.sollavel.android.rx.RxModule_ProvidesImmediateThreadSchedulerFactory;
import com.sollavel.android.rx.RxModule_ProvidesIoThreadSchedulerFactory;
import com.sollavel.android.rx.RxModule_ProvidesMainThreadSchedulerFactory;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.IpAddressLookup;
import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.NetworkErrorUtility_Factory;
import com.sollavel.android.service.NetworkPipelineContributor_Factory;
import com.sollavel.android.service.RestServiceModule;
import com.sollavel.android.service.RestServiceModule_ProvideHttpClientForServicesFactory;
import com.sollavel.android.service.RestServiceModule_ProvideHttpClientForServicesWithSensorDataFactory;
import com.sollavel.android.service.RestServiceModule_ProvideHttpClientForSiteOutageFactory;
import com.sollavel.android.service.RestServiceModule_ProvideHttpClientForVideoFactory;
import com.sollavel.android.service.RestServiceModule_ProvideSalesforceApiFactory;
import com.sollavel.android.service.RestServiceModule_ProvideSessionExpirationBusFactory;
import com.sollavel.android.service.RestServiceModule_ProvideSiteOutageBusFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesBitlyApiFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesCartApiFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesCloudApiFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesConfigurationApiFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesCountryApiFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesCustomerApiFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesFavoritesApiFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesIpAddressLookupFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesJavaNetCookieJarFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesLoyaltyApiFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesOkHttpClientFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesOrderApiFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesProductSuggestionsApiFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesPromoApiFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesRetrofitFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesRetrofitWithOutageDataFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesRetrofitWithSensorDataFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesRxJavaCallAdapterFactoryFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesServerConfigurationFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesSessionExpirationPreferencesFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesSpecialDealPreferencesFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesStoreApiFactory;
import com.sollavel.android.service.RestServiceModule_ProvidesVideoApiFactory;
import com.sollavel.android.service.ServerConfiguration;
import com.sollavel.android.service.SessionAwareCallAdapterFactory_Factory;
import com.sollavel.android.service.SessionExpirationBus;
import com.sollavel.android.service.SiteOutageBus;
import com.sollavel.android.service.UserAuthenticationInterceptor;
import com.sollavel.android.service.UserAuthenticationInterceptor_Factory;
import com.sollavel.android.service.api.CartApi;
import com.sollavel.android.service.api.ConfigurationApi;
import com.sollavel.android.service.api.CountryApi;
import com.sollavel.android.service.api.CustomerApi;
import com.sollavel.android.service.api.OrderApi;
import com.sollavel.android.service.api.ProductSuggestionsApi;
import com.sollavel.android.service.api.PromoApi;
import com.sollavel.android.service.api.StoreApi;
import com.sollavel.android.service.model.v2.LoyaltyCartScreenInfo;
import com.sollavel.android.service.model.v2.LoyaltyOrderConfirmationScreenInfo;
import com.sollavel.android.service.model.v2.LoyaltyRewardScreenInfo;
import com.sollavel.android.specials.PromoAnalytics;
import com.sollavel.android.specials.PromoAnalytics_Factory;
import com.sollavel.android.specials.SpecialsRepository;
import com.sollavel.android.store.MarqueeDataTransformer_Factory;
import com.sollavel.android.store.PaymentMethodProvider;
import com.sollavel.android.store.PaymentMethodTransformer_Factory;
import com.sollavel.android.store.StoreModelRestorer;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.store.StoreTransformer;
import com.sollavel.android.store.StoreTransformer_Factory;
import com.sollavel.android.store.ToppingTransformer_Factory;
import com.sollavel.android.store.error.StoreErrorActivity;
import com.sollavel.android.store.error.StoreErrorActivity_MembersInjector;
import com.sollavel.android.store.error.StoreErrorContract;
import com.sollavel.android.store.error.dialog.NearByZipCodeContract;
import com.sollavel.android.store.error.dialog.NearByZipCodeDialog;
import com.sollavel.android.store.error.dialog.NearByZipCodeDialog_MembersInjector;
import com.sollavel.android.store.error.dialog.PAODialog;
import com.sollavel.android.store.error.dialog.PAODialogContract;
import com.sollavel.android.store.error.dialog.PAODialog_MembersInjector;
import com.sollavel.android.store.error.dialog.StoreErrorDialog;
import com.sollavel.android.store.error.dialog.StoreErrorDialogContract;
import com.sollavel.android.store.error.dialog.StoreErrorDialog_MembersInjector;
import com.sollavel.android.terms.TermsActivity;
import com.sollavel.android.terms.TermsActivity_MembersInjector;
import com.sollavel.android.terms.TermsAnalytics;
import com.sollavel.android.terms.TermsContract;
import com.sollavel.android.upgrade.UpgradeCheck;
import com.sollavel.android.upgrade.UpgradeDialog;
import com.sollavel.android.upgrade.UpgradeDialog_MembersInjector;
import com.sollavel.android.upsell.AddToCartUpsellActivity;
import com.sollavel.android.upsell.AddToCartUpsellActivity_MembersInjector;
import com.sollavel.android.upsell.AddToCartUpsellContract;
import com.sollavel.android.utils.FileUtil;
import com.sollavel.android.utils.IntentResolver;
import com.sollavel.android.utils.PJBottomSheetContract;
import com.sollavel.android.utils.PJBottomSheetDialogFragment;
import com.sollavel.android.utils.PJBottomSheetDialogFragment_MembersInjector;
import com.sollavel.android.utils.PermissionsChecker;
import com.sollavel.android.utils.URLValidator;
import com.sollavel.android.utils.time.Clock;
import com.sollavel.android.video.VideoLoader;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.BetterViewSwitcher_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.CartCheckoutItemProductView;
import com.sollavel.android.views.CartCheckoutItemProductView_MembersInjector;
import com.sollavel.android.views.CartItemProductView;
import com.sollavel.android.views.CartItemProductView_MembersInjector;
import com.sollavel.android.views.CustomInfoView;
import com.sollavel.android.views.CustomInfoView_MembersInjector;
import com.sollavel.android.views.DealProductView;
import com.sollavel.android.views.DealProductView_MembersInjector;
import com.sollavel.android.views.DealRecommendationModal;
import com.sollavel.android.views.DealRecommendationModal_MembersInjector;
import com.sollavel.android.views.InformationDialog;
import com.sollavel.android.views.InformationDialog_MembersInjector;
import com.sollavel.android.views.PopUpMenuInflater;
import com.sollavel.android.views.TermsAndConditionsView;
import com.sollavel.android.views.TermsAndConditionsView_MembersInjector;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.tutorial.CurbsideInformationDialog;
import com.sollavel.android.views.tutorial.NavOnboardInformationDialog;
import com.sollavel.android.views.tutorial.NavOnboardInformationDialog_MembersInjector;
import com.sollavel.android.views.tutorial.NoContactInformationDialog;
import com.sollavel.android.views.tutorial.OnBoardingGenericDialog;
import com.sollavel.android.views.tutorial.OnBoardingGenericDialog_MembersInjector;
import com.sollavel.android.views.tutorial.ProgressInfoDialog;
import com.sollavel.android.views.tutorial.TutorialAnalytics;
import com.sollavel.android.views.tutorial.TutorialAnalytics_Factory;
import com.sollavel.android.web.WebViewActivity;
import com.sollavel.android.web.WebViewActivity_MembersInjector;
import com.sollavel.android.web.WebViewContract;
import com.sollavel.android.web.WebViewModule;
import com.sollavel.android.web.WebViewModule_ProvidesWebViewClientFactory;
import com.sollavel.android.web.customtabs.WebUtils;
import com.sollavel.android.welcome.WelcomeActivity;
import com.sollavel.android.welcome.WelcomeActivityStatusSubscriber;
import com.sollavel.android.welcome.WelcomeActivity_MembersInjector;
import com.sollavel.android.welcome.WelcomeContract;
import com.sollavel.android.widget.SpecialDealAppWidget;
import com.sollavel.android.widget.SpecialDealAppWidget_MembersInjector;
import com.sollavel.android.widget.SpecialDealAppWorker;
import com.sollavel.android.widget.SpecialDealAppWorker_MembersInjector;
import com.sollavel.android.widget.SpecialDealPreferences;
import com.sollavel.android.account.ProfileAnalytics_Factory;
import com.sollavel.android.app.ActivityModule_ProvideAddFavoritePresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvideAgeManagerBehaviorSubjectFactory;
import com.sollavel.android.app.ActivityModule_ProvideCheckoutGiftCardInformationFactory;
import com.sollavel.android.app.ActivityModule_ProvideCheckoutPaymentInformationFactory;
import com.sollavel.android.app.ActivityModule_ProvideDaysFactory;
import com.sollavel.android.app.ActivityModule_ProvideDealProductGroupPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvideDiscountPromoMessageGeneratorFactory;
import com.sollavel.android.app.ActivityModule_ProvideFavoriteActionPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvideInboxPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvideMonthNamesFactory;
import com.sollavel.android.app.ActivityModule_ProvideOrderItemAdapterBuilderFactory;
import com.sollavel.android.app.ActivityModule_ProvideResetPasswordPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvideSignInPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvideSignUpPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvideStoredCreditCardPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesAddPaymentMethodPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesAgeConfirmationBottomSheetPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesAppRatingContractPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesBitlyPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesBottomSheetPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesBounceCopFactory;
import com.sollavel.android.app.ActivityModule_ProvidesCartCheckoutTipPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesChangeCartItemQuantityPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesCheckoutConfirmationPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesCompleteResetPasswordPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesConfirmedOrderDetailPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesContactInfoPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesCreditCardEntryPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesDealBuilderPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesDealStepContainerBuilderFactory;
import com.sollavel.android.app.ActivityModule_ProvidesDealStepRowBuilderFactory;
import com.sollavel.android.app.ActivityModule_ProvidesDuplicateOrderPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesEarnRewardsPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesFavoriteItemsPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesFavoriteOrderPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesGeneralAccountScreenPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesGiftCardEntryPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesHomeFavoritesPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesHomeScreenAnalyticsFactory;
import com.sollavel.android.app.ActivityModule_ProvidesLoyaltyAnalyticsFactory;
import com.sollavel.android.app.ActivityModule_ProvidesLoyaltyTutorialPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesMenuActivityPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesMenuDeepLinkPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesOrderDetailsAnalyticsFactory;
import com.sollavel.android.app.ActivityModule_ProvidesOrderPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesPapaPriorityBottomSheetPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesPapaTrackDeepLinkPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesPapaTrackPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesPapaWebViewPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesPastOrderItemAdapterBuilderFactory;
import com.sollavel.android.app.ActivityModule_ProvidesPastOrderPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesPayWithGoogleHostPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesPaymentSelectorPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesPizzaBuilderCrustCustomizationPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesPizzaBuilderCustomizationPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesPizzaBuilderPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesPlanAheadOrderDatePickerPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesPlanAheadOrderDialogPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesPopupMenuInflaterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesProductDetailPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesProductItemAnalyticsFactory;
import com.sollavel.android.app.ActivityModule_ProvidesProfilePresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesPromoEntryPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesPromoPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesPushNotificationPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesSignInPromptPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesSignupPageOnePresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesSignupPageTwoPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesSpecialDeepLinkPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesStoreSearchPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesTermsPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesTipPresenterFactory;
import com.sollavel.android.checkout.tips.TipFragment;
import com.sollavel.android.checkout.tips.TipFragment_MembersInjector;
import com.sollavel.android.app.ActivityModule_ProvidesUpdateEmailPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesUpdatePasswordPresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesUpdateProfilePresenterFactory;
import com.sollavel.android.app.ActivityModule_ProvidesWelcomePresenterFactory;
import com.sollavel.android.authentication.utils.KeyStoreUtil_Factory;
import com.sollavel.android.cart.CartContentsFactory_Factory;
import com.sollavel.android.checkout.CreditCardPropertyValidator_Factory;
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackAnalytics_Factory;
import com.sollavel.android.checkout.payment.DefaultPaymentProvider_Factory;
import com.sollavel.android.favorites.FavoritesAnalytics_Factory;
import com.sollavel.android.inbox.InboxAnalytics_Factory;
import com.sollavel.android.menu.dashboard.DashboardAnalytics_Factory;
import com.sollavel.android.menu.nutrition.CalorieFormatter_Factory;
import com.sollavel.android.menu.promo.DealProcessor_Factory;
import com.sollavel.android.menu.promo.NotificationProcessor_Factory;
import com.sollavel.android.menu.promo.PromoProcessor_Factory;
import com.sollavel.android.order.legalwarning.CombinedLegalWarningsRenderer_Factory;
import com.sollavel.android.order.renderer.CartCheckoutDealRenderer_Factory;
import com.sollavel.android.order.renderer.CartCheckoutMessageRenderer_Factory;
import com.sollavel.android.order.renderer.CartCheckoutProductRenderer_Factory;
import com.sollavel.android.order.renderer.CartCheckoutUpsellsRenderer_Factory;
import com.sollavel.android.order.renderer.SpacerRenderer_Factory;
import com.sollavel.android.orderdetail.items.OrderDetailDealRenderer_Factory;
import com.sollavel.android.orderdetail.items.OrderDetailProductRenderer_Factory;
import com.sollavel.android.payment.CreditCardValidator_Factory;
import com.sollavel.android.reservation.PlanAheadOrderAnalytics_Factory;
import com.sollavel.android.reservation.ReservationAnalytics_Factory;
import com.sollavel.android.store.PaymentMethodProvider_Factory;
import com.sollavel.android.terms.TermsAnalytics_Factory;
import com.sollavel.android.upgrade.ApplicationVersion_Factory;
import com.sollavel.android.upgrade.UpgradeCheck_Factory;
import com.sollavel.android.utils.PermissionsChecker_Factory;
import com.sollavel.android.welcome.WelcomeActivityStatusSubscriber_Factory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

import rx.subjects.BehaviorSubject;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import device.DeviceUuidFactory;

/**
 * This class holds one javax.inject.Provider per dependency of the application component. Calling
 * get() on a provider yields an instance of the declared type argument. Whether repeated calls
 * return the same object depends on the provider stored in the field, not on the field itself.
 * None of the fields are final, so the class itself does not stop a provider from being
 * reassigned.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The application provider and the Context provider below are separate fields. Code needing the
   * SollaVelApp type must use this one, because the Context provider is typed only as Context.
   */
  private Provider<SollaVelApp> providesApplicationProvider;

  private Provider<Context> providesApplicationContextProvider;

  private Provider<DeviceUuidFactory> providesDeviceUuidFactoryProvider;

  /**
   * This is one of eight Provider<SharedPreferences> fields. The compiler cannot tell them apart,
   * so assigning one in place of another compiles but reads and writes through the wrong
   * preferences. Only the field name keeps each one matched.
   */
  private Provider<SharedPreferences> providesCustomerPreferencesProvider;

  private Provider<CustomerDeviceRepository> provideCustomerDeviceRepositoryProvider;

  private Provider<CartApi> providesCartApiProvider;

  private Provider<CustomerDeviceInfoProvider> customerDeviceInfoProvider;

  /**
   * This field has no type argument, so get() returns Object and every use needs a cast that is
   * checked only at run time; a wrong assignment here compiles without complaint.
   */
  private Provider providesNotificationManagerWrapperProvider;

  private Provider<MainThreadScheduler> providesMainThreadSchedulerProvider;

  private Provider<IOThreadScheduler> providesIoThreadSchedulerProvider;

  private Provider<ComputationThreadScheduler>
      providesComputationThreadSchedulerProvider;

  private Provider<NotificationPreferences> providesNotificationPreferencesProvider;

  private Provider<PushNotifications> providesPushNotificationsProvider;

  private Provider<CustomerCredentialStorage> providesCustomerCredentialStorageProvider;

  /**
   * This SharedPreferences provider is a separate field from appRatingPreferencesProvider below,
   * which supplies an AppRatingPreferences. The near-identical names hide the different types.
   */
  private Provider<SharedPreferences> providesAppRatingPreferencesProvider;

  private Provider<AppRatingPreferences> appRatingPreferencesProvider;

  private Provider<AppRatingModel> appRatingModelProvider;

  /**
   * The name says delivery alert, but the supplied type is OrderAlertPreferences.
   */
  private Provider<OrderAlertPreferences> providesDeliveryAlertPreferencesProvider;

  /**
   * The name says notification repository, but the supplied type is PendingSpecialQueue.
   */
  private Provider<PendingSpecialQueue> providesNotificationRepositoryProvider;

  private Provider<Clock> providesClockProvider;

  private Provider<DirtyUserLocationsRectifier> dirtyUserLocationsRectifierProvider;

  private Provider<CustomerRepository> provideCustomerRepositoryProvider;

  private Provider<CheckoutAnalytics> checkoutAnalyticsProvider;

  private Provider<Resources> providesResourcesProvider;

  private Provider<NetworkErrorUtility> networkErrorUtilityProvider;

  /**
   * Provider fields are not final, so they hold null until assigned. Calling get() on one before
   * assignment throws a NullPointerException. Every provider must therefore be set before any
   * getter in the activity component runs.
   */
  private Provider<MenuRepository> providesMenuRepositoryProvider;

  private Provider<ServerConfiguration> providesServerConfigurationProvider;

  private Provider<StoreRepository> provideStoreRepositoryProvider;

  /**
   * These provider fields are not final, so they can be assigned after construction. A get() on
   * one that was never set fails with a NullPointerException at inject time, not at build time.
   */
  private Provider<ConfigurationRepository> provideConfigurationRepositoryProvider;

  private Provider<InboxRepository> provideInboxRepositoryProvider;

  private Provider<ConfigurationApi> providesConfigurationApiProvider;

  private Provider<CountryApi> providesCountryApiProvider;

  private Provider<ConfigurationHelper> providesConfigurationHelperProvider;

  /**
   * Two providers share the SharedPreferences type, so passing one where the other belongs still
   * compiles. Check which one each factory takes: the home presenter takes
   * providesCustomerPreferencesProvider, and the loyalty history presenter takes this one.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * The field is the Provider wrapper. Calling get() returns the LocalCountryProvider object, not
   * another Provider. The same two-level naming applies to customerDeviceInfoProvider,
   * provideCurrentLocationProvider and paymentDataRequestProvider.
   */
  private Provider<LocalCountryProvider> localCountryProvider;

  private Provider<LocationProvider> provideCurrentLocationProvider;

  private Provider<LocationPermissionManager> provideLocationPermissionCheckerProvider;

  private Provider<SharedPreferences> providesEmailIdPreferencesProvider;

  private Provider<DestinationTransformer> destinationTransformerProvider;

  private Provider<ConfigurationModelFactory> providesConfigurationModelFactoryProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  /**
   * These app-wide providers are read by the inner activity component through
   * DaggerApplicationComponent.this, so every ActivityComponentImpl shares these provider objects.
   */
  private Provider<ScreenTracker> providesScreenTrackerProvider;

  /**
   * The provider fields are not final. Each must be assigned before any injection runs, or the
   * first get() on it throws NullPointerException.
   */
  private Provider<CrashReporting> providesCrashReportingProvider;

  private Provider<ProductGroupFactory> productGroupFactoryProvider;

  /**
   * This is one of five Provider<OkHttpClient> fields, along with those for site outage, services,
   * services with sensor data and video. Because the types match, a swapped assignment compiles
   * but gives callers a client built for a different purpose.
   */
  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<SharedPreferences> provideVideoMetadataPreferencesProvider;

  private Provider<AddressTransformer> addressTransformerProvider;

  private Provider<DestinationRepository> providesDestinationRepositoryProvider;

  /**
   * These Provider fields are not final and start out null. Each must be assigned before any
   * helper that reads it runs, or its get() throws NullPointerException.
   */
  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<OrderBuilder> orderBuilderProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<GlutenDetector> providesGlutenDetectorProvider;

  private Provider<MenuCategoryTransformer> menuCategoryTransformerProvider;

  private Provider<MenuTransformer> menuTransformerProvider;

  private Provider<CustomerApi> providesCustomerApiProvider;

  private Provider<PastOrdersRepository> providePastOrdersRepositoryProvider;

  /**
   * Some field names do not match their types. This one yields a PreviousOrderRepository,
   * provideCurrentLocationProvider a LocationProvider, provideLocationPermissionCheckerProvider a
   * LocationPermissionManager, providesNotificationRepositoryProvider a PendingSpecialQueue and
   * providesVideoApiProvider a VideoLoader. Match arguments to the type a factory expects, not to
   * the field name.
   */
  private Provider<PreviousOrderRepository> provideLastOrderRepositoryProvider;

  private Provider<ProductSuggestionsApi> providesProductSuggestionsApiProvider;

  private Provider<DeliveryStoreSearchRepository>
      providesDeliveryStoreSearchRepositoryProvider;

  private Provider<IpAddressLookup> providesIpAddressLookupProvider;

  private Provider<LocationEvaluator> providesLocationEvaluatorProvider;

  private Provider<SpecialDealPreferences> providesSpecialDealPreferencesProvider;

  private Provider<SollaVelAppLifecycleHandler>
      providesApplicationLifecycleHandlerProvider;

  private Provider<JavaNetCookieJar> providesJavaNetCookieJarProvider;

  private Provider<URLValidator> providesURLValidatorProvider;

  private Provider<RxJavaCallAdapterFactory> providesRxJavaCallAdapterFactoryProvider;

  /**
   * Three fields share the Retrofit type: this one, the one with outage data and the one with sensor
   * data. Since they are interchangeable to the compiler, only the field name says which one a
   * caller receives.
   */
  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * This client is kept apart from providesOkHttpClientProvider even though the type is the same.
   * It pairs by name with providesRetrofitWithOutageDataProvider.
   */
  private Provider<OkHttpClient> provideHttpClientForSiteOutageProvider;

  private Provider<Retrofit> providesRetrofitWithOutageDataProvider;

  /**
   * The Provider fields are not final, so they can be assigned after construction. Each must be
   * assigned before the first inject method that calls get() on it.
   */
  private Provider<SiteOutageBus> provideSiteOutageBusProvider;

  /**
   * The provider fields are not final because they are assigned inside the initialize calls rather
   * than directly in the constructor. Every member injector below calls get() on them, so they
   * must be set before any inject method runs. The constructor guarantees this, since it does not
   * return until both initialize calls finish.
   */
  private Provider<StoreApi> providesStoreApiProvider;

  private Provider<NotificationChannels> providesNotificationChannelsProvider;

  /**
   * This is one of three Provider<AnalyticsSubscriber> fields, with the Leanplum and Braze ones. A
   * swapped assignment compiles but routes events to the wrong subscriber.
   */
  private Provider<AnalyticsSubscriber> providesFirebaseAnalyticsSubscriberProvider;

  private Provider<FirebaseTracker> providesFirebaseTrackerProvider;

  private Provider<FileUtil> providesFileUtilProvider;

  private Provider<FullStoryInitializer> provideFullStoryInitializerProvider;

  /**
   * The name says inbox API, but the supplied type is InboxDataSource. It is a different field and
   * type from provideLeanplumInboxProvider, which supplies a LeanplumInbox.
   */
  private Provider<InboxDataSource> provideLeanplumInboxApiProvider;

  private Provider<SignUpEventFactory> provideSignUpEventFactoryProvider;

  private Provider<SignInEventFactory> provideSignInEventFactoryProvider;

  private Provider<SpecialsEventFactory> provideSpecialsEventFactoryProvider;

  private Provider<MenuEventFactory> provideMenuEventFactoryProvider;

  private Provider<ProfileEventFactory> provideProfileEventFactoryProvider;

  private Provider<CartEventFactory> provideCartEventFactoryProvider;

  private Provider<DashboardEventFactory> provideDashboardEventFactoryProvider;

  private Provider<LeanplumInitializer> provideLeanplumInitializerProvider;

  private Provider<AnalyticsSubscriber> providesLeanplumAnalyticsSubscriberProvider;

  private Provider<LeanplumAnalytics> providesLeanplumAnalyticsProvider;

  private Provider<LeanplumInbox> provideLeanplumInboxProvider;

  private Provider<PlanAheadOrderEventFactory> providePlanAheadOrderEventFactoryProvider;

  private Provider<ReservationRepository> provideReservationRepositoryProvider;

  /**
   * The name says orders repository, but the supplied type is PapaTrackService. Go by the type.
   */
  private Provider<PapaTrackService> providesOrdersRepositoryProvider;

  private Provider<ReservationEventFactory> provideReservationEventFactoryProvider;

  private Provider<StoreSelectedEventFactory> provideStoreSelectedEventFactoryProvider;

  private Provider<DeliveryLocationEventFactory> provideDeliveryLocationEventFactoryProvider;

  private Provider<CarryoutLocationEventFactory> provideCarryoutLocationEventFactoryProvider;

  private Provider<CheckoutYourInfoEventFactory> provideCheckoutYourInfoEventFactoryProvider;

  private Provider<PizzaToppingValidator> providesPizzaToppingValidatorProvider;

  private Provider<SubscriptionManager> providesSubscriptionManagerProvider;

  private Provider<BuildableProductGroupFactory> buildableProductGroupFactoryProvider;

  private Provider<DealFactory> dealFactoryProvider;

  private Provider<PromoAnalytics> promoAnalyticsProvider;

  private Provider<DealBuilderEventFactory> provideDealBuilderEventFactoryProvider;

  private Provider<PizzaBuilderEventFactory> providePizzaBuilderEventFactoryProvider;

  private Provider<LeanplumUserAttributes> providesLeanplumUserAttributesProvider;

  private Provider<LeanplumVariableWrapper> provideLeanplumVariableWrapperProvider;

  private Provider<CheckoutToppingEventFactory> provideCheckoutToppingEventFactoryProvider;

  private Provider<LeanplumDataStructure> providesLeanplumDataStructureProvider;

  private Provider<InstallReferrerHandler> provideInstallReferrerHandlerInitializerProvider;

  private Provider<WelcomeEventFactory> provideWelcomeEventFactoryProvider;

  private Provider<DealStepFactory> dealStepFactoryProvider;

  private Provider<CartAnalytics> cartAnalyticsProvider;

  /**
   * The name says Salesforce, but the supplied type is ShortenedLinkApi. The same holds for the
   * repository field two lines down, which supplies a ShortenedLinkRepository.
   */
  private Provider<ShortenedLinkApi> provideSalesforceApiProvider;

  private Provider<ShortenedLinkRepository> provideSalesforceDeepLinkRepositoryProvider;

  private Provider<DeepLinkAnalytics> providesDeepLinkAnalyticsProvider;

  private Provider<PaymentDataRequestProvider> paymentDataRequestProvider;

  private Provider<PayWithGoogleInitializer> payWithGoogleInitializerProvider;

  private Provider<DatabaseOpenHelper> providesDatabaseOpenHelperProvider;

  /**
   * The SQLiteDatabase provider is a separate field from the DatabaseOpenHelper provider above and
   * the SollaVelDB provider further down. Each supplies its own type, and none is reachable
   * through another's field.
   */
  private Provider<SQLiteDatabase> providesDatabaseProvider;

  /**
   * The provider fields are not final, so they can be assigned after the component object exists.
   * Whether get() hands back one shared instance or a new one each time depends on how each
   * provider was built, not on this field.
   */
  private Provider<SessionExpirationBus> provideSessionExpirationBusProvider;

  private Provider<BrazeInitializer> providesBrazeInitializerProvider;

  private Provider<AppDynamicsInitializer> provideAppDynamicsInitializerProvider;

  private Provider<AkamaiBOTSdkInitializer> provideBOTSdkInitializerProvider;

  private Provider<BrazePreferences> providesBrazePreferencesProvider;

  /**
   * Same type as the Firebase subscriber field below; both go into the subscriber set at 322-324,
   * alongside the Leanplum one.
   */
  private Provider<AnalyticsSubscriber> providesBrazeAnalyticsSubscriberProvider;

  private Provider<BrazeAnalyticsWrapper> providesBrazeAnalyticsWrapperProvider;

  private Provider<BrazeAnalytics> providesBrazeAnalyticsProvider;

  private Provider<SollaVelDB> providesSollaVelDBProvider;

  private Provider<LastPaymentPreferences> lastPaymentPreferencesProvider;

  private Provider<LoyaltyApi> providesLoyaltyApiProvider;

  private Provider<LoyaltyCartScreenInfo.Factory> providesLoyaltyCartScreenInfoFactoryProvider;

  private Provider<LoyaltyOrderConfirmationScreenInfo.Factory>
      providesLoyaltyOrderConfirmationScreenInfoFactoryProvider;

  /**
   * The field name uses Rewards, while the supplied type is LoyaltyRewardScreenInfo.Factory, with
   * Reward singular.
   */
  private Provider<LoyaltyRewardScreenInfo.Factory> providesLoyaltyRewardsScreenInfoFactoryProvider;

  private Provider<LoyaltyRepository> providesLoyaltyRepositoryProvider;

  private Provider<Retrofit> providesRetrofitWithSensorDataProvider;

  /**
   * Read by the site-outage client in initialize2 but never assigned there. It must already hold
   * its provider when initialize2 runs, or the outage client factory receives null.
   */
  private Provider<OkHttpClient> provideHttpClientForServicesWithSensorDataProvider;

  /**
   * Plain services client: derived at 306 from the shared OkHttp client and used by the Retrofit
   * built at 307.
   */
  private Provider<OkHttpClient> provideHttpClientForServicesProvider;

  private Provider<OkHttpClient> provideHttpClientForVideoProvider;

  private Provider<PayWithGoogleAPI> providesPayWithGoogleLauncherProvider;

  private Provider<PaymentsClient> providesPaymentsClientProvider;

  private Provider<SessionExpirationPreferences>
      providesSessionExpirationPreferencesProvider;

  private Provider<OrderDetailTransformer> orderDetailTransformerProvider;

  private Provider<SharedPreferences> providesLastActiveTimeSharedPreferencesProvider;

  private Provider<StoreHourCalculator> provideStoreHourCalculatorProvider;

  private Provider<ImageLoader> providesImageLoaderProvider;

  private Provider<DealRepository> provideDealRepositoryProvider;

  private Provider<ExceptionLogger> provideExceptionLoggerProvider;

  private Provider<TimeHelper> provideTimeHelperProvider;

  private Provider<StoreSearchRepository> providesStoreSearchRepositoryProvider;

  private Provider<LocationAnalytics> locationAnalyticsProvider;

  private Provider<FavoritesApi> providesFavoritesApiProvider;

  private Provider<FavoritesRepository> providesFavoritesRepositoryProvider;

  private Provider<CustomerAnalytics> customerAnalyticsProvider;

  private Provider<NotificationManager> providesNotificationManagerProvider;

  private Provider<OrderApi> providesOrderApiProvider;

  private Provider<BitlyApi> providesBitlyApiProvider;

  private Provider<CheckoutRepository> providesCheckoutRepositoryProvider;

  private Provider<CustomerDeviceAnalytics> customerDeviceAnalyticsProvider;

  private Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider;

  /**
   * This field has no type argument, so get() returns Object and any use needs a run-time cast. It
   * is a separate field from customerDeviceInfoProvider, which is typed.
   */
  private Provider deviceInfoProvider;

  private Provider<PlanAheadOrderActionListener> planAheadOrderActionListenerProvider;

  private Provider<PromoValidator> promoValidatorProvider;

  private Provider<InboxEventFactory> provideInboxEventFactoryProvider;

  private Provider<OrderConfirmationEventFactory> provideOrderConfirmationEventFactoryProvider;

  private Provider<OrderReviewEventFactory> provideOrderReviewEventFactoryProvider;

  private Provider<PurchaseEventFactory> providePurchaseEventFactoryProvider;

  /**
   * The application tracker provider supplies the value passed to injectSessionTracker in the
   * activity injectors.
   */
  private Provider<SessionTracker> providesApplicationTrackerProvider;

  private Provider<CloudApi> providesCloudApiProvider;

  /**
   * This SharedPreferences provider is a separate field from lastPaymentPreferencesProvider, which
   * supplies a LastPaymentPreferences. The two names differ by one prefix but the types are
   * unrelated.
   */
  private Provider<SharedPreferences> providesLastPaymentPreferencesProvider;

  private Provider<SharedPreferences> providesLastSeenOffersPreferencesProvider;

  private Provider<OrderTimesDao> providesOrderTimesDaoProvider;

  private Provider<PromoApi> providesPromoApiProvider;

  private Provider<SpecialsRepository> providesSpecialsRepositoryProvider;

  private Provider<StoreModelRestorer> providesStoreModelRestorerProvider;

  private Provider<VehicleDao> providesVehicleDetailsDaoProvider;

  private Provider<VideoLoader> providesVideoApiProvider;

  private Provider<Wallet.WalletOptions> providesWalletOptionsProvider;

  /**
   * These Provider fields are not final and are dereferenced with no null check. All of them must
   * be assigned before any ActivityComponentImpl inject method runs, or get() throws
   * NullPointerException.
   */
  private Provider<WebUtils> providesWebUtilsProvider;

  private Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  private Provider sessionAwareCallAdapterFactoryProvider;

  private Provider<Set<AnalyticsSubscriber>> setOfAnalyticsSubscriberProvider;

  private Provider<StoreTransformer> storeTransformerProvider;

  private Provider<UserAuthenticationInterceptor> userAuthenticationInterceptorProvider;

  private Provider<VisaCheckoutHelper> visaCheckoutHelperProvider;

  /**
   * These modules are kept as fields because some bindings are asked for directly on each
   * injection instead of through a provider. Examples are the HTML formatter, the schedulers and
   * the first-error highlighter. Each injection calls the module method again rather than reusing
   * a stored result.
   */
  private final ApplicationModule applicationModule;

  /**
   * These modules are passed into static factory calls on every injection rather than wrapped in a
   * stored provider. Each injected activity therefore gets whatever the module method returns at
   * that moment, with no caching at this level.
   */
  private final ViewModule viewModule;

  private final NotificationsModule notificationsModule;

  /**
   * Module instances are fixed for the component's lifetime. Factory calls that take a module as
   * an argument always receive this same object.
   */
  private final RxModule rxModule;

  private final RestServiceModule restServiceModule;

  /**
   * Final, so it is assigned exactly once during construction and cannot be replaced. The activity
   * component calls its provider method directly instead of going through a Provider.
   */
  private final LeanplumModule leanplumModule;

  private final AnalyticsModule analyticsModule;

  private final WebViewModule webViewModule;

  private final GooglePaymentModule googlePaymentModule;

  /**
   * The constructor takes twelve modules but keeps only nine. daoModule, repositoryModule and
   * brazeModule reach the graph only through the providers built in the initialize calls.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModule,
      AnalyticsModule analyticsModule, DaoModule daoModule, RxModule rxModule,
      RestServiceModule restServiceModule, ViewModule viewModule,
      RepositoryModule repositoryModule, NotificationsModule notificationsModule,
      WebViewModule webViewModule, LeanplumModule leanplumModule,
      GooglePaymentModule googlePaymentModule, BrazeModule brazeModule) {
    // The module fields are assigned before initialize runs, so they hold their values by the time
    // any provider or injector reads them.
    this.applicationModule = applicationModule;
    this.viewModule = viewModule;
    this.notificationsModule = notificationsModule;
    this.rxModule = rxModule;
    this.restServiceModule = restServiceModule;
    this.leanplumModule = leanplumModule;
    this.analyticsModule = analyticsModule;
    this.webViewModule = webViewModule;
    this.googlePaymentModule = googlePaymentModule;
    // Both initialize calls receive every module, including the three that are not stored. They
    // run in a fixed order: initialize first, then initialize2.
    initialize(applicationModule, analyticsModule, daoModule, rxModule, restServiceModule, viewModule,
        repositoryModule, notificationsModule, webViewModule, leanplumModule, googlePaymentModule, brazeModule);
    initialize2(applicationModule, analyticsModule, daoModule, rxModule, restServiceModule, viewModule,
        repositoryModule, notificationsModule, webViewModule, leanplumModule, googlePaymentModule, brazeModule);
  }

  /**
   * Each call returns a new Builder, so settings made on one builder never reach another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * This also builds a new LocationEvaluator, and everything under it, on every call.
   */
  private AddressConfirmationHandler getAddressConfirmationHandler() {
    return ViewModule_ProvidesAddressConfirmationHandlerFactory.providesAddressConfirmationHandler(viewModule,
        getLocationEvaluator());
  }

  private AddressTransformer getAddressTransformer() {
    return new AddressTransformer(provideConfigurationRepositoryProvider.get());
  }

  private CheckoutAnalytics getCheckoutAnalytics() {
    // Arguments are positional and two of them come from leanplumModule, so any reordering has
    // to follow the CheckoutAnalytics constructor exactly.
    return new CheckoutAnalytics(providesAnalyticsProvider.get(), LeanplumModule_ProvideCheckoutToppingEventFactoryFactory.provideCheckoutToppingEventFactory(leanplumModule), providesMenuRepositoryProvider.get(), LeanplumModule_ProvidePurchaseEventFactoryFactory.providePurchaseEventFactory(leanplumModule), providesBrazeAnalyticsProvider.get());
  }

  /**
   * The cheese, meat and veggie helpers share one return type. Swapping their factory calls
   * would still compile, and only the factory method decides which kind of event factory comes
   * back.
   */
  private PizzaBuilderToppingEventFactory getCheesePizzaBuilderToppingEventFactory() {
    return LeanplumModule_ProvidePizzaBuilderCheeseEventFactoryFactory.providePizzaBuilderCheeseEventFactory(leanplumModule, providesAnalyticsProvider.get());
  }

  private CustomerAnalytics getCustomerAnalytics() {
    return CustomerAnalytics_Factory.newInstance(providesAnalyticsProvider.get(), providesCrashReportingProvider.get(), providesBrazeAnalyticsProvider.get());
  }

  private DialogAssistant getDialogAssistant() {
    return ViewModule_ProvidesDialogAssistantFactory.providesDialogAssistant(viewModule, getIntentResolver());
  }

  private IntentResolver getIntentResolver() {
    return ApplicationModule_ProvidesIntentResolverFactory.providesIntentResolver(applicationModule, ApplicationModule_ProvidesApplicationContextFactory.providesApplicationContext(applicationModule));
  }

  /**
   * A new LocationProvider, LocationPermissionManager and StoreModelRestorer are made on every
   * call. The cart, store and destination repositories come through their providers instead.
   */
  private LocationEvaluator getLocationEvaluator() {
    return ViewModule_ProvidesLocationEvaluatorFactory.providesLocationEvaluator(viewModule, getLocationProvider(), getLocationPermissionManager(), providesApplicationTrackerProvider.get(), getStoreModelRestorer(), provideCartRepositoryProvider.get(), provideStoreRepositoryProvider.get(), providesDestinationRepositoryProvider.get());
  }

  private LocationPermissionManager getLocationPermissionManager() {
    return ViewModule_ProvideLocationPermissionCheckerFactory.provideLocationPermissionChecker(viewModule, ApplicationModule_ProvidesApplicationContextFactory.providesApplicationContext(applicationModule));
  }

  private LocationProvider getLocationProvider() {
    return ViewModule_ProvideCurrentLocationProviderFactory.provideCurrentLocationProvider(viewModule, ApplicationModule_ProvidesApplicationContextFactory.providesApplicationContext(applicationModule));
  }

  private PizzaBuilderToppingEventFactory getMeatPizzaBuilderToppingEventFactory() {
    return LeanplumModule_ProvidePizzaBuilderMeatsEventFactoryFactory.providePizzaBuilderMeatsEventFactory(leanplumModule, providesAnalyticsProvider.get());
  }

  // Customer preferences
  private SharedPreferences getNamedSharedPreferences() {
    // Has the same return type as getNamedSharedPreferences2, so the two are told apart only
    // by the factory method used. Swapping them would compile without error.
    return ApplicationModule_ProvidesCustomerPreferencesFactory.providesCustomerPreferences(applicationModule, ApplicationModule_ProvidesApplicationContextFactory.providesApplicationContext(applicationModule));
  }

  // E-mail id preferences
  private SharedPreferences getNamedSharedPreferences2() {
    return ApplicationModule_ProvidesEmailIdPreferencesFactory.providesEmailIdPreferences(applicationModule, ApplicationModule_ProvidesApplicationContextFactory.providesApplicationContext(applicationModule));
  }

  private NetworkErrorUtility getNetworkErrorUtility() {
    return new NetworkErrorUtility(providesGsonProvider.get());
  }

  private NotificationManager getNotificationManager() {
    return NotificationsModule_ProvidesNotificationManagerFactory.providesNotificationManager(notificationsModule, ApplicationModule_ProvidesApplicationContextFactory.providesApplicationContext(applicationModule));
  }

  /**
   * Returned as Object and passed on untyped to the notification preferences factory.
   */
  private Object getNotificationManagerCompatWrapper() {
    return NotificationsModule_ProvidesNotificationManagerWrapperFactory.providesNotificationManagerWrapper(notificationsModule, ApplicationModule_ProvidesApplicationContextFactory.providesApplicationContext(applicationModule));
  }

  private NotificationPreferences getNotificationPreferences() {
    // Builds a new wrapper on every call, so no two preference objects share one.
    return NotificationsModule_ProvidesNotificationPreferencesFactory.providesNotificationPreferences(notificationsModule, ApplicationModule_ProvidesApplicationContextFactory.providesApplicationContext(applicationModule), getNotificationManagerCompatWrapper());
  }

  private OrderAlertPreferences getOrderAlertPreferences() {
    return NotificationsModule_ProvidesDeliveryAlertPreferencesFactory.providesDeliveryAlertPreferences(notificationsModule, ApplicationModule_ProvidesApplicationContextFactory.providesApplicationContext(applicationModule));
  }

  private PayWithGoogleAPI getPayWithGoogleAPI() {
    // Each call makes a new PaymentsClient and a new PaymentDataRequestProvider for the
    // launcher.
    return GooglePaymentModule_ProvidesPayWithGoogleLauncherFactory.providesPayWithGoogleLauncher(googlePaymentModule, getPaymentsClient(), getPaymentDataRequestProvider());
  }

  private PaymentDataRequestProvider getPaymentDataRequestProvider() {
    // Reads configuration through the provider at call time, so the request provider gets
    // whatever the repository provider yields at that moment.
    return GooglePaymentModule_PaymentDataRequestProviderFactory.paymentDataRequestProvider(googlePaymentModule, provideConfigurationRepositoryProvider.get());
  }

  private PaymentsClient getPaymentsClient() {
    // The wallet options come straight from googlePaymentModule on every call, not from
    // providesWalletOptionsProvider.
    return GooglePaymentModule_ProvidesPaymentsClientFactory.providesPaymentsClient(googlePaymentModule, ApplicationModule_ProvidesApplicationContextFactory.providesApplicationContext(applicationModule), GooglePaymentModule_ProvidesWalletOptionsFactory.providesWalletOptions(googlePaymentModule));
  }

  private PushNotificationAnalytics getPushNotificationAnalytics() {
    return NotificationsModule_PushNotificationAnalyticsFactory.pushNotificationAnalytics(notificationsModule, providesAnalyticsProvider.get(), providesPushNotificationsProvider.get(), providesBrazeAnalyticsProvider.get());
  }

  private SessionExpirationPreferences getSessionExpirationPreferences() {
    // This and getSpecialDealPreferences take the app instance from
    // providesApplicationProvider, not the context from applicationModule.
    return RestServiceModule_ProvidesSessionExpirationPreferencesFactory.providesSessionExpirationPreferences(restServiceModule, providesApplicationProvider.get());
  }

  private SpecialDealPreferences getSpecialDealPreferences() {
    return RestServiceModule_ProvidesSpecialDealPreferencesFactory.providesSpecialDealPreferences(restServiceModule, providesApplicationProvider.get());
  }

  private StoreHourCalculator getStoreHourCalculator() {
    // The time helper is made anew on every call, so each calculator gets its own.
    return ApplicationModule_ProvideStoreHourCalculatorFactory.provideStoreHourCalculator(applicationModule, ApplicationModule_ProvideTimeHelperFactory.provideTimeHelper(applicationModule));
  }

  private StoreModelRestorer getStoreModelRestorer() {
    // Four repositories are passed by position, and several may share supertypes, so the order
    // must match the module method's parameters.
    return ApplicationModule_ProvidesStoreModelRestorerFactory.providesStoreModelRestorer(applicationModule, providesDestinationRepositoryProvider.get(), provideStoreRepositoryProvider.get(), provideCustomerRepositoryProvider.get(), providesStoreSearchRepositoryProvider.get());
  }

  private UserTracker getUserTracker() {
    // Reads providesAnalyticsProvider at call time, so the tracker gets whatever that provider
    // yields then.
    return AnalyticsModule_ProvidesUserTrackerFactory.providesUserTracker(analyticsModule, providesAnalyticsProvider.get());
  }

  private PizzaBuilderToppingEventFactory getVeggiePizzaBuilderToppingEventFactory() {
    return LeanplumModule_ProvidePizzaBuilderVeggiesEventFactoryFactory.providePizzaBuilderVeggiesEventFactory(leanplumModule, providesAnalyticsProvider.get());
  }

  private VisaCheckout.Factory getVisaCheckoutFactory() {
    // The helper comes straight from applicationModule on every call, not from
    // visaCheckoutHelperProvider.
    return ApplicationModule_ProvidesVisaCheckoutFactoryFactory.providesVisaCheckoutFactory(applicationModule, ApplicationModule_VisaCheckoutHelperFactory.visaCheckoutHelper(applicationModule));
  }

  /**
   * Builds the provider graph from the twelve module instances. A factory receives the current
   * value of each field it is given, so a provider must be assigned before any later line passes
   * it on; a field passed while still null stays null inside that factory. No get() is called
   * here. When moving a line, check that every provider it takes is assigned above it.
   */
  private void initialize(final ApplicationModule applicationModuleParam, final AnalyticsModule analyticsModuleParam, final DaoModule daoModuleParam, final RxModule rxModuleParam, final RestServiceModule restServiceModuleParam, final ViewModule viewModuleParam, final RepositoryModule repositoryModuleParam, final NotificationsModule notificationsModuleParam, final WebViewModule webViewModuleParam, final LeanplumModule leanplumModuleParam, final GooglePaymentModule googlePaymentModuleParam, final BrazeModule brazeModuleParam) {
    // First because most later factories take the application context: Braze, Leanplum,
    // notifications, the database, the image loader and several repositories.
    this.providesApplicationContextProvider = ApplicationModule_ProvidesApplicationContextFactory.create(applicationModuleParam);
    // Needed at 287 by the RxJava call adapter, and later by the Leanplum subscriber (317) and the
    // local country provider (331).
    this.providesIoThreadSchedulerProvider = RxModule_ProvidesIoThreadSchedulerFactory.create(rxModuleParam);
    // Base call adapter. The session-aware adapter at 300 builds on it, and the product
    // suggestions API at 388 takes it directly.
    this.providesRxJavaCallAdapterFactoryProvider = RestServiceModule_ProvidesRxJavaCallAdapterFactoryFactory.create(restServiceModuleParam, providesIoThreadSchedulerProvider);
    this.provideSessionExpirationBusProvider = dagger.internal.DoubleCheck.provider(RestServiceModule_ProvideSessionExpirationBusFactory.create(restServiceModuleParam));
    this.providesApplicationProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvidesApplicationFactory.create(applicationModuleParam));
    // Built from the application provider at 289, not the context provider at 285, so 289 must
    // stay above it.
    this.providesSessionExpirationPreferencesProvider = RestServiceModule_ProvidesSessionExpirationPreferencesFactory.create(restServiceModuleParam, providesApplicationProvider);
    this.providesCustomerCredentialStorageProvider = dagger.internal.DoubleCheck.provider(RepositoryModule_ProvidesCustomerCredentialStorageFactory.create(repositoryModuleParam, providesApplicationContextProvider));
    this.provideSiteOutageBusProvider = dagger.internal.DoubleCheck.provider(RestServiceModule_ProvideSiteOutageBusFactory.create(restServiceModuleParam));
    this.providesCrashReportingProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvidesCrashReportingFactory.create(applicationModuleParam));
    this.providesBrazeAnalyticsWrapperProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvidesBrazeAnalyticsWrapperFactory.create(applicationModuleParam, providesApplicationContextProvider));
    this.providesBrazePreferencesProvider = BrazeModule_ProvidesBrazePreferencesFactory.create(brazeModuleParam, providesApplicationContextProvider);
    this.provideLeanplumVariableWrapperProvider = dagger.internal.DoubleCheck.provider(LeanplumModule_ProvideLeanplumVariableWrapperFactory.create(leanplumModuleParam));
    // Needs the wrapper, preferences and Leanplum variable wrapper from 294-296. The screen
    // tracker (298), Braze subscriber (314), customer analytics (387) and Braze initializer (379)
    // all depend on it.
    this.providesBrazeAnalyticsProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvidesBrazeAnalyticsFactory.create(applicationModuleParam, providesBrazeAnalyticsWrapperProvider, providesBrazePreferencesProvider, provideLeanplumVariableWrapperProvider));
    this.providesScreenTrackerProvider = dagger.internal.DoubleCheck.provider(AnalyticsModule_ProvidesScreenTrackerFactory.create(analyticsModuleParam, providesApplicationContextProvider, providesBrazeAnalyticsProvider));
    // The Firebase tracker needs the screen tracker, so 298 must come first; the session-aware
    // adapter at 300 and the Firebase subscriber at 313 take it.
    this.providesFirebaseTrackerProvider = AnalyticsModule_ProvidesFirebaseTrackerFactory.create(analyticsModuleParam, providesApplicationContextProvider, providesCrashReportingProvider, providesScreenTrackerProvider);
    // Takes six providers, all assigned above: the base adapter, the session expiration bus, its
    // preferences, credential storage, the site outage bus and the Firebase tracker. Both Retrofit
    // instances (307 and 381) use this adapter.
    this.sessionAwareCallAdapterFactoryProvider = SessionAwareCallAdapterFactory_Factory.create(providesRxJavaCallAdapterFactoryProvider, provideSessionExpirationBusProvider, providesSessionExpirationPreferencesProvider, providesCustomerCredentialStorageProvider, provideSiteOutageBusProvider, providesFirebaseTrackerProvider);
    this.providesGsonProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvidesGsonFactory.create(applicationModuleParam));
    // Server configuration is read from the context and Gson, so 301 must come first. The OkHttp
    // client, both Retrofits, the image loader and the product suggestions API all take it.
    this.providesServerConfigurationProvider = dagger.internal.DoubleCheck.provider(RestServiceModule_ProvidesServerConfigurationFactory.create(restServiceModuleParam, providesApplicationContextProvider, providesGsonProvider));
    // The authentication interceptor takes the credential storage assigned at 291.
    this.userAuthenticationInterceptorProvider = UserAuthenticationInterceptor_Factory.create(providesCustomerCredentialStorageProvider);
    // One cookie jar provider is passed both to the OkHttp client at 305 and to the image loader
    // at 383.
    this.providesJavaNetCookieJarProvider = dagger.internal.DoubleCheck.provider(RestServiceModule_ProvidesJavaNetCookieJarFactory.create(restServiceModuleParam));
    // Shared base client. The plain services client (306) and the sensor-data client (380) are
    // both derived from it.
    this.providesOkHttpClientProvider = dagger.internal.DoubleCheck.provider(RestServiceModule_ProvidesOkHttpClientFactory.create(restServiceModuleParam, providesServerConfigurationProvider, userAuthenticationInterceptorProvider, NetworkPipelineContributor_Factory.create(), providesJavaNetCookieJarProvider));
    this.provideHttpClientForServicesProvider = dagger.internal.DoubleCheck.provider(RestServiceModule_ProvideHttpClientForServicesFactory.create(restServiceModuleParam, providesOkHttpClientProvider));
    // Plain Retrofit, used by the store, cart, country and configuration APIs. The order and
    // customer APIs use the sensor-data Retrofit from 381 instead.
    this.providesRetrofitProvider = dagger.internal.DoubleCheck.provider(RestServiceModule_ProvidesRetrofitFactory.create(restServiceModuleParam, sessionAwareCallAdapterFactoryProvider, providesServerConfigurationProvider, provideHttpClientForServicesProvider));
    this.providesStoreApiProvider = dagger.internal.DoubleCheck.provider(RestServiceModule_ProvidesStoreApiFactory.create(restServiceModuleParam, providesRetrofitProvider));
    // The time helper is a dependency of the store transformer, deal factory, store repository,
    // store hour calculator, reservation repository, plan-ahead listener and store search
    // repository.
    this.provideTimeHelperProvider = ApplicationModule_ProvideTimeHelperFactory.create(applicationModuleParam);
    // The payment method transformer factory is created inline here and again at 385; no field
    // holds it.
    this.storeTransformerProvider = StoreTransformer_Factory.create(PaymentMethodTransformer_Factory.create(), provideTimeHelperProvider);
    this.providesCartApiProvider = dagger.internal.DoubleCheck.provider(RestServiceModule_ProvidesCartApiFactory.create(restServiceModuleParam, providesRetrofitProvider));
    this.networkErrorUtilityProvider = NetworkErrorUtility_Factory.create(providesGsonProvider);
    this.providesFirebaseAnalyticsSubscriberProvider = AnalyticsModule_ProvidesFirebaseAnalyticsSubscriberFactory.create(analyticsModuleParam, providesFirebaseTrackerProvider, providesCrashReportingProvider);
    this.providesBrazeAnalyticsSubscriberProvider = AnalyticsModule_ProvidesBrazeAnalyticsSubscriberFactory.create(analyticsModuleParam, providesBrazeAnalyticsProvider, providesCrashReportingProvider);
    this.providesLeanplumUserAttributesProvider = LeanplumModule_ProvidesLeanplumUserAttributesFactory.create(leanplumModuleParam);
    this.providesLeanplumAnalyticsProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvidesLeanplumAnalyticsFactory.create(applicationModuleParam));
    // Leanplum subscriber: takes user attributes, Leanplum analytics, crash reporting and the IO
    // scheduler, so 315-316 must precede it.
    this.providesLeanplumAnalyticsSubscriberProvider = AnalyticsModule_ProvidesLeanplumAnalyticsSubscriberFactory.create(analyticsModuleParam, providesLeanplumUserAttributesProvider, providesLeanplumAnalyticsProvider, providesCrashReportingProvider, providesIoThreadSchedulerProvider);
    // The set holds only the three individual subscribers; there are no collection contributions.
    // A new subscriber must be assigned above this block and added here to be included.
    this.setOfAnalyticsSubscriberProvider = SetFactory.<AnalyticsSubscriber>builder(3, 0)
        .addProvider(providesFirebaseAnalyticsSubscriberProvider)
        .addProvider(providesBrazeAnalyticsSubscriberProvider)
        .addProvider(providesLeanplumAnalyticsSubscriberProvider)
        .build();
    // Analytics is built from the subscriber set, so the set at 325 must exist first. Cart, promo,
    // location and customer analytics, along with the exception logger, all take this provider.
    this.providesAnalyticsProvider = dagger.internal.DoubleCheck.provider(AnalyticsModule_ProvidesAnalyticsFactory.create(analyticsModuleParam, setOfAnalyticsSubscriberProvider));
    this.provideOrderReviewEventFactoryProvider = LeanplumModule_ProvideOrderReviewEventFactoryFactory.create(leanplumModuleParam);
    this.provideCartEventFactoryProvider = LeanplumModule_ProvideCartEventFactoryFactory.create(leanplumModuleParam);
    this.providesCountryApiProvider = dagger.internal.DoubleCheck.provider(RestServiceModule_ProvidesCountryApiFactory.create(restServiceModuleParam, providesRetrofitProvider));
    this.providesConfigurationApiProvider = dagger.internal.DoubleCheck.provider(RestServiceModule_ProvidesConfigurationApiFactory.create(restServiceModuleParam, providesRetrofitProvider));
    this.localCountryProvider = LocalCountryProvider_Factory.create(providesGsonProvider, providesApplicationContextProvider, providesIoThreadSchedulerProvider);
    this.providesConfigurationHelperProvider = RepositoryModule_ProvidesConfigurationHelperFactory.create(repositoryModuleParam);
    this.providesLoyaltyRewardsScreenInfoFactoryProvider = ViewModule_ProvidesLoyaltyRewardsScreenInfoFactoryFactory.create(viewModuleParam, providesConfigurationHelperProvider);
    this.providesLoyaltyCartScreenInfoFactoryProvider = ViewModule_ProvidesLoyaltyCartScreenInfoFactoryFactory.create(viewModuleParam, providesConfigurationHelperProvider);
    this.providesLoyaltyOrderConfirmationScreenInfoFactoryProvider = ViewModule_ProvidesLoyaltyOrderConfirmationScreenInfoFactoryFactory.create(viewModuleParam, providesConfigurationHelperProvider);
    // Takes the three loyalty screen-info factories from 333-335 and the configuration helper from
    // 332.
    this.providesConfigurationModelFactoryProvider = ViewModule_ProvidesConfigurationModelFactoryFactory.create(viewModuleParam, providesLoyaltyRewardsScreenInfoFactoryProvider, providesLoyaltyCartScreenInfoFactoryProvider, providesLoyaltyOrderConfirmationScreenInfoFactoryProvider, providesConfigurationHelperProvider);
    // Configuration repository: needs the country API, configuration API, local country provider
    // and model factory from 329-336. The deal factory, menu and cart chain, address transformer,
    // store, reservation and store search repositories come after it because they take it.
    this.provideConfigurationRepositoryProvider = dagger.internal.DoubleCheck.provider(RepositoryModule_ProvideConfigurationRepositoryFactory.create(repositoryModuleParam, providesCountryApiProvider, providesConfigurationApiProvider, localCountryProvider, providesConfigurationModelFactoryProvider));
    this.buildableProductGroupFactoryProvider = BuildableProductGroupFactory_Factory.create(providesGsonProvider);
    // The product group factory is shared by the menu category transformer (341) and the deal step
    // factory (342).
    this.productGroupFactoryProvider = ProductGroupFactory_Factory.create(buildableProductGroupFactoryProvider, NonBuildableProductGroupFactory_Factory.create(), providesCrashReportingProvider);
    this.providesGlutenDetectorProvider = ApplicationModule_ProvidesGlutenDetectorFactory.create(applicationModuleParam);
    this.menuCategoryTransformerProvider = dagger.internal.DoubleCheck.provider(MenuCategoryTransformer_Factory.create(productGroupFactoryProvider, providesGlutenDetectorProvider));
    this.dealStepFactoryProvider = DealStepFactory_Factory.create(productGroupFactoryProvider);
    // The deal factory needs the configuration repository, so it must stay below 337.
    this.dealFactoryProvider = DealFactory_Factory.create(dealStepFactoryProvider, provideTimeHelperProvider, provideConfigurationRepositoryProvider);
    this.menuTransformerProvider = MenuTransformer_Factory.create(menuCategoryTransformerProvider, MarqueeDataTransformer_Factory.create(), ToppingTransformer_Factory.create(), dealFactoryProvider);
    this.providesSpecialDealPreferencesProvider = RestServiceModule_ProvidesSpecialDealPreferencesFactory.create(restServiceModuleParam, providesApplicationProvider);
    // The menu repository must precede cart analytics (347), the deal repository (348), the cart
    // repository (350) and the store repository (360), which all take it.
    this.providesMenuRepositoryProvider = dagger.internal.DoubleCheck.provider(RepositoryModule_ProvidesMenuRepositoryFactory.create(repositoryModuleParam, providesStoreApiProvider, provideConfigurationRepositoryProvider, menuTransformerProvider, providesSpecialDealPreferencesProvider));
    this.cartAnalyticsProvider = CartAnalytics_Factory.create(providesAnalyticsProvider, provideOrderReviewEventFactoryProvider, provideCartEventFactoryProvider, providesCrashReportingProvider, providesMenuRepositoryProvider);
    this.provideDealRepositoryProvider = dagger.internal.DoubleCheck.provider(RepositoryModule_ProvideDealRepositoryFactory.create(repositoryModuleParam, providesStoreApiProvider, providesMenuRepositoryProvider, providesCrashReportingProvider));
    this.promoAnalyticsProvider = PromoAnalytics_Factory.create(providesAnalyticsProvider);
    // The cart repository takes fourteen providers. Cart analytics, the deal repository and promo
    // analytics must be assigned above it, and it must precede the store (360) and reservation
    // (363) repositories.
    this.provideCartRepositoryProvider = dagger.internal.DoubleCheck.provider(RepositoryModule_ProvideCartRepositoryFactory.create(repositoryModuleParam, providesCartApiProvider, networkErrorUtilityProvider, EmptyCartPricingFunction_Factory.create(), providesApplicationContextProvider, providesGsonProvider, cartAnalyticsProvider, provideDealRepositoryProvider, promoAnalyticsProvider, ProductViewModelManager_Factory.create(), providesMenuRepositoryProvider, CartProductFormFactory_Factory.create(), providesConfigurationApiProvider, providesStoreApiProvider));
    this.providesDestinationRepositoryProvider = dagger.internal.DoubleCheck.provider(RepositoryModule_ProvidesDestinationRepositoryFactory.create(repositoryModuleParam, providesApplicationContextProvider, providesGsonProvider));
    this.addressTransformerProvider = AddressTransformer_Factory.create(provideConfigurationRepositoryProvider);
    // The destination transformer takes the address transformer from 352; the store repository
    // (360) and store search repository (385) use it.
    this.destinationTransformerProvider = DestinationTransformer_Factory.create(addressTransformerProvider, CustomerLocationUtils_Factory.create());
    this.provideStoreSelectedEventFactoryProvider = LeanplumModule_ProvideStoreSelectedEventFactoryFactory.create(leanplumModuleParam);
    this.locationAnalyticsProvider = dagger.internal.DoubleCheck.provider(LocationAnalytics_Factory.create(providesAnalyticsProvider, provideStoreSelectedEventFactoryProvider));
    this.providesWalletOptionsProvider = GooglePaymentModule_ProvidesWalletOptionsFactory.create(googlePaymentModuleParam);
    // The payments client needs wallet options from 356, and Pay with Google at 359 needs this
    // client together with the computation scheduler from 358.
    this.providesPaymentsClientProvider = GooglePaymentModule_ProvidesPaymentsClientFactory.create(googlePaymentModuleParam, providesApplicationContextProvider, providesWalletOptionsProvider);
    this.providesComputationThreadSchedulerProvider = RxModule_ProvidesComputationThreadSchedulerFactory.create(rxModuleParam);
    this.payWithGoogleInitializerProvider = PayWithGoogleInitializer_Factory.create(providesPaymentsClientProvider, providesComputationThreadSchedulerProvider);
    // The store repository takes thirteen providers, including the cart, menu, deal, configuration
    // and destination bindings above and the Pay with Google initializer from 359.
    this.provideStoreRepositoryProvider = dagger.internal.DoubleCheck.provider(RepositoryModule_ProvideStoreRepositoryFactory.create(repositoryModuleParam, providesStoreApiProvider, storeTransformerProvider, provideCartRepositoryProvider, providesDestinationRepositoryProvider, destinationTransformerProvider, providesCrashReportingProvider, provideConfigurationRepositoryProvider, locationAnalyticsProvider, payWithGoogleInitializerProvider, providesMenuRepositoryProvider, provideDealRepositoryProvider, provideTimeHelperProvider));
    this.provideStoreHourCalculatorProvider = ApplicationModule_ProvideStoreHourCalculatorFactory.create(applicationModuleParam, provideTimeHelperProvider);
    this.providesClockProvider = ApplicationModule_ProvidesClockFactory.create(applicationModuleParam);
    // The reservation repository depends on the store and cart repositories, the store hour
    // calculator and the clock, so it must follow 360-362.
    this.provideReservationRepositoryProvider = dagger.internal.DoubleCheck.provider(RepositoryModule_ProvideReservationRepositoryFactory.create(repositoryModuleParam, provideStoreRepositoryProvider, provideCartRepositoryProvider, provideStoreHourCalculatorProvider, providesClockProvider, provideTimeHelperProvider, provideConfigurationRepositoryProvider));
    // Chain: the plan-ahead listener needs the reservation repository, and the Leanplum
    // initializer at 367 needs this listener. Moving the initializer above here would pass a null
    // listener.
    this.planAheadOrderActionListenerProvider = PlanAheadOrderActionListener_Factory.create(provideReservationRepositoryProvider, provideTimeHelperProvider);
    this.providesNotificationManagerWrapperProvider = NotificationsModule_ProvidesNotificationManagerWrapperFactory.create(notificationsModuleParam, providesApplicationContextProvider);
    // Notification preferences take the raw wrapper provider from 365. The Leanplum initializer
    // (367), push notifications (373) and the Braze initializer (379) use them.
    this.providesNotificationPreferencesProvider = NotificationsModule_ProvidesNotificationPreferencesFactory.create(notificationsModuleParam, providesApplicationContextProvider, providesNotificationManagerWrapperProvider);
    this.provideLeanplumInitializerProvider = dagger.internal.DoubleCheck.provider(LeanplumModule_ProvideLeanplumInitializerFactory.create(leanplumModuleParam, providesApplicationContextProvider, PromoDealActionListener_Factory.create(), planAheadOrderActionListenerProvider, providesNotificationPreferencesProvider));
    this.provideAppDynamicsInitializerProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideAppDynamicsInitializerFactory.create(applicationModuleParam));
    this.provideFullStoryInitializerProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideFullStoryInitializerFactory.create(applicationModuleParam, providesCrashReportingProvider));
    this.providesNotificationManagerProvider = NotificationsModule_ProvidesNotificationManagerFactory.create(notificationsModuleParam, providesApplicationContextProvider);
    this.providesResourcesProvider = ApplicationModule_ProvidesResourcesFactory.create(applicationModuleParam);
    // Notification channels need the notification manager (370) and resources (371); push
    // notifications at 373 take the channels.
    this.providesNotificationChannelsProvider = NotificationsModule_ProvidesNotificationChannelsFactory.create(notificationsModuleParam, providesNotificationManagerProvider, providesResourcesProvider);
    this.providesPushNotificationsProvider = dagger.internal.DoubleCheck.provider(NotificationsModule_ProvidesPushNotificationsFactory.create(notificationsModuleParam, providesNotificationPreferencesProvider, providesNotificationChannelsProvider));
    this.providesApplicationLifecycleHandlerProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvidesApplicationLifecycleHandlerFactory.create(applicationModuleParam, providesApplicationContextProvider));
    this.provideBOTSdkInitializerProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideBOTSdkInitializerFactory.create(applicationModuleParam));
    // Within this method, shared preferences are used only by the install referrer handler at 377.
    this.provideSharedPreferencesProvider = ApplicationModule_ProvideSharedPreferencesFactory.create(applicationModuleParam, providesApplicationContextProvider);
    this.provideInstallReferrerHandlerInitializerProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideInstallReferrerHandlerInitializerFactory.create(applicationModuleParam, provideSharedPreferencesProvider));
    // The exception logger takes the configuration API and analytics, both assigned much earlier.
    this.provideExceptionLoggerProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideExceptionLoggerFactory.create(applicationModuleParam, providesConfigurationApiProvider, providesAnalyticsProvider));
    // The Braze initializer must follow Braze analytics (297), notification preferences (366) and
    // push notifications (373).
    this.providesBrazeInitializerProvider = dagger.internal.DoubleCheck.provider(BrazeModule_ProvidesBrazeInitializerFactory.create(brazeModuleParam, providesApplicationContextProvider, providesNotificationPreferencesProvider, providesBrazeAnalyticsProvider, providesPushNotificationsProvider));
    // Derived from the same base OkHttp client as 306, plus the BOT SDK initializer from 375,
    // which must therefore be assigned first.
    this.provideHttpClientForServicesWithSensorDataProvider = dagger.internal.DoubleCheck.provider(RestServiceModule_ProvideHttpClientForServicesWithSensorDataFactory.create(restServiceModuleParam, providesOkHttpClientProvider, provideBOTSdkInitializerProvider));
    // Uses the same session-aware adapter and server configuration as 307 and differs only in its
    // HTTP client. The order API (382) and customer API (384) are built on it.
    this.providesRetrofitWithSensorDataProvider = dagger.internal.DoubleCheck.provider(RestServiceModule_ProvidesRetrofitWithSensorDataFactory.create(restServiceModuleParam, sessionAwareCallAdapterFactoryProvider, providesServerConfigurationProvider, provideHttpClientForServicesWithSensorDataProvider));
    this.providesOrderApiProvider = dagger.internal.DoubleCheck.provider(RestServiceModule_ProvidesOrderApiFactory.create(restServiceModuleParam, providesRetrofitWithSensorDataProvider));
    this.providesImageLoaderProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvidesImageLoaderFactory.create(applicationModuleParam, providesApplicationContextProvider, providesServerConfigurationProvider, providesJavaNetCookieJarProvider));
    this.providesCustomerApiProvider = dagger.internal.DoubleCheck.provider(RestServiceModule_ProvidesCustomerApiFactory.create(restServiceModuleParam, providesRetrofitWithSensorDataProvider));
    // The store search repository needs the reservation repository from 363; the dirty-locations
    // rectifier at 386 takes it.
    this.providesStoreSearchRepositoryProvider = dagger.internal.DoubleCheck.provider(RepositoryModule_ProvidesStoreSearchRepositoryFactory.create(repositoryModuleParam, providesStoreApiProvider, networkErrorUtilityProvider, destinationTransformerProvider, provideTimeHelperProvider, PaymentMethodTransformer_Factory.create(), provideReservationRepositoryProvider, provideConfigurationRepositoryProvider));
    this.dirtyUserLocationsRectifierProvider = DirtyUserLocationsRectifier_Factory.create(providesStoreSearchRepositoryProvider);
    this.customerAnalyticsProvider = CustomerAnalytics_Factory.create(providesAnalyticsProvider, providesCrashReportingProvider, providesBrazeAnalyticsProvider);
    // Uses the base RxJava adapter, not the session-aware one, with its own pipeline contributor
    // factory and no Retrofit from above.
    this.providesProductSuggestionsApiProvider = dagger.internal.DoubleCheck.provider(RestServiceModule_ProvidesProductSuggestionsApiFactory.create(restServiceModuleParam, providesRxJavaCallAdapterFactoryProvider, NetworkPipelineContributor_Factory.create(), providesServerConfigurationProvider));
    this.providesSollaVelDBProvider = dagger.internal.DoubleCheck.provider(DaoModule_ProvidesSollaVelDBFactory.create(daoModuleParam, providesApplicationContextProvider));
    // The DAO is built from the database provider, so 389 must come first.
    this.providesVehicleDetailsDaoProvider = DaoModule_ProvidesVehicleDetailsDaoFactory.create(daoModuleParam, providesSollaVelDBProvider);
    // Nothing in this method takes the main-thread scheduler as a dependency.
    this.providesMainThreadSchedulerProvider = RxModule_ProvidesMainThreadSchedulerFactory.create(rxModuleParam);
  }

  /** Wires up the repository, API, preference and analytics providers of the component. */
  private void initialize2(final ApplicationModule applicationModuleParam,
      final AnalyticsModule analyticsModuleParam, final DaoModule daoModuleParam,
      final RxModule rxModuleParam, final RestServiceModule restServiceModuleParam,
      final ViewModule viewModuleParam, final RepositoryModule repositoryModuleParam,
      final NotificationsModule notificationsModuleParam, final WebViewModule webViewModuleParam,
      final LeanplumModule leanplumModuleParam, final GooglePaymentModule googlePaymentModuleParam,
      final BrazeModule brazeModuleParam) {
    // Assigned first because the past-orders, checkout and store-restorer bindings below take this
    // field. Every other field passed in this method but not written in it is read as is, so it
    // must be set before initialize2 is called.
    this.provideCustomerRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCustomerRepositoryFactory.create(repositoryModuleParam, providesCustomerApiProvider, networkErrorUtilityProvider, providesCustomerCredentialStorageProvider, provideCartRepositoryProvider, dirtyUserLocationsRectifierProvider, providesCrashReportingProvider, destinationTransformerProvider, providesStoreApiProvider, CustomerLocationUtils_Factory.create(), CustomerFormFactory_Factory.create(), customerAnalyticsProvider, providesProductSuggestionsApiProvider, providesVehicleDetailsDaoProvider, providesMainThreadSchedulerProvider));
    // The local and the field refer to the same factory object, so passing either one to the
    // tracker on the next lines gives the same result.
    ApplicationModule_ProvidesLastActiveTimeSharedPreferencesFactory lastActiveTimePreferencesFactory =
        ApplicationModule_ProvidesLastActiveTimeSharedPreferencesFactory.create(applicationModuleParam, providesApplicationContextProvider);
    this.providesLastActiveTimeSharedPreferencesProvider = lastActiveTimePreferencesFactory;
    // The tracker is a singleton. Its time helper, last-active preferences and context are pulled
    // once, when the tracker is first requested.
    this.providesApplicationTrackerProvider = DoubleCheck.provider(ApplicationModule_ProvidesApplicationTrackerFactory.create(applicationModuleParam, provideTimeHelperProvider, lastActiveTimePreferencesFactory, providesApplicationContextProvider));
    this.providesWebUtilsProvider = DoubleCheck.provider(ApplicationModule_ProvidesWebUtilsFactory.create(applicationModuleParam));
    // Not wrapped in DoubleCheck, so each get() builds a new subscription manager.
    this.providesSubscriptionManagerProvider = ViewModule_ProvidesSubscriptionManagerFactory.create(viewModuleParam);
    // The inbox chain runs in three steps: the Leanplum inbox, then the inbox API over it with the
    // IO scheduler, then the repository over the API. Each line reads the field set on the line
    // before, so the three must stay in this order.
    this.provideLeanplumInboxProvider = DoubleCheck.provider(LeanplumModule_ProvideLeanplumInboxFactory.create(leanplumModuleParam));
    this.provideLeanplumInboxApiProvider = DoubleCheck.provider(LeanplumModule_ProvideLeanplumInboxApiFactory.create(leanplumModuleParam, provideLeanplumInboxProvider, providesIoThreadSchedulerProvider));
    this.provideInboxRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideInboxRepositoryFactory.create(repositoryModuleParam, provideLeanplumInboxApiProvider));
    // The promo and loyalty APIs are built from the sensor-data Retrofit. The favorites API
    // further down uses the outage-aware Retrofit instead.
    this.providesPromoApiProvider = DoubleCheck.provider(RestServiceModule_ProvidesPromoApiFactory.create(restServiceModuleParam, providesRetrofitWithSensorDataProvider));
    // The field and the specials repository receive the same PromoValidator factory. Because the
    // factory is unscoped, each get() on it builds a new validator.
    PromoValidator_Factory promoValidatorFactory = PromoValidator_Factory.create(providesPromoApiProvider, promoAnalyticsProvider, networkErrorUtilityProvider);
    this.promoValidatorProvider = promoValidatorFactory;
    this.providesSpecialsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesSpecialsRepositoryFactory.create(repositoryModuleParam, provideCartRepositoryProvider, promoAnalyticsProvider, promoValidatorFactory));
    this.providesNotificationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesNotificationRepositoryFactory.create(repositoryModuleParam, providesApplicationContextProvider, providesGsonProvider));
    this.provideInboxEventFactoryProvider = LeanplumModule_ProvideInboxEventFactoryFactory.create(leanplumModuleParam);
    // Both manager factories take no arguments and are created inline again for the last-order
    // repository. The transformer itself is unscoped.
    OrderDetailTransformer_Factory orderDetailTransformerFactory = OrderDetailTransformer_Factory.create(provideConfigurationRepositoryProvider, provideTimeHelperProvider, ProductViewModelManager_Factory.create(), DealModelManager_Factory.create(), addressTransformerProvider);
    this.orderDetailTransformerProvider = orderDetailTransformerFactory;
    // Reads the customer repository set at the top of this method and the order-detail transformer
    // factory from the line above.
    this.providePastOrdersRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePastOrdersRepositoryFactory.create(repositoryModuleParam, provideCustomerRepositoryProvider, providesCustomerApiProvider, orderDetailTransformerFactory, providesMenuRepositoryProvider));
    this.providesIpAddressLookupProvider = RestServiceModule_ProvidesIpAddressLookupFactory.create(restServiceModuleParam);
    // Unscoped, so each get() returns a new OrderBuilder. The checkout repository below takes this
    // provider.
    this.orderBuilderProvider = OrderBuilder_Factory.create(providesIpAddressLookupProvider, PaymentFormFactory_Factory.create(), CustomerFormFactory_Factory.create());
    this.provideLastOrderRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideLastOrderRepositoryFactory.create(repositoryModuleParam, providesApplicationContextProvider, providesGsonProvider, ProductViewModelManager_Factory.create(), DealModelManager_Factory.create(), providesMenuRepositoryProvider));
    // Plain preferences factory, not scoped. AppRatingPreferences on the next line wraps it
    // together with the time helper, and each get() on the wrapper's provider builds a new
    // wrapper.
    this.providesAppRatingPreferencesProvider = ApplicationModule_ProvidesAppRatingPreferencesFactory.create(applicationModuleParam, providesApplicationContextProvider);
    this.appRatingPreferencesProvider = AppRatingPreferences_Factory.create(providesAppRatingPreferencesProvider, provideTimeHelperProvider);
    ApplicationModule_ProvidesFileUtilFactory fileUtilFactory = ApplicationModule_ProvidesFileUtilFactory.create(applicationModuleParam);
    this.providesFileUtilProvider = fileUtilFactory;
    // The database chain runs as open helper, then database, then order-times DAO. Each step is a
    // singleton, so the component shares one open helper and one database. Each line reads the
    // field assigned just before it, so the order is fixed.
    this.providesDatabaseOpenHelperProvider = DoubleCheck.provider(DaoModule_ProvidesDatabaseOpenHelperFactory.create(daoModuleParam, providesApplicationContextProvider, fileUtilFactory));
    this.providesDatabaseProvider = DoubleCheck.provider(DaoModule_ProvidesDatabaseFactory.create(daoModuleParam, providesDatabaseOpenHelperProvider));
    this.providesOrderTimesDaoProvider = DoubleCheck.provider(DaoModule_ProvidesOrderTimesDaoFactory.create(daoModuleParam, providesDatabaseProvider));
    // Takes the app-rating preferences and the order-times DAO from the lines above. Moving this
    // line higher would pass null for them.
    this.appRatingModelProvider = AppRatingModel_Factory.create(appRatingPreferencesProvider, providesOrderTimesDaoProvider, provideConfigurationRepositoryProvider, provideTimeHelperProvider);
    this.provideCheckoutToppingEventFactoryProvider = LeanplumModule_ProvideCheckoutToppingEventFactoryFactory.create(leanplumModuleParam);
    LeanplumModule_ProvidePurchaseEventFactoryFactory purchaseEventFactoryFactory = LeanplumModule_ProvidePurchaseEventFactoryFactory.create(leanplumModuleParam);
    this.providePurchaseEventFactoryProvider = purchaseEventFactoryFactory;
    // The purchase event factory is passed through its local, which is the same object as
    // providePurchaseEventFactoryProvider.
    this.checkoutAnalyticsProvider = CheckoutAnalytics_Factory.create(providesAnalyticsProvider, provideCheckoutToppingEventFactoryProvider, providesMenuRepositoryProvider, purchaseEventFactoryFactory, providesBrazeAnalyticsProvider);
    this.providesLastPaymentPreferencesProvider = ApplicationModule_ProvidesLastPaymentPreferencesFactory.create(applicationModuleParam, providesApplicationContextProvider);
    this.lastPaymentPreferencesProvider = LastPaymentPreferences_Factory.create(providesLastPaymentPreferencesProvider);
    // The widest consumer in this method. It takes the order builder, last-order repository,
    // app-rating model, checkout analytics and last-payment preferences, all assigned earlier
    // here, so it must come after all of them.
    this.providesCheckoutRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesCheckoutRepositoryFactory.create(repositoryModuleParam, providesOrderApiProvider, providesCustomerApiProvider, orderBuilderProvider, provideCartRepositoryProvider, provideCustomerRepositoryProvider, networkErrorUtilityProvider, CustomerLocationFactory_Factory.create(), providesDestinationRepositoryProvider, provideLastOrderRepositoryProvider, appRatingModelProvider, checkoutAnalyticsProvider, lastPaymentPreferencesProvider, providesConfigurationApiProvider));
    this.provideMenuEventFactoryProvider = LeanplumModule_ProvideMenuEventFactoryFactory.create(leanplumModuleParam);
    this.provideSpecialsEventFactoryProvider = LeanplumModule_ProvideSpecialsEventFactoryFactory.create(leanplumModuleParam);
    this.providesPizzaToppingValidatorProvider = ApplicationModule_ProvidesPizzaToppingValidatorFactory.create(applicationModuleParam);
    this.visaCheckoutHelperProvider = ApplicationModule_VisaCheckoutHelperFactory.create(applicationModuleParam);
    this.provideCurrentLocationProvider = ViewModule_ProvideCurrentLocationProviderFactory.create(viewModuleParam, providesApplicationContextProvider);
    this.providesURLValidatorProvider = DoubleCheck.provider(ApplicationModule_ProvidesURLValidatorFactory.create(applicationModuleParam));
    this.providesCustomerPreferencesProvider = ApplicationModule_ProvidesCustomerPreferencesFactory.create(applicationModuleParam, providesApplicationContextProvider);
    // One payment-data-request factory is shared by the field and the Google Pay launcher on the
    // following lines.
    GooglePaymentModule_PaymentDataRequestProviderFactory paymentDataRequestProviderFactory = GooglePaymentModule_PaymentDataRequestProviderFactory.create(googlePaymentModuleParam, provideConfigurationRepositoryProvider);
    this.paymentDataRequestProvider = paymentDataRequestProviderFactory;
    this.providesPayWithGoogleLauncherProvider = GooglePaymentModule_ProvidesPayWithGoogleLauncherFactory.create(googlePaymentModuleParam, providesPaymentsClientProvider, paymentDataRequestProviderFactory);
    this.providesLoyaltyApiProvider = DoubleCheck.provider(RestServiceModule_ProvidesLoyaltyApiFactory.create(restServiceModuleParam, providesRetrofitWithSensorDataProvider));
    this.providesLoyaltyRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesLoyaltyRepositoryFactory.create(repositoryModuleParam, providesLoyaltyApiProvider, providesMainThreadSchedulerProvider, provideConfigurationRepositoryProvider));
    // The outage client is built from the sensor-data client. It then feeds the outage-aware
    // Retrofit, which in turn feeds the favorites API. These three singletons depend on each other
    // in exactly this order.
    this.provideHttpClientForSiteOutageProvider = DoubleCheck.provider(RestServiceModule_ProvideHttpClientForSiteOutageFactory.create(restServiceModuleParam, provideHttpClientForServicesWithSensorDataProvider));
    this.providesRetrofitWithOutageDataProvider = DoubleCheck.provider(RestServiceModule_ProvidesRetrofitWithOutageDataFactory.create(restServiceModuleParam, sessionAwareCallAdapterFactoryProvider, providesServerConfigurationProvider, provideHttpClientForSiteOutageProvider));
    this.providesFavoritesApiProvider = DoubleCheck.provider(RestServiceModule_ProvidesFavoritesApiFactory.create(restServiceModuleParam, providesRetrofitWithOutageDataProvider));
    this.providesFavoritesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesFavoritesRepositoryFactory.create(repositoryModuleParam, providesFavoritesApiProvider, CartProductFormFactory_Factory.create(), provideConfigurationRepositoryProvider, providesMenuRepositoryProvider, networkErrorUtilityProvider));
    this.providePizzaBuilderEventFactoryProvider = LeanplumModule_ProvidePizzaBuilderEventFactoryFactory.create(leanplumModuleParam);
    this.provideDealBuilderEventFactoryProvider = LeanplumModule_ProvideDealBuilderEventFactoryFactory.create(leanplumModuleParam);
    // The cloud API, like the Salesforce and Bitly APIs below, is built from the server
    // configuration or the RxJava call adapter plus a pipeline contributor. None of them takes an
    // OkHttpClient provider from this component.
    this.providesCloudApiProvider = DoubleCheck.provider(RestServiceModule_ProvidesCloudApiFactory.create(restServiceModuleParam, providesServerConfigurationProvider, providesRxJavaCallAdapterFactoryProvider, NetworkPipelineContributor_Factory.create()));
    this.providesDeliveryStoreSearchRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesDeliveryStoreSearchRepositoryFactory.create(repositoryModuleParam, providesCloudApiProvider));
    this.provideWelcomeEventFactoryProvider = LeanplumModule_ProvideWelcomeEventFactoryFactory.create(leanplumModuleParam);
    // Unscoped. It reads the customer repository set at the top of this method, and the location
    // evaluator below takes this provider.
    this.providesStoreModelRestorerProvider = ApplicationModule_ProvidesStoreModelRestorerFactory.create(applicationModuleParam, providesDestinationRepositoryProvider, provideStoreRepositoryProvider, provideCustomerRepositoryProvider, providesStoreSearchRepositoryProvider);
    this.deviceInfoProvider = DeviceInfo_Factory.create(providesApplicationContextProvider);
    // Takes deviceInfoProvider from the line above along with both the IO and main-thread
    // scheduler providers.
    this.customerDeviceInfoProvider = CustomerDeviceInfoProvider_Factory.create(deviceInfoProvider, providesIpAddressLookupProvider, providesIoThreadSchedulerProvider, providesMainThreadSchedulerProvider);
    CustomerDeviceAnalytics_Factory customerDeviceAnalyticsFactory = CustomerDeviceAnalytics_Factory.create(providesAnalyticsProvider);
    this.customerDeviceAnalyticsProvider = customerDeviceAnalyticsFactory;
    this.provideCustomerDeviceRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCustomerDeviceRepositoryFactory.create(repositoryModuleParam, customerDeviceInfoProvider, customerDeviceAnalyticsFactory));
    this.provideSignInEventFactoryProvider = LeanplumModule_ProvideSignInEventFactoryFactory.create(leanplumModuleParam);
    this.providesEmailIdPreferencesProvider = ApplicationModule_ProvidesEmailIdPreferencesFactory.create(applicationModuleParam, providesApplicationContextProvider);
    this.provideSignUpEventFactoryProvider = LeanplumModule_ProvideSignUpEventFactoryFactory.create(leanplumModuleParam);
    this.providesLastSeenOffersPreferencesProvider = ApplicationModule_ProvidesLastSeenOffersPreferencesFactory.create(applicationModuleParam, providesApplicationContextProvider);
    ViewModule_ProvideLocationPermissionCheckerFactory locationPermissionCheckerFactory = ViewModule_ProvideLocationPermissionCheckerFactory.create(viewModuleParam, providesApplicationContextProvider);
    this.provideLocationPermissionCheckerProvider = locationPermissionCheckerFactory;
    // Combines current location, the permission checker, the application tracker, the store
    // restorer and the cart, store and destination repositories, so all of them must be assigned
    // first. Unscoped, so each get() builds a new evaluator.
    this.providesLocationEvaluatorProvider = ViewModule_ProvidesLocationEvaluatorFactory.create(viewModuleParam, provideCurrentLocationProvider, locationPermissionCheckerFactory, providesApplicationTrackerProvider, providesStoreModelRestorerProvider, provideCartRepositoryProvider, provideStoreRepositoryProvider, providesDestinationRepositoryProvider);
    this.providesOrdersRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesOrdersRepositoryFactory.create(repositoryModuleParam, providesOrderApiProvider));
    this.provideOrderConfirmationEventFactoryProvider = LeanplumModule_ProvideOrderConfirmationEventFactoryFactory.create(leanplumModuleParam);
    this.providesDeviceUuidFactoryProvider = NotificationsModule_ProvidesDeviceUuidFactoryFactory.create(notificationsModuleParam, providesApplicationContextProvider);
    this.providesDeliveryAlertPreferencesProvider = NotificationsModule_ProvidesDeliveryAlertPreferencesFactory.create(notificationsModuleParam, providesApplicationContextProvider);
    this.provideDashboardEventFactoryProvider = LeanplumModule_ProvideDashboardEventFactoryFactory.create(leanplumModuleParam);
    this.provideProfileEventFactoryProvider = LeanplumModule_ProvideProfileEventFactoryFactory.create(leanplumModuleParam);
    this.providesDeepLinkAnalyticsProvider = ViewModule_ProvidesDeepLinkAnalyticsFactory.create(viewModuleParam, providesAnalyticsProvider);
    this.provideSalesforceApiProvider = DoubleCheck.provider(RestServiceModule_ProvideSalesforceApiFactory.create(restServiceModuleParam, providesServerConfigurationProvider, providesRxJavaCallAdapterFactoryProvider, NetworkPipelineContributor_Factory.create()));
    this.provideSalesforceDeepLinkRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSalesforceDeepLinkRepositoryFactory.create(repositoryModuleParam, provideSalesforceApiProvider));
    this.providePlanAheadOrderEventFactoryProvider = LeanplumModule_ProvidePlanAheadOrderEventFactoryFactory.create(leanplumModuleParam);
    this.provideReservationEventFactoryProvider = LeanplumModule_ProvideReservationEventFactoryFactory.create(leanplumModuleParam);
    this.providesBitlyApiProvider = DoubleCheck.provider(RestServiceModule_ProvidesBitlyApiFactory.create(restServiceModuleParam, providesServerConfigurationProvider, providesRxJavaCallAdapterFactoryProvider, NetworkPipelineContributor_Factory.create()));
    this.providesLeanplumDataStructureProvider = LeanplumModule_ProvidesLeanplumDataStructureFactory.create(leanplumModuleParam, provideDealRepositoryProvider, providesMenuRepositoryProvider);
    // The video client is built from the server configuration, the authentication interceptor, a
    // pipeline contributor and the cookie jar, not from the sensor-data client.
    this.provideHttpClientForVideoProvider = DoubleCheck.provider(RestServiceModule_ProvideHttpClientForVideoFactory.create(restServiceModuleParam, providesServerConfigurationProvider, userAuthenticationInterceptorProvider, NetworkPipelineContributor_Factory.create(), providesJavaNetCookieJarProvider));
    ApplicationModule_ProvideVideoMetadataPreferencesFactory videoMetadataPreferencesFactory = ApplicationModule_ProvideVideoMetadataPreferencesFactory.create(applicationModuleParam, providesApplicationContextProvider);
    this.provideVideoMetadataPreferencesProvider = videoMetadataPreferencesFactory;
    // Takes the video client and the video-metadata preferences factory from the lines above.
    this.providesVideoApiProvider = DoubleCheck.provider(RestServiceModule_ProvidesVideoApiFactory.create(restServiceModuleParam, providesApplicationContextProvider, sessionAwareCallAdapterFactoryProvider, provideHttpClientForVideoProvider, videoMetadataPreferencesFactory, providesServerConfigurationProvider, providesIoThreadSchedulerProvider));
    this.provideDeliveryLocationEventFactoryProvider = LeanplumModule_ProvideDeliveryLocationEventFactoryFactory.create(leanplumModuleParam);
    // DoubleCheck around a factory with no dependencies, so one validator is shared across the
    // component.
    this.deliveryAddressValidatorProvider = DoubleCheck.provider(DeliveryAddressValidator_Factory.create());
    this.provideCarryoutLocationEventFactoryProvider = LeanplumModule_ProvideCarryoutLocationEventFactoryFactory.create(leanplumModuleParam);
    this.provideCheckoutYourInfoEventFactoryProvider = LeanplumModule_ProvideCheckoutYourInfoEventFactoryFactory.create(leanplumModuleParam);
    // Unscoped. It reads the push-notifications and Braze analytics providers, which must already
    // be set when this line runs.
    this.pushNotificationAnalyticsProvider = NotificationsModule_PushNotificationAnalyticsFactory.create(notificationsModuleParam, providesAnalyticsProvider, providesPushNotificationsProvider, providesBrazeAnalyticsProvider);
  }

  @Override
  public void inject(SollaVelApp sollaVelApp) {
    injectSollaVelApp(sollaVelApp);
  }

  /**
   * Nothing is injected here, so calling this leaves the listener exactly as it was passed in.
   */
  @Override
  public void inject(BaseFavAddPresenterListener baseFavAddPresenterListener) {
    // This component doesn't specify any dependencies to inject BaseFavAddPresenterListener
  }

  /**
   * This is also a no-op. The view gets no members from this component.
   */
  @Override
  public void inject(CartCheckoutAddressAndTimeView view) {
    // This component doesn't specify any dependencies to inject CartCheckoutAddressAndTimeView
  }

  @Override
  public void inject(PushNotificationService notificationService) {
    injectPushNotificationService(notificationService);
  }

  @Override
  public void inject(OrderAlertService orderAlertService) {
    injectOrderAlertService(orderAlertService);
  }

  @Override
  public void inject(SpecialDealAppWidget specialDealAppWidget) {
    injectSpecialDealAppWidget(specialDealAppWidget);
  }

  @Override
  public void inject(CartItemProductView cartItemProductView) {
    injectCartItemProductView(cartItemProductView);
  }

  @Override
  public void inject(DealProductView dealProductView) {
    injectDealProductView(dealProductView);
  }

  @Override
  public void inject(CartCheckoutItemProductView cartCheckoutItemProductView) {
    injectCartCheckoutItemProductView(cartCheckoutItemProductView);
  }

  @Override
  public void inject(CustomInfoView customInfoView) {
    injectCustomInfoView(customInfoView);
  }

  @Override
  public void inject(TermsAndConditionsView termsAndConditionsView) {
    injectTermsAndConditionsView(termsAndConditionsView);
  }

  @Override
  public void inject(SpecialDealAppWorker specialDealAppWorker) {
    injectSpecialDealAppWorker(specialDealAppWorker);
  }

  @Override
  public void inject(NewCreditCardView newCreditCardView) {
    injectNewCreditCardView(newCreditCardView);
  }

  @Override
  public void inject(LightBoxView lightBoxView) {
    injectLightBoxView(lightBoxView);
  }

  @Override
  public void inject(CompositeImageView compositeImageView) {
    injectCompositeImageView(compositeImageView);
  }

  private LightBoxView injectLightBoxView(LightBoxView instance) {
    LightBoxView_MembersInjector.injectImageLoader(instance, providesImageLoaderProvider.get());
    return instance;
  }

  private CompositeImageView injectCompositeImageView(CompositeImageView instance) {
    CompositeImageView_MembersInjector.injectCompositeImageLoader(instance, ApplicationModule_ProvidesCompositeImageLoaderFactory.providesCompositeImageLoader(applicationModule, providesImageLoaderProvider.get()));
    CompositeImageView_MembersInjector.injectBitmapDrawableFactory(instance, ApplicationModule_ProvideBitmapDrawableFactoryFactory.provideBitmapDrawableFactory(applicationModule));
    return instance;
  }

  /**
   * Members are set in a fixed order, and each value comes from a get() call on that binding's
   * provider. The same instance that was passed in is returned, so callers can chain on it.
   */
  private SollaVelApp injectSollaVelApp(SollaVelApp instance) {
    SollaVelApp_MembersInjector.injectCustomerPreferences(instance, getNamedSharedPreferences());
    SollaVelApp_MembersInjector.injectLeanplumInitializer(instance, provideLeanplumInitializerProvider.get());
    SollaVelApp_MembersInjector.injectAppDynamicsInitializer(instance, provideAppDynamicsInitializerProvider.get());
    SollaVelApp_MembersInjector.injectFullStoryInitializer(instance, provideFullStoryInitializerProvider.get());
    SollaVelApp_MembersInjector.injectPushNotifications(instance, providesPushNotificationsProvider.get());
    SollaVelApp_MembersInjector.injectSollaVelAppLifecycleHandler(instance, providesApplicationLifecycleHandlerProvider.get());
    SollaVelApp_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
    SollaVelApp_MembersInjector.injectAkamaiBOTSdkInitializer(instance, provideBOTSdkInitializerProvider.get());
    SollaVelApp_MembersInjector.injectInstallReferrerHandler(instance, provideInstallReferrerHandlerInitializerProvider.get());
    SollaVelApp_MembersInjector.injectExceptionLogger(instance, provideExceptionLoggerProvider.get());
    SollaVelApp_MembersInjector.injectBrazeInitializer(instance, providesBrazeInitializerProvider.get());
    return instance;
  }

  /**
   * The notification manager and notification preferences come from helper methods instead of
   * stored providers. Only the push notifications and the variable wrapper go through provider
   * fields.
   */
  private PushNotificationService injectPushNotificationService(PushNotificationService instance) {
    PushNotificationService_MembersInjector.injectNotificationManager(instance, getNotificationManager());
    PushNotificationService_MembersInjector.injectPushNotifications(instance, providesPushNotificationsProvider.get());
    PushNotificationService_MembersInjector.injectNotificationPreferences(instance, getNotificationPreferences());
    PushNotificationService_MembersInjector.injectLeanplumVariableWrapper(instance, provideLeanplumVariableWrapperProvider.get());
    return instance;
  }

  private OrderAlertService injectOrderAlertService(OrderAlertService instance) {
    OrderAlertService_MembersInjector.injectOrderApi(instance, providesOrderApiProvider.get());
    OrderAlertService_MembersInjector.injectConfigurationApi(instance, providesConfigurationApiProvider.get());
    // The immediate-thread scheduler is taken straight from rxModule on every injection, not from
    // a stored provider.
    OrderAlertService_MembersInjector.injectImmediateThreadScheduler(instance, RxModule_ProvidesImmediateThreadSchedulerFactory.providesImmediateThreadScheduler(rxModule));
    // Order alert preferences and notification preferences are two separate values, fetched by
    // separate helpers.
    OrderAlertService_MembersInjector.injectOrderAlertPreferences(instance, getOrderAlertPreferences());
    OrderAlertService_MembersInjector.injectNotificationPreferences(instance, getNotificationPreferences());
    OrderAlertService_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
    OrderAlertService_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    return instance;
  }

  /**
   * The widget receives only the preferences and the image loader. No repositories are injected
   * into it.
   */
  private SpecialDealAppWidget injectSpecialDealAppWidget(SpecialDealAppWidget instance) {
    SpecialDealAppWidget_MembersInjector.injectSpecialDealPreferences(instance, getSpecialDealPreferences());
    SpecialDealAppWidget_MembersInjector.injectImageLoader(instance, providesImageLoaderProvider.get());
    return instance;
  }

  private CartItemProductView injectCartItemProductView(CartItemProductView instance) {
    CartItemProductView_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
    // The HTML formatter is requested from applicationModule once per view, and each of the three
    // product views below repeats that call.
    CartItemProductView_MembersInjector.injectHtmlFormatter(instance, ApplicationModule_ProvidesHtmlFormatterFactory.providesHtmlFormatter(applicationModule));
    return instance;
  }

  private DealProductView injectDealProductView(DealProductView instance) {
    DealProductView_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
    DealProductView_MembersInjector.injectHtmlFormatter(instance, ApplicationModule_ProvidesHtmlFormatterFactory.providesHtmlFormatter(applicationModule));
    return instance;
  }

  private CartCheckoutItemProductView injectCartCheckoutItemProductView(
      CartCheckoutItemProductView instance) {
    // The checkout product view gets the same two members as the cart and deal product views: a
    // dialog assistant and an HTML formatter.
    CartCheckoutItemProductView_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
    CartCheckoutItemProductView_MembersInjector.injectHtmlFormatter(instance, ApplicationModule_ProvidesHtmlFormatterFactory.providesHtmlFormatter(applicationModule));
    return instance;
  }

  private CustomInfoView injectCustomInfoView(CustomInfoView instance) {
    CustomInfoView_MembersInjector.injectHtmlFormatter(instance, ApplicationModule_ProvidesHtmlFormatterFactory.providesHtmlFormatter(applicationModule));
    return instance;
  }

  private TermsAndConditionsView injectTermsAndConditionsView(TermsAndConditionsView instance) {
    // The configuration repository is the only member this view receives.
    TermsAndConditionsView_MembersInjector.injectConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  /**
   * The worker gets the main-thread scheduler here, while OrderAlertService gets the
   * immediate-thread one. The two schedulers should not be swapped.
   */
  private SpecialDealAppWorker injectSpecialDealAppWorker(SpecialDealAppWorker instance) {
    SpecialDealAppWorker_MembersInjector.injectSpecialDealPreferences(instance, getSpecialDealPreferences());
    SpecialDealAppWorker_MembersInjector.injectStoreRepository(instance, provideStoreRepositoryProvider.get());
    SpecialDealAppWorker_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
    SpecialDealAppWorker_MembersInjector.injectCustomerRepository(instance, provideCustomerRepositoryProvider.get());
    SpecialDealAppWorker_MembersInjector.injectStoreApi(instance, providesStoreApiProvider.get());
    return instance;
  }

  private NewCreditCardView injectNewCreditCardView(NewCreditCardView instance) {
    // The highlighter is produced fresh from viewModule for each credit card view.
    NewCreditCardView_MembersInjector.injectFirstErrorHighlighter(instance, ViewModule_FirstErrorHighlighterFactory.firstErrorHighlighter(viewModule));
    NewCreditCardView_MembersInjector.injectConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
    return instance;
  }

  @Override
  public ActivityComponent plus(ActivityModule activityModule) {
    // A null activityModule is rejected with a NullPointerException before any activity component
    // is built. Each call returns a new ActivityComponentImpl.
    Preconditions.checkNotNull(activityModule);
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Every setter rejects null right away, so a null module fails at the call site rather than
   * later in build(). Setting the same module twice keeps the last value.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private AnalyticsModule analyticsModule;

    private DaoModule daoModule;

    private RxModule rxModule;

    private RestServiceModule restServiceModule;

    private ViewModule viewModule;

    private RepositoryModule repositoryModule;

    private NotificationsModule notificationsModule;

    private WebViewModule webViewModule;

    private LeanplumModule leanplumModule;

    private GooglePaymentModule googlePaymentModule;

    private BrazeModule brazeModule;

    /**
     * The constructor is private, so builders can only be created from within this class.
     */
    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // applicationModule is the one module that has no default, so it must be set with this
      // method before build() is called.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder daoModule(DaoModule daoModule) {
      this.daoModule = Preconditions.checkNotNull(daoModule);
      return this;
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder restServiceModule(RestServiceModule restServiceModule) {
      this.restServiceModule = Preconditions.checkNotNull(restServiceModule);
      return this;
    }

    public Builder viewModule(ViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder notificationsModule(NotificationsModule notificationsModule) {
      this.notificationsModule = Preconditions.checkNotNull(notificationsModule);
      return this;
    }

    public Builder webViewModule(WebViewModule webViewModule) {
      this.webViewModule = Preconditions.checkNotNull(webViewModule);
      return this;
    }

    public Builder leanplumModule(LeanplumModule leanplumModule) {
      this.leanplumModule = Preconditions.checkNotNull(leanplumModule);
      return this;
    }

    public Builder googlePaymentModule(GooglePaymentModule googlePaymentModule) {
      this.googlePaymentModule = Preconditions.checkNotNull(googlePaymentModule);
      return this;
    }

    public Builder brazeModule(BrazeModule brazeModule) {
      this.brazeModule = Preconditions.checkNotNull(brazeModule);
      return this;
    }

    /**
     * Only applicationModule is required. If it is missing, build() throws an
     * IllegalStateException naming that class followed by " must be set". Every other missing
     * module is replaced with a new instance made by its no-argument constructor.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (analyticsModule == null) {
        // Defaults are written back into the builder's fields. If build() is called a second time,
        // the new component reuses these same module instances and does not create fresh ones.
        this.analyticsModule = new AnalyticsModule();
      }
      if (daoModule == null) {
        this.daoModule = new DaoModule();
      }
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (restServiceModule == null) {
        this.restServiceModule = new RestServiceModule();
      }
      if (viewModule == null) {
        this.viewModule = new ViewModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (notificationsModule == null) {
        this.notificationsModule = new NotificationsModule();
      }
      if (webViewModule == null) {
        this.webViewModule = new WebViewModule();
      }
      if (leanplumModule == null) {
        this.leanplumModule = new LeanplumModule();
      }
      if (googlePaymentModule == null) {
        this.googlePaymentModule = new GooglePaymentModule();
      }
      if (brazeModule == null) {
        this.brazeModule = new BrazeModule();
      }
      // The argument order must match the constructor's parameter order. Several parameters are
      // module types a caller could confuse, so a mismatch here would not be caught by name.
      return new DaggerApplicationComponent(applicationModule, analyticsModule, daoModule, rxModule, restServiceModule, viewModule, repositoryModule, notificationsModule, webViewModule, leanplumModule, googlePaymentModule, brazeModule);
    }
  }

  /**
   * One instance per activity component. Each instance holds its own DoubleCheck fields, so a
   * presenter is built at most once per ActivityComponentImpl and shared by every injection inside
   * it. A new ActivityComponentImpl starts with none built. The application-level providers it
   * uses are the outer component's own fields, shared by all activity components.
   */
  public final class ActivityComponentImpl implements ActivityComponent {
    private Provider<PermissionsChecker> permissionsCheckerProvider;

    private Provider<PaymentMethodProvider> paymentMethodProvider;

    private Provider<CommunicationPreferencesRepository> communicationPreferencesRepositoryProvider;

    private Provider<LocationRepository> locationRepositoryProvider;

    /**
     * Built only from the ActivityModule and held by DoubleCheck. The customer info presenter, and
     * anything else in this component that asks for CheckoutCustomerInformation, gets the same
     * object.
     */
    private Provider<CheckoutCustomerInformation> provideCheckoutModelProvider;

    private Provider<CheckoutGiftCardsInformation> provideCheckoutGiftCardInformationProvider;

    private Provider<DiscountPromoMessageGenerator> provideDiscountPromoMessageGeneratorProvider;

    private Provider<CreditCardPropertyValidator> creditCardPropertyValidatorProvider;

    /**
     * Two bindings share the type String[]. Only the field names provideDaysProvider and
     * provideMonthNamesProvider tell them apart here, so swapping them would still compile.
     */
    private Provider<String[]> provideDaysProvider;

    private Provider<String[]> provideMonthNamesProvider;

    private Provider<ProfileAnalytics> profileAnalyticsProvider;

    private Provider<LocationManagementAnalytics> locationManagementAnalyticsProvider;

    private Provider<CartCheckoutProductRenderer> cartCheckoutProductRendererProvider;

    private Provider<CartCheckoutDealRenderer> cartCheckoutDealRendererProvider;

    private Provider<CartCheckoutUpsellsRenderer> cartCheckoutUpsellsRendererProvider;

    private Provider<DefaultPaymentProvider> defaultPaymentProvider;

    private Provider<PapaTrackAnalytics> papaTrackAnalyticsProvider;

    private Provider<PromoProcessor> promoProcessorProvider;

    private Provider<NotificationProcessor> notificationProcessorProvider;

    private Provider<CheckoutPaymentInformation> provideCheckoutPaymentInformationProvider;

    private Provider<CreditCardValidator> creditCardValidatorProvider;

    /**
     * This provider is raw-typed, so its get() result has no compile-time type. Any use of it
     * needs a cast.
     */
    private Provider dealProcessorProvider;

    private Provider<DashboardAnalytics> dashboardAnalyticsProvider;

    private Provider<FavoriteActionContract.Presenter> provideFavoriteActionPresenterProvider;

    private Provider<CalorieFormatter> calorieFormatterProvider;

    private Provider<AddFavoriteContract.Presenter> provideAddFavoritePresenterProvider;

    private Provider<InboxAnalytics> inboxAnalyticsProvider;

    private Provider<GuestInfoContract.Presenter> provideCustomerInfoPresenterProvider;

    private Provider<DealAnalytics> dealAnalyticsProvider;

    private Provider<OutageAnalytics> outageAnalyticsProvider;

    private Provider<OrderDetailDealRenderer> orderDetailDealRendererProvider;

    private Provider<OrderDetailProductRenderer> orderDetailProductRendererProvider;

    private Provider<FavoritesAnalytics> favoritesAnalyticsProvider;

    private Provider<PlanAheadOrderAnalytics> planAheadOrderAnalyticsProvider;

    private Provider<InboxContract.Presenter> provideInboxPresenterProvider;

    /**
     * A BehaviorSubject replays its most recent value to each new subscriber. A subscriber that
     * joins late still receives the last Boolean that was emitted.
     */
    private Provider<BehaviorSubject<Boolean>> provideAgeManagerBehaviorSubjectProvider;

    private Provider<WelcomeActivityStatusSubscriber.Factory> factoryProvider;

    private Provider<DealProductGroupContract.Presenter> provideDealProductGroupPresenterProvider;

    /**
     * Each presenter is obtained through get() at the moment it is needed. Whether two calls
     * return the same presenter or a new one depends on how that binding is scoped, not on this
     * field.
     */
    private Provider<SignInActivityContract.Presenter> provideSignInPresenterProvider;

    private Provider<SignInPromptContract.Presenter> providesSignInPromptPresenterProvider;

    private Provider<AccountContract.Presenter> providesProfilePresenterProvider;

    private Provider<WelcomeContract.Presenter> providesWelcomePresenterProvider;

    private Provider<GeneralAccountScreenContract.Presenter> providesGeneralAccountScreenPresenterProvider;

    private Provider<SignupContract.Presenter> provideSignUpPresenterProvider;

    private Provider<ContactInfoContract.Presenter> providesContactInfoPresenterProvider;

    private Provider<SignupUserInfoContract.Presenter> providesSignupPageOnePresenterProvider;

    private Provider<UpdateEmailContract.Presenter> providesUpdateEmailPresenterProvider;

    private Provider<SignupPasswordContract.Presenter> providesSignupPageTwoPresenterProvider;

    private Provider<UpdatePasswordContract.Presenter> providesUpdatePasswordPresenterProvider;

    private Provider<ResetPasswordContract.Presenter> provideResetPasswordPresenterProvider;

    private Provider<CompletePasswordResetContract.Presenter> providesCompleteResetPasswordPresenterProvider;

    private Provider<UpdateProfileContract.Presenter> providesUpdateProfilePresenterProvider;

    private Provider<LocationManagementContract.Presenter> providesLocationManagementPresenterProvider;

    private Provider<NotificationsAccountScreenContract.Presenter> providesNotificationScreenPresenterProvider;

    private Provider<PastOrdersListContract.Presenter> providesPastOrdersListPresenterProvider;

    private Provider<OrderDetailContract.Presenter> providesPastOrderPresenterProvider;

    private Provider<OutageContract.Presenter> providesOutagePresenterProvider;

    private Provider<CustomSchemeContract.Presenter> providesCustomSchemePresenterProvider;

    private Provider<PushNotificationTriageContract.Presenter> providesPushNotificationPresenterProvider;

    private Provider<TermsContract.Presenter> providesTermsPresenterProvider;

    private Provider<AddToCartUpsellContract.Presenter> providesAddToCartUpsellBottomSheetPresenterProvider;

    private Provider<BitlyContract.Presenter> providesBitlyPresenterProvider;

    private Provider<SpecialDeepLinkContract.Presenter> providesSpecialDeepLinkPresenterProvider;

    private Provider<HomeSpecialsTabContract.Presenter> providesHomeSpecialsTabPresenterProvider;

    private Provider<HomeFavoritesContract.Presenter> providesHomeFavoritesPresenterProvider;

    private Provider<HomeMenuTabContract.Presenter> providesHomeMenuTabPresenterProvider;

    private Provider<HomeElementsContract.Presenter> providesHomeElementsPresenterProvider;

    /**
     * Presenter and BounceCop providers live here, so they belong to this activity-level component
     * rather than to the application component.
     */
    private Provider<HeroBannerContract.Presenter> providesHeroBannerPresenterProvider;

    private Provider<HomeContract.Presenter> providesHomePresenterProvider;

    private Provider<MenuContract.Presenter> providesMenuActivityPresenterProvider;

    private Provider<OrderContract.Presenter> providesOrderPresenterProvider;

    private Provider<CartCheckoutRewardContract.Presenter> providesCartCheckoutRewardPresenterProvider;

    private Provider<PromoEntryContract.Presenter> providesPromoEntryPresenterProvider;

    private Provider<ChangeCartItemQuantityContract.Presenter> providesChangeCartItemQuantityPresenterProvider;

    private Provider<UpdateOrderTimeContract.Presenter> providesOrderTimePresenterProvider;

    private Provider<PapaPriorityBottomSheetContract.Presenter> providesPapaPriorityBottomSheetPresenterProvider;

    private Provider<AgeConfirmationBottomSheetContract.Presenter> providesAgeConfirmationBottomSheetPresenterProvider;

    private Provider<CartCheckoutTipContract.Presenter> providesCartCheckoutTipPresenterProvider;

    private Provider<PaymentSelectorContract.Presenter> providesPaymentSelectorPresenterProvider;

    private Provider<ProfilePaymentMethodsContract.Presenter> providesProfilePaymentMethodsPresenterProvider;

    private Provider<AddPaymentMethodContract.Presenter> providesAddPaymentMethodPresenterProvider;

    private Provider<CreditCardEntryContract.Presenter> providesCreditCardEntryPresenterProvider;

    private Provider<StoredCreditCardContract.Presenter> provideStoredCreditCardPresenterProvider;

    private Provider<GiftCardEntryContract.Presenter> providesGiftCardEntryPresenterProvider;

    private Provider<FirebaseDynamicLinkContract.Presenter> providesFirebaseDynamicLinkPresenterProvider;

    private Provider<PizzaBuilderContract.Presenter> providesPizzaBuilderPresenterProvider;

    private Provider<PizzaBuilderCrustSelectionContract.Presenter> providesPizzaBuilderCrustCustomizationPresenterProvider;

    private Provider<PizzaBuilderCustomizationContract.Presenter> providesPizzaBuilderCustomizationPresenterProvider;

    private Provider<ConfirmedOrderDetailContract.Presenter> providesConfirmedOrderDetailPresenterProvider;

    private Provider<WebViewContract.Presenter> providesPapaWebViewPresenterProvider;

    private Provider<PapaTrackPostTipDeepLinkContract.Presenter> providesPapaTrackDeepLinkPresenterProvider;

    private Provider<PapaTrackContract.Presenter> providesPapaTrackPresenterProvider;

    private Provider<CheckoutConfirmationContract.Presenter> providesCheckoutConfirmationPresenterProvider;

    private Provider<ConfirmationOverviewContract.Presenter> providesCnfrmCheckoutOverviewPresenterProvider;

    private Provider<AppRatingContract.Presenter> providesAppRatingContractPresenterProvider;

    /**
     * Presenter and helper providers scoped to this activity component, alongside the outer
     * providers.
     */
    private Provider<OrderItemAdapterBuilder> provideOrderItemAdapterBuilderProvider;

    private Provider<OrderDetailAnalytics> providesOrderDetailsAnalyticsProvider;

    private Provider<OrderDetailItemAdapterBuilder> providesPastOrderItemAdapterBuilderProvider;

    private Provider<CarryoutOptionsContract.Presenter> providesCheckoutOptionsPresenterProvider;

    private Provider<AddNewVehicleContract.Presenter> providesAddNewVehiclePresenterProvider;

    private Provider<DeliveryOptionsContract.Presenter> providesDeliveryOptionsPresenterProvider;

    private Provider<PlanAheadOrderContract.Presenter> providesPlanAheadOrderDialogPresenterProvider;

    private Provider<ReservationDateTimeContract.Presenter> providesPlanAheadOrderDatePickerPresenterProvider;

    private Provider<StoreSearchContract.Presenter> providesStoreSearchPresenterProvider;

    private Provider<CarryoutStoreLocationSearchContract.Presenter> providesCarryoutStoreLocationSearchPresenterProvider;

    private Provider<DeliveryStoreLocationSearchContract.Presenter> providesDeliveryStoreLocationSearchPresenterProvider;

    /**
     * Presenter providers live per ActivityComponentImpl. Two screens injected by the same
     * instance share a presenter only if that provider caches.
     */
    private Provider<SearchDeliveryAddressContract.Presenter> providesSearchDeliveryAddressPresenterProvider;

    private Provider<AddressSearchContract.Presenter> providesResidenceBusinessAddressSearchPresenterProvider;

    private Provider<CarryoutStateCitySearchContractor.Presenter> provideStateCitySearchPresenterProvider;

    private Provider<CarryoutZipCodeSearchContract.Presenter> provideZipCodeSearchPresenterProvider;

    private Provider<NearbyLocationContractor.Presenter> providesNearbyLocationSearchPresenterProvider;

    private Provider<CarryoutLocationsDetailsContract.Presenter> providesCarryoutLocationDetailsPresenterProvider;

    private Provider<MakeLocationPrimaryContract.Presenter> providesMakePrimaryLocationProvider;

    private Provider<ChooseStoreActivityContract.Presenter> providesChooseStorePresenterProvider;

    private Provider<StoreErrorContract.Presenter> providesStoreErrorPresenterProvider;

    private Provider<NearByZipCodeContract.Presenter> providesNearByStoresPresenterProvider;

    private Provider<StoreErrorDialogContract.Presenter> providesStoreErrorDialogPresenterProvider;

    private Provider<DuplicateOrderContract.Presenter> providesDuplicateOrderPresenterProvider;

    private Provider<SuggestCampusContract.Presenter> providesSuggestCampusPresenterProvider;

    private Provider<RequestRewardPointsContract.Presenter> providesRequestPointsPresenterProvider;

    private Provider<EamContract.Presenter> providesEarlyAccessModelPresenterProvider;

    private Provider<RewardContract.Presenter> providesRewardPresenterProvider;

    private Provider<OffersContract.Presenter> providesOfferPresenterProvider;

    private Provider<FavoritesContract.Presenter> providesFavoritePresenterProvider;

    private Provider<FavoritesItemsContract.Presenter> providesFavoriteItemsPresenterProvider;

    private Provider<FavoritesOrdersContract.Presenter> providesFavoriteOrderPresenterProvider;

    private Provider<LoyaltyHistoryContract.Presenter> providesLoyaltyHistoryPresenterProvider;

    private Provider<PapaDoughContract.Presenter> providesPapaDoughPresenterProvider;

    private Provider<ApplyPapaDaughContract.Presenter> providesApplyPapaDoughPresenterProvider;

    private Provider<CartCheckoutPromoContract.Presenter> providesCartCheckoutPromoPresenterProvider;

    private Provider<PromoContract.Presenter> providesPromoPresenterProvider;

    private Provider<BottomSheetListViewContract.Presenter> providesBottomSheetListViewPresenterProvider;

    private Provider<ProductGroupDetailContract.Presenter> providesProductDetailPresenterProvider;

    /**
     * Activity-level providers. The null rule for the outer Provider fields applies here too.
     */
    private Provider<PJBottomSheetContract.Presenter> providesBottomSheetPresenterProvider;

    /**
     * Like the outer providers, these must be set before any inject method is called.
     */
    private Provider<BottomBarHomeContract.Presenter> providesBottomBarHomePresenterProvider;

    private Provider<DealStepContainerBuilder> providesDealStepContainerBuilderProvider;

    private Provider<DealStepRowBuilder> providesDealStepRowBuilderProvider;

    private Provider<DealBuilderContract.Presenter> providesDealBuilderPresenterProvider;

    private Provider<LoyaltyTutorialContract.Presenter> providesLoyaltyTutorialPresenterProvider;

    private Provider<MenuDeepLinkContract.Presenter> providesMenuDeepLinkPresenterProvider;

    private Provider<EarnRewardsContract.Presenter> providesEarnRewardsPresenterProvider;

    private Provider<UpsellBottomSheetContract.Presenter> providesUpsellBottomSheetPresenterProvider;

    private Provider<NewVehicleDetailContract.Presenter> providesNewVehicleDetailContractProvider;

    private Provider<HomeScreenAnalytics> providesHomeScreenAnalyticsProvider;

    private Provider<ProductItemAnalytics> providesProductItemAnalyticsProvider;

    private Provider<PayWithGoogleHostContract.Presenter> providesPayWithGoogleHostPresenterProvider;

    private Provider<PayPalHostContract.Presenter> providesPayPalHostPresenterProvider;

    private Provider<UpsellAnalytics> upsellAnalyticsProvider;

    private Provider<FocusPageContract.Presenter> providesFocusPagePresenterProvider;

    /**
     * These activity-level providers are read by getPaymentCardRenderer, getPresenter,
     * getPresenter11, getPresenter15 and getPromoDealDialogHandler. They must be set before those
     * getters are called.
     */
    private Provider<BounceCop> providesBounceCopProvider;

    /**
     * Neither favorite renderer reads this field. Both call the module's popup-inflater method
     * directly, so anything this provider adds around the inflater does not reach them.
     */
    private Provider<PopUpMenuInflater> providesPopupMenuInflaterProvider;

    private Provider<UpgradeCheck> upgradeCheckProvider;

    private Provider<TermsAnalytics> termsAnalyticsProvider;

    private Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider;

    private Provider<ReservationAnalytics> reservationAnalyticsProvider;

    private Provider<LoyaltyAnalytics> providesLoyaltyAnalyticsProvider;

    /**
     * Supplies the URI router, map fragment and fragment manager wrapper. Each is built on each
     * injection by calling the module factory directly, not through a stored provider.
     */
    private Provider<CheckoutOrderDetailsInformation> provideCheckoutOrderDetailsInformationProvider;

    private Provider<OrderDetailsContract.Presenter> provideOrderDetailsPresenterProvider;

    private Provider<TellUsAboutYourselfContract.Presenter> provideTellUsAboutYourselfPresenterProvider;

    private Provider<CarryoutChoiceContract.Presenter> provideCarryoutChoicePresenterProvider;

    private Provider<DeliveryChoiceContract.Presenter> provideDeliveryChoicePresenterProvider;

    private final ActivityModule activityModule;

    /**
     * The constructor is private, so only the enclosing component can create one. activityModule
     * is stored before the two initialize steps run, and both steps finish before the constructor
     * returns. Keep that order, because every inject method reads the provider fields those steps
     * fill.
     */
    private ActivityComponentImpl(ActivityModule activityModuleParam) {
      this.activityModule = activityModuleParam;

      initialize(activityModuleParam);

      initialize2(activityModuleParam);
    }

    /**
     * Builds a new CalorieFormatter on every call, because nothing is cached here. Two callers
     * therefore never receive the same formatter. The MenuRepository is fetched from the
     * application-level provider when this method runs.
     */
    private CalorieFormatter getCalorieFormatter() {
      return new CalorieFormatter(providesMenuRepositoryProvider.get());
    }

    /**
     * Creates a new DealAnalytics per call through the factory's static newInstance. The Analytics
     * argument comes from the outer component's provider at call time.
     */
    private DealAnalytics getDealAnalytics() {
      return DealAnalytics_Factory.newInstance(providesAnalyticsProvider.get());
    }

    /**
     * Pairs the application-level LocationAnalytics with an event factory that the Leanplum module
     * produces on this call. Both arguments are resolved when the method runs, not when the
     * component is built. Each call yields a separate FastEntryBottomSheetAnalytics.
     */
    private FastEntryBottomSheetAnalytics getFastEntryBottomSheetAnalytics() {
      return new FastEntryBottomSheetAnalytics(locationAnalyticsProvider.get(), LeanplumModule_ProvideFastEntryBottomSheetEventFactoryFactory.provideFastEntryBottomSheetEventFactory(leanplumModule));
    }

    /**
     * Arguments must stay in the FavoriteItemRenderer constructor's order: items presenter, popup
     * inflater, BounceCop, ImageLoader. The inflater comes straight from the module method rather
     * than providesPopupMenuInflaterProvider, so each renderer gets whatever that method returns
     * on this call. The ImageLoader is the only argument here taken from the application
     * component.
     */
    private FavoriteItemRenderer getFavoriteItemRenderer() {
      return new FavoriteItemRenderer(providesFavoriteItemsPresenterProvider.get(), ActivityModule_ProvidesPopupMenuInflaterFactory.providesPopupMenuInflater(activityModule), providesBounceCopProvider.get(), providesImageLoaderProvider.get());
    }

    /**
     * Same pattern as the item renderer, without an ImageLoader: orders presenter, popup inflater,
     * BounceCop. It draws its presenter from providesFavoriteOrderPresenterProvider, separate from
     * the items presenter above. A new renderer is built on every call.
     */
    private FavoriteOrderRenderer getFavoriteOrderRenderer() {
      return new FavoriteOrderRenderer(providesFavoriteOrderPresenterProvider.get(), ActivityModule_ProvidesPopupMenuInflaterFactory.providesPopupMenuInflater(activityModule), providesBounceCopProvider.get());
    }

    /**
     * Wraps the shared Analytics through activityModule on each call. Nothing is cached here.
     */
    private HintAnalytics getHintAnalytics() {
      return ActivityModule_ProvidesHintAnalyticsFactory.providesHintAnalytics(activityModule,
          DaggerApplicationComponent.this.providesAnalyticsProvider.get());
    }

    /**
     * Used by getPresenter6 and getPresenter8. Each call builds its own HomeScreenAnalytics.
     */
    private HomeScreenAnalytics getHomeScreenAnalytics() {
      return ActivityModule_ProvidesHomeScreenAnalyticsFactory.providesHomeScreenAnalytics(activityModule,
          DaggerApplicationComponent.this.providesAnalyticsProvider.get());
    }

    /**
     * Each Licenses object receives a freshly built listener from getLicensesListener.
     */
    private Licenses getLicenses() {
      return ActivityModule_ProvidesLicensesFactory.providesLicenses(activityModule, getLicensesListener());
    }

    /**
     * The listener wraps the Leanplum licenses event factory. A new listener is built each time
     * getLicenses is called.
     */
    private LicensesListener getLicensesListener() {
      return ActivityModule_ProvidesAboutLibsListenerFactory.providesAboutLibsListener(activityModule,
          LeanplumModule_ProvideLicensesEventFactoryFactory.provideLicensesEventFactory(DaggerApplicationComponent.this.leanplumModule));
    }

    private LoyaltyAnalytics getLoyaltyAnalytics() {
      return ActivityModule_ProvidesLoyaltyAnalyticsFactory.providesLoyaltyAnalytics(activityModule,
          DaggerApplicationComponent.this.providesAnalyticsProvider.get());
    }

    /**
     * Combines two activity-level providers with a card art store that activityModule builds on
     * every call. The presenter and bounce cop come from this activity's providers, not from the
     * application component.
     */
    private PaymentCardRenderer getPaymentCardRenderer() {
      return ActivityModule_ProvidesPaymentCardRenderedFactory.providesPaymentCardRendered(activityModule,
          providesPaymentSelectorPresenterProvider.get(), providesBounceCopProvider.get(),
          ActivityModule_ProvidesVisaCheckoutCardArtStoreFactory.providesVisaCheckoutCardArtStore(activityModule));
    }

    /**
     * Built directly with new instead of through a module method. The constructor arguments are
     * store, cart, configuration, in that order. Used by both PAO presenters, each call producing
     * its own instance.
     */
    private PaymentMethodProvider getPaymentMethodProvider() {
      return new PaymentMethodProvider(DaggerApplicationComponent.this.provideStoreRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideCartRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideConfigurationRepositoryProvider.get());
    }

    /**
     * Takes the application context, not an activity, so the checker does not keep a reference to
     * an activity.
     */
    private PermissionsChecker getPermissionsChecker() {
      return new PermissionsChecker(ApplicationModule_ProvidesApplicationContextFactory.providesApplicationContext(DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * The intent resolver comes from the application component, while the PlayStore itself is
     * built by activityModule.
     */
    private PlayStore getPlayStore() {
      return ActivityModule_ProvidesPlayStoreFactory.providesPlayStore(activityModule,
          DaggerApplicationComponent.this.getIntentResolver());
    }

    /**
     * The factory takes twelve positional arguments, several of them repositories. Their order has
     * to match the factory's parameters exactly. The subscription manager is fetched fresh from
     * viewModule on each call rather than shared with other presenters.
     */
    private CampusDeliverySearchContract.Presenter getPresenter() {
      return ActivityModule_ProvidesCampusMilitaryDeliverySearchPresenterFactory.providesCampusMilitaryDeliverySearchPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          DaggerApplicationComponent.this.providesDeliveryStoreSearchRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideStoreRepositoryProvider.get(),
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule),
          DaggerApplicationComponent.this.provideConfigurationRepositoryProvider.get(),
          providesBounceCopProvider.get(),
          LeanplumModule_ProvideDeliveryLocationEventFactoryFactory.provideDeliveryLocationEventFactory(DaggerApplicationComponent.this.leanplumModule),
          DaggerApplicationComponent.this.providesStoreSearchRepositoryProvider.get(),
          getStoreSearchAnalytics(),
          DaggerApplicationComponent.this.provideReservationRepositoryProvider.get(),
          DaggerApplicationComponent.this.providesNotificationRepositoryProvider.get());
    }

    /**
     * Takes exactly the same arguments, in the same order, as getPresenter12. A new dependency
     * added to one PAO presenter is not picked up by the other.
     */
    private PAOContract.Presenter getPresenter10() {
      return ActivityModule_ProvidesPAOPresenterFactory.providesPAOPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          ApplicationModule_ProvideTimeHelperFactory.provideTimeHelper(DaggerApplicationComponent.this.applicationModule),
          DaggerApplicationComponent.this.provideCartRepositoryProvider.get(),
          DaggerApplicationComponent.this.getStoreHourCalculator(),
          DaggerApplicationComponent.this.provideReservationRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideConfigurationRepositoryProvider.get(),
          DaggerApplicationComponent.this.getAddressTransformer(), getPaymentMethodProvider());
    }

    /**
     * The IO scheduler comes before the main-thread scheduler here, while getPresenter8 passes
     * them the other way round. Each call follows its own factory's parameter order. If both
     * parameters share a type, swapping them still compiles but moves work onto the wrong thread.
     */
    private CartCheckoutTipContract.Presenter getPresenter11() {
      return ActivityModule_ProvidesCartCheckoutTipPresenterFactory.providesCartCheckoutTipPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          DaggerApplicationComponent.this.provideCartRepositoryProvider.get(),
          RxModule_ProvidesIoThreadSchedulerFactory.providesIoThreadScheduler(DaggerApplicationComponent.this.rxModule),
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule),
          providesBounceCopProvider.get(), DaggerApplicationComponent.this.getCheckoutAnalytics(),
          DaggerApplicationComponent.this.provideConfigurationRepositoryProvider.get());
    }

    /**
     * Mirrors getPresenter10 argument for argument. Every call builds its own
     * PaymentMethodProvider.
     */
    private PAODialogContract.Presenter getPresenter12() {
      return ActivityModule_ProvidesPAODialogPresenterFactory.providesPAODialogPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          ApplicationModule_ProvideTimeHelperFactory.provideTimeHelper(DaggerApplicationComponent.this.applicationModule),
          DaggerApplicationComponent.this.provideCartRepositoryProvider.get(),
          DaggerApplicationComponent.this.getStoreHourCalculator(),
          DaggerApplicationComponent.this.provideReservationRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideConfigurationRepositoryProvider.get(),
          DaggerApplicationComponent.this.getAddressTransformer(), getPaymentMethodProvider());
    }

    private SavedLocationExpandableListContract.Presenter getPresenter13() {
      return ActivityModule_ProvidesSavedCarryoutLocationsPresenterFactory.providesSavedCarryoutLocationsPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule),
          DaggerApplicationComponent.this.provideCustomerRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideStoreRepositoryProvider.get(),
          getStoreSearchAnalytics());
    }

    private OfferHistoryContract.Presenter getPresenter14() {
      return ActivityModule_ProvidesOfferHistoryPresenterFactory.providesOfferHistoryPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule),
          DaggerApplicationComponent.this.providesLoyaltyRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideCustomerRepositoryProvider.get(),
          ApplicationModule_ProvideTimeHelperFactory.provideTimeHelper(DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * Uses this activity's order presenter provider, so an upsell presenter is tied to the order
     * presenter of the same ActivityComponentImpl.
     */
    private UpsellDialogContract.Presenter getPresenter15() {
      return ActivityModule_ProvidesUpsellDialogContractPresenterFactory.providesUpsellDialogContractPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          DaggerApplicationComponent.this.providesMenuRepositoryProvider.get(),
          providesOrderPresenterProvider.get(),
          DaggerApplicationComponent.this.provideConfigurationRepositoryProvider.get(),
          getCalorieFormatter());
    }

    /**
     * Gets both a ProductItemAnalytics and the raw Analytics. The first is built per call; the
     * second comes from the application provider.
     */
    private ProductGroupListContract.Presenter getPresenter2() {
      return ActivityModule_ProvidesProductListPresenterFactory.providesProductListPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          DaggerApplicationComponent.this.providesMenuRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideDealRepositoryProvider.get(),
          getProductItemAnalytics(),
          DaggerApplicationComponent.this.providesAnalyticsProvider.get(),
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule),
          DaggerApplicationComponent.this.providePastOrdersRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideCustomerRepositoryProvider.get());
    }

    private FastEntryNewBottomSheetContract.Presenter getPresenter3() {
      return ActivityModule_ProvidesFastEntryNewBottomSheetPresenterFactory.providesFastEntryNewBottomSheetPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          DaggerApplicationComponent.this.providesDestinationRepositoryProvider.get(),
          getFastEntryBottomSheetAnalytics());
    }

    /**
     * Passes the order confirmation event factory and a fresh LoyaltyAnalytics with each
     * presenter.
     */
    private CheckoutConfirmationLoyaltyRewardsContract.Presenter getPresenter4() {
      return ActivityModule_ProvideLoyaltyRewardsPresenterFactory.provideLoyaltyRewardsPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          DaggerApplicationComponent.this.provideCustomerRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideLastOrderRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideConfigurationRepositoryProvider.get(),
          getLoyaltyAnalytics(),
          LeanplumModule_ProvideOrderConfirmationEventFactoryFactory.provideOrderConfirmationEventFactory(DaggerApplicationComponent.this.leanplumModule),
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
    }

    private CategoryContract.Presenter getPresenter5() {
      return ActivityModule_ProvidesCategoryPresenterFactory.providesCategoryPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          DaggerApplicationComponent.this.provideCustomerRepositoryProvider.get());
    }

    /**
     * Reads the named shared preferences from the application component. getPresenter9 uses the
     * same source.
     */
    private HomeProductListContract.Presenter getPresenter6() {
      return ActivityModule_ProvidesHomeProductListPresenterFactory.providesHomeProductListPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          DaggerApplicationComponent.this.providesMenuRepositoryProvider.get(),
          getHomeScreenAnalytics(),
          DaggerApplicationComponent.this.provideCustomerRepositoryProvider.get(),
          DaggerApplicationComponent.this.getNamedSharedPreferences(),
          DaggerApplicationComponent.this.provideDealRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideCartRepositoryProvider.get());
    }

    private HomeEamContract.Presenter getPresenter7() {
      return ActivityModule_ProvidesHomeEamPresenterFactory.providesHomeEamPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
    }

    /**
     * The main-thread scheduler is passed before the IO scheduler, the reverse of getPresenter11.
     * Keep this order unless the factory's signature changes with it.
     */
    private MessageComponentContract.Presenter getPresenter8() {
      return ActivityModule_ProvidesEamItemPresenterFactory.providesEamItemPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          DaggerApplicationComponent.this.providesMenuRepositoryProvider.get(),
          getHomeScreenAnalytics(),
          DaggerApplicationComponent.this.provideCustomerRepositoryProvider.get(),
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule),
          RxModule_ProvidesIoThreadSchedulerFactory.providesIoThreadScheduler(DaggerApplicationComponent.this.rxModule),
          DaggerApplicationComponent.this.providesVideoApiProvider.get());
    }

    /**
     * Location provider, permission manager and checkout analytics come from helpers on the
     * application component, not from this activity's module.
     */
    private DUPUCheckInContract.Presenter getPresenter9() {
      return ActivityModule_ProvidesDUPUCheckInPresenterFactory.providesDUPUCheckInPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          DaggerApplicationComponent.this.getLocationProvider(),
          DaggerApplicationComponent.this.getLocationPermissionManager(),
          DaggerApplicationComponent.this.providesCheckoutRepositoryProvider.get(),
          DaggerApplicationComponent.this.providePastOrdersRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideCustomerRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideStoreRepositoryProvider.get(),
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule),
          DaggerApplicationComponent.this.getNamedSharedPreferences(),
          DaggerApplicationComponent.this.getCheckoutAnalytics());
    }

    /**
     * Needs both the menu and the specials Leanplum event factories, plus the shared Analytics.
     */
    private ProductItemAnalytics getProductItemAnalytics() {
      return ActivityModule_ProvidesProductItemAnalyticsFactory.providesProductItemAnalytics(activityModule,
          LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(DaggerApplicationComponent.this.leanplumModule),
          LeanplumModule_ProvideSpecialsEventFactoryFactory.provideSpecialsEventFactory(DaggerApplicationComponent.this.leanplumModule),
          DaggerApplicationComponent.this.providesAnalyticsProvider.get());
    }

    /**
     * Wraps this activity's promo presenter, so the handler and the presenter belong to the same
     * ActivityComponentImpl.
     */
    private PromoDealDialogHandler getPromoDealDialogHandler() {
      return ActivityModule_ProvidesPromoDealDialogHandlerFactory.providesPromoDealDialogHandler(activityModule,
          providesPromoPresenterProvider.get());
    }

    /**
     * Each call creates a new StoreSearchAnalytics around the shared Analytics. getPresenter and
     * getPresenter13 therefore each hold a separate instance.
     */
    private StoreSearchAnalytics getStoreSearchAnalytics() {
      return StoreSearchAnalytics_Factory.newInstance(DaggerApplicationComponent.this.providesAnalyticsProvider.get());
    }

    /**
     * Builds a new TutorialAnalytics around the shared Analytics on each call.
     */
    private TutorialAnalytics getTutorialAnalytics() {
      return TutorialAnalytics_Factory.newInstance(DaggerApplicationComponent.this.providesAnalyticsProvider.get());
    }

    /**
     * The tip dialog gets the activity's tip presenter, the one the order presenter is built with.
     */
    private CartCheckoutTipContract.Presenter getCartCheckoutTipPresenter() {
      return providesCartCheckoutTipPresenterProvider.get();
    }

    private CategoryContract.Presenter getCategoryPresenter() {
      return ActivityModule_ProvidesCategoryPresenterFactory.providesCategoryPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          DaggerApplicationComponent.this.provideCustomerRepositoryProvider.get());
    }

    private CheckoutConfirmationLoyaltyRewardsContract.Presenter getCheckoutConfirmationLoyaltyRewardsPresenter() {
      return ActivityModule_ProvideLoyaltyRewardsPresenterFactory.provideLoyaltyRewardsPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          DaggerApplicationComponent.this.provideCustomerRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideLastOrderRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideConfigurationRepositoryProvider.get(),
          providesLoyaltyAnalyticsProvider.get(),
          DaggerApplicationComponent.this.provideOrderConfirmationEventFactoryProvider.get(),
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
    }

    private HomeEamContract.Presenter getHomeEamPresenter() {
      return ActivityModule_ProvidesHomeEamPresenterFactory.providesHomeEamPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
    }

    private OfferHistoryContract.Presenter getOfferHistoryPresenter() {
      return ActivityModule_ProvidesOfferHistoryPresenterFactory.providesOfferHistoryPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule),
          DaggerApplicationComponent.this.providesLoyaltyRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideCustomerRepositoryProvider.get(),
          ApplicationModule_ProvideTimeHelperFactory.provideTimeHelper(DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * Fills the activity-level providers that initialize2 and the inject methods read. Each one is
     * assigned after the providers it is built from.
     */
    private void initialize(ActivityModule activityModuleParam) {
      calorieFormatterProvider =
          CalorieFormatter_Factory.create(DaggerApplicationComponent.this.providesMenuRepositoryProvider);
      providesPopupMenuInflaterProvider =
          ActivityModule_ProvidesPopupMenuInflaterFactory.create(activityModuleParam);
      providesBounceCopProvider =
          DoubleCheck.provider(ActivityModule_ProvidesBounceCopFactory.create(activityModuleParam));
      provideCheckoutGiftCardInformationProvider =
          DoubleCheck.provider(ActivityModule_ProvideCheckoutGiftCardInformationFactory.create(activityModuleParam));
      provideCheckoutPaymentInformationProvider =
          DoubleCheck.provider(ActivityModule_ProvideCheckoutPaymentInformationFactory.create(activityModuleParam));
      providesProductItemAnalyticsProvider =
          ActivityModule_ProvidesProductItemAnalyticsFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.provideMenuEventFactoryProvider,
              DaggerApplicationComponent.this.provideSpecialsEventFactoryProvider,
              DaggerApplicationComponent.this.providesAnalyticsProvider);
      paymentMethodProvider =
          PaymentMethodProvider_Factory.create(DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider);
      creditCardPropertyValidatorProvider =
          CreditCardPropertyValidator_Factory.create(DaggerApplicationComponent.this.provideTimeHelperProvider);
      defaultPaymentProvider =
          DefaultPaymentProvider_Factory.create(paymentMethodProvider,
              DaggerApplicationComponent.this.lastPaymentPreferencesProvider);
      permissionsCheckerProvider =
          PermissionsChecker_Factory.create(DaggerApplicationComponent.this.providesApplicationContextProvider);
      providesCartCheckoutTipPresenterProvider =
          ActivityModule_ProvidesCartCheckoutTipPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              DaggerApplicationComponent.this.providesIoThreadSchedulerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              providesBounceCopProvider,
              DaggerApplicationComponent.this.checkoutAnalyticsProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider);
      providesOrderPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesOrderPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              providesBounceCopProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesDestinationRepositoryProvider,
              DaggerApplicationComponent.this.providesCheckoutRepositoryProvider,
              DaggerApplicationComponent.this.provideDealRepositoryProvider,
              CartContentsFactory_Factory.create(),
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              provideCheckoutGiftCardInformationProvider,
              provideCheckoutPaymentInformationProvider,
              DaggerApplicationComponent.this.cartAnalyticsProvider,
              DaggerApplicationComponent.this.checkoutAnalyticsProvider,
              DaggerApplicationComponent.this.customerAnalyticsProvider,
              providesProductItemAnalyticsProvider,
              paymentMethodProvider,
              DaggerApplicationComponent.this.provideReservationRepositoryProvider,
              DaggerApplicationComponent.this.providesPizzaToppingValidatorProvider,
              creditCardPropertyValidatorProvider,
              DaggerApplicationComponent.this.visaCheckoutHelperProvider,
              defaultPaymentProvider,
              permissionsCheckerProvider,
              DaggerApplicationComponent.this.provideCurrentLocationProvider,
              providesCartCheckoutTipPresenterProvider,
              DaggerApplicationComponent.this.providesURLValidatorProvider,
              DaggerApplicationComponent.this.providesCustomerPreferencesProvider,
              DaggerApplicationComponent.this.providesPayWithGoogleLauncherProvider,
              DaggerApplicationComponent.this.providesIoThreadSchedulerProvider,
              DaggerApplicationComponent.this.providesLoyaltyRepositoryProvider));
      providesOrderDetailsAnalyticsProvider =
          ActivityModule_ProvidesOrderDetailsAnalyticsFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesAnalyticsProvider);
      providesPastOrderPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesPastOrderPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providePastOrdersRepositoryProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              providesBounceCopProvider,
              DaggerApplicationComponent.this.providesFavoritesRepositoryProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              providesOrderDetailsAnalyticsProvider,
              DaggerApplicationComponent.this.orderDetailTransformerProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider));
      providesLoyaltyAnalyticsProvider =
          ActivityModule_ProvidesLoyaltyAnalyticsFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesAnalyticsProvider);
      cartCheckoutDealRendererProvider =
          CartCheckoutDealRenderer_Factory.create(DaggerApplicationComponent.this.providesImageLoaderProvider,
              providesPopupMenuInflaterProvider,
              providesOrderPresenterProvider,
              providesPastOrderPresenterProvider,
              providesBounceCopProvider,
              providesLoyaltyAnalyticsProvider);
      cartCheckoutProductRendererProvider =
          CartCheckoutProductRenderer_Factory.create(DaggerApplicationComponent.this.providesImageLoaderProvider,
              providesOrderPresenterProvider,
              providesBounceCopProvider,
              providesPopupMenuInflaterProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider);
      cartCheckoutUpsellsRendererProvider =
          CartCheckoutUpsellsRenderer_Factory.create(DaggerApplicationComponent.this.providesImageLoaderProvider,
              providesOrderPresenterProvider);
      creditCardValidatorProvider =
          CreditCardValidator_Factory.create(creditCardPropertyValidatorProvider);
      inboxAnalyticsProvider =
          InboxAnalytics_Factory.create(DaggerApplicationComponent.this.providesAnalyticsProvider);
      dashboardAnalyticsProvider =
          DashboardAnalytics_Factory.create(inboxAnalyticsProvider,
              providesLoyaltyAnalyticsProvider,
              DaggerApplicationComponent.this.provideDashboardEventFactoryProvider);
      dealAnalyticsProvider =
          DealAnalytics_Factory.create(DaggerApplicationComponent.this.providesAnalyticsProvider);
      factoryProvider =
          WelcomeActivityStatusSubscriber_Factory_Factory.create(providesBounceCopProvider,
              DaggerApplicationComponent.this.provideWelcomeEventFactoryProvider);
      favoritesAnalyticsProvider =
          FavoritesAnalytics_Factory.create(DaggerApplicationComponent.this.providesAnalyticsProvider);
      promoProcessorProvider =
          PromoProcessor_Factory.create(DaggerApplicationComponent.this.providesSpecialsRepositoryProvider,
              DaggerApplicationComponent.this.provideDealRepositoryProvider);
      notificationProcessorProvider =
          NotificationProcessor_Factory.create(DaggerApplicationComponent.this.providesNotificationRepositoryProvider,
              promoProcessorProvider,
              DealProcessor_Factory.create(DaggerApplicationComponent.this.providesSpecialsRepositoryProvider, DaggerApplicationComponent.this.provideDealRepositoryProvider),
              DaggerApplicationComponent.this.providesDestinationRepositoryProvider);
      orderDetailDealRendererProvider =
          OrderDetailDealRenderer_Factory.create(DaggerApplicationComponent.this.providesImageLoaderProvider,
              providesPastOrderPresenterProvider);
      orderDetailProductRendererProvider =
          OrderDetailProductRenderer_Factory.create(DaggerApplicationComponent.this.providesImageLoaderProvider,
              providesPastOrderPresenterProvider);
      papaTrackAnalyticsProvider =
          PapaTrackAnalytics_Factory.create(DaggerApplicationComponent.this.providesAnalyticsProvider);
      planAheadOrderAnalyticsProvider =
          PlanAheadOrderAnalytics_Factory.create(DaggerApplicationComponent.this.providesAnalyticsProvider,
              DaggerApplicationComponent.this.providePlanAheadOrderEventFactoryProvider);
      profileAnalyticsProvider =
          ProfileAnalytics_Factory.create(DaggerApplicationComponent.this.providesAnalyticsProvider,
              DaggerApplicationComponent.this.provideProfileEventFactoryProvider);
      provideAddFavoritePresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvideAddFavoritePresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.providesFavoritesRepositoryProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              providesBounceCopProvider,
              favoritesAnalyticsProvider));
      provideAgeManagerBehaviorSubjectProvider =
          DoubleCheck.provider(ActivityModule_ProvideAgeManagerBehaviorSubjectFactory.create(activityModuleParam));
      provideDaysProvider =
          ActivityModule_ProvideDaysFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesApplicationContextProvider);
      provideDealProductGroupPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvideDealProductGroupPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideDealRepositoryProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              provideAgeManagerBehaviorSubjectProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              DaggerApplicationComponent.this.provideDealBuilderEventFactoryProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider));
      provideDiscountPromoMessageGeneratorProvider =
          ActivityModule_ProvideDiscountPromoMessageGeneratorFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider);
      provideFavoriteActionPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvideFavoriteActionPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesFavoritesRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              providesBounceCopProvider,
              favoritesAnalyticsProvider));
      providesPromoPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesPromoPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesSpecialsRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              provideDiscountPromoMessageGeneratorProvider,
              providesBounceCopProvider,
              notificationProcessorProvider,
              DaggerApplicationComponent.this.provideDealRepositoryProvider,
              dealAnalyticsProvider,
              promoProcessorProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider));
      provideInboxPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvideInboxPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideInboxRepositoryProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              providesPromoPresenterProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideInboxEventFactoryProvider,
              inboxAnalyticsProvider));
      provideMonthNamesProvider =
          ActivityModule_ProvideMonthNamesFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesApplicationContextProvider);
      provideOrderItemAdapterBuilderProvider =
          DoubleCheck.provider(ActivityModule_ProvideOrderItemAdapterBuilderFactory.create(activityModuleParam,
              cartCheckoutDealRendererProvider,
              cartCheckoutProductRendererProvider,
              CartCheckoutMessageRenderer_Factory.create(),
              SpacerRenderer_Factory.create(),
              cartCheckoutUpsellsRendererProvider,
              CombinedLegalWarningsRenderer_Factory.create()));
      provideResetPasswordPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvideResetPasswordPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              AccountValidator_Factory.create(),
              providesBounceCopProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideSignInEventFactoryProvider,
              DaggerApplicationComponent.this.customerAnalyticsProvider));
      provideSignInPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvideSignInPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              AccountValidator_Factory.create(),
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              DaggerApplicationComponent.this.providesDestinationRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              providesBounceCopProvider,
              DaggerApplicationComponent.this.provideSignInEventFactoryProvider,
              DaggerApplicationComponent.this.providesEmailIdPreferencesProvider,
              DaggerApplicationComponent.this.customerAnalyticsProvider,
              KeyStoreUtil_Factory.create()));
      provideSignUpPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvideSignUpPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideSignUpEventFactoryProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.providesDestinationRepositoryProvider,
              DaggerApplicationComponent.this.customerAnalyticsProvider,
              providesBounceCopProvider,
              DaggerApplicationComponent.this.providesEmailIdPreferencesProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider));
      provideStoredCreditCardPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvideStoredCreditCardPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              providesBounceCopProvider));
      providesAddPaymentMethodPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesAddPaymentMethodPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              creditCardValidatorProvider,
              creditCardPropertyValidatorProvider,
              providesBounceCopProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              profileAnalyticsProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider));
      providesAgeConfirmationBottomSheetPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesAgeConfirmationBottomSheetPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              provideAgeManagerBehaviorSubjectProvider));
      providesAppRatingContractPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesAppRatingContractPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.appRatingModelProvider));
      providesBitlyPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesBitlyPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesBitlyApiProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider));
      providesBottomSheetPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesBottomSheetPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider));
      providesChangeCartItemQuantityPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesChangeCartItemQuantityPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              providesBounceCopProvider));
      providesCheckoutConfirmationPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesCheckoutConfirmationPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.providesOrdersRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.providesComputationThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideOrderConfirmationEventFactoryProvider,
              DaggerApplicationComponent.this.providesDeviceUuidFactoryProvider,
              DaggerApplicationComponent.this.providesDeliveryAlertPreferencesProvider));
      providesCompleteResetPasswordPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesCompleteResetPasswordPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              providesBounceCopProvider));
      providesConfirmedOrderDetailPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesConfirmedOrderDetailPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideLastOrderRepositoryProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider));
      providesContactInfoPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesContactInfoPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              providesBounceCopProvider,
              DaggerApplicationComponent.this.provideProfileEventFactoryProvider));
      providesCreditCardEntryPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesCreditCardEntryPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              creditCardValidatorProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider));
      providesDealBuilderPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesDealBuilderPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              providesBounceCopProvider,
              DaggerApplicationComponent.this.provideDealRepositoryProvider,
              DaggerApplicationComponent.this.provideDealBuilderEventFactoryProvider,
              dealAnalyticsProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesCustomerPreferencesProvider));
      providesDealStepRowBuilderProvider =
          DoubleCheck.provider(ActivityModule_ProvidesDealStepRowBuilderFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              providesDealBuilderPresenterProvider,
              providesBounceCopProvider));
      providesDealStepContainerBuilderProvider =
          DoubleCheck.provider(ActivityModule_ProvidesDealStepContainerBuilderFactory.create(activityModuleParam,
              providesDealStepRowBuilderProvider));
      providesDuplicateOrderPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesDuplicateOrderPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providePastOrdersRepositoryProvider,
              DaggerApplicationComponent.this.provideDealRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider));
      providesEarnRewardsPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesEarnRewardsPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesLoyaltyRepositoryProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider));
      providesFavoriteItemsPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesFavoriteItemsPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesFavoritesRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              favoritesAnalyticsProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              providesBounceCopProvider,
              ProductViewModelManager_Factory.create()));
      providesFavoriteOrderPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesFavoriteOrderPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesFavoritesRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              favoritesAnalyticsProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              providesBounceCopProvider));
      providesGeneralAccountScreenPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesGeneralAccountScreenPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              dashboardAnalyticsProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.providesCustomerPreferencesProvider,
              DaggerApplicationComponent.this.customerAnalyticsProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider));
      providesGiftCardEntryPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesGiftCardEntryPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider));
      providesHomeFavoritesPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesHomeFavoritesPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              DaggerApplicationComponent.this.providesFavoritesRepositoryProvider,
              favoritesAnalyticsProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              ProductViewModelManager_Factory.create(),
              DaggerApplicationComponent.this.providesMenuRepositoryProvider));
      providesHomeScreenAnalyticsProvider =
          ActivityModule_ProvidesHomeScreenAnalyticsFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesAnalyticsProvider);
      providesLoyaltyTutorialPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesLoyaltyTutorialPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesLoyaltyRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              providesLoyaltyAnalyticsProvider));
      providesMenuActivityPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesMenuActivityPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              DaggerApplicationComponent.this.providesDestinationRepositoryProvider,
              DaggerApplicationComponent.this.providesApplicationTrackerProvider,
              providesPromoPresenterProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesLoyaltyRepositoryProvider,
              DaggerApplicationComponent.this.providesLastSeenOffersPreferencesProvider,
              DaggerApplicationComponent.this.provideSharedPreferencesProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.provideReservationRepositoryProvider,
              DaggerApplicationComponent.this.provideTimeHelperProvider,
              DaggerApplicationComponent.this.providesLocationEvaluatorProvider,
              permissionsCheckerProvider,
              DaggerApplicationComponent.this.customerAnalyticsProvider,
              DaggerApplicationComponent.this.providesPushNotificationsProvider,
              DaggerApplicationComponent.this.provideMenuEventFactoryProvider));
      providesMenuDeepLinkPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesMenuDeepLinkPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesDeepLinkAnalyticsProvider,
              DaggerApplicationComponent.this.providesNotificationRepositoryProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              DaggerApplicationComponent.this.providesDestinationRepositoryProvider));
      providesPapaPriorityBottomSheetPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesPapaPriorityBottomSheetPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider));
      providesPapaTrackDeepLinkPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesPapaTrackDeepLinkPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesDeepLinkAnalyticsProvider));
      providesPapaTrackPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesPapaTrackPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.providesServerConfigurationProvider,
              DaggerApplicationComponent.this.provideOrderConfirmationEventFactoryProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              papaTrackAnalyticsProvider,
              DaggerApplicationComponent.this.providesCustomerPreferencesProvider));
      providesPapaWebViewPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesPapaWebViewPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider));
      providesPastOrderItemAdapterBuilderProvider =
          DoubleCheck.provider(ActivityModule_ProvidesPastOrderItemAdapterBuilderFactory.create(activityModuleParam,
              orderDetailDealRendererProvider,
              orderDetailProductRendererProvider));
      providesPayWithGoogleHostPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesPayWithGoogleHostPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider));
      providesPaymentSelectorPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesPaymentSelectorPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              paymentMethodProvider,
              provideCheckoutPaymentInformationProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.checkoutAnalyticsProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              providesBounceCopProvider,
              DaggerApplicationComponent.this.provideOrderReviewEventFactoryProvider,
              provideCheckoutGiftCardInformationProvider,
              DaggerApplicationComponent.this.visaCheckoutHelperProvider));
      providesPizzaBuilderCrustCustomizationPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesPizzaBuilderCrustCustomizationPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              DaggerApplicationComponent.this.providePizzaBuilderEventFactoryProvider,
              dealAnalyticsProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider));
      providesPizzaBuilderCustomizationPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesPizzaBuilderCustomizationPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              DaggerApplicationComponent.this.providePizzaBuilderEventFactoryProvider,
              dealAnalyticsProvider,
              DaggerApplicationComponent.this.providesPizzaToppingValidatorProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              calorieFormatterProvider));
      providesPizzaBuilderPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesPizzaBuilderPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              DaggerApplicationComponent.this.provideDealRepositoryProvider,
              calorieFormatterProvider,
              DaggerApplicationComponent.this.providesServerConfigurationProvider,
              DaggerApplicationComponent.this.providePizzaBuilderEventFactoryProvider,
              DaggerApplicationComponent.this.provideDealBuilderEventFactoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              dealAnalyticsProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesPizzaToppingValidatorProvider,
              DaggerApplicationComponent.this.providesCustomerPreferencesProvider));
      reservationAnalyticsProvider =
          ReservationAnalytics_Factory.create(DaggerApplicationComponent.this.providesAnalyticsProvider,
              DaggerApplicationComponent.this.provideReservationEventFactoryProvider);
      providesPlanAheadOrderDatePickerPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesPlanAheadOrderDatePickerPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideReservationRepositoryProvider,
              DaggerApplicationComponent.this.provideTimeHelperProvider,
              reservationAnalyticsProvider));
      providesPlanAheadOrderDialogPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesPlanAheadOrderDialogPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              planAheadOrderAnalyticsProvider));
      providesProductDetailPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesProductDetailPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideDealRepositoryProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              calorieFormatterProvider,
              DaggerApplicationComponent.this.providesServerConfigurationProvider,
              DaggerApplicationComponent.this.provideDealBuilderEventFactoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              provideAgeManagerBehaviorSubjectProvider,
              dealAnalyticsProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesCustomerPreferencesProvider));
      providesProfilePresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesProfilePresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              providesBounceCopProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.providesDestinationRepositoryProvider,
              dashboardAnalyticsProvider,
              DaggerApplicationComponent.this.provideInboxRepositoryProvider,
              DaggerApplicationComponent.this.providePastOrdersRepositoryProvider));
      providesPromoEntryPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesPromoEntryPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider));
      providesPushNotificationPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesPushNotificationPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesNotificationRepositoryProvider,
              DaggerApplicationComponent.this.providesApplicationTrackerProvider));
      providesSignInPromptPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesSignInPromptPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider));
      providesSignupPageOnePresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesSignupPageOnePresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              AccountValidator_Factory.create(),
              DaggerApplicationComponent.this.provideSignUpEventFactoryProvider,
              provideSignUpPresenterProvider));
      providesSignupPageTwoPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesSignupPageTwoPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideSignUpEventFactoryProvider,
              provideSignUpPresenterProvider,
              providesBounceCopProvider));
      providesSpecialDeepLinkPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesSpecialDeepLinkPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesDeepLinkAnalyticsProvider,
              DaggerApplicationComponent.this.provideSalesforceDeepLinkRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider));
      providesStoreSearchPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesStoreSearchPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider));
      termsAnalyticsProvider =
          TermsAnalytics_Factory.create(DaggerApplicationComponent.this.providesAnalyticsProvider);
      providesTermsPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesTermsPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              providesBounceCopProvider,
              termsAnalyticsProvider,
              DaggerApplicationComponent.this.providesDestinationRepositoryProvider));
      providesUpdateEmailPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesUpdateEmailPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              AccountValidator_Factory.create(),
              providesBounceCopProvider,
              profileAnalyticsProvider));
      providesUpdatePasswordPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesUpdatePasswordPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              providesBounceCopProvider,
              profileAnalyticsProvider,
              DaggerApplicationComponent.this.providesEmailIdPreferencesProvider,
              KeyStoreUtil_Factory.create(),
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider));
      providesUpdateProfilePresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesUpdateProfilePresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              AccountValidator_Factory.create(),
              providesBounceCopProvider,
              profileAnalyticsProvider,
              provideMonthNamesProvider,
              provideDaysProvider));
      upgradeCheckProvider =
          UpgradeCheck_Factory.create(DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              ApplicationVersion_Factory.create());
      providesWelcomePresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesWelcomePresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              providesBounceCopProvider,
              upgradeCheckProvider,
              factoryProvider,
              DaggerApplicationComponent.this.providesStoreModelRestorerProvider,
              DaggerApplicationComponent.this.providesApplicationTrackerProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              DaggerApplicationComponent.this.providesSessionExpirationPreferencesProvider,
              DaggerApplicationComponent.this.provideCustomerDeviceRepositoryProvider,
              DaggerApplicationComponent.this.providesCrashReportingProvider,
              DaggerApplicationComponent.this.provideSharedPreferencesProvider,
              permissionsCheckerProvider,
              DaggerApplicationComponent.this.customerAnalyticsProvider,
              DaggerApplicationComponent.this.providesPushNotificationsProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider));
    }

    /**
     * Assigns the second batch of per-activity providers. Each create() call reads the current
     * value of every field passed to it and keeps that reference. A field assigned after it has
     * been passed therefore stays null inside that factory, and the failure shows up only when a
     * presenter is first requested. For that reason each provider built in this method comes
     * before its first consumer. Fields used here but not assigned here must already hold a
     * provider when this runs: providesBounceCopProvider, permissionsCheckerProvider,
     * providesHomeScreenAnalyticsProvider, providesProductItemAnalyticsProvider,
     * providesLoyaltyAnalyticsProvider, calorieFormatterProvider, paymentMethodProvider,
     * profileAnalyticsProvider and the presenter providers passed in as dependencies.
     */
    private void initialize2(ActivityModule activityModuleParam) {
      // Takes providesCustomerPreferencesProvider, not provideSharedPreferencesProvider. Both have
      // the same type, so only the field chosen decides which preferences the home presenter gets.
      providesHomePresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesHomePresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              DaggerApplicationComponent.this.providePastOrdersRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              providesHomeScreenAnalyticsProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesCustomerPreferencesProvider,
              DaggerApplicationComponent.this.providesLoyaltyRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              DaggerApplicationComponent.this.providesNotificationPreferencesProvider,
              DaggerApplicationComponent.this.providesLeanplumDataStructureProvider));
      providesHeroBannerPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesHeroBannerPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.menuTransformerProvider,
              DaggerApplicationComponent.this.providesSpecialDealPreferencesProvider,
              DaggerApplicationComponent.this.providesVideoApiProvider,
              DaggerApplicationComponent.this.providesIoThreadSchedulerProvider));
      // Must be assigned before the upsell bottom sheet presenter below captures it. It is not
      // wrapped in DoubleCheck, so nothing in this component keeps a single UpsellAnalytics.
      upsellAnalyticsProvider =
          UpsellAnalytics_Factory.create(DaggerApplicationComponent.this.providesAnalyticsProvider);
      providesUpsellBottomSheetPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesUpsellBottomSheetPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              upsellAnalyticsProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider));
      providesBottomBarHomePresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesBottomBarHomePresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.providePastOrdersRepositoryProvider,
              DaggerApplicationComponent.this.provideTimeHelperProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider));
      // The argument order follows this factory's parameter list. The specials tab below passes
      // providesHomeScreenAnalyticsProvider last instead, so do not copy argument lists between
      // the two.
      providesHomeMenuTabPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesHomeMenuTabPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              providesProductItemAnalyticsProvider,
              providesHomeScreenAnalyticsProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.providesLeanplumDataStructureProvider));
      // Same dependencies as the menu tab plus provideDealRepositoryProvider, in a different
      // order. Arguments are positional.
      providesHomeSpecialsTabPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesHomeSpecialsTabPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              DaggerApplicationComponent.this.provideDealRepositoryProvider,
              providesProductItemAnalyticsProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.providesLeanplumDataStructureProvider,
              providesHomeScreenAnalyticsProvider));
      // Passed to nine presenters in this method, from the carryout store location search through
      // the store error dialog, so it has to be assigned before the first of them. It is not
      // wrapped in DoubleCheck, so nothing here caches its result.
      storeSearchAnalyticsProvider =
          StoreSearchAnalytics_Factory.create(DaggerApplicationComponent.this.providesAnalyticsProvider);
      providesCarryoutStoreLocationSearchPresenterProvider =
          DoubleCheck.provider(
              ActivityModule_ProvidesCarryoutStoreLocationSearchPresenterFactory.create(
                  activityModuleParam,
                  DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
                  DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
                  DaggerApplicationComponent.this.providesStoreSearchRepositoryProvider,
                  DaggerApplicationComponent.this.provideStoreRepositoryProvider,
                  storeSearchAnalyticsProvider,
                  providesBounceCopProvider,
                  DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
                  DaggerApplicationComponent.this.provideReservationRepositoryProvider,
                  DaggerApplicationComponent.this.providesNotificationRepositoryProvider));
      // Needs permissionsCheckerProvider and providesBounceCopProvider already assigned, because
      // both are captured here and are not assigned in this method.
      providesDeliveryStoreLocationSearchPresenterProvider =
          DoubleCheck.provider(
              ActivityModule_ProvidesDeliveryStoreLocationSearchPresenterFactory.create(
                  activityModuleParam,
                  DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
                  permissionsCheckerProvider,
                  DaggerApplicationComponent.this.provideCurrentLocationProvider,
                  DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
                  DaggerApplicationComponent.this.provideDeliveryLocationEventFactoryProvider,
                  DaggerApplicationComponent.this.provideStoreRepositoryProvider,
                  DaggerApplicationComponent.this.providesStoreSearchRepositoryProvider,
                  DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
                  storeSearchAnalyticsProvider,
                  providesBounceCopProvider,
                  DaggerApplicationComponent.this.provideReservationRepositoryProvider,
                  DaggerApplicationComponent.this.providesNotificationRepositoryProvider));
      // Must come before the search delivery address and carryout location details presenters,
      // which capture it. It is not cached here.
      locationManagementAnalyticsProvider =
          LocationManagementAnalytics_Factory.create(
              DaggerApplicationComponent.this.providesAnalyticsProvider,
              DaggerApplicationComponent.this.provideProfileEventFactoryProvider);
      // Shared by the search delivery address, residence/business address search, carryout
      // location details and make-primary-location presenters. It must be assigned before the
      // first of them. It is not wrapped in DoubleCheck, so nothing here keeps one
      // LocationRepository across those presenters.
      locationRepositoryProvider =
          LocationRepository_Factory.create(
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesCustomerApiProvider,
              DaggerApplicationComponent.this.providesDestinationRepositoryProvider,
              DaggerApplicationComponent.this.networkErrorUtilityProvider);
      providesSearchDeliveryAddressPresenterProvider =
          DoubleCheck.provider(
              ActivityModule_ProvidesSearchDeliveryAddressPresenterFactory.create(
                  activityModuleParam,
                  DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
                  DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
                  DaggerApplicationComponent.this.provideDeliveryLocationEventFactoryProvider,
                  locationManagementAnalyticsProvider,
                  locationRepositoryProvider,
                  providesBounceCopProvider,
                  DaggerApplicationComponent.this.providesMainThreadSchedulerProvider));
      // The longest argument list in this method. CustomerLocationFactory_Factory.create() takes
      // no dependencies and is not wrapped in DoubleCheck, so this presenter and the
      // make-primary-location presenter do not share a cached CustomerLocationFactory through this
      // component.
      providesResidenceBusinessAddressSearchPresenterProvider =
          DoubleCheck.provider(
              ActivityModule_ProvidesResidenceBusinessAddressSearchPresenterFactory.create(
                  activityModuleParam,
                  DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
                  DaggerApplicationComponent.this.provideStoreRepositoryProvider,
                  DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
                  DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
                  DaggerApplicationComponent.this.deliveryAddressValidatorProvider,
                  providesBounceCopProvider,
                  DaggerApplicationComponent.this.provideDeliveryLocationEventFactoryProvider,
                  DaggerApplicationComponent.this.provideCurrentLocationProvider,
                  permissionsCheckerProvider,
                  DaggerApplicationComponent.this.providesStoreSearchRepositoryProvider,
                  storeSearchAnalyticsProvider,
                  DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
                  CustomerLocationFactory_Factory.create(),
                  locationRepositoryProvider,
                  DaggerApplicationComponent.this.providesCloudApiProvider,
                  DaggerApplicationComponent.this.provideReservationRepositoryProvider,
                  DaggerApplicationComponent.this.providesDestinationRepositoryProvider,
                  DaggerApplicationComponent.this.providesNotificationRepositoryProvider));
      // Takes the same dependencies in the same order as the state/city search presenter below.
      // Only the factory differs.
      provideZipCodeSearchPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvideZipCodeSearchPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              providesBounceCopProvider,
              DaggerApplicationComponent.this.provideCarryoutLocationEventFactoryProvider,
              DaggerApplicationComponent.this.providesStoreSearchRepositoryProvider,
              storeSearchAnalyticsProvider,
              DaggerApplicationComponent.this.provideReservationRepositoryProvider));
      provideStateCitySearchPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvideStateCitySearchPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              providesBounceCopProvider,
              DaggerApplicationComponent.this.provideCarryoutLocationEventFactoryProvider,
              DaggerApplicationComponent.this.providesStoreSearchRepositoryProvider,
              storeSearchAnalyticsProvider,
              DaggerApplicationComponent.this.provideReservationRepositoryProvider));
      // PaymentMethodTransformer_Factory.create() is called inline here and again for the choose
      // store, store error dialog and nearby stores presenters. None of those calls is wrapped in
      // DoubleCheck.
      providesNearbyLocationSearchPresenterProvider =
          DoubleCheck.provider(
              ActivityModule_ProvidesNearbyLocationSearchPresenterFactory.create(
                  activityModuleParam,
                  DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
                  permissionsCheckerProvider,
                  DaggerApplicationComponent.this.providesStoreSearchRepositoryProvider,
                  DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
                  DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
                  providesBounceCopProvider,
                  DaggerApplicationComponent.this.provideStoreRepositoryProvider,
                  DaggerApplicationComponent.this.provideCarryoutLocationEventFactoryProvider,
                  DaggerApplicationComponent.this.provideCurrentLocationProvider,
                  DaggerApplicationComponent.this.provideLocationPermissionCheckerProvider,
                  DaggerApplicationComponent.this.provideTimeHelperProvider,
                  DaggerApplicationComponent.this.providesCrashReportingProvider,
                  storeSearchAnalyticsProvider,
                  PaymentMethodTransformer_Factory.create(),
                  DaggerApplicationComponent.this.provideReservationRepositoryProvider,
                  DaggerApplicationComponent.this.providesNotificationRepositoryProvider));
      // Uses locationAnalyticsProvider, not storeSearchAnalyticsProvider like the other store
      // search presenters. The nearby stores presenter makes the same choice.
      providesChooseStorePresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesChooseStorePresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideTimeHelperProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              DaggerApplicationComponent.this.locationAnalyticsProvider,
              DaggerApplicationComponent.this.providesStoreSearchRepositoryProvider,
              DaggerApplicationComponent.this.providesCrashReportingProvider,
              PaymentMethodTransformer_Factory.create(),
              DaggerApplicationComponent.this.provideReservationRepositoryProvider,
              DaggerApplicationComponent.this.providesNotificationRepositoryProvider));
      providesCarryoutLocationDetailsPresenterProvider =
          DoubleCheck.provider(
              ActivityModule_ProvidesCarryoutLocationDetailsPresenterFactory.create(
                  activityModuleParam,
                  DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
                  DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
                  DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
                  DaggerApplicationComponent.this.providesStoreSearchRepositoryProvider,
                  storeSearchAnalyticsProvider,
                  DaggerApplicationComponent.this.providesCrashReportingProvider,
                  DaggerApplicationComponent.this.provideStoreRepositoryProvider,
                  providesBounceCopProvider,
                  DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
                  locationRepositoryProvider,
                  locationManagementAnalyticsProvider,
                  DaggerApplicationComponent.this.provideReservationRepositoryProvider));
      // Depends on locationRepositoryProvider and CustomerLocationFactory_Factory, the same pair
      // used by the residence/business address search presenter.
      providesMakePrimaryLocationProvider =
          DoubleCheck.provider(ActivityModule_ProvidesMakePrimaryLocationFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              locationRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              providesBounceCopProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              CustomerLocationFactory_Factory.create(),
              DaggerApplicationComponent.this.provideStoreRepositoryProvider));
      providesSuggestCampusPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesSuggestCampusPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.deliveryAddressValidatorProvider,
              storeSearchAnalyticsProvider));
      // Must be assigned before the outage presenter that captures it on the next statement.
      outageAnalyticsProvider =
          OutageAnalytics_Factory.create(DaggerApplicationComponent.this.providesAnalyticsProvider);
      providesOutagePresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesOutagePresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              outageAnalyticsProvider));
      // Receives the favorite items and favorite order presenter providers as dependencies. Those
      // fields are not assigned in this method and must already hold a provider.
      providesFavoritePresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesFavoritePresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesFavoritesRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              providesFavoriteItemsPresenterProvider,
              providesFavoriteOrderPresenterProvider));
      // Receives providesPizzaBuilderPresenterProvider, which must already be assigned because it
      // is captured here.
      providesBottomSheetListViewPresenterProvider =
          DoubleCheck.provider(
              ActivityModule_ProvidesBottomSheetListViewPresenterFactory.create(
                  activityModuleParam,
                  DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
                  DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
                  providesPizzaBuilderPresenterProvider));
      providesCnfrmCheckoutOverviewPresenterProvider =
          DoubleCheck.provider(
              ActivityModule_ProvidesCnfrmCheckoutOverviewPresenterFactory.create(
                  activityModuleParam,
                  DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
                  DaggerApplicationComponent.this.providesDestinationRepositoryProvider,
                  DaggerApplicationComponent.this.provideStoreRepositoryProvider,
                  DaggerApplicationComponent.this.addressTransformerProvider,
                  DaggerApplicationComponent.this.appRatingModelProvider,
                  DaggerApplicationComponent.this.provideOrderConfirmationEventFactoryProvider,
                  DaggerApplicationComponent.this.provideLastOrderRepositoryProvider,
                  DaggerApplicationComponent.this.customerAnalyticsProvider));
      providesCartCheckoutPromoPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesCartCheckoutPromoPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              providesBounceCopProvider));
      // Must come before the customer info presenter, which captures it. Being
      // DoubleCheck-wrapped, it gives every consumer in this component one
      // CheckoutCustomerInformation.
      provideCheckoutModelProvider =
          DoubleCheck.provider(ActivityModule_ProvideCheckoutModelFactory.create(activityModuleParam));
      // AccountValidator_Factory.create() is called inline here and again for the new vehicle
      // detail contract and the notification screen presenter. None of them is cached in this
      // component.
      provideCustomerInfoPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvideCustomerInfoPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              AccountValidator_Factory.create(),
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              provideCheckoutModelProvider,
              providesBounceCopProvider,
              DaggerApplicationComponent.this.provideCheckoutYourInfoEventFactoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.providesDestinationRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              DaggerApplicationComponent.this.checkoutAnalyticsProvider));
      // Uses paymentMethodProvider, which is captured here but not assigned in this method.
      providesOrderTimePresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesOrderTimePresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.provideReservationRepositoryProvider,
              DaggerApplicationComponent.this.provideTimeHelperProvider,
              DaggerApplicationComponent.this.provideStoreHourCalculatorProvider,
              DaggerApplicationComponent.this.provideOrderReviewEventFactoryProvider,
              paymentMethodProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider));
      providesDeliveryOptionsPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesDeliveryOptionsPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.checkoutAnalyticsProvider));
      // Shared by the checkout options presenter and the add new vehicle presenter. Because it is
      // DoubleCheck-wrapped, both get the same instance within this component, and it has to be
      // assigned before either of them.
      providesNewVehicleDetailContractProvider =
          DoubleCheck.provider(ActivityModule_ProvidesNewVehicleDetailContractFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              AccountValidator_Factory.create()));
      providesCheckoutOptionsPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesCheckoutOptionsPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.providesIoThreadSchedulerProvider,
              DaggerApplicationComponent.this.checkoutAnalyticsProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              providesNewVehicleDetailContractProvider));
      // Uses calorieFormatterProvider, which is captured here and must already be assigned.
      providesFocusPagePresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesFocusPagePresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              providesProductItemAnalyticsProvider,
              calorieFormatterProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider));
      // Receives providesOrderPresenterProvider and providesLoyaltyAnalyticsProvider. Both are
      // captured here and must already hold providers.
      providesApplyPapaDoughPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesApplyPapaDoughPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              providesOrderPresenterProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              providesLoyaltyAnalyticsProvider,
              providesBounceCopProvider));
      providesCartCheckoutRewardPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesCartCheckoutRewardPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesLoyaltyRepositoryProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider));
      providesHomeElementsPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesHomeElementsPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              providesHomeScreenAnalyticsProvider));
      providesAddNewVehiclePresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesAddNewVehiclePresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              providesNewVehicleDetailContractProvider));
      providesPayPalHostPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesPayPalHostPresenterFactory.create(
              activityModuleParam, DaggerApplicationComponent.this.providesSubscriptionManagerProvider));
      providesCustomSchemePresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesCustomSchemePresenterFactory.create(
              activityModuleParam, DaggerApplicationComponent.this.providesSubscriptionManagerProvider));
      // Uses profileAnalyticsProvider, which must already be assigned. This repository provider in
      // turn must come before the notification screen presenter that captures it. It is not
      // wrapped in DoubleCheck, so nothing here keeps a single repository.
      communicationPreferencesRepositoryProvider =
          CommunicationPreferencesRepository_Factory.create(
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesCustomerApiProvider,
              DaggerApplicationComponent.this.networkErrorUtilityProvider,
              profileAnalyticsProvider);
      // Takes profileAnalyticsProvider directly and also through
      // communicationPreferencesRepositoryProvider. Both paths use the same field.
      providesNotificationScreenPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesNotificationScreenPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              profileAnalyticsProvider,
              communicationPreferencesRepositoryProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              AccountValidator_Factory.create(),
              providesBounceCopProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              DaggerApplicationComponent.this.pushNotificationAnalyticsProvider));
      providesPastOrdersListPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesPastOrdersListPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providePastOrdersRepositoryProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.provideCurrentLocationProvider,
              DaggerApplicationComponent.this.provideLocationPermissionCheckerProvider,
              DaggerApplicationComponent.this.providesCheckoutRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.checkoutAnalyticsProvider,
              DaggerApplicationComponent.this.providesAnalyticsProvider));
      providesLocationManagementPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesLocationManagementPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider));
      providesProfilePaymentMethodsPresenterProvider =
          DoubleCheck.provider(
              ActivityModule_ProvidesProfilePaymentMethodsPresenterFactory.create(
                  activityModuleParam,
                  DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
                  DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
                  DaggerApplicationComponent.this.provideStoreRepositoryProvider,
                  DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
                  DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
                  DaggerApplicationComponent.this.provideProfileEventFactoryProvider));
      providesStoreErrorPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesStoreErrorPresenterFactory.create(
              activityModuleParam, DaggerApplicationComponent.this.providesSubscriptionManagerProvider));
      providesStoreErrorDialogPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesStoreErrorDialogPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              providesBounceCopProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.provideTimeHelperProvider,
              DaggerApplicationComponent.this.providesStoreSearchRepositoryProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              storeSearchAnalyticsProvider,
              PaymentMethodTransformer_Factory.create(),
              DaggerApplicationComponent.this.provideReservationRepositoryProvider));
      providesNearByStoresPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesNearByStoresPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              DaggerApplicationComponent.this.provideTimeHelperProvider,
              PaymentMethodTransformer_Factory.create(),
              DaggerApplicationComponent.this.providesStoreSearchRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.locationAnalyticsProvider,
              DaggerApplicationComponent.this.providesCrashReportingProvider,
              providesBounceCopProvider));
      // Must be assigned before the reward presenter, which captures it. Being
      // DoubleCheck-wrapped, the reward presenter and any other consumer in this component share
      // one instance.
      providesPapaDoughPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesPapaDoughPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              providesBounceCopProvider));
      // Same rule as the papa dough presenter above: it must come before the reward presenter, and
      // the DoubleCheck wrapper keeps one offer presenter per component.
      providesOfferPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesOfferPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              DaggerApplicationComponent.this.providesLoyaltyRepositoryProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              providesLoyaltyAnalyticsProvider,
              DaggerApplicationComponent.this.provideTimeHelperProvider));
      // Receives both the papa dough and offer presenter providers assigned just above. Moving
      // this statement above either of them would capture a null field.
      providesRewardPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesRewardPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesLoyaltyRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              providesPapaDoughPresenterProvider,
              providesOfferPresenterProvider));
      providesRequestPointsPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesRequestPointsPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesLoyaltyRepositoryProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              providesLoyaltyAnalyticsProvider));
      providesAddToCartUpsellBottomSheetPresenterProvider =
          DoubleCheck.provider(
              ActivityModule_ProvidesAddToCartUpsellBottomSheetPresenterFactory.create(
                  activityModuleParam,
                  DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
                  DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
                  DaggerApplicationComponent.this.providesMenuRepositoryProvider,
                  DaggerApplicationComponent.this.provideCartRepositoryProvider,
                  DaggerApplicationComponent.this.provideDealRepositoryProvider,
                  DaggerApplicationComponent.this.cartAnalyticsProvider,
                  DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
                  DaggerApplicationComponent.this.providesPizzaToppingValidatorProvider,
                  providesBounceCopProvider));
      providesEarlyAccessModelPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesEarlyAccessModelPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              providesLoyaltyAnalyticsProvider,
              DaggerApplicationComponent.this.providesMenuRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider));
      // Takes provideSharedPreferencesProvider, not the customer preferences provider the home
      // presenter uses.
      providesLoyaltyHistoryPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesLoyaltyHistoryPresenterFactory.create(
              activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesLoyaltyRepositoryProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              providesLoyaltyAnalyticsProvider,
              DaggerApplicationComponent.this.provideSharedPreferencesProvider,
              DaggerApplicationComponent.this.provideTimeHelperProvider));
      providesFirebaseDynamicLinkPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvidesFirebaseDynamicLinkPresenterFactory.create(
              activityModuleParam, DaggerApplicationComponent.this.providesSubscriptionManagerProvider));
      provideCheckoutOrderDetailsInformationProvider =
          DoubleCheck.provider(ActivityModule_ProvideCheckoutOrderDetailsInformationFactory.create(activityModuleParam));
      provideOrderDetailsPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvideOrderDetailsPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideCartRepositoryProvider,
              DaggerApplicationComponent.this.providesDestinationRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              provideCheckoutOrderDetailsInformationProvider,
              DaggerApplicationComponent.this.provideTimeHelperProvider,
              DaggerApplicationComponent.this.provideStoreHourCalculatorProvider,
              DaggerApplicationComponent.this.provideOrderReviewEventFactoryProvider,
              DaggerApplicationComponent.this.provideReservationRepositoryProvider,
              provideCheckoutPaymentInformationProvider,
              DaggerApplicationComponent.this.checkoutAnalyticsProvider));
      provideTellUsAboutYourselfPresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvideTellUsAboutYourselfPresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              AccountValidator_Factory.create(),
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              provideCheckoutModelProvider,
              providesBounceCopProvider,
              DaggerApplicationComponent.this.provideCheckoutYourInfoEventFactoryProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.providesDestinationRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              DaggerApplicationComponent.this.checkoutAnalyticsProvider));
      provideCarryoutChoicePresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvideCarryoutChoicePresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              providesBounceCopProvider,
              DaggerApplicationComponent.this.locationAnalyticsProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              LeanplumModule_ProvideCarryoutSavedLocationsEventFactoryFactory.create(DaggerApplicationComponent.this.leanplumModule),
              DaggerApplicationComponent.this.providesStoreSearchRepositoryProvider,
              locationRepositoryProvider,
              locationManagementAnalyticsProvider,
              DaggerApplicationComponent.this.providesCrashReportingProvider));
      provideDeliveryChoicePresenterProvider =
          DoubleCheck.provider(ActivityModule_ProvideDeliveryChoicePresenterFactory.create(activityModuleParam,
              DaggerApplicationComponent.this.providesSubscriptionManagerProvider,
              DaggerApplicationComponent.this.providesMainThreadSchedulerProvider,
              DaggerApplicationComponent.this.provideCustomerRepositoryProvider,
              DaggerApplicationComponent.this.provideStoreRepositoryProvider,
              DaggerApplicationComponent.this.provideConfigurationRepositoryProvider,
              providesBounceCopProvider,
              DaggerApplicationComponent.this.locationAnalyticsProvider,
              LeanplumModule_ProvideDeliverySavedLocationsEventFactoryFactory.create(DaggerApplicationComponent.this.leanplumModule),
              DaggerApplicationComponent.this.providesStoreSearchRepositoryProvider,
              locationRepositoryProvider,
              locationManagementAnalyticsProvider));
    }

    /**
     * Every injector method sets superclass members first and the concrete type's own members
     * last, then returns the same instance it was given. Keep this order when adding a binding,
     * because a later injector that writes a field overwrites any value an earlier one put there.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      // UserNotifier is not held in a Provider field. The ViewModule method is called on every
      // injection, so whether screens share one notifier depends entirely on that method.
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(DaggerApplicationComponent.this.leanplumModule));
      // AccountFragment gets a screen tracker twice: once for BaseInjectionFragment and once for
      // MenuTabFragment. Each comes from its own get() on the application-wide provider.
      MenuTabFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      AccountFragment_MembersInjector.injectPresenter(instance, providesProfilePresenterProvider.get());
      AccountFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      return instance;
    }

    private AddressSearchFragment injectAddressSearchFragment(AddressSearchFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      AddressSearchFragment_MembersInjector.injectPresenter(instance, providesResidenceBusinessAddressSearchPresenterProvider.get());
      AddressSearchFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      // The location permission manager and the store search analytics come from helper methods on
      // this component. They are evaluated each time a fragment is injected.
      AddressSearchFragment_MembersInjector.injectLocationPermissionManager(instance, getLocationPermissionManager());
      AddressSearchFragment_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(DaggerApplicationComponent.this.viewModule));
      AddressSearchFragment_MembersInjector.injectStoreSearchAnalytics(instance, getStoreSearchAnalytics());
      return instance;
    }

    private AgeConfirmationBottomSheetDialog injectAgeConfirmationBottomSheetDialog(AgeConfirmationBottomSheetDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      MvpDialogFragment_MembersInjector.injectPresenter(instance, providesAgeConfirmationBottomSheetPresenterProvider.get());
      // This is a second get() on the same provider. The subclass field holds the same presenter
      // as the MvpDialogFragment field set just above only if that provider returns one shared
      // instance; otherwise the two fields point at different objects. This call runs last, so the
      // subclass field is the final value written.
      AgeConfirmationBottomSheetDialog_MembersInjector.injectPresenter(instance, providesAgeConfirmationBottomSheetPresenterProvider.get());
      return instance;
    }

    private AppRatingDialog injectAppRatingDialog(AppRatingDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      MvpDialogFragment_MembersInjector.injectPresenter(instance, providesAppRatingContractPresenterProvider.get());
      // As with the age confirmation dialog, the AppRatingDialog presenter is fetched a second
      // time here. The MvpDialogFragment field and this field hold the same object only if the
      // provider returns a shared one.
      AppRatingDialog_MembersInjector.injectPresenter(instance, providesAppRatingContractPresenterProvider.get());
      AppRatingDialog_MembersInjector.injectPlayStore(instance, getPlayStore());
      return instance;
    }

    /**
     * Activities receive the fifteen BaseInjectionActivity members before their own. That list is
     * repeated in every activity injector, so a new base member has to be added to each of them,
     * or those activities are left without it.
     */
    private AddToCartUpsellActivity injectAddToCartUpsellActivity(AddToCartUpsellActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      // The main-thread scheduler is likewise produced by calling the RxModule method for each
      // injected activity rather than read from a stored provider.
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      // SubscriptionManager also comes from a direct ViewModule call, so each activity receives
      // whatever that call returns at injection time.
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      AddToCartUpsellActivity_MembersInjector.injectPresenter(instance, providesAddToCartUpsellBottomSheetPresenterProvider.get());
      AddToCartUpsellActivity_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.providesImageLoaderProvider.get());
      AddToCartUpsellActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      return instance;
    }

    private AddNewVehicleActivity injectAddNewVehicleActivity(AddNewVehicleActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      AddNewVehicleActivity_MembersInjector.injectPresenter(instance, providesAddNewVehiclePresenterProvider.get());
      return instance;
    }

    /**
     * This dialog gets only a UserNotifier and its presenter. Unlike the other dialogs here, no
     * screen tracker and no MvpDialogFragment presenter are set, so code in this dialog cannot
     * rely on those members being filled in by this method.
     */
    private AddFavoriteHomeConfirmationDialog injectAddFavoriteHomeConfirmationDialog(AddFavoriteHomeConfirmationDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      AddFavoriteHomeConfirmationDialog_MembersInjector.injectPresenter(instance, providesHomeFavoritesPresenterProvider.get());
      return instance;
    }

    private AddFavoriteActivity injectAddFavoriteActivity(AddFavoriteActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      AddFavoriteActivity_MembersInjector.injectPresenter(instance, provideAddFavoritePresenterProvider.get());
      AddFavoriteActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      AddFavoriteActivity_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(DaggerApplicationComponent.this.viewModule));
      // CircularRevealDelegate is the only member built from this component's own ActivityModule
      // rather than from the enclosing component's modules.
      AddFavoriteActivity_MembersInjector.injectCircularRevealDelegate(instance, ActivityModule_ProvideCircularRevealDelegateFactory.provideCircularRevealDelegate(activityModule));
      return instance;
    }

    private AddPaymentMethodActivity injectAddPaymentMethodActivity(AddPaymentMethodActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      AddPaymentMethodActivity_MembersInjector.injectPresenter(instance, providesAddPaymentMethodPresenterProvider.get());
      AddPaymentMethodActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      // The activity's own DialogAssistant comes from a separate getDialogAssistant() call made
      // after the BaseInjectionActivity one. The two fields match only if that method returns a
      // shared object.
      AddPaymentMethodActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      return instance;
    }

    /**
     * Fills the base dialog fields first, then the MVP dialog fields, then the subclass field.
     * Each level sets only what it declares.
     */
    private BottomSheetListViewFragment injectBottomSheetListViewFragment(
        BottomSheetListViewFragment instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      // The presenter provider is asked twice. The base presenter field and the subclass presenter
      // field hold the same object only if that provider returns one instance per call. Otherwise
      // the two layers talk to different presenters.
      MvpDialogFragment_MembersInjector.injectPresenter(
          instance, providesBottomSheetListViewPresenterProvider.get());
      BottomSheetListViewFragment_MembersInjector.injectPresenter(
          instance, providesBottomSheetListViewPresenterProvider.get());
      return instance;
    }

    /**
     * A view, not a fragment or activity, so it gets only the bounce cop and none of the
     * base-class fields.
     */
    private BetterViewSwitcher injectBetterViewSwitcher(BetterViewSwitcher instance) {
      BetterViewSwitcher_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      return instance;
    }

    /**
     * Only the user notifier is set. Unlike the list dialog, this dialog gets no screen tracker or
     * presenter here.
     */
    private ApplyPromoDialog injectApplyPromoDialog(ApplyPromoDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      return instance;
    }

    /**
     * The base activity fields are filled in a fixed sequence before the activity's own fields.
     * The other activity inject methods repeat this sequence, so a new base field must be added to
     * each of them.
     */
    private BitlyActivity injectBitlyActivity(BitlyActivity instance) {
      // Called on every injection rather than cached in a field, so this component does not decide
      // whether activities share one notifier. The module method does.
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      // Taken straight from the module on each injection, with no provider field in between.
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      // Subclass fields come last, after every inherited field is set.
      BitlyActivity_MembersInjector.injectPresenter(instance, providesBitlyPresenterProvider.get());
      BitlyActivity_MembersInjector.injectUriRouter(
          instance, ActivityModule_ProvidesUriRouterFactory.providesUriRouter(activityModule));
      return instance;
    }

    /**
     * Screen tracker is set twice: once into the base fragment field, once into the menu tab
     * field. Both come from the same provider, and each call to get() may yield its own object.
     */
    private BottomBarHomeFragment injectBottomBarHomeFragment(BottomBarHomeFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      // The menu event factory comes straight from the module, with no provider wrapping it.
      MenuTabFragment_MembersInjector.injectMenuEventFactory(
          instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(leanplumModule));
      MenuTabFragment_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BottomBarHomeFragment_MembersInjector.injectPresenter(
          instance, providesBottomBarHomePresenterProvider.get());
      return instance;
    }

    /**
     * The presenter comes from a method call, not from a provider field like the other fragments'
     * presenters. A change to how presenters are provided must cover this path separately.
     */
    private CampusDeliverySearchFragment injectCampusDeliverySearchFragment(
        CampusDeliverySearchFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      // Set after the base fragment fields and before the bounce cop and keyboard controller, the
      // same sequence used by the other search fragments.
      CampusDeliverySearchFragment_MembersInjector.injectPresenter(instance, getPresenter());
      CampusDeliverySearchFragment_MembersInjector.injectBounceCop(
          instance, providesBounceCopProvider.get());
      CampusDeliverySearchFragment_MembersInjector.injectKeyboardController(
          instance,
          ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      return instance;
    }

    /**
     * The zip code and state/city search fragments get the same set of fields: base tracker and
     * notifier, presenter, bounce cop and keyboard controller.
     */
    private CarryoutZipCodeSearchFragment injectCarryoutZipCodeSearchFragment(
        CarryoutZipCodeSearchFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      CarryoutZipCodeSearchFragment_MembersInjector.injectPresenter(
          instance, provideZipCodeSearchPresenterProvider.get());
      CarryoutZipCodeSearchFragment_MembersInjector.injectBounceCop(
          instance, providesBounceCopProvider.get());
      CarryoutZipCodeSearchFragment_MembersInjector.injectKeyboardController(
          instance,
          ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      return instance;
    }

    private CarryoutStateCitySearchFragment injectCarryoutStateCitySearchFragment(
        CarryoutStateCitySearchFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      CarryoutStateCitySearchFragment_MembersInjector.injectPresenter(
          instance, provideStateCitySearchPresenterProvider.get());
      CarryoutStateCitySearchFragment_MembersInjector.injectBounceCop(
          instance, providesBounceCopProvider.get());
      CarryoutStateCitySearchFragment_MembersInjector.injectKeyboardController(
          instance,
          ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      return instance;
    }

    /**
     * Unlike the sibling search fragments, this fragment gets no bounce cop or keyboard
     * controller.
     */
    private CarryoutStoreLocationSearchFragment injectCarryoutStoreLocationSearchFragment(
        CarryoutStoreLocationSearchFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      CarryoutStoreLocationSearchFragment_MembersInjector.injectPresenter(
          instance, providesCarryoutStoreLocationSearchPresenterProvider.get());
      return instance;
    }

    /**
     * Receives the full base activity set plus map, presenter, fragment manager wrapper, intent
     * resolver and bounce cop.
     */
    private CarryoutLocationsDetailsActivity injectCarryoutLocationsDetailsActivity(
        CarryoutLocationsDetailsActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      // The map fragment is built on each injection from the activity module. Each new activity
      // instance therefore gets whatever that module method returns for the current activity
      // scope.
      CarryoutLocationsDetailsActivity_MembersInjector.injectMapFragment(
          instance,
          ActivityModule_ProvideChooseStoreSupportMapFragmentFactory.provideChooseStoreSupportMapFragment(
              activityModule));
      CarryoutLocationsDetailsActivity_MembersInjector.injectPresenter(
          instance, providesCarryoutLocationDetailsPresenterProvider.get());
      CarryoutLocationsDetailsActivity_MembersInjector.injectFragmentManagerWrapper(
          instance,
          ActivityModule_ProvidesFragmentManagerWrapperFactory.providesFragmentManagerWrapper(
              activityModule));
      // The intent resolver is injected twice, into the base field and into this subclass field.
      // Each comes from its own call, so the two hold the same object only if that call returns a
      // shared instance.
      CarryoutLocationsDetailsActivity_MembersInjector.injectIntentResolver(
          instance, getIntentResolver());
      CarryoutLocationsDetailsActivity_MembersInjector.injectBounceCop(
          instance, providesBounceCopProvider.get());
      return instance;
    }

    /**
     * Same field set as the zip code search fragment, with the dough presenter in place of the
     * search presenter.
     */
    private ApplyPapaDoughFragment injectApplyPapaDoughFragment(ApplyPapaDoughFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      ApplyPapaDoughFragment_MembersInjector.injectPresenter(
          instance, providesApplyPapaDoughPresenterProvider.get());
      ApplyPapaDoughFragment_MembersInjector.injectBounceCop(
          instance, providesBounceCopProvider.get());
      ApplyPapaDoughFragment_MembersInjector.injectKeyboardController(
          instance,
          ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      return instance;
    }

    /**
     * Base activity fields plus only the presenter. The presenter provider is named for checkout
     * options but is typed to the carryout options contract.
     */
    private CarryoutOptionsActivity injectCarryoutOptionsActivity(
        CarryoutOptionsActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      // The only subclass field. Everything above it is inherited state that must already be in
      // place.
      CarryoutOptionsActivity_MembersInjector.injectPresenter(
          instance, providesCheckoutOptionsPresenterProvider.get());
      return instance;
    }

    /**
     * Fills the fields in class-hierarchy order: the dialog-fragment base first, then the MVP
     * dialog layer, then the dialog's own fields. Each step sets a separate field, and the
     * instance is returned for chaining.
     */
    private ChangeCartItemQuantityDialog injectChangeCartItemQuantityDialog(
        ChangeCartItemQuantityDialog instance) {
      // The user notifier comes from a direct call on viewModule, not a cached provider. Each
      // injection therefore asks the module again.
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(instance,
          DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      // The presenter provider is read here and again just below: once for the base-class field
      // and once for the dialog's own field. The two fields hold the same object only if this
      // provider returns one instance across get() calls.
      MvpDialogFragment_MembersInjector.injectPresenter(instance,
          providesChangeCartItemQuantityPresenterProvider.get());
      ChangeCartItemQuantityDialog_MembersInjector.injectPresenter(instance,
          providesChangeCartItemQuantityPresenterProvider.get());
      ChangeCartItemQuantityDialog_MembersInjector.injectBounceCop(instance,
          providesBounceCopProvider.get());
      return instance;
    }

    /**
     * The promo fragment takes two presenters, a promo worker presenter and its own cart promo
     * presenter. They come from different providers and are never the same field.
     */
    private CartCheckoutPromoFragment injectCartCheckoutPromoFragment(
        CartCheckoutPromoFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance,
          DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      CartCheckoutPromoFragment_MembersInjector.injectPromoWorkerPresenter(instance,
          providesPromoPresenterProvider.get());
      CartCheckoutPromoFragment_MembersInjector.injectBounceCop(instance,
          providesBounceCopProvider.get());
      CartCheckoutPromoFragment_MembersInjector.injectPresenter(instance,
          providesCartCheckoutPromoPresenterProvider.get());
      return instance;
    }

    /**
     * The base activity fields are injected first, then the screen's own presenter, keyboard
     * controller, bounce guard and error highlighter. Any activity that extends the base needs
     * this same base block or its shared fields stay unset.
     */
    private CompletePasswordResetActivity injectCompletePasswordResetActivity(
        CompletePasswordResetActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance,
          DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance,
          DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      // The base intent resolver and dialog assistant come from getter methods on this component,
      // not from stored provider fields.
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance,
          DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance,
          DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance,
          getSessionExpirationPreferences());
      // The main-thread scheduler is taken from rxModule on each injection rather than held in a
      // field here.
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance,
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance,
          DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance,
          getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance,
          DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance,
          DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance,
          getAddressConfirmationHandler());
      CompletePasswordResetActivity_MembersInjector.injectPresenter(instance,
          providesCompleteResetPasswordPresenterProvider.get());
      CompletePasswordResetActivity_MembersInjector.injectKeyboardController(instance,
          ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      CompletePasswordResetActivity_MembersInjector.injectBounceCop(instance,
          providesBounceCopProvider.get());
      CompletePasswordResetActivity_MembersInjector.injectFirstErrorHighlighter(instance,
          ViewModule_FirstErrorHighlighterFactory.firstErrorHighlighter(viewModule));
      return instance;
    }

    private CartCheckoutTipFragment injectCartCheckoutTipFragment(
        CartCheckoutTipFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance,
          DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      CartCheckoutTipFragment_MembersInjector.injectBounceCop(instance,
          providesBounceCopProvider.get());
      CartCheckoutTipFragment_MembersInjector.injectKeyboardController(instance,
          ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      return instance;
    }

    /**
     * The tip dialog gets only the notifier from its base class. Its presenter comes from a
     * getter, so there is no stored provider for it in this class.
     */
    private CartCheckoutTipDialog injectCartCheckoutTipDialog(CartCheckoutTipDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      CartCheckoutTipDialog_MembersInjector.injectTipPresenter(instance, getCartCheckoutTipPresenter());
      return instance;
    }

    /**
     * The same base activity block as the other activities, followed by store-search-specific
     * members that depend on activityModule.
     */
    private ChooseStoreSearchActivity injectChooseStoreSearchActivity(
        ChooseStoreSearchActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance,
          DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance,
          DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance,
          DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance,
          DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance,
          getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance,
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance,
          DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance,
          getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance,
          DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance,
          DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance,
          getAddressConfirmationHandler());
      ChooseStoreSearchActivity_MembersInjector.injectPresenter(instance,
          providesChooseStorePresenterProvider.get());
      // The intent resolver comes from a separate getIntentResolver() call from the one used for
      // the base class. The two fields may hold different objects.
      ChooseStoreSearchActivity_MembersInjector.injectIntentResolver(instance, getIntentResolver());
      // The fragment manager wrapper is produced from activityModule, so it is tied to the
      // activity this component was built for.
      ChooseStoreSearchActivity_MembersInjector.injectFragmentManagerWrapper(instance,
          ActivityModule_ProvidesFragmentManagerWrapperFactory.providesFragmentManagerWrapper(
              activityModule));
      ChooseStoreSearchActivity_MembersInjector.injectBounceCop(instance,
          providesBounceCopProvider.get());
      // The map fragment is also built from activityModule on each injection, not cached here.
      ChooseStoreSearchActivity_MembersInjector.injectMapFragment(instance,
          ActivityModule_ProvideChooseStoreSupportMapFragmentFactory.provideChooseStoreSupportMapFragment(
              activityModule));
      return instance;
    }

    /**
     * The category presenter and calorie formatter come from getters on this component. The image
     * loader is the application-wide one.
     */
    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance,
          DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      CategoryFragment_MembersInjector.injectPresenter(instance, getCategoryPresenter());
      CategoryFragment_MembersInjector.injectImageLoader(instance,
          DaggerApplicationComponent.this.providesImageLoaderProvider.get());
      CategoryFragment_MembersInjector.injectCalorieFormatter(instance, getCalorieFormatter());
      return instance;
    }

    /**
     * The same three-layer order as the quantity dialog, but with no BounceCop.
     */
    private CartCheckoutRewardBottomSheet injectCartCheckoutRewardBottomSheet(
        CartCheckoutRewardBottomSheet instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(instance,
          DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      MvpDialogFragment_MembersInjector.injectPresenter(instance,
          providesCartCheckoutRewardPresenterProvider.get());
      // This is the second get() on the reward presenter provider. It matches the base-class field
      // only if that provider hands back a single instance.
      CartCheckoutRewardBottomSheet_MembersInjector.injectPresenter(instance,
          providesCartCheckoutRewardPresenterProvider.get());
      return instance;
    }

    /**
     * Only the screen tracker and notifier come from the fragment base. The rest are set by this
     * fragment's own injector.
     */
    private ConfirmationOverviewFragment injectConfirmationOverviewFragment(
        ConfirmationOverviewFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance,
          DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      ConfirmationOverviewFragment_MembersInjector.injectPresenter(instance,
          providesCnfrmCheckoutOverviewPresenterProvider.get());
      ConfirmationOverviewFragment_MembersInjector.injectIntentResolver(instance,
          getIntentResolver());
      return instance;
    }

    /**
     * The loyalty rewards presenter comes from a getter, unlike the overview presenter, which uses
     * a stored provider.
     */
    private CheckoutConfirmationLoyaltyRewardsFragment injectCheckoutConfirmationLoyaltyRewardsFragment(
        CheckoutConfirmationLoyaltyRewardsFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance,
          DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      CheckoutConfirmationLoyaltyRewardsFragment_MembersInjector.injectPresenter(instance,
          getCheckoutConfirmationLoyaltyRewardsPresenter());
      return instance;
    }

    /**
     * The full base activity block followed by a single presenter. The order of the base calls
     * matches the other activities.
     */
    private CheckoutConfirmationActivity injectCheckoutConfirmationActivity(
        CheckoutConfirmationActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance,
          DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance,
          DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance,
          DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance,
          DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance,
          getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance,
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance,
          DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance,
          getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance,
          DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance,
          DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance,
          getAddressConfirmationHandler());
      CheckoutConfirmationActivity_MembersInjector.injectPresenter(instance,
          providesCheckoutConfirmationPresenterProvider.get());
      return instance;
    }

    /**
     * Fills the base fragment fields first, then the fragment's own presenter and adapter builder.
     * Returns the same instance it was given.
     */
    private ConfirmedOrderDetailFragment injectConfirmedOrderDetailFragment(
        ConfirmedOrderDetailFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      ConfirmedOrderDetailFragment_MembersInjector.injectPresenter(
          instance, providesConfirmedOrderDetailPresenterProvider.get());
      ConfirmedOrderDetailFragment_MembersInjector.injectOrderDetailItemAdapterBuilder(
          instance, providesPastOrderItemAdapterBuilderProvider.get());
      return instance;
    }

    /**
     * The sixteen base-activity fields come first, in the same order used for every activity
     * below. Keep these blocks in step when a field is added to the base activity.
     */
    private ContactInfoActivity injectContactInfoActivity(ContactInfoActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      // The scheduler comes straight from the module on each injection rather than through a
      // Provider field.
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      // Subclass fields are injected last, after every base-activity field is set.
      ContactInfoActivity_MembersInjector.injectPresenter(
          instance, providesContactInfoPresenterProvider.get());
      ContactInfoActivity_MembersInjector.injectBounceCop(
          instance, providesBounceCopProvider.get());
      return instance;
    }

    /**
     * Base-activity fields first, in the shared order, then the single presenter below.
     */
    private CustomSchemeRouterHelperActivity injectCustomSchemeRouterHelperActivity(
        CustomSchemeRouterHelperActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      // The injector is named injectDummyPresenter; it receives the value of
      // providesCustomSchemePresenterProvider.
      CustomSchemeRouterHelperActivity_MembersInjector.injectDummyPresenter(
          instance, providesCustomSchemePresenterProvider.get());
      return instance;
    }

    /**
     * Along with the base-activity fields, this activity takes four of its own. The dialog
     * assistant is set twice, once by each injector.
     */
    private DealBuilderActivity injectDealBuilderActivity(DealBuilderActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      DealBuilderActivity_MembersInjector.injectPresenter(
          instance, providesDealBuilderPresenterProvider.get());
      // This is a second getDialogAssistant() call, separate from the base-activity one above.
      // Whether both calls yield the same object depends on that method.
      DealBuilderActivity_MembersInjector.injectDialogAssistant(
          instance, getDialogAssistant());
      DealBuilderActivity_MembersInjector.injectDealStepContainerBuilder(
          instance, providesDealStepContainerBuilderProvider.get());
      DealBuilderActivity_MembersInjector.injectImageLoader(
          instance, providesImageLoaderProvider.get());
      return instance;
    }

    /**
     * The fragment is filled through three injectors in turn: base fragment, MenuTabFragment, then
     * its own. It takes two different presenters.
     */
    private DUPUCheckInFragment injectDUPUCheckInFragment(DUPUCheckInFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      // The menu event factory is built from leanplumModule on each injection.
      MenuTabFragment_MembersInjector.injectMenuEventFactory(
          instance,
          LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(leanplumModule));
      // The screen tracker is injected a second time, now through MenuTabFragment's injector, with
      // a fresh providesScreenTrackerProvider.get() call.
      MenuTabFragment_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      // The primary presenter comes from getPresenter9() rather than a Provider field; the home
      // presenter comes from providesHomePresenterProvider.
      DUPUCheckInFragment_MembersInjector.injectPresenter(instance, getPresenter9());
      DUPUCheckInFragment_MembersInjector.injectHomePresenter(
          instance, providesHomePresenterProvider.get());
      DUPUCheckInFragment_MembersInjector.injectLocationPermissionManager(
          instance, getLocationPermissionManager());
      return instance;
    }

    /**
     * A dialog fragment gets only the user notifier from its base injector, plus the order
     * presenter.
     */
    private CurbsideErrorDialog injectCurbsideErrorDialog(CurbsideErrorDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      CurbsideErrorDialog_MembersInjector.injectPresenter(
          instance, providesOrderPresenterProvider.get());
      return instance;
    }

    /**
     * Only the base dialog field is injected here; this dialog declares no fields of its own.
     */
    private CurbsideInformationDialog injectCurbsideInformationDialog(
        CurbsideInformationDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      return instance;
    }

    /**
     * Base-activity fields first, then the credit card entry presenter last.
     */
    private CreditCardEntryActivity injectCreditCardEntryActivity(CreditCardEntryActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      CreditCardEntryActivity_MembersInjector.injectPresenter(
          instance, providesCreditCardEntryPresenterProvider.get());
      return instance;
    }

    /**
     * Fragments derived from BaseInjectionFragment get a screen tracker and a user notifier before
     * their own fields.
     */
    private FavoriteItemsFragment injectFavoriteItemsFragment(FavoriteItemsFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      // ViewModule's method is called again on every injection rather than read from a cached
      // provider, so any reuse of the notifier is up to that module.
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      FavoriteItemsFragment_MembersInjector.injectPresenter(
          instance, providesFavoriteItemsPresenterProvider.get());
      // The renderer comes from a helper getter, not a provider field, so each injection calls
      // that getter again.
      FavoriteItemsFragment_MembersInjector.injectFavoriteRenderer(
          instance, getFavoriteItemRenderer());
      return instance;
    }

    /**
     * Shares provideFavoriteActionPresenterProvider with DeleteFavoriteActionConfirmationDialog.
     * Whether the fragment and the dialog get one presenter is decided by that provider's binding.
     */
    private FavoriteActionFragment injectFavoriteActionFragment(FavoriteActionFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      FavoriteActionFragment_MembersInjector.injectPresenter(
          instance, provideFavoriteActionPresenterProvider.get());
      FavoriteActionFragment_MembersInjector.injectBounceCop(
          instance, providesBounceCopProvider.get());
      return instance;
    }

    /**
     * Three members beyond the base pair: presenter, BounceCop and location permission manager.
     */
    private DeliveryStoreLocationSearchFragment injectDeliveryStoreLocationSearchFragment(
        DeliveryStoreLocationSearchFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      DeliveryStoreLocationSearchFragment_MembersInjector.injectPresenter(
          instance, providesDeliveryStoreLocationSearchPresenterProvider.get());
      DeliveryStoreLocationSearchFragment_MembersInjector.injectBounceCop(
          instance, providesBounceCopProvider.get());
      DeliveryStoreLocationSearchFragment_MembersInjector.injectLocationPermissionManager(
          instance, getLocationPermissionManager());
      return instance;
    }

    /**
     * Dialogs derived from BaseInjectionDialogFragment get only the user notifier from the base
     * class. They get no screen tracker.
     */
    private DeleteFavoriteActionConfirmationDialog injectDeleteFavoriteActionConfirmationDialog(
        DeleteFavoriteActionConfirmationDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      // Same provider as FavoriteActionFragment's presenter.
      DeleteFavoriteActionConfirmationDialog_MembersInjector.injectPresenter(
          instance, provideFavoriteActionPresenterProvider.get());
      return instance;
    }

    /**
     * Draws its presenter from providesFavoriteItemsPresenterProvider, the same provider
     * FavoriteItemsFragment uses.
     */
    private DeleteFavoriteItemConfirmationDialog injectDeleteFavoriteItemConfirmationDialog(
        DeleteFavoriteItemConfirmationDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      DeleteFavoriteItemConfirmationDialog_MembersInjector.injectPresenter(
          instance, providesFavoriteItemsPresenterProvider.get());
      return instance;
    }

    /**
     * Uses providesFavoriteOrderPresenterProvider. No fragment shown here injects from it.
     */
    private DeleteFavoriteOrderConfirmationDialog injectDeleteFavoriteOrderConfirmationDialog(
        DeleteFavoriteOrderConfirmationDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      DeleteFavoriteOrderConfirmationDialog_MembersInjector.injectPresenter(
          instance, providesFavoriteOrderPresenterProvider.get());
      return instance;
    }

    /**
     * The base-class block below is repeated line for line in each activity inject method. A
     * member added to BaseInjectionActivity must be added to every one of them, or that activity
     * keeps the field null.
     */
    private DeliveryOptionsActivity injectDeliveryOptionsActivity(
        DeliveryOptionsActivity instance) {
      // For activities the user notifier is set before the screen tracker. Fragments use the
      // reverse order. The base members are independent setters, so the order has no effect on the
      // values.
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      // Intent resolver, session expiration preferences, dialog assistant, network error utility
      // and address confirmation handler all come from helper getters. Each activity injection
      // calls them again.
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      // The main thread scheduler comes straight from RxModule on every injection.
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      // The subscription manager comes from ViewModule per injection, so each activity gets
      // whatever that module method returns on that call.
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      // The activity's own presenter is set last, after every base-class member.
      DeliveryOptionsActivity_MembersInjector.injectPresenter(
          instance, providesDeliveryOptionsPresenterProvider.get());
      return instance;
    }

    /**
     * Same base block as DeliveryOptionsActivity, plus the presenter and an order item adapter
     * builder.
     */
    private DuplicateOrderActivity injectDuplicateOrderActivity(DuplicateOrderActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      DuplicateOrderActivity_MembersInjector.injectPresenter(
          instance, providesDuplicateOrderPresenterProvider.get());
      // The only injection that uses provideOrderItemAdapterBuilderProvider.
      DuplicateOrderActivity_MembersInjector.injectOrderItemAdapterBuilder(
          instance, provideOrderItemAdapterBuilderProvider.get());
      return instance;
    }

    /**
     * Same base block again. DealProductGroupActivity adds only its presenter.
     */
    private DealProductGroupActivity injectDealProductGroupActivity(
        DealProductGroupActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      DealProductGroupActivity_MembersInjector.injectPresenter(
          instance, provideDealProductGroupPresenterProvider.get());
      return instance;
    }

    /**
     * The field is typed OrderDetailContract.Presenter even though its name says past order.
     */
    private DeleteConfirmationDialog injectDeleteConfirmationDialog(
        DeleteConfirmationDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      DeleteConfirmationDialog_MembersInjector.injectPresenter(
          instance, providesPastOrderPresenterProvider.get());
      return instance;
    }

    /**
     * Only the base pair and a presenter.
     */
    private EarnRewardsFragment injectEarnRewardsFragment(EarnRewardsFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      EarnRewardsFragment_MembersInjector.injectPresenter(
          instance, providesEarnRewardsPresenterProvider.get());
      return instance;
    }

    /**
     * The image loader comes from the outer component's provider, so it is shared with
     * DealRecommendationModal's source.
     */
    private EamFragment injectEamFragment(EamFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      EamFragment_MembersInjector.injectPresenter(
          instance, providesEarlyAccessModelPresenterProvider.get());
      EamFragment_MembersInjector.injectImageLoader(
          instance, DaggerApplicationComponent.this.providesImageLoaderProvider.get());
      return instance;
    }

    /**
     * Has two base layers: BaseInjectionDialogFragment sets the user notifier and
     * MvpDialogFragment sets the screen tracker. The subclass fields come after both.
     */
    private FastEntryNewBottomSheetDialog injectFastEntryNewBottomSheetDialog(
        FastEntryNewBottomSheetDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      // getPresenter3() is called once for the MvpDialogFragment presenter slot and again for the
      // subclass's slot. Whether both slots hold one object depends on what that getter returns
      // per call.
      MvpDialogFragment_MembersInjector.injectPresenter(instance, getPresenter3());
      FastEntryNewBottomSheetDialog_MembersInjector.injectPresenter(instance, getPresenter3());
      FastEntryNewBottomSheetDialog_MembersInjector.injectBounceCop(
          instance, providesBounceCopProvider.get());
      return instance;
    }

    /**
     * Has no presenter. It gets only the base user notifier and the outer image loader.
     */
    private DealRecommendationModal injectDealRecommendationModal(DealRecommendationModal instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      DealRecommendationModal_MembersInjector.injectImageLoader(
          instance, DaggerApplicationComponent.this.providesImageLoaderProvider.get());
      return instance;
    }

    /**
     * Fills every BaseInjectionActivity field first, then the GeneralAccountScreenActivity fields.
     * The same pattern appears in the other activity methods. Base fields are set before subclass
     * fields, so nothing injected later can be overwritten by a base step. The same instance is
     * returned for chaining.
     */
    private GeneralAccountScreenActivity injectGeneralAccountScreenActivity(
        GeneralAccountScreenActivity instance) {
      // A new factory call is made for each activity, so the user notifier is not held by this
      // component.
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      // The main-thread scheduler comes from rxModule on each injection, like the ViewModule
      // values above.
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      // Subclass members start here. Every base member is already set at this point.
      GeneralAccountScreenActivity_MembersInjector.injectPresenter(instance, providesGeneralAccountScreenPresenterProvider.get());
      GeneralAccountScreenActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      GeneralAccountScreenActivity_MembersInjector.injectLicenses(instance, getLicenses());
      // getDialogAssistant() is called a second time here, separate from the base-class call.
      // Whether both fields get the same object depends on getDialogAssistant().
      GeneralAccountScreenActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      return instance;
    }

    /**
     * Sets BaseInjectionFragment members, then MenuTabFragment members, then FavoritesFragment
     * members. The screen tracker is injected at two levels, and each level gets its own get()
     * call.
     */
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(leanplumModule));
      // This second screen-tracker field belongs to MenuTabFragment and is separate from the base
      // one set above.
      MenuTabFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      FavoritesFragment_MembersInjector.injectPresenter(instance, providesFavoritePresenterProvider.get());
      FavoritesFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      return instance;
    }

    /**
     * Same chain as injectFavoritesFragment. Only the last two fields differ: the focus-page
     * presenter and the image loader.
     */
    private FocusPageFragment injectFocusPageFragment(FocusPageFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(leanplumModule));
      MenuTabFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      FocusPageFragment_MembersInjector.injectPresenter(instance, providesFocusPagePresenterProvider.get());
      FocusPageFragment_MembersInjector.injectImageLoader(instance, providesImageLoaderProvider.get());
      return instance;
    }

    /**
     * Same base-activity sequence as the other activities. GuestInfoActivity then adds a
     * presenter, a keyboard controller and a BounceCop.
     */
    private GuestInfoActivity injectGuestInfoActivity(GuestInfoActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      GuestInfoActivity_MembersInjector.injectPresenter(instance, provideCustomerInfoPresenterProvider.get());
      // The keyboard controller comes straight from viewModule per injection and is not held in a
      // provider field.
      GuestInfoActivity_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      GuestInfoActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      return instance;
    }

    /**
     * GiftCardEntryActivity adds only a presenter on top of the full base-activity set.
     */
    private GiftCardEntryActivity injectGiftCardEntryActivity(GiftCardEntryActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      GiftCardEntryActivity_MembersInjector.injectPresenter(instance, providesGiftCardEntryPresenterProvider.get());
      return instance;
    }

    /**
     * This fragment gets only the BaseInjectionFragment members and its own. It skips the
     * MenuTabFragment menu-event factory and the second screen tracker, unlike the tab fragments
     * here.
     */
    private FavoriteOrdersFragment injectFavoriteOrdersFragment(FavoriteOrdersFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      FavoriteOrdersFragment_MembersInjector.injectPresenter(instance, providesFavoriteOrderPresenterProvider.get());
      // The renderer comes from a getter, not a provider field, so it is obtained fresh through
      // getFavoriteOrderRenderer() on each injection.
      FavoriteOrdersFragment_MembersInjector.injectFavoriteRenderer(instance, getFavoriteOrderRenderer());
      return instance;
    }

    /**
     * FirebaseDynamicLinkActivity receives the full base-activity set plus its presenter.
     */
    private FirebaseDynamicLinkActivity injectFirebaseDynamicLinkActivity(
        FirebaseDynamicLinkActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      FirebaseDynamicLinkActivity_MembersInjector.injectPresenter(instance, providesFirebaseDynamicLinkPresenterProvider.get());
      return instance;
    }

    /**
     * HeroBannerFragment goes through NonRetainedMenuTabFragment, so it gets a menu-event factory
     * but only the single base screen tracker.
     */
    private HeroBannerFragment injectHeroBannerFragment(HeroBannerFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      // A new menu event factory is obtained from leanplumModule for each fragment injected.
      NonRetainedMenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(leanplumModule));
      HeroBannerFragment_MembersInjector.injectPresenter(instance, providesHeroBannerPresenterProvider.get());
      HeroBannerFragment_MembersInjector.injectPromoPresenter(instance, providesPromoPresenterProvider.get());
      HeroBannerFragment_MembersInjector.injectImageLoader(instance, providesImageLoaderProvider.get());
      return instance;
    }

    /**
     * HomeEamFragment follows the MenuTabFragment chain. Its presenter comes from a getter instead
     * of a provider field.
     */
    private HomeEamFragment injectHomeEamFragment(HomeEamFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(leanplumModule));
      MenuTabFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      // getHomeEamPresenter() is called per injection. Whether fragments share a presenter depends
      // on that method.
      HomeEamFragment_MembersInjector.injectPresenter(instance, getHomeEamPresenter());
      HomeEamFragment_MembersInjector.injectImageLoader(instance, providesImageLoaderProvider.get());
      return instance;
    }

    /**
     * Fills base-fragment members first, then the menu event factory, then this fragment's own
     * presenter and image loader. Returns the same instance it was given.
     */
    private HomeElementsFragment injectHomeElementsFragment(HomeElementsFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      // The menu event factory comes straight from the module method, so each injected fragment
      // gets whatever that call returns at that moment.
      NonRetainedMenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(DaggerApplicationComponent.this.leanplumModule));
      HomeElementsFragment_MembersInjector.injectPresenter(instance, providesHomeElementsPresenterProvider.get());
      HomeElementsFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.providesImageLoaderProvider.get());
      return instance;
    }

    private HomeFavoritesFragment injectHomeFavoritesFragment(HomeFavoritesFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      NonRetainedMenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(DaggerApplicationComponent.this.leanplumModule));
      HomeFavoritesFragment_MembersInjector.injectPresenter(instance, providesHomeFavoritesPresenterProvider.get());
      HomeFavoritesFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.providesImageLoaderProvider.get());
      return instance;
    }

    /**
     * MenuTabFragment and BaseInjectionFragment each get their own screen tracker field. Both are
     * filled here from two separate get() calls.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(DaggerApplicationComponent.this.leanplumModule));
      // This is a second get() on the same provider. Whether both fields end up sharing one
      // tracker depends on how that provider was bound, not on this method.
      MenuTabFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      HomeFragment_MembersInjector.injectPresenter(instance, providesHomePresenterProvider.get());
      HomeFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.providesImageLoaderProvider.get());
      return instance;
    }

    /**
     * Same member set and order as the HomeFragment injection, with the tab's own presenter
     * substituted.
     */
    private HomeMenuTabFragment injectHomeMenuTabFragment(HomeMenuTabFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(DaggerApplicationComponent.this.leanplumModule));
      MenuTabFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      HomeMenuTabFragment_MembersInjector.injectPresenter(instance, providesHomeMenuTabPresenterProvider.get());
      HomeMenuTabFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.providesImageLoaderProvider.get());
      return instance;
    }

    /**
     * Unlike its siblings, this fragment receives two presenters: a main one and a promo one.
     */
    private HomeProductListFragment injectHomeProductListFragment(HomeProductListFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      NonRetainedMenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(DaggerApplicationComponent.this.leanplumModule));
      // The presenter comes from getPresenter6() instead of a field provider. The call is made
      // once per injection.
      HomeProductListFragment_MembersInjector.injectPresenter(instance, getPresenter6());
      HomeProductListFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.providesImageLoaderProvider.get());
      HomeProductListFragment_MembersInjector.injectPromoPresenter(instance, providesPromoPresenterProvider.get());
      return instance;
    }

    /**
     * This fragment is the only one in this class that receives the configuration repository.
     */
    private HomeSpecialsTabFragment injectHomeSpecialsTabFragment(HomeSpecialsTabFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(DaggerApplicationComponent.this.leanplumModule));
      MenuTabFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      HomeSpecialsTabFragment_MembersInjector.injectPresenter(instance, providesHomeSpecialsTabPresenterProvider.get());
      HomeSpecialsTabFragment_MembersInjector.injectPromoPresenter(instance, providesPromoPresenterProvider.get());
      HomeSpecialsTabFragment_MembersInjector.injectImageLoader(instance, DaggerApplicationComponent.this.providesImageLoaderProvider.get());
      // Read from the application-level provider, so any scoping that provider has applies to
      // every fragment given this value.
      HomeSpecialsTabFragment_MembersInjector.injectConfigurationRepository(instance, DaggerApplicationComponent.this.provideConfigurationRepositoryProvider.get());
      return instance;
    }

    /**
     * Activity injection sets every BaseInjectionActivity member before the InboxActivity-specific
     * ones. Each value is taken fresh from its provider or helper on every call.
     */
    private InboxActivity injectInboxActivity(InboxActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      // The main-thread scheduler is obtained by calling the RxModule method directly, so it is
      // resolved once per injected activity.
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      // The subscription manager is also produced by a direct module call per injection, so
      // instances are not shared between activities through this class.
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      InboxActivity_MembersInjector.injectPresenter(instance, provideInboxPresenterProvider.get());
      InboxActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      // The base class and InboxActivity each declare a dialog assistant field.
      // getDialogAssistant() is called once for each, so the two fields can hold different
      // instances unless that helper returns a shared one.
      InboxActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      return instance;
    }

    /**
     * The dialog needs only a user notifier and an intent resolver. None of the activity-level
     * providers are read here.
     */
    private InformationDialog injectInformationDialog(InformationDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      // The intent resolver comes from the same helper the activities use for their base intent
      // resolver.
      InformationDialog_MembersInjector.injectIntentResolver(instance, getIntentResolver());
      return instance;
    }

    /**
     * Identical base-activity setup to the InboxActivity injection. If a member is added to one,
     * add it to the other too, or one of the two activities runs with that field unset.
     */
    private LocationManagementActivity injectLocationManagementActivity(LocationManagementActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      LocationManagementActivity_MembersInjector.injectPresenter(instance, providesLocationManagementPresenterProvider.get());
      return instance;
    }

    /**
     * Takes only the base screen tracker and user notifier, so the menu event factory step used by
     * the home fragments is absent.
     */
    private LoyaltyHistoryFragment injectLoyaltyHistoryFragment(LoyaltyHistoryFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      LoyaltyHistoryFragment_MembersInjector.injectPresenter(instance, providesLoyaltyHistoryPresenterProvider.get());
      LoyaltyHistoryFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      // The time helper comes from a direct ApplicationModule call, producing a value per
      // injection rather than through a stored provider.
      LoyaltyHistoryFragment_MembersInjector.injectTimeHelper(instance, ApplicationModule_ProvideTimeHelperFactory.provideTimeHelper(DaggerApplicationComponent.this.applicationModule));
      return instance;
    }

    /**
     * Tutorial analytics come from getTutorialAnalytics() on each injection.
     */
    private NavOnboardInformationDialog injectNavOnboardInformationDialog(NavOnboardInformationDialog instance) {
      // The user notifier comes from calling the ViewModule factory on every injection
      // rather than from a stored Provider, so each dialog gets whatever the module returns
      // at that moment.
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      NavOnboardInformationDialog_MembersInjector.injectTutAnalytics(instance, getTutorialAnalytics());
      return instance;
    }

    /**
     * This dialog gets only the base dialog member and no presenter or analytics of its own.
     */
    private NoContactInformationDialog injectNoContactInformationDialog(NoContactInformationDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      return instance;
    }

    /**
     * Base class members are injected before subclass members, so a subclass injector that
     * writes a shared field last has the final value.
     */
    private LoyaltyTutorialActivity injectLoyaltyTutorialActivity(LoyaltyTutorialActivity instance) {
      // These fifteen BaseInjectionActivity steps are repeated in the same order in every
      // activity injector here; a new base field has to be added to each of them.
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      // The main thread scheduler is taken from rxModule on each injection, not cached in
      // this component.
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      LoyaltyTutorialActivity_MembersInjector.injectPresenter(instance, providesLoyaltyTutorialPresenterProvider.get());
      LoyaltyTutorialActivity_MembersInjector.injectImageLoader(instance, providesImageLoaderProvider.get());
      return instance;
    }

    @Override
    public DebugDrawerFactory debugDrawerFactory() {
      return ViewModule_ProvideDrawerHolderFactory.provideDrawerHolder(viewModule, providesServerConfigurationProvider.get(),
          ApplicationModule_ProvideTestingAppManagerFactory.provideTestingAppManager(applicationModule),
          provideCustomerRepositoryProvider.get(), providesMainThreadSchedulerProvider.get(), provideStoreRepositoryProvider.get(),
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule), getNotificationPreferences(),
          getDialogAssistant());
    }

    @Override
    public void inject(LoyaltyFragment instance) {
      injectLoyaltyFragment(instance);
    }

    private LoyaltyFragment injectLoyaltyFragment(LoyaltyFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(leanplumModule));
      MenuTabFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      LoyaltyFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesLoyaltyPresenterFactory.providesLoyaltyPresenter(activityModule, providesSubscriptionManagerProvider.get(), providesLoyaltyRepositoryProvider.get(), provideCustomerRepositoryProvider.get(), provideStoreRepositoryProvider.get(), providesMenuRepositoryProvider.get(), providesMainThreadSchedulerProvider.get(), provideConfigurationRepositoryProvider.get(), providesLoyaltyAnalyticsProvider.get(), providesLastSeenOffersPreferencesProvider.get(), provideSharedPreferencesProvider.get(), provideTimeHelperProvider.get()));
      LoyaltyFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      LoyaltyFragment_MembersInjector.injectPopUpMenuInflater(instance, ActivityModule_ProvidesPopupMenuInflaterFactory.providesPopupMenuInflater(activityModule));
      LoyaltyFragment_MembersInjector.injectConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
      LoyaltyFragment_MembersInjector.injectCustomerRepository(instance, provideCustomerRepositoryProvider.get());
      LoyaltyFragment_MembersInjector.injectHintAnalytics(instance, getHintAnalytics());
      return instance;
    }

    @Override
    public void inject(RedeemRewardsFragment instance) {
      injectRedeemRewardsFragment(instance);
    }

    private RedeemRewardsFragment injectRedeemRewardsFragment(RedeemRewardsFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      RedeemRewardsFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesAvailableRewardsPresenterFactory.providesAvailableRewardsPresenter(activityModule, providesSubscriptionManagerProvider.get(), providesLoyaltyRepositoryProvider.get(), provideCustomerRepositoryProvider.get(), provideStoreRepositoryProvider.get(), provideCartRepositoryProvider.get(), provideConfigurationRepositoryProvider.get(), providesMainThreadSchedulerProvider.get(), providesLoyaltyAnalyticsProvider.get(), providesBounceCopProvider.get()));
      RedeemRewardsFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      RedeemRewardsFragment_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      return instance;
    }

    @Override
    public void inject(EarlyAccessActivity instance) {
      injectEarlyAccessActivity(instance);
    }

    private EarlyAccessActivity injectEarlyAccessActivity(EarlyAccessActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      EarlyAccessActivity_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesEamPresenterFactory.providesEamPresenter(activityModule, providesSubscriptionManagerProvider.get(), provideCartRepositoryProvider.get(), providesLoyaltyAnalyticsProvider.get(), providesMenuRepositoryProvider.get(), providesMainThreadSchedulerProvider.get(), provideCustomerRepositoryProvider.get()));
      EarlyAccessActivity_MembersInjector.injectImageLoader(instance, providesImageLoaderProvider.get());
      return instance;
    }

    @Override
    public void inject(OffersActivity instance) {
      injectOffersActivity(instance);
    }

    private OffersActivity injectOffersActivity(OffersActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      OffersActivity_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesOffersPresenterFactory.providesOffersPresenter(activityModule, providesSubscriptionManagerProvider.get(), provideCartRepositoryProvider.get(), providesLoyaltyAnalyticsProvider.get(), providesMenuRepositoryProvider.get(), providesMainThreadSchedulerProvider.get()));
      OffersActivity_MembersInjector.injectImageLoader(instance, providesImageLoaderProvider.get());
      return instance;
    }

    @Override
    public void inject(RedeemRewardsCodeEntryActivity instance) {
      injectRedeemRewardsCodeEntryActivity(instance);
    }

    private RedeemRewardsCodeEntryActivity injectRedeemRewardsCodeEntryActivity(RedeemRewardsCodeEntryActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      RedeemRewardsCodeEntryActivity_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesAssociateRewardsCodeEntryPresenterFactory.providesAssociateRewardsCodeEntryPresenter(activityModule, providesSubscriptionManagerProvider.get(), providesLoyaltyRepositoryProvider.get(), provideCustomerRepositoryProvider.get(), providesMainThreadSchedulerProvider.get(), providesLoyaltyAnalyticsProvider.get()));
      RedeemRewardsCodeEntryActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      RedeemRewardsCodeEntryActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      RedeemRewardsCodeEntryActivity_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      return instance;
    }

    @Override
    public void inject(BottomBarMenuFragment instance) {
      injectBottomBarMenuFragment(instance);
    }

    private BottomBarMenuFragment injectBottomBarMenuFragment(BottomBarMenuFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(leanplumModule));
      MenuTabFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BottomBarMenuFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesBottomBarMenuPresenterFactory.providesBottomBarMenuPresenter(activityModule, providesSubscriptionManagerProvider.get(), providesMenuRepositoryProvider.get(), providesMainThreadSchedulerProvider.get(), provideStoreRepositoryProvider.get(), menuTransformerProvider.get(), provideTimeHelperProvider.get(), provideCustomerRepositoryProvider.get()));
      BottomBarMenuFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      BottomBarMenuFragment_MembersInjector.injectPromoPresenter(instance, providesPromoPresenterProvider.get());
      BottomBarMenuFragment_MembersInjector.injectImageLoader(instance, providesImageLoaderProvider.get());
      BottomBarMenuFragment_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      return instance;
    }

    @Override
    public void inject(BottomBarSpecialFragment instance) {
      injectBottomBarSpecialFragment(instance);
    }

    private BottomBarSpecialFragment injectBottomBarSpecialFragment(BottomBarSpecialFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(leanplumModule));
      MenuTabFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BottomBarSpecialFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesBottomBarSpecialPresenterFactory.providesBottomBarSpecialPresenter(activityModule, providesSubscriptionManagerProvider.get(), providesMenuRepositoryProvider.get()));
      BottomBarSpecialFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      BottomBarSpecialFragment_MembersInjector.injectPromoPresenter(instance, providesPromoPresenterProvider.get());
      BottomBarSpecialFragment_MembersInjector.injectImageLoader(instance, providesImageLoaderProvider.get());
      BottomBarSpecialFragment_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      return instance;
    }

    @Override
    public void inject(PartiesFragment instance) {
      injectPartiesFragment(instance);
    }

    private PartiesFragment injectPartiesFragment(PartiesFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      NonRetainedMenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(leanplumModule));
      PartiesFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesPartiesFragmentPresenterFactory.providesPartiesFragmentPresenter(activityModule, providesSubscriptionManagerProvider.get(), providesMenuRepositoryProvider.get()));
      PartiesFragment_MembersInjector.injectPromoPresenter(instance, providesPromoPresenterProvider.get());
      PartiesFragment_MembersInjector.injectImageLoader(instance, providesImageLoaderProvider.get());
      return instance;
    }

    @Override
    public void inject(SpecialsListFragment instance) {
      injectSpecialsListFragment(instance);
    }

    private SpecialsListFragment injectSpecialsListFragment(SpecialsListFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      NonRetainedMenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(leanplumModule));
      SpecialsListFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesSpecialsFragmentPresenterFactory.providesSpecialsFragmentPresenter(activityModule, providesSubscriptionManagerProvider.get(), providesMenuRepositoryProvider.get(), getProductItemAnalytics()));
      SpecialsListFragment_MembersInjector.injectPromoPresenter(instance, providesPromoPresenterProvider.get());
      SpecialsListFragment_MembersInjector.injectImageLoader(instance, providesImageLoaderProvider.get());
      SpecialsListFragment_MembersInjector.injectFragmentManagerWrapper(instance, ActivityModule_ProvidesFragmentManagerWrapperFactory.providesFragmentManagerWrapper(activityModule));
      return instance;
    }

    @Override
    public void inject(CheckoutActivity instance) {
      injectCheckoutActivity(instance);
    }

    private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      com.sollavel.android.checkout.tips.TipContract.Presenter tipPresenter = ActivityModule_ProvidesTipPresenterFactory.providesTipPresenter(activityModule, providesSubscriptionManagerProvider.get(), provideCartRepositoryProvider.get(), RxModule_ProvidesIoThreadSchedulerFactory.providesIoThreadScheduler(rxModule), providesMainThreadSchedulerProvider.get(), providesBounceCopProvider.get(), getCheckoutAnalytics(), provideConfigurationRepositoryProvider.get());
      CheckoutActivity_MembersInjector.injectPresenter(instance, ActivityModule_ProvideCheckoutPresenterFactory.provideCheckoutPresenter(activityModule, providesSubscriptionManagerProvider.get(), providesMainThreadSchedulerProvider.get(), provideCartRepositoryProvider.get(), providesCheckoutRepositoryProvider.get(), provideCheckoutModelProvider.get(), provideTellUsAboutYourselfPresenterProvider.get(), provideOrderDetailsPresenterProvider.get(), providesDestinationRepositoryProvider.get(), provideCheckoutPaymentInformationProvider.get(), provideCustomerRepositoryProvider.get(), provideConfigurationRepositoryProvider.get(), provideCheckoutOrderDetailsInformationProvider.get(), providesBounceCopProvider.get(), provideCheckoutGiftCardInformationProvider.get(), getCustomerAnalytics(), getCheckoutAnalytics(), paymentMethodProvider.get(), creditCardPropertyValidatorProvider.get(), defaultPaymentProvider.get(), provideReservationRepositoryProvider.get(), visaCheckoutHelperProvider.get(), tipPresenter, provideStoreRepositoryProvider.get()));
      CheckoutActivity_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      CheckoutActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      CheckoutActivity_MembersInjector.injectCheckoutFactory(instance, getVisaCheckoutFactory());
      CheckoutActivity_MembersInjector.injectTipPresenter(instance, tipPresenter);
      return instance;
    }

    @Override
    public void inject(OrderDetailsFragment instance) {
      injectOrderDetailsFragment(instance);
    }

    private OrderDetailsFragment injectOrderDetailsFragment(OrderDetailsFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      OrderDetailsFragment_MembersInjector.injectPresenter(instance, provideOrderDetailsPresenterProvider.get());
      OrderDetailsFragment_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      OrderDetailsFragment_MembersInjector.injectFirstErrorHighlighter(instance, ViewModule_FirstErrorHighlighterFactory.firstErrorHighlighter(viewModule));
      OrderDetailsFragment_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      return instance;
    }

    @Override
    public void inject(TellUsAboutYourselfFragment instance) {
      injectTellUsAboutYourselfFragment(instance);
    }

    private TellUsAboutYourselfFragment injectTellUsAboutYourselfFragment(TellUsAboutYourselfFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      TellUsAboutYourselfFragment_MembersInjector.injectPresenter(instance, provideTellUsAboutYourselfPresenterProvider.get());
      TellUsAboutYourselfFragment_MembersInjector.injectFirstErrorHighlighter(instance, ViewModule_FirstErrorHighlighterFactory.firstErrorHighlighter(viewModule));
      TellUsAboutYourselfFragment_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      TellUsAboutYourselfFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      return instance;
    }

    @Override
    public void inject(com.sollavel.android.checkout.confirmation.ConfirmationOverviewFragment instance) {
      injectCheckoutConfirmationOverviewFragment(instance);
    }

    private com.sollavel.android.checkout.confirmation.ConfirmationOverviewFragment injectCheckoutConfirmationOverviewFragment(com.sollavel.android.checkout.confirmation.ConfirmationOverviewFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      com.sollavel.android.checkout.confirmation.ConfirmationOverviewFragment_MembersInjector.injectIntentResolver(instance, getIntentResolver());
      com.sollavel.android.checkout.confirmation.ConfirmationOverviewFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesCheckoutOverviewPresenterFactory.providesCheckoutOverviewPresenter(activityModule, providesSubscriptionManagerProvider.get(), providesDestinationRepositoryProvider.get(), provideTimeHelperProvider.get(), provideStoreRepositoryProvider.get(), getAddressTransformer(), appRatingModelProvider.get(), provideOrderConfirmationEventFactoryProvider.get()));
      com.sollavel.android.checkout.confirmation.ConfirmationOverviewFragment_MembersInjector.injectFragmentManagerWrapper(instance, ActivityModule_ProvidesFragmentManagerWrapperFactory.providesFragmentManagerWrapper(activityModule));
      com.sollavel.android.checkout.confirmation.ConfirmationOverviewFragment_MembersInjector.injectMapFragment(instance, ActivityModule_ProvideOrderConfirmationSupportMapFragmentFactory.provideOrderConfirmationSupportMapFragment(activityModule));
      return instance;
    }

    @Override
    public void inject(CarryoutChoiceActivity instance) {
      injectCarryoutChoiceActivity(instance);
    }

    private CarryoutChoiceActivity injectCarryoutChoiceActivity(CarryoutChoiceActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      CarryoutChoiceActivity_MembersInjector.injectPresenter(instance, provideCarryoutChoicePresenterProvider.get());
      CarryoutChoiceActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      CarryoutChoiceActivity_MembersInjector.injectPopUpMenuInflater(instance, ActivityModule_ProvidesPopupMenuInflaterFactory.providesPopupMenuInflater(activityModule));
      CarryoutChoiceActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      return instance;
    }

    @Override
    public void inject(CarryoutCityStateSearchFragment instance) {
      injectCarryoutCityStateSearchFragment(instance);
    }

    private CarryoutCityStateSearchFragment injectCarryoutCityStateSearchFragment(CarryoutCityStateSearchFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      CarryoutCityStateSearchFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvideCityStateSearchPresenterFactory.provideCityStateSearchPresenter(activityModule, providesSubscriptionManagerProvider.get(), providesMainThreadSchedulerProvider.get(), provideConfigurationRepositoryProvider.get(), providesBounceCopProvider.get(), provideCarryoutLocationEventFactoryProvider.get(), providesStoreSearchRepositoryProvider.get()));
      CarryoutCityStateSearchFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      CarryoutCityStateSearchFragment_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      return instance;
    }

    @Override
    public void inject(CarryoutPostalCodeSearchFragment instance) {
      injectCarryoutPostalCodeSearchFragment(instance);
    }

    private CarryoutPostalCodeSearchFragment injectCarryoutPostalCodeSearchFragment(CarryoutPostalCodeSearchFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      CarryoutPostalCodeSearchFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidePostalCodeSearchPresenterFactory.providePostalCodeSearchPresenter(activityModule, providesSubscriptionManagerProvider.get(), providesMainThreadSchedulerProvider.get(), provideConfigurationRepositoryProvider.get(), providesBounceCopProvider.get(), provideCarryoutLocationEventFactoryProvider.get(), providesStoreSearchRepositoryProvider.get()));
      CarryoutPostalCodeSearchFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      CarryoutPostalCodeSearchFragment_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      return instance;
    }

    @Override
    public void inject(CarryoutStoreSearchActivity instance) {
      injectCarryoutStoreSearchActivity(instance);
    }

    private CarryoutStoreSearchActivity injectCarryoutStoreSearchActivity(CarryoutStoreSearchActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      CarryoutStoreSearchActivity_MembersInjector.injectLocationPermissionManager(instance, getLocationPermissionManager());
      CarryoutStoreSearchActivity_MembersInjector.injectPresenter(instance, ActivityModule_ProvideCarryOutStoreSearchPresenterFactory.provideCarryOutStoreSearchPresenter(activityModule, providesSubscriptionManagerProvider.get(), providesStoreSearchRepositoryProvider.get(), providesMainThreadSchedulerProvider.get(), getLocationProvider(), providesBounceCopProvider.get(), provideConfigurationRepositoryProvider.get(), provideCarryoutLocationEventFactoryProvider.get(), getPermissionsChecker(), getLocationPermissionManager(), locationAnalyticsProvider.get()));
      CarryoutStoreSearchActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      CarryoutStoreSearchActivity_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      return instance;
    }

    @Override
    public void inject(ChooseStoreActivity instance) {
      injectChooseStoreActivity(instance);
    }

    private ChooseStoreActivity injectChooseStoreActivity(ChooseStoreActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      ChooseStoreActivity_MembersInjector.injectPresenter(instance, new com.sollavel.android.location.carryout.store.ChooseStoreActivityPresenter(providesSubscriptionManagerProvider.get(), provideStoreRepositoryProvider.get(), providesStoreSearchRepositoryProvider.get(), providesMainThreadSchedulerProvider.get(), provideConfigurationRepositoryProvider.get(), provideTimeHelperProvider.get(), locationAnalyticsProvider.get(), providesCrashReportingProvider.get()));
      ChooseStoreActivity_MembersInjector.injectIntentResolver(instance, getIntentResolver());
      ChooseStoreActivity_MembersInjector.injectFragmentManagerWrapper(instance, ActivityModule_ProvidesFragmentManagerWrapperFactory.providesFragmentManagerWrapper(activityModule));
      ChooseStoreActivity_MembersInjector.injectMapFragment(instance, ActivityModule_ProvideChooseStoreSupportMapFragmentFactory.provideChooseStoreSupportMapFragment(activityModule));
      return instance;
    }

    @Override
    public void inject(AddressDeliverySearchFragment instance) {
      injectAddressDeliverySearchFragment(instance);
    }

    private AddressDeliverySearchFragment injectAddressDeliverySearchFragment(AddressDeliverySearchFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      AddressDeliverySearchFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesResidenceBusinessDeliverySearchPresenterFactory.providesResidenceBusinessDeliverySearchPresenter(activityModule, providesSubscriptionManagerProvider.get(), provideStoreRepositoryProvider.get(), providesMainThreadSchedulerProvider.get(), provideConfigurationRepositoryProvider.get(), deliveryAddressValidatorProvider.get(), providesBounceCopProvider.get(), RestServiceModule_ProvidesPlaceApiFactory.providesPlaceApi(restServiceModule, providesRxJavaCallAdapterFactoryProvider.get(), NetworkPipelineContributor_Factory.newInstance()), provideDeliveryLocationEventFactoryProvider.get(), ApplicationModule_ProvidesGoogleMapsKeyProviderFactory.providesGoogleMapsKeyProvider(applicationModule, providesApplicationContextProvider.get()), getLocationProvider(), getPermissionsChecker(), locationAnalyticsProvider.get(), providesStoreSearchRepositoryProvider.get(), providesCloudApiProvider.get()));
      AddressDeliverySearchFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      AddressDeliverySearchFragment_MembersInjector.injectLocationPermissionManager(instance, getLocationPermissionManager());
      AddressDeliverySearchFragment_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      return instance;
    }

    @Override
    public void inject(com.sollavel.android.location.delivery.CampusDeliverySearchFragment instance) {
      injectDeliveryCampusDeliverySearchFragment(instance);
    }

    private com.sollavel.android.location.delivery.CampusDeliverySearchFragment injectDeliveryCampusDeliverySearchFragment(com.sollavel.android.location.delivery.CampusDeliverySearchFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      com.sollavel.android.location.delivery.CampusDeliverySearchFragment_MembersInjector.injectPresenter(instance, new com.sollavel.android.location.delivery.CampusDeliverySearchPresenter(providesSubscriptionManagerProvider.get(), new com.sollavel.android.location.delivery.DeliveryStoreSearchRepository(providesCountryApiProvider.get()), provideStoreRepositoryProvider.get(), providesMainThreadSchedulerProvider.get(), provideConfigurationRepositoryProvider.get(), providesBounceCopProvider.get(), provideDeliveryLocationEventFactoryProvider.get(), providesStoreSearchRepositoryProvider.get(), getStoreSearchAnalytics()));
      com.sollavel.android.location.delivery.CampusDeliverySearchFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      com.sollavel.android.location.delivery.CampusDeliverySearchFragment_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      return instance;
    }

    @Override
    public void inject(DeliveryChoiceActivity instance) {
      injectDeliveryChoiceActivity(instance);
    }

    private DeliveryChoiceActivity injectDeliveryChoiceActivity(DeliveryChoiceActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      DeliveryChoiceActivity_MembersInjector.injectPresenter(instance, provideDeliveryChoicePresenterProvider.get());
      DeliveryChoiceActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      DeliveryChoiceActivity_MembersInjector.injectPopUpMenuInflater(instance, ActivityModule_ProvidesPopupMenuInflaterFactory.providesPopupMenuInflater(activityModule));
      return instance;
    }

    @Override
    public void inject(DeliveryStoreSearchActivity instance) {
      injectDeliveryStoreSearchActivity(instance);
    }

    private DeliveryStoreSearchActivity injectDeliveryStoreSearchActivity(DeliveryStoreSearchActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      DeliveryStoreSearchActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      DeliveryStoreSearchActivity_MembersInjector.injectInjectedPresenter(instance, ActivityModule_ProvidesDeliveryStoreSearchPresenterFactory.providesDeliveryStoreSearchPresenter(activityModule, providesSubscriptionManagerProvider.get(), provideConfigurationRepositoryProvider.get(), provideDeliveryLocationEventFactoryProvider.get()));
      DeliveryStoreSearchActivity_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      return instance;
    }

    @Override
    public void inject(LocationDisambiguationActivity instance) {
      injectLocationDisambiguationActivity(instance);
    }

    private LocationDisambiguationActivity injectLocationDisambiguationActivity(LocationDisambiguationActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      LocationDisambiguationActivity_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      LocationDisambiguationActivity_MembersInjector.injectPresenter(instance, ActivityModule_LocationDisambiguationPresenterFactory.locationDisambiguationPresenter(activityModule, providesSubscriptionManagerProvider.get(), provideStoreRepositoryProvider.get(), provideConfigurationRepositoryProvider.get(), providesMainThreadSchedulerProvider.get(), providesBounceCopProvider.get(), providesStoreSearchRepositoryProvider.get()));
      LocationDisambiguationActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      LocationDisambiguationActivity_MembersInjector.injectFirstErrorHighlighter(instance, ViewModule_FirstErrorHighlighterFactory.firstErrorHighlighter(viewModule));
      return instance;
    }

    @Override
    public void inject(NoStoresFoundActivity instance) {
      injectNoStoresFoundActivity(instance);
    }

    private NoStoresFoundActivity injectNoStoresFoundActivity(NoStoresFoundActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      NoStoresFoundActivity_MembersInjector.injectPresenter(instance, ActivityModule_ProvidePresenterFactory.providePresenter(activityModule, providesSubscriptionManagerProvider.get(), providesStoreSearchRepositoryProvider.get(), getAddressTransformer()));
      return instance;
    }

    @Override
    public void inject(RemoveLocationCarryoutDialog instance) {
      injectRemoveLocationCarryoutDialog(instance);
    }

    private RemoveLocationCarryoutDialog injectRemoveLocationCarryoutDialog(RemoveLocationCarryoutDialog instance) {
      RemoveLocationCarryoutDialog_MembersInjector.injectPresenter(instance, provideCarryoutChoicePresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(RemoveLocationDeliveryDialog instance) {
      injectRemoveLocationDeliveryDialog(instance);
    }

    private RemoveLocationDeliveryDialog injectRemoveLocationDeliveryDialog(RemoveLocationDeliveryDialog instance) {
      RemoveLocationDeliveryDialog_MembersInjector.injectPresenter(instance, provideDeliveryChoicePresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeRewardsFragment instance) {
      injectHomeRewardsFragment(instance);
    }

    private HomeRewardsFragment injectHomeRewardsFragment(HomeRewardsFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      HomeRewardsFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesHomeRewardsPresenterFactory.providesHomeRewardsPresenter(activityModule, providesSubscriptionManagerProvider.get(), provideCustomerRepositoryProvider.get(), providesHomeScreenAnalyticsProvider.get()));
      return instance;
    }

    @Override
    public void inject(CommunicationPreferencesFragment instance) {
      injectCommunicationPreferencesFragment(instance);
    }

    private CommunicationPreferencesFragment injectCommunicationPreferencesFragment(CommunicationPreferencesFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      CommunicationPreferencesFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesCommunicationPreferencesPresenterFactory.providesCommunicationPreferencesPresenter(activityModule, providesSubscriptionManagerProvider.get(), providesMainThreadSchedulerProvider.get(), provideCustomerRepositoryProvider.get(), communicationPreferencesRepositoryProvider.get(), providesPushNotificationsProvider.get(), providesBounceCopProvider.get(), AccountValidator_Factory.create().get(), profileAnalyticsProvider.get(), getNamedSharedPreferences()));
      CommunicationPreferencesFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      return instance;
    }

    @Override
    public void inject(PastOrderFragment instance) {
      injectPastOrderFragment(instance);
    }

    private PastOrderFragment injectPastOrderFragment(PastOrderFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      PastOrderFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesPastOrderFragmentPresenterFactory.providesPastOrderFragmentPresenter(activityModule, providesSubscriptionManagerProvider.get(), providePastOrdersRepositoryProvider.get(), providesMainThreadSchedulerProvider.get(), dashboardAnalyticsProvider.get(), providesAnalyticsProvider.get()));
      return instance;
    }

    @Override
    public void inject(SavedLocationsFragment instance) {
      injectSavedLocationsFragment(instance);
    }

    private SavedLocationsFragment injectSavedLocationsFragment(SavedLocationsFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      SavedLocationsFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesDeliverySavedLocationsPresenterFactory.providesDeliverySavedLocationsPresenter(activityModule, providesSubscriptionManagerProvider.get(), providesMainThreadSchedulerProvider.get(), provideCustomerRepositoryProvider.get()));
      SavedLocationsFragment_MembersInjector.injectStoreSearchAnalytics(instance, getStoreSearchAnalytics());
      return instance;
    }

    @Override
    public void inject(PrimaryLocationFragment instance) {
      injectPrimaryLocationFragment(instance);
    }

    private PrimaryLocationFragment injectPrimaryLocationFragment(PrimaryLocationFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      PrimaryLocationFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesDeliveryPrimaryLocationPresenterFactory.providesDeliveryPrimaryLocationPresenter(activityModule, providesSubscriptionManagerProvider.get(), providesMainThreadSchedulerProvider.get(), provideCustomerRepositoryProvider.get()));
      PrimaryLocationFragment_MembersInjector.injectStoreAnalytics(instance, getStoreSearchAnalytics());
      return instance;
    }

    @Override
    public void inject(RewardsFragment instance) {
      injectRewardsFragment(instance);
    }

    private RewardsFragment injectRewardsFragment(RewardsFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      RewardsFragment_MembersInjector.injectPresenter(instance, ActivityModule_ProvideRewardsPresenterFactory.provideRewardsPresenter(activityModule, providesSubscriptionManagerProvider.get(), provideCustomerRepositoryProvider.get(), providesBounceCopProvider.get(), providesMainThreadSchedulerProvider.get(), provideOrderConfirmationEventFactoryProvider.get()));
      RewardsFragment_MembersInjector.injectImageLoader(instance, providesImageLoaderProvider.get());
      RewardsFragment_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      return instance;
    }

    @Override
    public void inject(FastEntryBottomSheetDialog instance) {
      injectFastEntryBottomSheetDialog(instance);
    }

    private FastEntryBottomSheetDialog injectFastEntryBottomSheetDialog(FastEntryBottomSheetDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      FastEntryBottomSheetContract.Presenter presenter = ActivityModule_ProvidesFastEntryBottomSheetPresenterFactory.providesFastEntryBottomSheetPresenter(activityModule, providesSubscriptionManagerProvider.get(), providesBounceCopProvider.get(), providesDestinationRepositoryProvider.get(), provideCustomerRepositoryProvider.get(), provideStoreRepositoryProvider.get(), providesMainThreadSchedulerProvider.get(), providesApplicationTrackerProvider.get(), getFastEntryBottomSheetAnalytics());
      MvpDialogFragment_MembersInjector.injectPresenter(instance, presenter);
      FastEntryBottomSheetDialog_MembersInjector.injectPresenter(instance, presenter);
      FastEntryBottomSheetDialog_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      return instance;
    }

    @Override
    public void inject(AddFavoriteOrderConfirmationDialog instance) {
      injectAddFavoriteOrderConfirmationDialog(instance);
    }

    private AddFavoriteOrderConfirmationDialog injectAddFavoriteOrderConfirmationDialog(AddFavoriteOrderConfirmationDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      AddFavoriteOrderConfirmationDialog_MembersInjector.injectPresenter(instance, providesFavoriteOrderPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(PapaTrackDeepLinkActivity instance) {
      injectPapaTrackDeepLinkActivity(instance);
    }

    private PapaTrackDeepLinkActivity injectPapaTrackDeepLinkActivity(PapaTrackDeepLinkActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      PapaTrackDeepLinkActivity_MembersInjector.injectPresenter(instance, new PapaTrackDeepLinkPresenter(providesSubscriptionManagerProvider.get(), providesDeepLinkAnalyticsProvider.get()));
      return instance;
    }

    /**
     * The fragment manager wrapper and map fragment come from activityModule, so they are
     * bound to the activity component that injects the dialog.
     */
    private NearByZipCodeDialog injectNearByZipCodeDialog(NearByZipCodeDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      // Each get() on an unscoped Provider may return a new object, so this field and the
      // MvpDialogFragment field set just above may hold different presenters unless the
      // binding is scoped.
      MvpDialogFragment_MembersInjector.injectPresenter(instance, providesNearByStoresPresenterProvider.get());
      NearByZipCodeDialog_MembersInjector.injectPresenter(instance, providesNearByStoresPresenterProvider.get());
      NearByZipCodeDialog_MembersInjector.injectFragmentManagerWrapper(instance, ActivityModule_ProvidesFragmentManagerWrapperFactory.providesFragmentManagerWrapper(activityModule));
      // The map fragment here and the one in NearbyLocationFragment come from different
      // ActivityModule factory methods; swapping them changes which map fragment each screen
      // receives.
      NearByZipCodeDialog_MembersInjector.injectMapFragment(instance, ActivityModule_ProvideChooseStoreSupportMapFragmentFactory.provideChooseStoreSupportMapFragment(activityModule));
      return instance;
    }

    /**
     * Fragments get only the two BaseInjectionFragment members before their own fields, unlike
     * activities, which get the full base activity set.
     */
    private NearbyLocationFragment injectNearbyLocationFragment(NearbyLocationFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      NearbyLocationFragment_MembersInjector.injectMapFragment(instance, ActivityModule_ProvideChooseStoreMySupportMapFragmentFactory.provideChooseStoreMySupportMapFragment(activityModule));
      NearbyLocationFragment_MembersInjector.injectLocationPermissionManager(instance, getLocationPermissionManager());
      NearbyLocationFragment_MembersInjector.injectPresenter(instance, providesNearbyLocationSearchPresenterProvider.get());
      NearbyLocationFragment_MembersInjector.injectFragmentManagerWrapper(instance, ActivityModule_ProvidesFragmentManagerWrapperFactory.providesFragmentManagerWrapper(activityModule));
      // The BounceCop comes from the activity-level provider, the same source used by
      // MenuActivity and MakeLocationPrimaryFragment.
      NearbyLocationFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      NearbyLocationFragment_MembersInjector.injectIntentResolver(instance, getIntentResolver());
      return instance;
    }

    /**
     * After the base activity members, MenuActivity adds its presenter, keyboard controller,
     * hint analytics, dialog assistant and BounceCop.
     */
    private MenuActivity injectMenuActivity(MenuActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      MenuActivity_MembersInjector.injectPresenter(instance, providesMenuActivityPresenterProvider.get());
      MenuActivity_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      MenuActivity_MembersInjector.injectHintAnalytics(instance, getHintAnalytics());
      // The dialog assistant is written twice, once through the base activity injector and
      // once here, each from its own getDialogAssistant() call.
      MenuActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      MenuActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      return instance;
    }

    /**
     * This injector adds only a presenter to the base activity members.
     */
    private MenuDeepLinkActivity injectMenuDeepLinkActivity(MenuDeepLinkActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      MenuDeepLinkActivity_MembersInjector.injectPresenter(instance, providesMenuDeepLinkPresenterProvider.get());
      return instance;
    }

    /**
     * The presenter, keyboard controller and first error highlighter are set after the base
     * fragment fields; the last two come straight from viewModule.
     */
    private NewVehicleDetailFragment injectNewVehicleDetailFragment(NewVehicleDetailFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      NewVehicleDetailFragment_MembersInjector.injectPresenter(instance, providesNewVehicleDetailContractProvider.get());
      NewVehicleDetailFragment_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      NewVehicleDetailFragment_MembersInjector.injectFirstErrorHighlighter(instance, ViewModule_FirstErrorHighlighterFactory.firstErrorHighlighter(viewModule));
      return instance;
    }

    private MakeLocationPrimaryFragment injectMakeLocationPrimaryFragment(MakeLocationPrimaryFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      MakeLocationPrimaryFragment_MembersInjector.injectPresenter(instance, providesMakePrimaryLocationProvider.get());
      MakeLocationPrimaryFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      return instance;
    }

    private MessageComponentFragment injectMessageComponentFragment(MessageComponentFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      // The instance also goes through MenuTabFragment's injector, so the menu event factory
      // and screen tracker that class declares are filled here too.
      MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(leanplumModule));
      // MenuTabFragment's screen tracker is set here after BaseInjectionFragment's, from a
      // separate get() on the same provider, so both fields are filled and the two may
      // differ if the provider is unscoped.
      MenuTabFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      // The presenter comes from getPresenter8() rather than from a provider field, so it is
      // built on each call to that method.
      MessageComponentFragment_MembersInjector.injectPresenter(instance, getPresenter8());
      MessageComponentFragment_MembersInjector.injectImageLoader(instance, providesImageLoaderProvider.get());
      return instance;
    }

    /**
     * Base-activity members are set first, then the members declared on
     * NotificationAccountScreenActivity. Both groups write to the same instance, which is returned
     * unchanged so the caller can chain.
     */
    private NotificationAccountScreenActivity injectNotificationAccountScreenActivity(
        NotificationAccountScreenActivity instance) {
      // This base-activity block is repeated, in the same order, for every activity injected here.
      // A dependency added to the base class must be added to each copy, or that activity keeps
      // the field null.
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      // Provider.get() runs for each injection. Whether activities share one tracker depends on
      // how the provider was built, not on this method.
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance,
          providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance,
          providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance,
          provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance,
          provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      // The scheduler comes from rxModule on each injection rather than from a held provider.
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      NotificationAccountScreenActivity_MembersInjector.injectPresenter(instance, providesNotificationScreenPresenterProvider.get());
      NotificationAccountScreenActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      // Licenses are built by getLicenses() at injection time, not taken from a provider field.
      NotificationAccountScreenActivity_MembersInjector.injectLicenses(instance, getLicenses());
      NotificationAccountScreenActivity_MembersInjector.injectPushNotifications(instance, providesPushNotificationsProvider.get());
      return instance;
    }

    /**
     * The bottom sheet's members are set in three layers: the dialog-fragment base, the MVP base,
     * then the sheet itself.
     */
    private OfferHistoryBottomSheet injectOfferHistoryBottomSheet(
        OfferHistoryBottomSheet instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(instance,
          providesScreenTrackerProvider.get());
      // getOfferHistoryPresenter() is called once for the MVP base field and again for the sheet's
      // own field on the next line. The two fields refer to one object only if that method returns
      // the same instance on every call.
      MvpDialogFragment_MembersInjector.injectPresenter(instance, getOfferHistoryPresenter());
      OfferHistoryBottomSheet_MembersInjector.injectPresenter(instance, getOfferHistoryPresenter());
      return instance;
    }

    /**
     * Fragment members come from the fragment base, so none of the activity-level session, outage
     * or scheduler members are set here.
     */
    private OffersFragment injectOffersFragment(OffersFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance,
          providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      OffersFragment_MembersInjector.injectPresenter(instance, providesOfferPresenterProvider.get());
      OffersFragment_MembersInjector.injectImageLoader(instance,
          providesImageLoaderProvider.get());
      // The time helper is produced by applicationModule for each fragment; no instance is stored
      // in this class.
      OffersFragment_MembersInjector.injectTimeHelper(instance, ApplicationModule_ProvideTimeHelperFactory.provideTimeHelper(applicationModule));
      OffersFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      return instance;
    }

    /**
     * Only the user notifier is set from the dialog base. No screen tracker or presenter is
     * injected for this dialog.
     */
    private OnBoardingGenericDialog injectOnBoardingGenericDialog(
        OnBoardingGenericDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      // The permissions checker and location permission manager are built by their getters on each
      // injection.
      OnBoardingGenericDialog_MembersInjector.injectPermissionsChecker(instance,
          getPermissionsChecker());
      OnBoardingGenericDialog_MembersInjector.injectLocationPermissionManager(instance,
          getLocationPermissionManager());
      OnBoardingGenericDialog_MembersInjector.injectPushNotifications(instance,
          providesPushNotificationsProvider.get());
      OnBoardingGenericDialog_MembersInjector.injectCustomerAnalytics(instance,
          getCustomerAnalytics());
      return instance;
    }

    /**
     * OrderActivity receives the full base-activity set, then its own presenter, promo presenter,
     * builders and helpers.
     */
    private OrderActivity injectOrderActivity(OrderActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance,
          providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance,
          providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance,
          provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance,
          provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      OrderActivity_MembersInjector.injectPresenter(instance, providesOrderPresenterProvider.get());
      OrderActivity_MembersInjector.injectOrderItemAdapterBuilder(instance, provideOrderItemAdapterBuilderProvider.get());
      OrderActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      OrderActivity_MembersInjector.injectImageLoader(instance, providesImageLoaderProvider.get());
      OrderActivity_MembersInjector.injectPromoPresenter(instance, providesPromoPresenterProvider.get());
      // getDialogAssistant() is called again here for the OrderActivity field, separate from the
      // base-class call above. Both fields hold the same object only if that method returns a
      // shared instance.
      OrderActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      // The keyboard controller and first-error highlighter come straight from viewModule on every
      // injection.
      OrderActivity_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      // The checkout factory is obtained through getVisaCheckoutFactory() at injection time.
      OrderActivity_MembersInjector.injectCheckoutFactory(instance, getVisaCheckoutFactory());
      OrderActivity_MembersInjector.injectFirstErrorHighlighter(instance, ViewModule_FirstErrorHighlighterFactory.firstErrorHighlighter(viewModule));
      return instance;
    }

    /**
     * The presenter and adapter builder use the past-order providers. The field names differ from
     * the OrderDetail types they supply.
     */
    private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance,
          providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance,
          providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance,
          provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance,
          provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      OrderDetailActivity_MembersInjector.injectPresenter(instance, providesPastOrderPresenterProvider.get());
      OrderDetailActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      OrderDetailActivity_MembersInjector.injectAdapterBuilder(instance, providesPastOrderItemAdapterBuilderProvider.get());
      // getIntentResolver() also fills the base-class resolver above. Each of the two fields gets
      // its own call to the getter.
      OrderDetailActivity_MembersInjector.injectIntentResolver(instance, getIntentResolver());
      return instance;
    }

    /**
     * OutageActivity gets the same base-activity set as the other activities, including the site
     * outage bus, before its own presenter and image loader.
     */
    private OutageActivity injectOutageActivity(OutageActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance,
          providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance,
          providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance,
          provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance,
          provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      OutageActivity_MembersInjector.injectPresenter(instance, providesOutagePresenterProvider.get());
      OutageActivity_MembersInjector.injectImageLoader(instance, providesImageLoaderProvider.get());
      return instance;
    }

    /**
     * Fills every field PAOActivity inherits from BaseInjectionActivity, then its own presenter,
     * dialog assistant and time helper. It returns the same instance it was given.
     */
    private PAOActivity injectPAOActivity(PAOActivity instance) {
      // User notifier and subscription manager are taken straight from ViewModule on every call
      // rather than through a stored Provider. Each injected object gets whatever the module
      // method returns on that call.
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, DaggerApplicationComponent.this.getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, DaggerApplicationComponent.this.getSessionExpirationPreferences());
      // The main-thread scheduler follows the same direct-module pattern, using RxModule.
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, DaggerApplicationComponent.this.getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, DaggerApplicationComponent.this.getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, DaggerApplicationComponent.this.getAddressConfirmationHandler());
      // getPresenter10() is called here only, and its result goes only into this activity's
      // presenter field.
      PAOActivity_MembersInjector.injectPresenter(instance, getPresenter10());
      // PAOActivity has its own dialogAssistant field beside the inherited one. Each gets its own
      // getDialogAssistant() call, so they are the same object only if that method returns one.
      PAOActivity_MembersInjector.injectDialogAssistant(
          instance, DaggerApplicationComponent.this.getDialogAssistant());
      PAOActivity_MembersInjector.injectTimeHelper(
          instance, ApplicationModule_ProvideTimeHelperFactory.provideTimeHelper(DaggerApplicationComponent.this.applicationModule));
      return instance;
    }

    /**
     * Repeats the full BaseInjectionActivity block, since each activity's method sets the
     * inherited fields itself. Adding a base member means adding a line to every such method.
     */
    private PayPalHostActivity injectPayPalHostActivity(PayPalHostActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, DaggerApplicationComponent.this.getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, DaggerApplicationComponent.this.getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, DaggerApplicationComponent.this.getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, DaggerApplicationComponent.this.getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, DaggerApplicationComponent.this.getAddressConfirmationHandler());
      // The presenter comes from the activity-level provider, while the URL validator comes from
      // the application component.
      PayPalHostActivity_MembersInjector.injectPresenter(
          instance, providesPayPalHostPresenterProvider.get());
      PayPalHostActivity_MembersInjector.injectUrlValidator(
          instance, DaggerApplicationComponent.this.providesURLValidatorProvider.get());
      return instance;
    }

    /**
     * Same base block, then the past-orders presenter and the location permission manager from the
     * application component.
     */
    private PastOrdersListActivity injectPastOrdersListActivity(PastOrdersListActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, DaggerApplicationComponent.this.getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, DaggerApplicationComponent.this.getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, DaggerApplicationComponent.this.getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, DaggerApplicationComponent.this.getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, DaggerApplicationComponent.this.getAddressConfirmationHandler());
      PastOrdersListActivity_MembersInjector.injectPresenter(
          instance, providesPastOrdersListPresenterProvider.get());
      PastOrdersListActivity_MembersInjector.injectLocationPermissionManager(
          instance, DaggerApplicationComponent.this.getLocationPermissionManager());
      return instance;
    }

    /**
     * Sets only the three repositories. None of the BaseInjectionActivity members are filled here,
     * so this activity cannot rely on this method to set user notifier, trackers, buses or the
     * scheduler.
     */
    private PayFastHandlerActivity injectPayFastHandlerActivity(PayFastHandlerActivity instance) {
      PayFastHandlerActivity_MembersInjector.injectStoreRepository(
          instance, DaggerApplicationComponent.this.provideStoreRepositoryProvider.get());
      PayFastHandlerActivity_MembersInjector.injectConfigurationRepository(
          instance, DaggerApplicationComponent.this.provideConfigurationRepositoryProvider.get());
      PayFastHandlerActivity_MembersInjector.injectCheckoutRepository(
          instance, DaggerApplicationComponent.this.providesCheckoutRepositoryProvider.get());
      return instance;
    }

    /**
     * Same base block. The only subclass member is the deep-link presenter from the activity-level
     * provider.
     */
    private PapaTrackPostTipDeepLinkActivity injectPapaTrackPostTipDeepLinkActivity(
        PapaTrackPostTipDeepLinkActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, DaggerApplicationComponent.this.getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, DaggerApplicationComponent.this.getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, DaggerApplicationComponent.this.getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, DaggerApplicationComponent.this.getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, DaggerApplicationComponent.this.getAddressConfirmationHandler());
      PapaTrackPostTipDeepLinkActivity_MembersInjector.injectPresenter(
          instance, providesPapaTrackDeepLinkPresenterProvider.get());
      return instance;
    }

    /**
     * Base-class members are set first, BaseInjectionDialogFragment then MvpDialogFragment, and
     * the subclass's own field comes last, following the class hierarchy.
     */
    private PJBottomSheetDialogFragment injectPJBottomSheetDialogFragment(
        PJBottomSheetDialogFragment instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      // MvpDialogFragment and PJBottomSheetDialogFragment each declare their own presenter field,
      // and each is filled by a separate get() call. The two fields hold one object only if this
      // provider returns the same instance on repeated calls.
      MvpDialogFragment_MembersInjector.injectPresenter(instance, providesBottomSheetPresenterProvider.get());
      PJBottomSheetDialogFragment_MembersInjector.injectPresenter(
          instance, providesBottomSheetPresenterProvider.get());
      return instance;
    }

    /**
     * Same hierarchy order as the bottom sheet. After the presenters, PAODialog also receives a
     * dialog assistant and a time helper built from ApplicationModule on this call.
     */
    private PAODialog injectPAODialog(PAODialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      // Same two-field pattern as the bottom sheet: getPresenter12() is called once for the
      // MvpDialogFragment field and once for the PAODialog field.
      MvpDialogFragment_MembersInjector.injectPresenter(instance, getPresenter12());
      PAODialog_MembersInjector.injectPresenter(instance, getPresenter12());
      PAODialog_MembersInjector.injectDialogAssistant(
          instance, DaggerApplicationComponent.this.getDialogAssistant());
      PAODialog_MembersInjector.injectTimeHelper(
          instance, ApplicationModule_ProvideTimeHelperFactory.provideTimeHelper(DaggerApplicationComponent.this.applicationModule));
      return instance;
    }

    /**
     * Fragments get only the two BaseInjectionFragment members, screen tracker and user notifier,
     * and none of the activity base members.
     */
    private PapaDoughFragment injectPapaDoughFragment(PapaDoughFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      PapaDoughFragment_MembersInjector.injectPresenter(instance, providesPapaDoughPresenterProvider.get());
      // BounceCop comes from the activity-level provider, not from the application component.
      PapaDoughFragment_MembersInjector.injectBounceCop(
          instance, providesBounceCopProvider.get());
      return instance;
    }

    /**
     * Same two base members, then the tracking presenter from the activity-level provider.
     */
    private PapaTrackFragment injectPapaTrackFragment(PapaTrackFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      PapaTrackFragment_MembersInjector.injectPresenter(
          instance, providesPapaTrackPresenterProvider.get());
      return instance;
    }

    /**
     * Only base-class members are set here. The presenter goes into the MvpDialogFragment field,
     * and this class gets no injector calls of its own.
     */
    private PapaPriorityBottomSheetDialogFragment injectPapaPriorityBottomSheetDialogFragment(
        PapaPriorityBottomSheetDialogFragment instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      MvpDialogFragment_MembersInjector.injectPresenter(
          instance, providesPapaPriorityBottomSheetPresenterProvider.get());
      return instance;
    }

    /**
     * Base activity members come first, then the PizzaBuilderActivity ones. This follows the
     * javax.inject rule that supertype fields are injected before subtype fields, so a
     * subclass value written later wins over a base value for a shared field.
     */
    private PizzaBuilderActivity injectPizzaBuilderActivity(PizzaBuilderActivity activity) {
      // UserNotifier comes straight from the ViewModule factory on every call. A cached
      // instance is never reused here.
      BaseInjectionActivity_MembersInjector.injectUserNotifier(activity, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      // Each get() is a fresh request at this point. Whether it returns a shared instance is
      // decided by the provider, not by this method.
      BaseInjectionActivity_MembersInjector.injectScreenTracker(activity, (ScreenTracker) DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(activity, (SessionTracker) DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(activity, DaggerApplicationComponent.this.getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(activity, (SessionExpirationBus) DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(activity, (SiteOutageBus) DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(activity, DaggerApplicationComponent.this.getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(activity, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(activity, DaggerApplicationComponent.this.getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(activity, (CrashReporting) DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(activity, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(activity, DaggerApplicationComponent.this.getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(activity, (LeanplumAnalytics) DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(activity, (WebUtils) DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(activity, DaggerApplicationComponent.this.getAddressConfirmationHandler());
      // Subclass members begin here, after all fifteen BaseInjectionActivity members are
      // set.
      PizzaBuilderActivity_MembersInjector.injectPresenter(activity, this.providesPizzaBuilderPresenterProvider.get());
      PizzaBuilderActivity_MembersInjector.injectImageLoader(activity, (ImageLoader) DaggerApplicationComponent.this.providesImageLoaderProvider.get());
      PizzaBuilderActivity_MembersInjector.injectBounceCop(activity, this.providesBounceCopProvider.get());
      // DialogAssistant is set a second time, on the subclass field. getDialogAssistant() is
      // called again, so the two fields hold one object only if that getter returns the same
      // one each time.
      PizzaBuilderActivity_MembersInjector.injectDialogAssistant(activity, DaggerApplicationComponent.this.getDialogAssistant());
      PizzaBuilderActivity_MembersInjector.injectDealAnalytics(activity, getDealAnalytics());
      return activity;
    }

    /**
     * Takes the same fifteen base members in the same order as injectPizzaBuilderActivity. A
     * field added to BaseInjectionActivity has to be added to every activity injector here.
     */
    private PizzaBuilderCrustSelectionActivity injectPizzaBuilderCrustSelectionActivity(PizzaBuilderCrustSelectionActivity activity) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(activity, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(activity, (ScreenTracker) DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(activity, (SessionTracker) DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(activity, DaggerApplicationComponent.this.getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(activity, (SessionExpirationBus) DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(activity, (SiteOutageBus) DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(activity, DaggerApplicationComponent.this.getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(activity, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(activity, DaggerApplicationComponent.this.getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(activity, (CrashReporting) DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(activity, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(activity, DaggerApplicationComponent.this.getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(activity, (LeanplumAnalytics) DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(activity, (WebUtils) DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(activity, DaggerApplicationComponent.this.getAddressConfirmationHandler());
      // The subclass members are independent of each other. Their order differs from
      // injectPizzaBuilderActivity with no effect on the result.
      PizzaBuilderCrustSelectionActivity_MembersInjector.injectPresenter(activity, this.providesPizzaBuilderCrustCustomizationPresenterProvider.get());
      PizzaBuilderCrustSelectionActivity_MembersInjector.injectBounceCop(activity, this.providesBounceCopProvider.get());
      PizzaBuilderCrustSelectionActivity_MembersInjector.injectImageLoader(activity, (ImageLoader) DaggerApplicationComponent.this.providesImageLoaderProvider.get());
      PizzaBuilderCrustSelectionActivity_MembersInjector.injectDialogAssistant(activity, DaggerApplicationComponent.this.getDialogAssistant());
      PizzaBuilderCrustSelectionActivity_MembersInjector.injectDealAnalytics(activity, getDealAnalytics());
      return activity;
    }

    /**
     * Like the crust selection injector, plus three topping event factories.
     */
    private PizzaBuilderCustomizationActivity injectPizzaBuilderCustomizationActivity(PizzaBuilderCustomizationActivity activity) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(activity, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(activity, (ScreenTracker) DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(activity, (SessionTracker) DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(activity, DaggerApplicationComponent.this.getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(activity, (SessionExpirationBus) DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(activity, (SiteOutageBus) DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(activity, DaggerApplicationComponent.this.getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(activity, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(activity, DaggerApplicationComponent.this.getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(activity, (CrashReporting) DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(activity, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(activity, DaggerApplicationComponent.this.getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(activity, (LeanplumAnalytics) DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(activity, (WebUtils) DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(activity, DaggerApplicationComponent.this.getAddressConfirmationHandler());
      PizzaBuilderCustomizationActivity_MembersInjector.injectPresenter(activity, this.providesPizzaBuilderCustomizationPresenterProvider.get());
      PizzaBuilderCustomizationActivity_MembersInjector.injectBounceCop(activity, this.providesBounceCopProvider.get());
      PizzaBuilderCustomizationActivity_MembersInjector.injectImageLoader(activity, (ImageLoader) DaggerApplicationComponent.this.providesImageLoaderProvider.get());
      PizzaBuilderCustomizationActivity_MembersInjector.injectDialogAssistant(activity, DaggerApplicationComponent.this.getDialogAssistant());
      PizzaBuilderCustomizationActivity_MembersInjector.injectDealAnalytics(activity, getDealAnalytics());
      // The meat, veggie and cheese factories each come from their own getter. Mixing up two
      // of them still compiles if the getters share a return type, so check the getter names
      // when editing.
      PizzaBuilderCustomizationActivity_MembersInjector.injectMeatEventFactory(activity, DaggerApplicationComponent.this.getMeatPizzaBuilderToppingEventFactory());
      PizzaBuilderCustomizationActivity_MembersInjector.injectVeggieEventFactory(activity, DaggerApplicationComponent.this.getVeggiePizzaBuilderToppingEventFactory());
      PizzaBuilderCustomizationActivity_MembersInjector.injectCheeseEventFactory(activity, DaggerApplicationComponent.this.getCheesePizzaBuilderToppingEventFactory());
      return activity;
    }

    /**
     * Dialog fragments get a shorter base set than activities: UserNotifier from
     * BaseInjectionDialogFragment, then ScreenTracker and presenter from MvpDialogFragment.
     * The base members still go in before the subclass members.
     */
    private PlanAheadOrderDialog injectPlanAheadOrderDialog(PlanAheadOrderDialog dialog) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(dialog, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(dialog, (ScreenTracker) DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      // The presenter provider is read twice, once for the MvpDialogFragment field and once
      // for the PlanAheadOrderDialog field. Both fields refer to one presenter only if the
      // provider returns the same object on each get().
      MvpDialogFragment_MembersInjector.injectPresenter(dialog, (PlanAheadOrderContract.Presenter) this.providesPlanAheadOrderDialogPresenterProvider.get());
      PlanAheadOrderDialog_MembersInjector.injectPresenter(dialog, this.providesPlanAheadOrderDialogPresenterProvider.get());
      PlanAheadOrderDialog_MembersInjector.injectImageLoader(dialog, (ImageLoader) DaggerApplicationComponent.this.providesImageLoaderProvider.get());
      return dialog;
    }

    /**
     * Full base activity set, then the presenter and the Google payment helpers.
     */
    private PayWithGoogleHostActivity injectPayWithGoogleHostActivity(PayWithGoogleHostActivity activity) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(activity, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(activity, (ScreenTracker) DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(activity, (SessionTracker) DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(activity, DaggerApplicationComponent.this.getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(activity, (SessionExpirationBus) DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(activity, (SiteOutageBus) DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(activity, DaggerApplicationComponent.this.getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(activity, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(activity, DaggerApplicationComponent.this.getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(activity, (CrashReporting) DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(activity, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(activity, DaggerApplicationComponent.this.getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(activity, (LeanplumAnalytics) DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(activity, (WebUtils) DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(activity, DaggerApplicationComponent.this.getAddressConfirmationHandler());
      PayWithGoogleHostActivity_MembersInjector.injectPresenter(activity, this.providesPayWithGoogleHostPresenterProvider.get());
      // getPayWithGoogleAPI() is an application-level helper. The presenter, by contrast,
      // comes from this activity component's own provider.
      PayWithGoogleHostActivity_MembersInjector.injectPayWithGoogleAPI(activity, DaggerApplicationComponent.this.getPayWithGoogleAPI());
      // The intent parser is produced afresh from googlePaymentModule on each injection.
      // This class does not cache it.
      PayWithGoogleHostActivity_MembersInjector.injectIntentParser(activity, GooglePaymentModule_ProvidesIntentParserFactory.providesIntentParser(DaggerApplicationComponent.this.googlePaymentModule));
      return activity;
    }

    /**
     * Same dialog-fragment base order as injectPlanAheadOrderDialog, followed by the
     * payment-specific members.
     */
    private PaymentSelectorBottomSheet injectPaymentSelectorBottomSheet(PaymentSelectorBottomSheet sheet) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(sheet, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(sheet, (ScreenTracker) DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      // As in the plan-ahead dialog, the presenter provider is read separately for the base
      // field and the subclass field. Whether both get one presenter depends on the
      // provider.
      MvpDialogFragment_MembersInjector.injectPresenter(sheet, (PaymentSelectorContract.Presenter) this.providesPaymentSelectorPresenterProvider.get());
      PaymentSelectorBottomSheet_MembersInjector.injectPresenter(sheet, this.providesPaymentSelectorPresenterProvider.get());
      // getPaymentCardRenderer() is called without a qualifier, unlike the outer-component
      // getters around it.
      PaymentSelectorBottomSheet_MembersInjector.injectPaymentCardRenderer(sheet, getPaymentCardRenderer());
      PaymentSelectorBottomSheet_MembersInjector.injectCrashReporting(sheet, (CrashReporting) DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      // The checkout factory is an application-level helper, reached through the outer
      // component like the other shared services.
      PaymentSelectorBottomSheet_MembersInjector.injectCheckoutFactory(sheet, DaggerApplicationComponent.this.getVisaCheckoutFactory());
      return sheet;
    }

    /**
     * Order matters: BaseInjectionActivity fields are set first, then subclass fields. A subclass
     * setter that writes the same field as a base setter wins. Returns the same instance it was
     * given.
     */
    private ProductGroupDetailActivity injectProductGroupDetailActivity(
        ProductGroupDetailActivity instance) {
      // These fifteen base-activity injections are repeated verbatim in every activity inject
      // method. A new base member needs a matching line in each of them.
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      // Presenter comes from the activity-level provider, so it is tied to this
      // ActivityComponentImpl's activity module.
      ProductGroupDetailActivity_MembersInjector.injectPresenter(instance, providesProductDetailPresenterProvider.get());
      ProductGroupDetailActivity_MembersInjector.injectImageLoader(instance, providesImageLoaderProvider.get());
      return instance;
    }

    /**
     * Fragment path: BaseInjectionFragment members, then MenuTabFragment members, then the
     * concrete fragment's own.
     */
    private ProductGroupListFragment injectProductGroupListFragment(
        ProductGroupListFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(leanplumModule));
      // ScreenTracker is injected twice, once for the BaseInjectionFragment field and once for the
      // MenuTabFragment field. Each is a separate provider get(), so both fields are set even if
      // they hold different instances.
      MenuTabFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      ProductGroupListFragment_MembersInjector.injectPresenter(instance, getPresenter2());
      ProductGroupListFragment_MembersInjector.injectImageLoader(instance, providesImageLoaderProvider.get());
      ProductGroupListFragment_MembersInjector.injectCalorieFormatter(instance, getCalorieFormatter());
      return instance;
    }

    /**
     * Same base-activity sequence as the other activities, followed by payment-method-specific
     * members.
     */
    private ProfilePaymentMethodsActivity injectProfilePaymentMethodsActivity(
        ProfilePaymentMethodsActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      ProfilePaymentMethodsActivity_MembersInjector.injectPresenter(instance, providesProfilePaymentMethodsPresenterProvider.get());
      ProfilePaymentMethodsActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      // getDialogAssistant() is called a second time for the subclass field. The base field set at
      // the earlier call is unaffected, and the two may differ unless the binding returns a shared
      // instance.
      ProfilePaymentMethodsActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      ProfilePaymentMethodsActivity_MembersInjector.injectPopUpMenuInflater(instance, ActivityModule_ProvidesPopupMenuInflaterFactory.providesPopupMenuInflater(activityModule));
      return instance;
    }

    /**
     * Dialog fragments built on BaseInjectionDialogFragment receive only the user notifier.
     * Anything else they need must come from elsewhere.
     */
    private ProgressInfoDialog injectProgressInfoDialog(ProgressInfoDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      return instance;
    }

    /**
     * Fragment base members first, then promo members.
     */
    private PromoEntryFragment injectPromoEntryFragment(PromoEntryFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      // Both promo fragments take their worker presenter from the same activity-level provider.
      // Whether they share one presenter depends on how that provider is built.
      PromoEntryFragment_MembersInjector.injectPromoWorkerPresenter(instance, providesPromoPresenterProvider.get());
      PromoEntryFragment_MembersInjector.injectPromoDealDialogHandler(instance, getPromoDealDialogHandler());
      PromoEntryFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      PromoEntryFragment_MembersInjector.injectPresenter(instance, providesPromoEntryPresenterProvider.get());
      return instance;
    }

    private PromoWorkerFragment injectPromoWorkerFragment(PromoWorkerFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      PromoWorkerFragment_MembersInjector.injectPresenter(instance, providesPromoPresenterProvider.get());
      PromoWorkerFragment_MembersInjector.injectPromoDealDialogHandler(instance, getPromoDealDialogHandler());
      PromoWorkerFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      return instance;
    }

    /**
     * Base-activity sequence, then push-notification analytics before the presenter.
     */
    private PushNotificationTriageActivity injectPushNotificationTriageActivity(
        PushNotificationTriageActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      PushNotificationTriageActivity_MembersInjector.injectPushNotificationAnalytics(instance, getPushNotificationAnalytics());
      PushNotificationTriageActivity_MembersInjector.injectPresenter(instance, providesPushNotificationPresenterProvider.get());
      return instance;
    }

    /**
     * Only the user notifier is injected, as with ProgressInfoDialog.
     */
    private RemoveLocationConfirmationDialog injectRemoveLocationConfirmationDialog(
        RemoveLocationConfirmationDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      return instance;
    }

    /**
     * Keyboard controller is made per call from ViewModule, unlike the bounce cop, which comes
     * from an activity-level provider.
     */
    private RequestRewardPointsFragment injectRequestRewardPointsFragment(
        RequestRewardPointsFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      RequestRewardPointsFragment_MembersInjector.injectPresenter(instance, providesRequestPointsPresenterProvider.get());
      RequestRewardPointsFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      RequestRewardPointsFragment_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      RequestRewardPointsFragment_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      return instance;
    }

    /**
     * Injection runs through three levels: BaseInjectionDialogFragment, then MvpDialogFragment,
     * then ReservationDateTimeDialog.
     */
    private ReservationDateTimeDialog injectReservationDateTimeDialog(
        ReservationDateTimeDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      // The MvpDialogFragment and ReservationDateTimeDialog presenter fields each get their own
      // get() call on the same provider. They refer to one object only if that provider returns a
      // shared instance. Keep both lines, since each class reads its own field.
      MvpDialogFragment_MembersInjector.injectPresenter(instance, providesPlanAheadOrderDatePickerPresenterProvider.get());
      ReservationDateTimeDialog_MembersInjector.injectPresenter(instance, providesPlanAheadOrderDatePickerPresenterProvider.get());
      return instance;
    }

    /**
     * The BaseInjectionActivity members are set first, then the subclass members. Every inject
     * method here returns the same instance it was given, fully populated.
     */
    private SearchDeliveryAddressActivity injectSearchDeliveryAddressActivity(
        SearchDeliveryAddressActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      // getIntentResolver() is called once per injected field. ResetPasswordActivity therefore
      // receives it twice, once for the base field and once for its own.
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      // The same session expiration preferences accessor also feeds SessionExpiredDialog.
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      // BounceCop comes from this activity component's provider. The reset, sign-in, signup and
      // signup password screens draw from the same provider.
      SearchDeliveryAddressActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      SearchDeliveryAddressActivity_MembersInjector.injectInjectedPresenter(instance, providesSearchDeliveryAddressPresenterProvider.get());
      SearchDeliveryAddressActivity_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(DaggerApplicationComponent.this.viewModule));
      return instance;
    }

    /**
     * Takes the same 15 base members as the other activities plus six of its own. Its intent
     * resolver is set twice, through the base setter and its own.
     */
    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      ResetPasswordActivity_MembersInjector.injectPresenter(instance, provideResetPasswordPresenterProvider.get());
      ResetPasswordActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      // This is a second call to getIntentResolver(). The base field and this field hold the same
      // object only if that accessor returns a shared one.
      ResetPasswordActivity_MembersInjector.injectIntentResolver(instance, getIntentResolver());
      ResetPasswordActivity_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(DaggerApplicationComponent.this.viewModule));
      // ApplicationModule is reached only here, for the HTML formatter.
      ResetPasswordActivity_MembersInjector.injectHtmlFormatter(instance, ApplicationModule_ProvidesHtmlFormatterFactory.providesHtmlFormatter(DaggerApplicationComponent.this.applicationModule));
      ResetPasswordActivity_MembersInjector.injectFirstErrorHighlighter(instance, ViewModule_FirstErrorHighlighterFactory.firstErrorHighlighter(DaggerApplicationComponent.this.viewModule));
      return instance;
    }

    /**
     * Besides the base members, this gets the sign-in presenter, keyboard controller, error
     * highlighter and the email preferences.
     */
    private SignInActivity injectSignInActivity(SignInActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      SignInActivity_MembersInjector.injectPresenter(instance, provideSignInPresenterProvider.get());
      SignInActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      SignInActivity_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(DaggerApplicationComponent.this.viewModule));
      SignInActivity_MembersInjector.injectFirstErrorHighlighter(instance, ViewModule_FirstErrorHighlighterFactory.firstErrorHighlighter(DaggerApplicationComponent.this.viewModule));
      // The email preferences come from getNamedSharedPreferences2(), not from the session
      // expiration preferences accessor.
      SignInActivity_MembersInjector.injectEmailPreferences(instance, getNamedSharedPreferences2());
      return instance;
    }

    /**
     * Takes only a presenter and BounceCop beyond the base members.
     */
    private SignupActivity injectSignupActivity(SignupActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(instance, providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(instance, provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(instance, provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(instance, providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(instance, providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(instance, providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(instance, getAddressConfirmationHandler());
      SignupActivity_MembersInjector.injectPresenter(instance, provideSignUpPresenterProvider.get());
      SignupActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      return instance;
    }

    /**
     * Fragments get just two base members, the screen tracker and user notifier, rather than the
     * 15 activity members.
     */
    private SignupPasswordFragment injectSignupPasswordFragment(
        SignupPasswordFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      SignupPasswordFragment_MembersInjector.injectPresenter(instance, providesSignupPageTwoPresenterProvider.get());
      SignupPasswordFragment_MembersInjector.injectKeyboardController(instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(DaggerApplicationComponent.this.viewModule));
      SignupPasswordFragment_MembersInjector.injectFirstErrorHighlighter(instance, ViewModule_FirstErrorHighlighterFactory.firstErrorHighlighter(DaggerApplicationComponent.this.viewModule));
      SignupPasswordFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      return instance;
    }

    /**
     * The screen tracker is set twice, once through BaseInjectionFragment and once through
     * MenuTabFragment. These are two separate get() calls.
     */
    private RewardFragment injectRewardFragment(RewardFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      // Each call builds the menu event factory from leanplumModule. This is the only place
      // LeanplumModule is used here.
      MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, LeanplumModule_ProvideMenuEventFactoryFactory.provideMenuEventFactory(DaggerApplicationComponent.this.leanplumModule));
      MenuTabFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      RewardFragment_MembersInjector.injectPresenter(instance, providesRewardPresenterProvider.get());
      return instance;
    }

    /**
     * Only the user notifier comes from BaseInjectionDialogFragment. The screen tracker and
     * presenter come from MvpDialogFragment.
     */
    private SignInPromptDialog injectSignInPromptDialog(SignInPromptDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      // The presenter is fetched twice, once for the MvpDialogFragment field and once for
      // SignInPromptDialog's own. The two match only if the provider returns a single instance.
      MvpDialogFragment_MembersInjector.injectPresenter(instance, providesSignInPromptPresenterProvider.get());
      SignInPromptDialog_MembersInjector.injectPresenter(instance, providesSignInPromptPresenterProvider.get());
      return instance;
    }

    /**
     * No screen tracker or presenter is set here. The dialog gets only the notifier, the customer
     * repository and the session expiration preferences, which are the same ones activities
     * receive.
     */
    private SessionExpiredDialog injectSessionExpiredDialog(SessionExpiredDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      SessionExpiredDialog_MembersInjector.injectCustomerRepository(instance, provideCustomerRepositoryProvider.get());
      SessionExpiredDialog_MembersInjector.injectSessionExpirationPreferences(instance, getSessionExpirationPreferences());
      return instance;
    }

    /**
     * Like the other fragments, this gets the screen tracker and notifier first. Its presenter
     * comes from getPresenter13() rather than a Provider field.
     */
    private SavedLocationExpandableListFragment injectSavedLocationExpandableListFragment(
        SavedLocationExpandableListFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      SavedLocationExpandableListFragment_MembersInjector.injectPresenter(instance, getPresenter13());
      // getIntentResolver() is called again here, so this fragment gets its own call's result.
      SavedLocationExpandableListFragment_MembersInjector.injectIntentResolver(instance, getIntentResolver());
      return instance;
    }

    /**
     * Fills the shared BaseInjectionActivity members first, then the StoredCreditCardActivity
     * ones, and returns the same instance it was given.
     */
    private StoredCreditCardActivity injectStoredCreditCardActivity(
        StoredCreditCardActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      // getIntentResolver() and the other get...() helpers are called once for each field they
      // fill, not once per component.
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      // The scheduler comes straight from rxModule on every injection rather than from a stored
      // provider.
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance,
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(
              rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      StoredCreditCardActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      // getDialogAssistant() is called here a second time, after the base injection above, so the
      // base field and this field hold the same object only if that helper returns a shared one.
      StoredCreditCardActivity_MembersInjector.injectDialogAssistant(
          instance, getDialogAssistant());
      // Only this activity takes a member built from activityModule, so it is the only one here
      // that depends on that module's activity reference.
      StoredCreditCardActivity_MembersInjector.injectPopUpMenuInflater(
          instance, ActivityModule_ProvidesPopupMenuInflaterFactory.providesPopupMenuInflater(activityModule));
      StoredCreditCardActivity_MembersInjector.injectPresenter(
          instance, provideStoredCreditCardPresenterProvider.get());
      return instance;
    }

    /**
     * Same base member set as the other activities, plus the deep link presenter.
     */
    private SpecialDeepLinkActivity injectSpecialDeepLinkActivity(
        SpecialDeepLinkActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance,
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(
              rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      SpecialDeepLinkActivity_MembersInjector.injectPresenter(
          instance, providesSpecialDeepLinkPresenterProvider.get());
      return instance;
    }

    /**
     * Same base member set as the other activities, plus the store search presenter.
     */
    private StoreSearchActivity injectStoreSearchActivity(StoreSearchActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance,
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(
              rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      StoreSearchActivity_MembersInjector.injectPresenter(
          instance, providesStoreSearchPresenterProvider.get());
      return instance;
    }

    /**
     * Same base member set as the other activities, followed by the campus suggestion presenter
     * and a second dialog assistant.
     */
    private SuggestCampusActivity injectSuggestCampusActivity(SuggestCampusActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance,
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(
              rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      SuggestCampusActivity_MembersInjector.injectPresenter(
          instance, providesSuggestCampusPresenterProvider.get());
      // This is a separate getDialogAssistant() call from the base one a few lines up, with the
      // same sharing rule as in the stored card activity.
      SuggestCampusActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      return instance;
    }

    /**
     * Same base member set as the other activities, plus the store error presenter.
     */
    private StoreErrorActivity injectStoreErrorActivity(StoreErrorActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance,
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(
              rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      StoreErrorActivity_MembersInjector.injectPresenter(
          instance, providesStoreErrorPresenterProvider.get());
      return instance;
    }

    /**
     * Fragments get only the screen tracker and user notifier from the base class; the session
     * buses, schedulers and other activity-level members are not set on them.
     */
    private SignupUserInfoFragment injectSignupUserInfoFragment(SignupUserInfoFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      SignupUserInfoFragment_MembersInjector.injectPresenter(
          instance, providesSignupPageOnePresenterProvider.get());
      SignupUserInfoFragment_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      SignupUserInfoFragment_MembersInjector.injectKeyboardController(
          instance, ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
      return instance;
    }

    /**
     * Fills base dialog, MVP dialog and StoreErrorDialog members, in that order, and returns the
     * same instance it was given.
     */
    private StoreErrorDialog injectStoreErrorDialog(StoreErrorDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      // The MVP base class and StoreErrorDialog each take a presenter, and each comes from its own
      // get() call on the same provider.
      MvpDialogFragment_MembersInjector.injectPresenter(
          instance, providesStoreErrorDialogPresenterProvider.get());
      // If that provider is not scoped, this presenter may be a different object from the one
      // given to the MVP base above.
      StoreErrorDialog_MembersInjector.injectPresenter(
          instance, providesStoreErrorDialogPresenterProvider.get());
      StoreErrorDialog_MembersInjector.injectIntentResolver(instance, getIntentResolver());
      StoreErrorDialog_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      return instance;
    }

    /**
     * Base-class members are always injected before subclass members. A subclass field that shares
     * a name with a base field is then set by its own call. The method returns the same instance
     * it was given.
     */
    private TermsActivity injectTermsActivity(TermsActivity instance) {
      // The user notifier and subscription manager come from module methods called on each
      // injection, not from stored providers. Whether activities share one of them is decided by
      // ViewModule alone.
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      // This unqualified read resolves to the outer field only because this inner class declares
      // no providesScreenTrackerProvider of its own. A field of that name added here would
      // silently take over every unqualified read in this class.
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, DaggerApplicationComponent.this.getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, DaggerApplicationComponent.this.getSessionExpirationPreferences());
      // The main-thread scheduler is also fetched from RxModule on every injection rather than
      // cached in this component.
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, DaggerApplicationComponent.this.getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, DaggerApplicationComponent.this.getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, DaggerApplicationComponent.this.getAddressConfirmationHandler());
      TermsActivity_MembersInjector.injectPresenter(
          instance, providesTermsPresenterProvider.get());
      TermsActivity_MembersInjector.injectBounceCop(
          instance, providesBounceCopProvider.get());
      // TermsActivity has its own dialog-assistant field in addition to the one set in the base
      // class. getDialogAssistant() is called once for each, so the two fields hold the same
      // object only if that method returns a shared instance.
      TermsActivity_MembersInjector.injectDialogAssistant(
          instance, DaggerApplicationComponent.this.getDialogAssistant());

      return instance;
    }

    /**
     * This follows the same base-first order as the other activity injectors, then sets the e-mail
     * presenter and BounceCop. Unlike TermsActivity, it sets no second dialog assistant.
     */
    private UpdateEmailActivity injectUpdateEmailActivity(UpdateEmailActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, DaggerApplicationComponent.this.getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, DaggerApplicationComponent.this.getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, DaggerApplicationComponent.this.getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, DaggerApplicationComponent.this.getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, DaggerApplicationComponent.this.getAddressConfirmationHandler());
      UpdateEmailActivity_MembersInjector.injectPresenter(
          instance, providesUpdateEmailPresenterProvider.get());
      UpdateEmailActivity_MembersInjector.injectBounceCop(
          instance, providesBounceCopProvider.get());

      return instance;
    }

    /**
     * The order-time activity also takes a dialog assistant of its own and a time helper, after
     * all base-class fields.
     */
    private UpdateOrderTimeActivity injectUpdateOrderTimeActivity(
        UpdateOrderTimeActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, DaggerApplicationComponent.this.getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, DaggerApplicationComponent.this.getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, DaggerApplicationComponent.this.getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, DaggerApplicationComponent.this.getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, DaggerApplicationComponent.this.getAddressConfirmationHandler());
      UpdateOrderTimeActivity_MembersInjector.injectPresenter(
          instance, providesOrderTimePresenterProvider.get());
      UpdateOrderTimeActivity_MembersInjector.injectDialogAssistant(
          instance, DaggerApplicationComponent.this.getDialogAssistant());
      // The time helper is obtained from ApplicationModule on each call, so any sharing between
      // activities depends on that module method.
      UpdateOrderTimeActivity_MembersInjector.injectTimeHelper(
          instance, ApplicationModule_ProvideTimeHelperFactory.provideTimeHelper(DaggerApplicationComponent.this.applicationModule));

      return instance;
    }

    /**
     * Password and profile screens each take their own presenter provider but share the same
     * BounceCop provider.
     */
    private UpdatePasswordActivity injectUpdatePasswordActivity(UpdatePasswordActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, DaggerApplicationComponent.this.getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, DaggerApplicationComponent.this.getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, DaggerApplicationComponent.this.getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, DaggerApplicationComponent.this.getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, DaggerApplicationComponent.this.getAddressConfirmationHandler());
      UpdatePasswordActivity_MembersInjector.injectPresenter(
          instance, providesUpdatePasswordPresenterProvider.get());
      UpdatePasswordActivity_MembersInjector.injectBounceCop(
          instance, providesBounceCopProvider.get());

      return instance;
    }

    /**
     * This differs from the password injector only in which presenter provider is read.
     */
    private UpdateProfileActivity injectUpdateProfileActivity(UpdateProfileActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, DaggerApplicationComponent.this.getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, DaggerApplicationComponent.this.getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, DaggerApplicationComponent.this.getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, DaggerApplicationComponent.this.getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, DaggerApplicationComponent.this.getAddressConfirmationHandler());
      UpdateProfileActivity_MembersInjector.injectPresenter(
          instance, providesUpdateProfilePresenterProvider.get());
      UpdateProfileActivity_MembersInjector.injectBounceCop(
          instance, providesBounceCopProvider.get());

      return instance;
    }

    /**
     * The upgrade dialog gets only the user notifier and a play-store dependency. It has no screen
     * tracker or presenter, because it does not go through the MVP dialog base.
     */
    private UpgradeDialog injectUpgradeDialog(UpgradeDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      // getPlayStore() resolves on this inner class and is called fresh for every dialog injected.
      UpgradeDialog_MembersInjector.injectPlayStore(instance, getPlayStore());

      return instance;
    }

    /**
     * The dialog-fragment chain runs base dialog, then MVP dialog, then this class, so its own
     * fields are written last.
     */
    private UpsellBottomSheetDialogFragment injectUpsellBottomSheetDialogFragment(
        UpsellBottomSheetDialogFragment instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      // The bottom sheet keeps two presenters. This one, from the upsell provider, fills the base
      // MVP field, and the promo presenter below fills a separate field.
      MvpDialogFragment_MembersInjector.injectPresenter(
          instance, providesUpsellBottomSheetPresenterProvider.get());
      // The image loader comes from the outer component. Every dialog injected here reads the same
      // application-level provider.
      UpsellBottomSheetDialogFragment_MembersInjector.injectImageLoader(
          instance, DaggerApplicationComponent.this.providesImageLoaderProvider.get());
      UpsellBottomSheetDialogFragment_MembersInjector.injectPromoPresenter(
          instance, providesPromoPresenterProvider.get());
      // The presenter is written twice: once into the MvpDialogFragment field and once into this
      // class's own field. Each write does a separate get() on the same provider, so the two are
      // one object only if that provider is scoped.
      UpsellBottomSheetDialogFragment_MembersInjector.injectPresenter(
          instance, providesUpsellBottomSheetPresenterProvider.get());

      return instance;
    }

    /**
     * This uses the same chain as the bottom sheet but has no promo presenter and no second
     * presenter field.
     */
    private UpsellDialog injectUpsellDialog(UpsellDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(
          instance, providesScreenTrackerProvider.get());
      // The presenter comes from getPresenter15() rather than a stored provider field. Each
      // injection calls it again, so one instance per dialog is up to that method.
      MvpDialogFragment_MembersInjector.injectPresenter(
          instance, getPresenter15());
      UpsellDialog_MembersInjector.injectImageLoader(
          instance, DaggerApplicationComponent.this.providesImageLoaderProvider.get());

      return instance;
    }

    /**
     * Fills WebViewActivity in place and returns the same object. The BaseInjectionActivity
     * members are set first, then the WebViewActivity-specific ones. The base-class block must
     * match the other activity injectors, so a new base member has to be added to every one of
     * them.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      // The main-thread scheduler comes straight from the module on each injection, not from a
      // stored provider.
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      // Subclass members follow the base-class ones. The web view client comes from webViewModule
      // on every call, while the presenter comes from this component's own provider.
      WebViewActivity_MembersInjector.injectWebViewClient(
          instance, WebViewModule_ProvidesWebViewClientFactory.providesWebViewClient(webViewModule));
      WebViewActivity_MembersInjector.injectPresenter(instance, providesPapaWebViewPresenterProvider.get());
      return instance;
    }

    /**
     * Same base-class sequence as injectWebViewActivity, followed by the WelcomeActivity-specific
     * members.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      // The presenter and BounceCop come from this activity component's providers. Two injections
      // through the same component therefore get the same instance only if those providers return
      // a shared one.
      WelcomeActivity_MembersInjector.injectPresenter(instance, providesWelcomePresenterProvider.get());
      WelcomeActivity_MembersInjector.injectBounceCop(instance, providesBounceCopProvider.get());
      // getDialogAssistant() is called a second time here, separate from the base-class injection
      // above. The two fields may hold different objects unless that getter returns a shared
      // instance.
      WelcomeActivity_MembersInjector.injectDialogAssistant(instance, getDialogAssistant());
      WelcomeActivity_MembersInjector.injectUserTracker(instance, getUserTracker());
      WelcomeActivity_MembersInjector.injectPushNotificationAnalytics(instance, getPushNotificationAnalytics());
      return instance;
    }

    /**
     * Each public inject overload below hands off to a private injector and ignores its return
     * value. The instance passed in is filled in place, so the caller keeps using its own
     * reference.
     */
    @Override
    public void inject(InboxActivity instance) {
      injectInboxActivity(instance);
    }

    @Override
    public void inject(StoreSearchActivity instance) {
      injectStoreSearchActivity(instance);
    }

    @Override
    public void inject(DuplicateOrderActivity instance) {
      injectDuplicateOrderActivity(instance);
    }

    @Override
    public void inject(PizzaBuilderActivity instance) {
      injectPizzaBuilderActivity(instance);
    }

    @Override
    public void inject(PizzaBuilderCustomizationActivity instance) {
      injectPizzaBuilderCustomizationActivity(instance);
    }

    @Override
    public void inject(PizzaBuilderCrustSelectionActivity instance) {
      injectPizzaBuilderCrustSelectionActivity(instance);
    }

    @Override
    public void inject(CampusDeliverySearchFragment instance) {
      injectCampusDeliverySearchFragment(instance);
    }

    /**
     * Calls the injector shown above. The full base-class sequence runs before the WelcomeActivity
     * members are set.
     */
    @Override
    public void inject(WelcomeActivity instance) {
      injectWelcomeActivity(instance);
    }

    @Override
    public void inject(SignInActivity instance) {
      injectSignInActivity(instance);
    }

    @Override
    public void inject(SignupActivity instance) {
      injectSignupActivity(instance);
    }

    @Override
    public void inject(ProductGroupDetailActivity instance) {
      injectProductGroupDetailActivity(instance);
    }

    @Override
    public void inject(MenuActivity instance) {
      injectMenuActivity(instance);
    }

    @Override
    public void inject(ProductGroupListFragment instance) {
      injectProductGroupListFragment(instance);
    }

    @Override
    public void inject(DealBuilderActivity instance) {
      injectDealBuilderActivity(instance);
    }

    @Override
    public void inject(PromoEntryFragment instance) {
      injectPromoEntryFragment(instance);
    }

    @Override
    public void inject(DealProductGroupActivity instance) {
      injectDealProductGroupActivity(instance);
    }

    @Override
    public void inject(CheckoutConfirmationActivity instance) {
      injectCheckoutConfirmationActivity(instance);
    }

    @Override
    public void inject(SignupUserInfoFragment instance) {
      injectSignupUserInfoFragment(instance);
    }

    @Override
    public void inject(SignupPasswordFragment instance) {
      injectSignupPasswordFragment(instance);
    }

    @Override
    public void inject(InformationDialog instance) {
      injectInformationDialog(instance);
    }

    @Override
    public void inject(NavOnboardInformationDialog instance) {
      injectNavOnboardInformationDialog(instance);
    }

    @Override
    public void inject(NoContactInformationDialog instance) {
      injectNoContactInformationDialog(instance);
    }

    @Override
    public void inject(CurbsideInformationDialog instance) {
      injectCurbsideInformationDialog(instance);
    }

    @Override
    public void inject(OrderDetailActivity instance) {
      injectOrderDetailActivity(instance);
    }

    @Override
    public void inject(BetterViewSwitcher instance) {
      injectBetterViewSwitcher(instance);
    }

    @Override
    public void inject(ResetPasswordActivity instance) {
      injectResetPasswordActivity(instance);
    }

    @Override
    public void inject(CompletePasswordResetActivity instance) {
      injectCompletePasswordResetActivity(instance);
    }

    @Override
    public void inject(AccountFragment instance) {
      injectAccountFragment(instance);
    }

    @Override
    public void inject(ContactInfoActivity instance) {
      injectContactInfoActivity(instance);
    }

    @Override
    public void inject(UpdateProfileActivity instance) {
      injectUpdateProfileActivity(instance);
    }

    @Override
    public void inject(UpdateEmailActivity instance) {
      injectUpdateEmailActivity(instance);
    }

    @Override
    public void inject(UpdatePasswordActivity instance) {
      injectUpdatePasswordActivity(instance);
    }

    @Override
    public void inject(TermsActivity instance) {
      injectTermsActivity(instance);
    }

    @Override
    public void inject(GeneralAccountScreenActivity instance) {
      injectGeneralAccountScreenActivity(instance);
    }

    @Override
    public void inject(AddPaymentMethodActivity instance) {
      injectAddPaymentMethodActivity(instance);
    }

    @Override
    public void inject(FastEntryNewBottomSheetDialog instance) {
      injectFastEntryNewBottomSheetDialog(instance);
    }

    @Override
    public void inject(PushNotificationTriageActivity instance) {
      injectPushNotificationTriageActivity(instance);
    }

    @Override
    public void inject(ApplyPromoDialog instance) {
      injectApplyPromoDialog(instance);
    }

    @Override
    public void inject(PapaTrackFragment instance) {
      injectPapaTrackFragment(instance);
    }

    /**
     * Calls the injector shown above. The web view client and presenter are set after all
     * base-class members.
     */
    @Override
    public void inject(WebViewActivity instance) {
      injectWebViewActivity(instance);
    }

    @Override
    public void inject(ConfirmedOrderDetailFragment instance) {
      injectConfirmedOrderDetailFragment(instance);
    }

    @Override
    public void inject(AppRatingDialog instance) {
      injectAppRatingDialog(instance);
    }

    @Override
    public void inject(CheckoutConfirmationLoyaltyRewardsFragment instance) {
      injectCheckoutConfirmationLoyaltyRewardsFragment(instance);
    }

    @Override
    public void inject(PromoWorkerFragment instance) {
      injectPromoWorkerFragment(instance);
    }

    @Override
    public void inject(SpecialDeepLinkActivity instance) {
      injectSpecialDeepLinkActivity(instance);
    }

    @Override
    public void inject(MenuDeepLinkActivity instance) {
      injectMenuDeepLinkActivity(instance);
    }

    @Override
    public void inject(AddFavoriteActivity instance) {
      injectAddFavoriteActivity(instance);
    }

    @Override
    public void inject(DeleteConfirmationDialog instance) {
      injectDeleteConfirmationDialog(instance);
    }

    @Override
    public void inject(DeleteFavoriteItemConfirmationDialog instance) {
      injectDeleteFavoriteItemConfirmationDialog(instance);
    }

    @Override
    public void inject(DeleteFavoriteOrderConfirmationDialog instance) {
      injectDeleteFavoriteOrderConfirmationDialog(instance);
    }

    @Override
    public void inject(DeleteFavoriteActionConfirmationDialog instance) {
      injectDeleteFavoriteActionConfirmationDialog(instance);
    }

    @Override
    public void inject(AddFavoriteHomeConfirmationDialog instance) {
      injectAddFavoriteHomeConfirmationDialog(instance);
    }

    @Override
    public void inject(FavoriteActionFragment instance) {
      injectFavoriteActionFragment(instance);
    }

    @Override
    public void inject(PaymentSelectorBottomSheet instance) {
      injectPaymentSelectorBottomSheet(instance);
    }

    @Override
    public void inject(CreditCardEntryActivity instance) {
      injectCreditCardEntryActivity(instance);
    }

    @Override
    public void inject(GiftCardEntryActivity instance) {
      injectGiftCardEntryActivity(instance);
    }

    @Override
    public void inject(SignInPromptDialog instance) {
      injectSignInPromptDialog(instance);
    }

    @Override
    public void inject(StoredCreditCardActivity instance) {
      injectStoredCreditCardActivity(instance);
    }

    @Override
    public void inject(PayWithGoogleHostActivity instance) {
      injectPayWithGoogleHostActivity(instance);
    }

    @Override
    public void inject(ChangeCartItemQuantityDialog instance) {
      injectChangeCartItemQuantityDialog(instance);
    }

    @Override
    public void inject(PlanAheadOrderDialog instance) {
      injectPlanAheadOrderDialog(instance);
    }

    @Override
    public void inject(ReservationDateTimeDialog instance) {
      injectReservationDateTimeDialog(instance);
    }

    @Override
    public void inject(AgeConfirmationBottomSheetDialog instance) {
      injectAgeConfirmationBottomSheetDialog(instance);
    }

    @Override
    public void inject(PJBottomSheetDialogFragment instance) {
      injectPJBottomSheetDialogFragment(instance);
    }

    @Override
    public void inject(SessionExpiredDialog instance) {
      injectSessionExpiredDialog(instance);
    }

    @Override
    public void inject(PapaTrackPostTipDeepLinkActivity instance) {
      injectPapaTrackPostTipDeepLinkActivity(instance);
    }

    @Override
    public void inject(UpgradeDialog instance) {
      injectUpgradeDialog(instance);
    }

    @Override
    public void inject(EarnRewardsFragment instance) {
      injectEarnRewardsFragment(instance);
    }

    /**
     * This overload and the three after it have empty bodies, so calling them leaves the instance
     * unchanged. Any dependencies these types need do not arrive through this component.
     */
    @Override
    public void inject(TutorialAnalytics instance) {
    }

    /**
     * Empty body, so this call leaves StoreSearchAnalytics untouched.
     */
    @Override
    public void inject(StoreSearchAnalytics instance) {
    }

    /**
     * Empty body, so this call leaves OrderDetailAnalytics untouched.
     */
    @Override
    public void inject(OrderDetailAnalytics instance) {
    }

    /**
     * Empty body, so this call leaves MenuCategorySectionRowRenderer untouched.
     */
    @Override
    public void inject(MenuCategorySectionRowRenderer instance) {
    }

    /**
     * Java picks the inject overload at compile time from the argument's declared type, not
     * its runtime class. Pass a reference typed as the concrete screen so that screen's own
     * helper runs. If one listed type extends another, a reference typed as the parent selects
     * the parent's overload.
     */
    @Override
    public void inject(LoyaltyTutorialActivity loyaltyTutorialActivity) {
      // Nothing is returned, so whatever the helper does has to take effect on the passed
      // object itself. The caller keeps using the same instance afterwards.
      injectLoyaltyTutorialActivity(loyaltyTutorialActivity);
    }

    @Override
    public void inject(BitlyActivity bitlyActivity) {
      injectBitlyActivity(bitlyActivity);
    }

    /**
     * The order of these overloads has no effect, because selection is by parameter type only.
     * New entries can go anywhere in the class.
     */
    @Override
    public void inject(CategoryFragment categoryFragment) {
      injectCategoryFragment(categoryFragment);
    }

    /**
     * A bare null literal fits every overload and is rejected as ambiguous at compile time. A
     * null can only get here through a variable of one specific screen type.
     */
    @Override
    public void inject(PapaPriorityBottomSheetDialogFragment priorityBottomSheetDialogFragment) {
      injectPapaPriorityBottomSheetDialogFragment(priorityBottomSheetDialogFragment);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(HeroBannerFragment heroBannerFragment) {
      injectHeroBannerFragment(heroBannerFragment);
    }

    @Override
    public void inject(HomeFavoritesFragment homeFavoritesFragment) {
      injectHomeFavoritesFragment(homeFavoritesFragment);
    }

    /**
     * UpsellBottomSheetDialogFragment, UpsellDialog and AddToCartUpsellActivity each have
     * their own overload and helper. Injecting one of them does nothing for the others.
     */
    @Override
    public void inject(UpsellBottomSheetDialogFragment upsellBottomSheetDialogFragment) {
      injectUpsellBottomSheetDialogFragment(upsellBottomSheetDialogFragment);
    }

    @Override
    public void inject(BottomBarHomeFragment bottomBarHomeFragment) {
      injectBottomBarHomeFragment(bottomBarHomeFragment);
    }

    @Override
    public void inject(HomeMenuTabFragment homeMenuTabFragment) {
      injectHomeMenuTabFragment(homeMenuTabFragment);
    }

    @Override
    public void inject(HomeSpecialsTabFragment homeSpecialsTabFragment) {
      injectHomeSpecialsTabFragment(homeSpecialsTabFragment);
    }

    @Override
    public void inject(CarryoutStoreLocationSearchFragment carryoutStoreLocationSearchFragment) {
      injectCarryoutStoreLocationSearchFragment(carryoutStoreLocationSearchFragment);
    }

    @Override
    public void inject(DeliveryStoreLocationSearchFragment deliveryStoreLocationSearchFragment) {
      injectDeliveryStoreLocationSearchFragment(deliveryStoreLocationSearchFragment);
    }

    @Override
    public void inject(SearchDeliveryAddressActivity searchDeliveryAddressActivity) {
      injectSearchDeliveryAddressActivity(searchDeliveryAddressActivity);
    }

    @Override
    public void inject(AddressSearchFragment addressSearchFragment) {
      injectAddressSearchFragment(addressSearchFragment);
    }

    @Override
    public void inject(CarryoutZipCodeSearchFragment carryoutZipCodeSearchFragment) {
      injectCarryoutZipCodeSearchFragment(carryoutZipCodeSearchFragment);
    }

    @Override
    public void inject(CarryoutStateCitySearchFragment carryoutStateCitySearchFragment) {
      injectCarryoutStateCitySearchFragment(carryoutStateCitySearchFragment);
    }

    @Override
    public void inject(NearbyLocationFragment nearbyLocationFragment) {
      injectNearbyLocationFragment(nearbyLocationFragment);
    }

    @Override
    public void inject(ChooseStoreSearchActivity chooseStoreSearchActivity) {
      injectChooseStoreSearchActivity(chooseStoreSearchActivity);
    }

    @Override
    public void inject(CarryoutLocationsDetailsActivity carryoutLocationsDetailsActivity) {
      injectCarryoutLocationsDetailsActivity(carryoutLocationsDetailsActivity);
    }

    @Override
    public void inject(MakeLocationPrimaryFragment makeLocationPrimaryFragment) {
      injectMakeLocationPrimaryFragment(makeLocationPrimaryFragment);
    }

    @Override
    public void inject(SuggestCampusActivity suggestCampusActivity) {
      injectSuggestCampusActivity(suggestCampusActivity);
    }

    @Override
    public void inject(FavoriteOrdersFragment favoriteOrdersFragment) {
      injectFavoriteOrdersFragment(favoriteOrdersFragment);
    }

    @Override
    public void inject(FavoriteItemsFragment favoriteItemsFragment) {
      injectFavoriteItemsFragment(favoriteItemsFragment);
    }

    @Override
    public void inject(OutageActivity outageActivity) {
      injectOutageActivity(outageActivity);
    }

    /**
     * FavoritesFragment, FavoriteItemsFragment and FavoriteOrdersFragment are separate
     * entries. Calling this overload for the container does not reach the item or order
     * fragments, which must call their own.
     */
    @Override
    public void inject(FavoritesFragment favoritesFragment) {
      injectFavoritesFragment(favoritesFragment);
    }

    @Override
    public void inject(BottomSheetListViewFragment bottomSheetListViewFragment) {
      injectBottomSheetListViewFragment(bottomSheetListViewFragment);
    }

    @Override
    public void inject(HomeProductListFragment homeProductListFragment) {
      injectHomeProductListFragment(homeProductListFragment);
    }

    @Override
    public void inject(ConfirmationOverviewFragment confirmationOverviewFragment) {
      injectConfirmationOverviewFragment(confirmationOverviewFragment);
    }

    @Override
    public void inject(OrderActivity orderActivity) {
      injectOrderActivity(orderActivity);
    }

    @Override
    public void inject(CartCheckoutPromoFragment cartCheckoutPromoFragment) {
      injectCartCheckoutPromoFragment(cartCheckoutPromoFragment);
    }

    @Override
    public void inject(GuestInfoActivity guestInfoActivity) {
      injectGuestInfoActivity(guestInfoActivity);
    }

    @Override
    public void inject(UpdateOrderTimeActivity updateOrderTimeActivity) {
      injectUpdateOrderTimeActivity(updateOrderTimeActivity);
    }

    @Override
    public void inject(DeliveryOptionsActivity deliveryOptionsActivity) {
      injectDeliveryOptionsActivity(deliveryOptionsActivity);
    }

    @Override
    public void inject(CarryoutOptionsActivity carryoutOptionsActivity) {
      injectCarryoutOptionsActivity(carryoutOptionsActivity);
    }

    @Override
    public void inject(FocusPageFragment focusPageFragment) {
      injectFocusPageFragment(focusPageFragment);
    }

    @Override
    public void inject(HomeEamFragment homeEamFragment) {
      injectHomeEamFragment(homeEamFragment);
    }

    @Override
    public void inject(MessageComponentFragment messageComponentFragment) {
      injectMessageComponentFragment(messageComponentFragment);
    }

    @Override
    public void inject(DUPUCheckInFragment dupuCheckInFragment) {
      injectDUPUCheckInFragment(dupuCheckInFragment);
    }

    @Override
    public void inject(ApplyPapaDoughFragment applyPapaDoughFragment) {
      injectApplyPapaDoughFragment(applyPapaDoughFragment);
    }

    @Override
    public void inject(CartCheckoutTipFragment cartCheckoutTipFragment) {
      injectCartCheckoutTipFragment(cartCheckoutTipFragment);
    }

    @Override
    public void inject(TipFragment tipFragment) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(tipFragment,
          DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(tipFragment,
          ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      TipFragment_MembersInjector.injectPresenter(tipFragment,
          ActivityModule_ProvidesTipPresenterFactory.providesTipPresenter(activityModule,
          ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule),
          DaggerApplicationComponent.this.provideCartRepositoryProvider.get(),
          RxModule_ProvidesIoThreadSchedulerFactory.providesIoThreadScheduler(DaggerApplicationComponent.this.rxModule),
          RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule),
          providesBounceCopProvider.get(), DaggerApplicationComponent.this.getCheckoutAnalytics(),
          DaggerApplicationComponent.this.provideConfigurationRepositoryProvider.get()));
      TipFragment_MembersInjector.injectBounceCop(tipFragment, providesBounceCopProvider.get());
      TipFragment_MembersInjector.injectKeyboardController(tipFragment,
          ViewModule_ProvideKeyboardControllerFactory.provideKeyboardController(viewModule));
    }

    @Override
    public void inject(CartCheckoutRewardBottomSheet cartCheckoutRewardBottomSheet) {
      injectCartCheckoutRewardBottomSheet(cartCheckoutRewardBottomSheet);
    }

    @Override
    public void inject(HomeElementsFragment homeElementsFragment) {
      injectHomeElementsFragment(homeElementsFragment);
    }

    @Override
    public void inject(CurbsideErrorDialog curbsideErrorDialog) {
      injectCurbsideErrorDialog(curbsideErrorDialog);
    }

    @Override
    public void inject(ProgressInfoDialog progressInfoDialog) {
      injectProgressInfoDialog(progressInfoDialog);
    }

    /**
     * PAOActivity and PAODialog are separate overloads. Each screen must call inject with its
     * own type for its dependencies to be set.
     */
    @Override
    public void inject(PAOActivity paoActivity) {
      injectPAOActivity(paoActivity);
    }

    /**
     * This dialog and CartCheckoutTipFragment go through different helpers, so neither one's
     * injection covers the other.
     */
    @Override
    public void inject(CartCheckoutTipDialog cartCheckoutTipDialog) {
      injectCartCheckoutTipDialog(cartCheckoutTipDialog);
    }

    @Override
    public void inject(NewVehicleDetailFragment newVehicleDetailFragment) {
      injectNewVehicleDetailFragment(newVehicleDetailFragment);
    }

    @Override
    public void inject(AddNewVehicleActivity addNewVehicleActivity) {
      injectAddNewVehicleActivity(addNewVehicleActivity);
    }

    @Override
    public void inject(PayPalHostActivity payPalHostActivity) {
      injectPayPalHostActivity(payPalHostActivity);
    }

    @Override
    public void inject(CustomSchemeRouterHelperActivity customSchemeRouterHelperActivity) {
      injectCustomSchemeRouterHelperActivity(customSchemeRouterHelperActivity);
    }

    @Override
    public void inject(NotificationAccountScreenActivity notificationAccountScreenActivity) {
      injectNotificationAccountScreenActivity(notificationAccountScreenActivity);
    }

    @Override
    public void inject(PastOrdersListActivity pastOrdersListActivity) {
      injectPastOrdersListActivity(pastOrdersListActivity);
    }

    @Override
    public void inject(LocationManagementActivity locationManagementActivity) {
      injectLocationManagementActivity(locationManagementActivity);
    }

    @Override
    public void inject(ProfilePaymentMethodsActivity profilePaymentMethodsActivity) {
      injectProfilePaymentMethodsActivity(profilePaymentMethodsActivity);
    }

    @Override
    public void inject(RemoveLocationConfirmationDialog removeLocationConfirmationDialog) {
      injectRemoveLocationConfirmationDialog(removeLocationConfirmationDialog);
    }

    /**
     * StoreErrorActivity, StoreErrorDialog, PAODialog and NearByZipCodeDialog each need their
     * own inject call. A dialog shown from the activity is not covered by the activity's
     * injection.
     */
    @Override
    public void inject(StoreErrorActivity storeErrorActivity) {
      injectStoreErrorActivity(storeErrorActivity);
    }

    @Override
    public void inject(StoreErrorDialog storeErrorDialog) {
      injectStoreErrorDialog(storeErrorDialog);
    }

    @Override
    public void inject(PAODialog paoDialog) {
      injectPAODialog(paoDialog);
    }

    @Override
    public void inject(NearByZipCodeDialog nearByZipCodeDialog) {
      injectNearByZipCodeDialog(nearByZipCodeDialog);
    }

    @Override
    public void inject(SavedLocationExpandableListFragment savedLocationExpandableListFragment) {
      injectSavedLocationExpandableListFragment(savedLocationExpandableListFragment);
    }

    @Override
    public void inject(OnBoardingGenericDialog onBoardingGenericDialog) {
      injectOnBoardingGenericDialog(onBoardingGenericDialog);
    }

    @Override
    public void inject(RewardFragment rewardFragment) {
      injectRewardFragment(rewardFragment);
    }

    @Override
    public void inject(PapaDoughFragment papaDoughFragment) {
      injectPapaDoughFragment(papaDoughFragment);
    }

    @Override
    public void inject(OffersFragment offersFragment) {
      injectOffersFragment(offersFragment);
    }

    @Override
    public void inject(OfferHistoryBottomSheet offerHistoryBottomSheet) {
      injectOfferHistoryBottomSheet(offerHistoryBottomSheet);
    }

    @Override
    public void inject(RequestRewardPointsFragment requestRewardPointsFragment) {
      injectRequestRewardPointsFragment(requestRewardPointsFragment);
    }

    @Override
    public void inject(AddToCartUpsellActivity addToCartUpsellActivity) {
      injectAddToCartUpsellActivity(addToCartUpsellActivity);
    }

    @Override
    public void inject(EamFragment eamFragment) {
      injectEamFragment(eamFragment);
    }

    @Override
    public void inject(LoyaltyHistoryFragment loyaltyHistoryFragment) {
      injectLoyaltyHistoryFragment(loyaltyHistoryFragment);
    }

    @Override
    public void inject(UpsellDialog upsellDialog) {
      injectUpsellDialog(upsellDialog);
    }

    @Override
    public void inject(PayFastHandlerActivity payFastHandlerActivity) {
      injectPayFastHandlerActivity(payFastHandlerActivity);
    }

    @Override
    public void inject(FirebaseDynamicLinkActivity firebaseDynamicLinkActivity) {
      injectFirebaseDynamicLinkActivity(firebaseDynamicLinkActivity);
    }

    @Override
    public void inject(DealRecommendationModal dealRecommendationModal) {
      injectDealRecommendationModal(dealRecommendationModal);
    }
  }
}
