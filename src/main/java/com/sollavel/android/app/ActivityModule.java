/*
 * Builds presenters, list renderers, analytics wrappers, checkout state holders and map fragments,
 * each method taking its collaborators as parameters and handing them to a constructor. Several
 * builders take another presenter built in this class as a parameter, so presenters are chained:
 * the signup pages share a SignupContract.Presenter, and the checkout presenters share the
 * Checkout*Information holders. One static BehaviorSubject links the promo, promo-entry, inbox and
 * cart-promo presenters across every instance of this class. @Named qualifiers choose between
 * values of the same type, such as the several SharedPreferences files, and many constructors take
 * arguments in a different order than the method lists them.
 */
package com.sollavel.android.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.sollavel.android.R;
import com.sollavel.android.account.AccountContract;
import com.sollavel.android.account.AccountPresenter;
import com.sollavel.android.account.GeneralAccountScreenContract;
import com.sollavel.android.account.GeneralAccountScreenPresenter;
import com.sollavel.android.account.NotificationsAccountScreenContract;
import com.sollavel.android.account.NotificationsAccountScreenPresenter;
import com.sollavel.android.account.ProfileAnalytics;
import com.sollavel.android.account.contact.ContactInfoContract;
import com.sollavel.android.account.contact.ContactInfoPresenter;
import com.sollavel.android.account.contact.email.UpdateEmailContract;
import com.sollavel.android.account.contact.email.UpdateEmailPresenter;
import com.sollavel.android.account.contact.password.UpdatePasswordContract;
import com.sollavel.android.account.contact.password.UpdatePasswordPresenter;
import com.sollavel.android.account.contact.profile.UpdateProfileContract;
import com.sollavel.android.account.contact.profile.UpdateProfilePresenter;
import com.sollavel.android.account.locations.LocationManagementAnalytics;
import com.sollavel.android.account.locations.LocationManagementContract;
import com.sollavel.android.account.locations.LocationManagementPresenter;
import com.sollavel.android.account.locations.LocationRepository;
import com.sollavel.android.account.pastorders.PastOrderListPresenter;
import com.sollavel.android.account.pastorders.PastOrdersListContract;
import com.sollavel.android.account.payment.AddPaymentMethodContract;
import com.sollavel.android.account.payment.AddPaymentMethodPresenter;
import com.sollavel.android.account.payment.ProfilePaymentMethodsContract;
import com.sollavel.android.account.payment.ProfilePaymentMethodsPresenter;
import com.sollavel.android.alcoholic.AgeConfirmation;
import com.sollavel.android.alcoholic.AgeConfirmationBottomSheetContract;
import com.sollavel.android.alcoholic.AgeConfirmationBottomSheetPresenter;
import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.HintAnalytics;
import com.sollavel.android.authentication.AccountValidator;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.authentication.SignInActivityContract;
import com.sollavel.android.authentication.SignInPresenter;
import com.sollavel.android.authentication.SignInPromptContract;
import com.sollavel.android.authentication.SignInPromptPresenter;
import com.sollavel.android.authentication.password.reset.CompletePasswordResetContract;
import com.sollavel.android.authentication.password.reset.CompletePasswordResetPresenter;
import com.sollavel.android.authentication.password.reset.ResetPasswordContract;
import com.sollavel.android.authentication.password.reset.ResetPasswordPresenter;
import com.sollavel.android.authentication.signup.SignupContract;
import com.sollavel.android.authentication.signup.SignupPasswordContract;
import com.sollavel.android.authentication.signup.SignupPasswordPresenter;
import com.sollavel.android.authentication.signup.SignupPresenter;
import com.sollavel.android.authentication.signup.SignupUserInfoContract;
import com.sollavel.android.authentication.signup.SignupUserInfoPresenter;
import com.sollavel.android.authentication.utils.KeyStoreUtil;
import com.sollavel.android.bitly.BitlyApi;
import com.sollavel.android.bitly.BitlyContract;
import com.sollavel.android.bitly.BitlyPresenter;
import com.sollavel.android.bitly.UriRouter;
import com.sollavel.android.bottombar.home.BottomBarHomeContract;
import com.sollavel.android.bottombar.home.BottomBarHomePresenter;
import com.sollavel.android.bottombar.home.menutab.FocusPageContract;
import com.sollavel.android.bottombar.home.menutab.FocusPagePresenter;
import com.sollavel.android.bottombar.home.menutab.HomeMenuTabContract;
import com.sollavel.android.bottombar.home.menutab.HomeMenuTabPresenter;
import com.sollavel.android.bottombar.home.specialstab.HomeSpecialsTabContract;
import com.sollavel.android.bottombar.home.specialstab.HomeSpecialsTabPresenter;
import com.sollavel.android.bottomsheetlist.BottomSheetListViewContract;
import com.sollavel.android.bottomsheetlist.BottomSheetListViewPresenter;
import com.sollavel.android.cart.CartAnalytics;
import com.sollavel.android.cart.CartContentsFactory;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.ChangeCartItemQuantityContract;
import com.sollavel.android.cart.ChangeCartItemQuantityPresenter;
import com.sollavel.android.cart.ProductViewModelManager;
import com.sollavel.android.cart.papapriority.PapaPriorityBottomSheetContract;
import com.sollavel.android.cart.papapriority.PapaPriorityBottomSheetPresenter;
import com.sollavel.android.checkout.CheckoutAnalytics;
import com.sollavel.android.checkout.CheckoutRepository;
import com.sollavel.android.checkout.CreditCardPropertyValidator;
import com.sollavel.android.checkout.CustomerLocationFactory;
import com.sollavel.android.checkout.StoreHourCalculator;
import com.sollavel.android.checkout.VisaCheckoutCardArtStore;
import com.sollavel.android.checkout.VisaCheckoutHelper;
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsContract;
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsPresenter;
import com.sollavel.android.checkout.carryoutoptions.vehicle.AddNewVehicleContract;
import com.sollavel.android.checkout.carryoutoptions.vehicle.AddNewVehiclePresenter;
import com.sollavel.android.checkout.carryoutoptions.vehicle.NewVehicleDetailContract;
import com.sollavel.android.checkout.carryoutoptions.vehicle.NewVehicleDetailPresenter;
import com.sollavel.android.checkout.confirmation.CheckoutConfirmationContract;
import com.sollavel.android.checkout.confirmation.CheckoutConfirmationPresenter;
import com.sollavel.android.checkout.confirmation.details.ConfirmedOrderDetailContract;
import com.sollavel.android.checkout.confirmation.details.ConfirmedOrderDetailPresenter;
import com.sollavel.android.checkout.confirmation.details.PreviousOrderRepository;
import com.sollavel.android.checkout.confirmation.overview.ConfirmationOverviewContract;
import com.sollavel.android.checkout.confirmation.overview.ConfirmationOverviewPresenter;
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackAnalytics;
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackContract;
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackPresenter;
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackService;
import com.sollavel.android.checkout.confirmation.papatrack.deeplink.PapaTrackPostTipDeepLinkContract;
import com.sollavel.android.checkout.confirmation.papatrack.deeplink.PapaTrackPostTipDeepLinkPresenter;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingContract;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingModel;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingPresenter;
import com.sollavel.android.checkout.confirmation.rewards.CheckoutConfirmationLoyaltyRewardsContract;
import com.sollavel.android.checkout.confirmation.rewards.CheckoutConfirmationLoyaltyRewardsPresenter;
import com.sollavel.android.checkout.duplicate.DuplicateOrderContract;
import com.sollavel.android.checkout.duplicate.DuplicateOrderPresenter;
import com.sollavel.android.checkout.payment.DefaultPaymentProvider;
import com.sollavel.android.checkout.payment.PaymentCardRenderer;
import com.sollavel.android.checkout.payment.PaymentSelectorContract;
import com.sollavel.android.checkout.payment.PaymentSelectorPresenter;
import com.sollavel.android.checkout.payment.credit.CreditCardEntryContract;
import com.sollavel.android.checkout.payment.credit.CreditCardEntryPresenter;
import com.sollavel.android.checkout.payment.credit.StoredCreditCardContract;
import com.sollavel.android.checkout.payment.credit.StoredCreditCardPresenter;
import com.sollavel.android.checkout.payment.gift.GiftCardEntryContract;
import com.sollavel.android.checkout.payment.gift.GiftCardEntryPresenter;
import com.sollavel.android.checkout.payment.google.PayWithGoogleAPI;
import com.sollavel.android.checkout.payment.google.PayWithGoogleHostContract;
import com.sollavel.android.checkout.payment.google.PayWithGoogleHostPresenter;
import com.sollavel.android.checkout.payment.paypal.PayPalHostContract;
import com.sollavel.android.checkout.payment.paypal.PayPalHostPresenter;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CommunicationPreferencesRepository;
import com.sollavel.android.customer.CustomerAnalytics;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.customscheme.CustomSchemeContract;
import com.sollavel.android.customscheme.CustomSchemePresenter;
import com.sollavel.android.deal.DealAnalytics;
import com.sollavel.android.deal.DealBuilderContract;
import com.sollavel.android.deal.DealBuilderPresenter;
import com.sollavel.android.deal.DealPopulator;
import com.sollavel.android.deal.DealProductGroupContract;
import com.sollavel.android.deal.DealProductGroupPresenter;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.deal.DealStepContainerBuilder;
import com.sollavel.android.deal.DealStepRowBuilder;
import com.sollavel.android.device.CustomerDeviceRepository;
import com.sollavel.android.fastentry.FastEntryBottomSheetAnalytics;
import com.sollavel.android.fastentry.FastEntryNewBottomSheetContract;
import com.sollavel.android.fastentry.FastEntryNewPresenter;
import com.sollavel.android.favorites.FavoritesAnalytics;
import com.sollavel.android.favorites.action.FavoriteActionContract;
import com.sollavel.android.favorites.action.FavoriteActionPresenter;
import com.sollavel.android.favorites.creation.AddFavoriteContract;
import com.sollavel.android.favorites.creation.AddFavoritePresenter;
import com.sollavel.android.favorites.repository.FavoritesRepository;
import com.sollavel.android.favorites.ui.FavoritesContract;
import com.sollavel.android.favorites.ui.FavoritesPresenter;
import com.sollavel.android.favorites.ui.item.FavoriteItemsPresenter;
import com.sollavel.android.favorites.ui.item.FavoritesItemsContract;
import com.sollavel.android.favorites.ui.order.FavoriteOrdersPresenter;
import com.sollavel.android.favorites.ui.order.FavoritesOrdersContract;
import com.sollavel.android.firebasedynamiclinks.FirebaseDynamicLinkContract;
import com.sollavel.android.firebasedynamiclinks.FirebaseDynamicLinkPresenter;
import com.sollavel.android.home.HeroBannerContract;
import com.sollavel.android.home.HeroBannerPresenter;
import com.sollavel.android.home.HomeContract;
import com.sollavel.android.home.HomePresenter;
import com.sollavel.android.home.HomeScreenAnalytics;
import com.sollavel.android.home.dupu.DUPUCheckInContract;
import com.sollavel.android.home.dupu.DUPUCheckInPresenter;
import com.sollavel.android.home.eam.HomeEamContract;
import com.sollavel.android.home.eam.HomeEamPresenter;
import com.sollavel.android.home.eam.MessageComponentContract;
import com.sollavel.android.home.eam.MessageComponentPresenter;
import com.sollavel.android.home.elements.HomeElementsContract;
import com.sollavel.android.home.elements.HomeElementsPresenter;
import com.sollavel.android.home.favorites.HomeFavoritesContract;
import com.sollavel.android.home.favorites.HomeFavoritesPresenter;
import com.sollavel.android.home.productgroups.HomeProductListContract;
import com.sollavel.android.home.productgroups.HomeProductListPresenter;
import com.sollavel.android.inbox.InboxAnalytics;
import com.sollavel.android.inbox.InboxContract;
import com.sollavel.android.inbox.InboxPresenter;
import com.sollavel.android.inbox.InboxRepository;
import com.sollavel.android.internal.dagger.PerActivity;
import com.sollavel.android.leanplum.LeanplumDataStructure;
import com.sollavel.android.leanplum.events.carryout.CarryoutLocationEventFactory;
import com.sollavel.android.leanplum.events.checkout.CheckoutYourInfoEventFactory;
import com.sollavel.android.leanplum.events.dealbuilder.DealBuilderEventFactory;
import com.sollavel.android.leanplum.events.delivery.DeliveryLocationEventFactory;
import com.sollavel.android.leanplum.events.inbox.InboxEventFactory;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.leanplum.events.orderconfirmation.OrderConfirmationEventFactory;
import com.sollavel.android.leanplum.events.orderreview.OrderReviewEventFactory;
import com.sollavel.android.leanplum.events.profile.ProfileEventFactory;
import com.sollavel.android.leanplum.events.signin.SignInEventFactory;
import com.sollavel.android.leanplum.events.signup.SignUpEventFactory;
import com.sollavel.android.leanplum.events.specials.SpecialsEventFactory;
import com.sollavel.android.leanplum.events.toppings.PizzaBuilderEventFactory;
import com.sollavel.android.licenses.Licenses;
import com.sollavel.android.licenses.LicensesEventFactory;
import com.sollavel.android.licenses.LicensesListener;
import com.sollavel.android.links.ShortenedLinkRepository;
import com.sollavel.android.links.SpecialDeepLinkContract;
import com.sollavel.android.links.SpecialDeepLinkPresenter;
import com.sollavel.android.location.AddressTransformer;
import com.sollavel.android.location.DeliveryAddressValidator;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.location.LocationAnalytics;
import com.sollavel.android.location.gps.LocationPermissionManager;
import com.sollavel.android.location.gps.LocationProvider;
import com.sollavel.android.location.pao.PAOContract;
import com.sollavel.android.location.pao.PAOPresenter;
import com.sollavel.android.location.placedetails.CloudApi;
import com.sollavel.android.location.storesearch.SavedLocationsContract;
import com.sollavel.android.location.storesearch.SavedLocationsPresenter;
import com.sollavel.android.location.storesearch.StoreSearchAnalytics;
import com.sollavel.android.location.storesearch.StoreSearchContract;
import com.sollavel.android.location.storesearch.StoreSearchPresenter;
import com.sollavel.android.location.storesearch.carryout.CarryoutStateCitySearchContractor;
import com.sollavel.android.location.storesearch.carryout.CarryoutStateCitySearchPresenter;
import com.sollavel.android.location.storesearch.carryout.CarryoutStoreLocationSearchContract;
import com.sollavel.android.location.storesearch.carryout.CarryoutStoreLocationSearchPresenter;
import com.sollavel.android.location.storesearch.carryout.CarryoutZipCodeSearchContract;
import com.sollavel.android.location.storesearch.carryout.CarryoutZipCodeSearchPresenter;
import com.sollavel.android.location.storesearch.carryout.ChooseStoreActivityContract;
import com.sollavel.android.location.storesearch.carryout.ChooseStoreActivityPresenter;
import com.sollavel.android.location.storesearch.carryout.details.CarryoutLocationDetailsPresenter;
import com.sollavel.android.location.storesearch.carryout.details.CarryoutLocationsDetailsContract;
import com.sollavel.android.location.storesearch.carryout.nearby.NearbyLocationContractor;
import com.sollavel.android.location.storesearch.carryout.nearby.NearbyLocationPresenter;
import com.sollavel.android.location.storesearch.carryout.saved.SavedLocationExpandableListContract;
import com.sollavel.android.location.storesearch.carryout.saved.SavedLocationExpandableListPresenter;
import com.sollavel.android.location.storesearch.delivery.AddressSearchContract;
import com.sollavel.android.location.storesearch.delivery.AddressSearchPresenter;
import com.sollavel.android.location.storesearch.delivery.DeliveryStoreLocationSearchContract;
import com.sollavel.android.location.storesearch.delivery.DeliveryStoreLocationSearchPresenter;
import com.sollavel.android.location.storesearch.delivery.DeliveryStoreSearchRepository;
import com.sollavel.android.location.storesearch.delivery.SearchDeliveryAddressContract;
import com.sollavel.android.location.storesearch.delivery.SearchDeliveryAddressPresenter;
import com.sollavel.android.location.storesearch.delivery.campus.CampusDeliverySearchContract;
import com.sollavel.android.location.storesearch.delivery.campus.CampusDeliverySearchPresenter;
import com.sollavel.android.location.storesearch.delivery.campus.suggest.SuggestCampusContract;
import com.sollavel.android.location.storesearch.delivery.campus.suggest.SuggestCampusPresenter;
import com.sollavel.android.location.storesearch.makeprimary.MakeLocationPrimaryContract;
import com.sollavel.android.location.storesearch.makeprimary.MakePrimaryLocationPresenter;
import com.sollavel.android.location.validation.LocationEvaluator;
import com.sollavel.android.loyalty.LoyaltyAnalytics;
import com.sollavel.android.loyalty.LoyaltyRepository;
import com.sollavel.android.loyalty.earn.EarnRewardsContract;
import com.sollavel.android.loyalty.earn.EarnRewardsPresenter;
import com.sollavel.android.loyalty.offers.OfferHistoryContract;
import com.sollavel.android.loyalty.offers.OfferHistoryPresenter;
import com.sollavel.android.loyalty.tutorial.LoyaltyTutorialContract;
import com.sollavel.android.loyalty.tutorial.presenter.LoyaltyTutorialPresenter;
import com.sollavel.android.menu.DeepLinkAnalytics;
import com.sollavel.android.menu.LoyaltyContract;
import com.sollavel.android.menu.LoyaltyPresenter;
import com.sollavel.android.menu.MenuContract;
import com.sollavel.android.menu.MenuDeepLinkContract;
import com.sollavel.android.menu.MenuDeepLinkPresenter;
import com.sollavel.android.menu.MenuPresenter;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.MenuTransformer;
import com.sollavel.android.menu.ProductItemAnalytics;
import com.sollavel.android.menu.dashboard.DashboardAnalytics;
import com.sollavel.android.menu.loyalty.RewardContract;
import com.sollavel.android.menu.loyalty.RewardPresenter;
import com.sollavel.android.menu.loyalty.eam.EamContract;
import com.sollavel.android.menu.loyalty.eam.EamPresenter;
import com.sollavel.android.menu.loyalty.history.LoyaltyHistoryContract;
import com.sollavel.android.menu.loyalty.history.LoyaltyHistoryPresenter;
import com.sollavel.android.menu.loyalty.offers.OffersContract;
import com.sollavel.android.menu.loyalty.offers.OffersPresenter;
import com.sollavel.android.menu.loyalty.papadaugh.PapaDoughContract;
import com.sollavel.android.menu.loyalty.papadaugh.PapaDoughPresenter;
import com.sollavel.android.menu.loyalty.requestpoints.RequestRewardPointsContract;
import com.sollavel.android.menu.loyalty.requestpoints.RequestRewardPointsPresenter;
import com.sollavel.android.menu.nutrition.CalorieFormatter;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderContract;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCrustSelectionContract;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCrustSelectionPresenter;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCustomizationContract;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCustomizationPresenter;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderPresenter;
import com.sollavel.android.menu.pizzabuilder.PizzaToppingValidator;
import com.sollavel.android.menu.product.CategoryContract;
import com.sollavel.android.menu.product.CategoryPresenter;
import com.sollavel.android.menu.product.ProductGroupListContract;
import com.sollavel.android.menu.product.ProductGroupListPresenter;
import com.sollavel.android.menu.product.detail.ProductGroupDetailContract;
import com.sollavel.android.menu.product.detail.ProductGroupDetailPresenter;
import com.sollavel.android.menu.promo.NotificationProcessor;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.menu.promo.PromoDealDialogHandler;
import com.sollavel.android.menu.promo.PromoEntryContract;
import com.sollavel.android.menu.promo.PromoEntryPresenter;
import com.sollavel.android.menu.promo.PromoPresenter;
import com.sollavel.android.menu.promo.PromoProcessor;
import com.sollavel.android.menu.specials.DiscountPromoMessageGenerator;
import com.sollavel.android.menu.specials.upsell.UpsellAnalytics;
import com.sollavel.android.menu.specials.upsell.UpsellBottomSheetContract;
import com.sollavel.android.menu.specials.upsell.UpsellBottomSheetPresenter;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.notifications.NotificationPreferences;
import com.sollavel.android.notifications.OrderAlertPreferences;
import com.sollavel.android.notifications.PendingSpecialQueue;
import com.sollavel.android.notifications.PushNotificationAnalytics;
import com.sollavel.android.notifications.PushNotificationTriageContract;
import com.sollavel.android.notifications.PushNotificationTriagePresenter;
import com.sollavel.android.notifications.PushNotifications;
import com.sollavel.android.order.OrderContract;
import com.sollavel.android.order.OrderPresenter;
import com.sollavel.android.order.builder.OrderItemAdapterBuilder;
import com.sollavel.android.order.customer.GuestInfoContract;
import com.sollavel.android.order.customer.GuestInfoPresenter;
import com.sollavel.android.order.legalwarning.CombinedLegalWarningsRenderer;
import com.sollavel.android.order.model.CheckoutCustomerInformation;
import com.sollavel.android.order.model.CheckoutGiftCardsInformation;
import com.sollavel.android.order.model.CheckoutOrderDetailsInformation;
import com.sollavel.android.order.model.CheckoutPaymentInformation;
import com.sollavel.android.order.papadaugh.ApplyPapaDaughContract;
import com.sollavel.android.order.papadaugh.ApplyPapaDaughPresenter;
import com.sollavel.android.order.promo.CartCheckoutPromoContract;
import com.sollavel.android.order.promo.CartCheckoutPromoPresenter;
import com.sollavel.android.order.renderer.CartCheckoutDealRenderer;
import com.sollavel.android.order.renderer.CartCheckoutMessageRenderer;
import com.sollavel.android.order.renderer.CartCheckoutProductRenderer;
import com.sollavel.android.order.renderer.CartCheckoutUpsellsRenderer;
import com.sollavel.android.order.renderer.SpacerRenderer;
import com.sollavel.android.order.reward.CartCheckoutRewardContract;
import com.sollavel.android.order.reward.CartCheckoutRewardPresenter;
import com.sollavel.android.order.time.DeliveryOptionsContract;
import com.sollavel.android.order.time.DeliveryOptionsPresenter;
import com.sollavel.android.order.time.UpdateOrderTimeContract;
import com.sollavel.android.order.time.UpdateOrderTimePresenter;
import com.sollavel.android.order.tip.CartCheckoutTipContract;
import com.sollavel.android.order.tip.CartCheckoutTipPresenter;
import com.sollavel.android.order.upsell.dialog.UpsellDialogContract;
import com.sollavel.android.order.upsell.dialog.UpsellDialogPresenter;
import com.sollavel.android.orderdetail.OrderDetailAnalytics;
import com.sollavel.android.orderdetail.OrderDetailContract;
import com.sollavel.android.orderdetail.OrderDetailPresenter;
import com.sollavel.android.orderdetail.OrderDetailTransformer;
import com.sollavel.android.orderdetail.items.OrderDetailDealRenderer;
import com.sollavel.android.orderdetail.items.OrderDetailItemAdapterBuilder;
import com.sollavel.android.orderdetail.items.OrderDetailProductRenderer;
import com.sollavel.android.outage.OutageAnalytics;
import com.sollavel.android.outage.ui.OutageContract;
import com.sollavel.android.outage.ui.OutagePresenter;
import com.sollavel.android.pastorders.PastOrdersRepository;
import com.sollavel.android.payment.CreditCardValidator;
import com.sollavel.android.reservation.PlanAheadOrderAnalytics;
import com.sollavel.android.reservation.PlanAheadOrderContract;
import com.sollavel.android.reservation.PlanAheadOrderPresenter;
import com.sollavel.android.reservation.ReservationAnalytics;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.reservation.datetime.ReservationDateTimeContract;
import com.sollavel.android.reservation.datetime.ReservationDateTimePresenter;
import com.sollavel.android.rx.ComputationThreadScheduler;
import com.sollavel.android.rx.IOThreadScheduler;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.ServerConfiguration;
import com.sollavel.android.specials.SpecialsRepository;
import com.sollavel.android.store.PaymentMethodProvider;
import com.sollavel.android.store.PaymentMethodTransformer;
import com.sollavel.android.store.StoreModelRestorer;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.store.error.StoreErrorContract;
import com.sollavel.android.store.error.StoreErrorPresenter;
import com.sollavel.android.store.error.dialog.NearByZipCodeContract;
import com.sollavel.android.store.error.dialog.NearByZipCodePresenter;
import com.sollavel.android.store.error.dialog.PAODialogContract;
import com.sollavel.android.store.error.dialog.PAODialogPresenter;
import com.sollavel.android.store.error.dialog.StoreErrorDialogContract;
import com.sollavel.android.store.error.dialog.StoreErrorDialogPresenter;
import com.sollavel.android.terms.TermsAnalytics;
import com.sollavel.android.terms.TermsContract;
import com.sollavel.android.terms.TermsPresenter;
import com.sollavel.android.upgrade.UpgradeCheck;
import com.sollavel.android.upsell.AddToCartUpsellContract;
import com.sollavel.android.upsell.AddToCartUpsellPresenter;
import com.sollavel.android.utils.IntentResolver;
import com.sollavel.android.utils.PJBottomSheetContract;
import com.sollavel.android.utils.PJBottomSheetPresenter;
import com.sollavel.android.utils.PermissionsChecker;
import com.sollavel.android.utils.URLValidator;
import com.sollavel.android.video.VideoLoader;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.CircularRevealDelegate;
import com.sollavel.android.views.FragmentManagerWrapper;
import com.sollavel.android.views.MySupportMapFragment;
import com.sollavel.android.views.PopUpMenuInflater;
import com.sollavel.android.views.renderer.BaseRenderer;
import com.sollavel.android.views.renderer.CompositeRenderer;
import com.sollavel.android.web.WebViewContract;
import com.sollavel.android.web.WebViewPresenter;
import com.sollavel.android.welcome.WelcomeActivityStatusSubscriber;
import com.sollavel.android.welcome.WelcomeContract;
import com.sollavel.android.welcome.WelcomePresenter;
import com.sollavel.android.widget.SpecialDealPreferences;

import java.util.Arrays;

import javax.inject.Named;


import rx.subjects.BehaviorSubject;

import device.DeviceUuidFactory;
import device.MapRenderer;
import com.google.gson.Gson;
import com.sollavel.android.account.communication.CommunicationPreferencesContract;
import com.sollavel.android.account.communication.CommunicationPreferencesPresenter;
import com.sollavel.android.account.pastorders.PastOrderFragmentContract;
import com.sollavel.android.account.pastorders.PastOrderFragmentPresenter;
import com.sollavel.android.bottombar.menu.BottomBarMenuContract;
import com.sollavel.android.bottombar.menu.BottomBarMenuPresenter;
import com.sollavel.android.bottombar.special.BottomBarSpecialContract;
import com.sollavel.android.bottombar.special.BottomBarSpecialPresenter;
import com.sollavel.android.checkout.CheckoutContract;
import com.sollavel.android.checkout.CheckoutPresenter;
import com.sollavel.android.checkout.OrderDetailsContract;
import com.sollavel.android.checkout.OrderDetailsPresenter;
import com.sollavel.android.checkout.TellUsAboutYourselfContract;
import com.sollavel.android.checkout.TellUsAboutYourselfPresenter;
import com.sollavel.android.checkout.confirmation.rewards.RewardsContract;
import com.sollavel.android.checkout.confirmation.rewards.RewardsPresenter;
import com.sollavel.android.checkout.payment.payfast.PayFastHandlerContract;
import com.sollavel.android.checkout.payment.payfast.PayFastHandlerPresenter;
import com.sollavel.android.checkout.tips.TipContract;
import com.sollavel.android.checkout.tips.TipPresenter;
import com.sollavel.android.fastentry.FastEntryBottomSheetContract;
import com.sollavel.android.fastentry.FastEntryPresenter;
import com.sollavel.android.home.HomeRewardsContract;
import com.sollavel.android.home.HomeRewardsPresenter;
import com.sollavel.android.leanplum.events.locations.SavedLocationsEventFactory;
import com.sollavel.android.location.GoogleMapsKeyProvider;
import com.sollavel.android.location.carryout.CarryoutChoiceContract;
import com.sollavel.android.location.carryout.CarryoutChoicePresenter;
import com.sollavel.android.location.carryout.CarryoutCityStateSearchContract;
import com.sollavel.android.location.carryout.CarryoutCityStateSearchPresenter;
import com.sollavel.android.location.carryout.CarryoutPostalCodeSearchContract;
import com.sollavel.android.location.carryout.CarryoutPostalCodeSearchPresenter;
import com.sollavel.android.location.carryout.CarryoutStoreSearchContract;
import com.sollavel.android.location.carryout.CarryoutStoreSearchPresenter;
import com.sollavel.android.location.delivery.AddressDeliverySearchContract;
import com.sollavel.android.location.delivery.AddressDeliverySearchPresenter;
import com.sollavel.android.location.delivery.DeliveryChoiceContract;
import com.sollavel.android.location.delivery.DeliveryChoicePresenter;
import com.sollavel.android.location.delivery.DeliveryStoreSearchContract;
import com.sollavel.android.location.delivery.DeliveryStoreSearchPresenter;
import com.sollavel.android.location.disambiguation.LocationDisambiguationContract;
import com.sollavel.android.location.disambiguation.LocationDisambiguationPresenter;
import com.sollavel.android.location.placedetails.PlaceApi;
import com.sollavel.android.location.search.NoStoresFoundContract;
import com.sollavel.android.location.search.NoStoresFoundPresenter;
import com.sollavel.android.location.storesearch.PrimaryLocationContract;
import com.sollavel.android.location.storesearch.PrimaryLocationPresenter;
import com.sollavel.android.loyalty.earlyam.EarlyAccessContract;
import com.sollavel.android.loyalty.earlyam.EarlyAccessPresenter;
import com.sollavel.android.loyalty.redeem.RedeemRewardsCodeEntryContract;
import com.sollavel.android.loyalty.redeem.RedeemRewardsCodeEntryPresenter;
import com.sollavel.android.loyalty.redeem.RedeemRewardsContract;
import com.sollavel.android.loyalty.redeem.RedeemRewardsPresenter;
import com.sollavel.android.menu.parties.PartiesContract;
import com.sollavel.android.menu.parties.PartiesPresenter;
import com.sollavel.android.menu.specials.SpecialsListContract;
import com.sollavel.android.menu.specials.SpecialsListPresenter;
import com.sollavel.android.cart.items.AlertRenderer;
import com.sollavel.android.cart.items.CartDiscountRenderer;
import com.sollavel.android.cart.items.CartItemAdapterBuilder;
import com.sollavel.android.cart.items.DealRenderer;
import com.sollavel.android.cart.items.FrequentItemRenderer;
import com.sollavel.android.cart.items.HeaderWithOverflowRenderer;
import com.sollavel.android.cart.items.OrderSummaryRenderer;
import com.sollavel.android.cart.items.PapaTrackItemRenderer;
import com.sollavel.android.cart.items.ProductRenderer;
import com.sollavel.android.cart.items.UpsellsRenderer;
import com.sollavel.android.cart.rewards.EarnRewardsSectionRenderer;
import com.sollavel.android.cart.rewards.RedeemRewardsSectionRenderer;
import com.sollavel.android.checkout.confirmation.details.PaymentSummaryRenderer;
import com.sollavel.android.favorites.FavoriteActionCustomView;
import com.sollavel.android.views.renderer.CartMessageRenderer;
import com.sollavel.android.views.renderer.HeaderRenderer;
import com.sollavel.android.views.renderer.HeaderRendererCart;

public class ActivityModule {

    /**
     * Static and final, so one subject exists for the loaded class and is shared by every
     * ActivityModule instance and by all four presenters that receive it: inbox, cart promo, promo
     * entry and promo. It is created with no initial value, so a subscriber gets nothing until the
     * first onNext and after that receives the latest value followed by later ones. Because it
     * outlives any single presenter, a value emitted while one screen is alive is still replayed
     * to a presenter built later for another screen.
     */
    private static final BehaviorSubject<Boolean> PROMO_LOAD_BEHAVIOR_SUBJECT = BehaviorSubject.create();

    /**
     * TimeHelper, SessionTracker and PlayStore are used in this class without imports, so they
     * resolve from this same com.sollavel.android.app package. The constructor takes
     * subscriptionManager, timeHelper, customerRepository, scheduler, ordersRepository, which is
     * not the parameter order. Every argument has a distinct type, so a wrong swap fails to
     * compile instead of mixing values.
     */
    @PerActivity
    public BottomBarHomeContract.Presenter providesBottomBarHomePresenter(SubscriptionManager subscriptionManager,
                                                                          MainThreadScheduler scheduler,
                                                                          PastOrdersRepository ordersRepository,
                                                                          TimeHelper timeHelper,
                                                                          CustomerRepository customerRepository) {
        return new BottomBarHomePresenter(subscriptionManager, timeHelper, customerRepository, scheduler, ordersRepository);
    }

    /**
     * Passes its seven dependencies through in declared order. Both analytics objects are thin
     * wrappers over Analytics that this class also builds: providesProductItemAnalytics combines
     * the menu and specials event factories with Analytics, and providesHomeScreenAnalytics wraps
     * Analytics alone. Changing those builders changes what this tab reports.
     */
    @PerActivity
    public HomeMenuTabContract.Presenter providesHomeMenuTabPresenter(SubscriptionManager subscriptionManager,
                                                                      MenuRepository menuRepository,
                                                                      ProductItemAnalytics productItemAnalytics,
                                                                      HomeScreenAnalytics homeScreenAnalytics,
                                                                      CustomerRepository customerRepository,
                                                                      MainThreadScheduler mainThreadScheduler,
                                                                      LeanplumDataStructure leanplumDataStructure) {
        return new HomeMenuTabPresenter(subscriptionManager, menuRepository, productItemAnalytics, homeScreenAnalytics, customerRepository, mainThreadScheduler, leanplumDataStructure);
    }

    /**
     * Differs from the menu-tab builder by also taking DealRepository. Its HomeScreenAnalytics
     * parameter is named analytics and goes to the constructor last, after LeanplumDataStructure.
     * All other arguments pass in declared order.
     */
    @PerActivity
    public HomeSpecialsTabContract.Presenter providesHomeSpecialsTabPresenter(SubscriptionManager subscriptionManager,
                                                                              MenuRepository menuRepository,
                                                                              DealRepository dealRepository,
                                                                              ProductItemAnalytics productItemAnalytics,
                                                                              CustomerRepository customerRepository,
                                                                              MainThreadScheduler mainThreadScheduler,
                                                                              LeanplumDataStructure leanplumDataStructure,
                                                                              HomeScreenAnalytics analytics) {
        return new HomeSpecialsTabPresenter(subscriptionManager, menuRepository,
                dealRepository, productItemAnalytics, customerRepository,
                mainThreadScheduler, leanplumDataStructure, analytics);
    }

    /**
     * Takes the SharedPreferences qualified as CUSTOMER_PREFERENCES. GENERAL_PREFERENCES,
     * LAST_SEEN_OFFERS and EMAIL_ID_PREFERENCE are other values of the same type, so the qualifier
     * decides which file the presenter gets; the parameter name plays no part. The presenter also
     * receives LoyaltyRepository, StoreRepository and NotificationPreferences, and all twelve
     * arguments pass in declared order.
     */
    @PerActivity
    public HomeContract.Presenter providesHomePresenter(SubscriptionManager subscriptionManager,
                                                        MenuRepository menuRepository,
                                                        PastOrdersRepository pastOrdersRepository,
                                                        MainThreadScheduler scheduler,
                                                        HomeScreenAnalytics homeScreenAnalytics,
                                                        CustomerRepository customerRepository,
                                                        @Named("CUSTOMER_PREFERENCES") SharedPreferences sharedPreferences,
                                                        LoyaltyRepository loyaltyRepository,
                                                        StoreRepository storeRepository,
                                                        ConfigurationRepository configurationRepository,
                                                        NotificationPreferences notificationPreferences,
                                                        LeanplumDataStructure leanplumDataStructure) {
        return new HomePresenter(subscriptionManager, menuRepository, pastOrdersRepository,
                scheduler, homeScreenAnalytics, customerRepository, sharedPreferences, loyaltyRepository,
                storeRepository, configurationRepository, notificationPreferences, leanplumDataStructure);
    }

    /**
     * The presenter's domain dependencies are the shortened-link repository and deep-link
     * analytics. The same DeepLinkAnalytics type also goes to the menu deep-link and post-tip
     * deep-link presenters further down.
     */
    @PerActivity
    public SpecialDeepLinkContract.Presenter providesSpecialDeepLinkPresenter(SubscriptionManager subscriptionManager,
                                                                              DeepLinkAnalytics deepLinkAnalytics,
                                                                              ShortenedLinkRepository shortenedLinkRepository,
                                                                              MainThreadScheduler scheduler) {

        return new SpecialDeepLinkPresenter(subscriptionManager, deepLinkAnalytics, shortenedLinkRepository, scheduler);
    }

    /**
     * Takes GENERAL_PREFERENCES, not CUSTOMER_PREFERENCES, together with TimeHelper and
     * ConfigurationRepository. Arguments pass in declared order, so the eight constructor
     * positions match the parameter list one to one.
     */
    @PerActivity
    public LoyaltyHistoryContract.Presenter providesLoyaltyHistoryPresenter(SubscriptionManager subscriptionManager,
                                                                            LoyaltyRepository loyaltyRepository,
                                                                            CustomerRepository customerRepository,
                                                                            MainThreadScheduler scheduler,
                                                                            ConfigurationRepository configurationRepository,
                                                                            LoyaltyAnalytics loyaltyAnalytics,
                                                                            @Named("GENERAL_PREFERENCES") SharedPreferences sharedPreferences,
                                                                            TimeHelper timeHelper) {
        return new LoyaltyHistoryPresenter(subscriptionManager, loyaltyRepository, customerRepository,
                scheduler, configurationRepository, loyaltyAnalytics, sharedPreferences, timeHelper);
    }

    /**
     * Uses the same FavoritesRepository, FavoritesAnalytics, CartRepository and
     * ProductViewModelManager types as providesFavoriteItemsPresenter further down. Unlike that
     * builder, this one passes its ten arguments in declared order, with storeRepository ahead of
     * favoritesRepository only because they are declared that way.
     */
    @PerActivity
    public HomeFavoritesContract.Presenter providesHomeFavoritesPresenter(SubscriptionManager subscriptionManager,
                                                                          MainThreadScheduler scheduler,
                                                                          CustomerRepository customerRepository,
                                                                          StoreRepository storeRepository,
                                                                          ConfigurationRepository configurationRepository,
                                                                          FavoritesRepository favoritesRepository,
                                                                          FavoritesAnalytics favoritesAnalytics,
                                                                          CartRepository cartRepository,
                                                                          ProductViewModelManager productViewModelManager,
                                                                          MenuRepository menuRepository) {
        return new HomeFavoritesPresenter(subscriptionManager, scheduler,
                customerRepository, storeRepository, configurationRepository, favoritesRepository,
                favoritesAnalytics, cartRepository, productViewModelManager, menuRepository);
    }

    public DUPUCheckInContract.Presenter providesDUPUCheckInPresenter(SubscriptionManager subscriptionManager,
                                                                      LocationProvider locationProvider,
                                                                      LocationPermissionManager permissionManager,
                                                                      CheckoutRepository checkoutRepository,
                                                                      PastOrdersRepository ordersRepository,
                                                                      CustomerRepository customerRepository,
                                                                      StoreRepository storeRepository,
                                                                      MainThreadScheduler scheduler,
                                                                      @Named("CUSTOMER_PREFERENCES") SharedPreferences sharedPreferences,
                                                                      CheckoutAnalytics checkoutAnalytics) {
        return new DUPUCheckInPresenter(subscriptionManager, locationProvider,
                permissionManager, checkoutRepository, ordersRepository, customerRepository, storeRepository,
                scheduler, sharedPreferences, checkoutAnalytics);
    }

    public HomeProductListContract.Presenter providesHomeProductListPresenter(SubscriptionManager subscriptionManager,
                                                                              MenuRepository menuRepository,
                                                                              HomeScreenAnalytics homeScreenAnalytics,
                                                                              CustomerRepository customerRepository,
                                                                              @Named("CUSTOMER_PREFERENCES") SharedPreferences sharedPreferences,
                                                                              DealRepository dealRepository,
                                                                              CartRepository cartRepository) {
        return new HomeProductListPresenter(subscriptionManager, menuRepository, homeScreenAnalytics, customerRepository,
                sharedPreferences, dealRepository, cartRepository);
    }

    @AgeConfirmation
    @PerActivity
    public BehaviorSubject<Boolean> provideAgeManagerBehaviorSubject() {
        return BehaviorSubject.create(true);
    }

    /**
     * Empty holder built with no arguments. The guest-info, tell-us-about-yourself and checkout
     * presenters take this type, so what one of them writes is visible to the others only when
     * they are handed the same instance.
     */
    @PerActivity
    public CheckoutCustomerInformation provideCheckoutModel() {
        return new CheckoutCustomerInformation();
    }

    /**
     * Gift-card holder taken by the order, payment-selector and checkout presenters; sharing one
     * instance is how gift cards entered on one of them reach the others.
     */
    @PerActivity
    public CheckoutGiftCardsInformation provideCheckoutGiftCardInformation() {
        return new CheckoutGiftCardsInformation();
    }

    /**
     * Payment holder taken by the order, payment-selector, checkout and order-details presenters,
     * the widest set of consumers among the four holders.
     */
    @PerActivity
    public CheckoutPaymentInformation provideCheckoutPaymentInformation() {
        return new CheckoutPaymentInformation();
    }

    /**
     * Order-details holder taken by the checkout and order-details presenters only.
     */
    @PerActivity
    public CheckoutOrderDetailsInformation provideCheckoutOrderDetailsInformation() {
        return new CheckoutOrderDetailsInformation();
    }

    /**
     * The widest builder here, with thirty-two collaborators, including both gift-card and payment
     * holders, a CartCheckoutTipContract.Presenter from providesCartCheckoutTipPresenter, and
     * CUSTOMER_PREFERENCES. The parameter named creditCardValidator has type
     * CreditCardPropertyValidator, the type the add-payment builder names
     * creditCardPropertyValidator; CreditCardValidator is a separate type used by card entry. Both
     * schedulers, main-thread and IO, are passed.
     */
    @PerActivity
    public OrderContract.Presenter providesOrderPresenter(SubscriptionManager subscriptionManager,
                                                          BounceCop bounceCop,
                                                          ConfigurationRepository configurationRepository,
                                                          CartRepository cartRepository,
                                                          StoreRepository storeRepository,
                                                          MenuRepository menuRepository,
                                                          CustomerRepository customerRepository,
                                                          DestinationRepository destinationRepository,
                                                          CheckoutRepository checkoutRepository,
                                                          DealRepository dealRepository,
                                                          CartContentsFactory cartContentsFactory,
                                                          MainThreadScheduler mainThreadScheduler,
                                                          CheckoutGiftCardsInformation checkoutGiftCardsInformation,
                                                          CheckoutPaymentInformation checkoutPaymentInformation,
                                                          CartAnalytics cartAnalytics,
                                                          CheckoutAnalytics checkoutAnalytics,
                                                          CustomerAnalytics customerAnalytics,
                                                          ProductItemAnalytics productItemAnalytics,
                                                          PaymentMethodProvider paymentMethodProvider,
                                                          ReservationRepository reservationRepository,
                                                          PizzaToppingValidator pizzaToppingValidator,
                                                          CreditCardPropertyValidator creditCardValidator,
                                                          VisaCheckoutHelper visaCheckoutHelper,
                                                          DefaultPaymentProvider defaultPaymentProvider,
                                                          PermissionsChecker permissionsChecker,
                                                          LocationProvider locationProvider,
                                                          CartCheckoutTipContract.Presenter tipPresenter,
                                                          URLValidator urlValidator,
                                                          @Named("CUSTOMER_PREFERENCES") SharedPreferences preferences,
                                                          PayWithGoogleAPI payWithGoogleAPI,
                                                          IOThreadScheduler ioThreadScheduler,
                                                          LoyaltyRepository loyaltyRepository) {
        // The constructor order departs from the parameter list in three places:
        // permissionsChecker precedes defaultPaymentProvider, preferences precedes urlValidator,
        // and loyaltyRepository precedes ioThreadScheduler. Each pair has distinct types, so a
        // wrong swap fails to compile. When a parameter is added, insert it at the constructor's
        // position, not the method's.
        return new OrderPresenter(subscriptionManager,
                bounceCop,
                configurationRepository,
                cartRepository,
                storeRepository,
                menuRepository,
                customerRepository,
                destinationRepository,
                checkoutRepository,
                dealRepository,
                cartContentsFactory,
                mainThreadScheduler,
                checkoutGiftCardsInformation,
                checkoutPaymentInformation,
                cartAnalytics,
                checkoutAnalytics,
                customerAnalytics,
                productItemAnalytics,
                paymentMethodProvider,
                reservationRepository,
                pizzaToppingValidator,
                creditCardValidator,
                visaCheckoutHelper,
                permissionsChecker,
                defaultPaymentProvider,
                locationProvider,
                tipPresenter,
                preferences,
                urlValidator,
                payWithGoogleAPI,
                loyaltyRepository,
                ioThreadScheduler);
    }

    /**
     * SpacerRenderer and CombinedLegalWarningsRenderer here are the order.renderer and
     * order.legalwarning classes imported at the top, not the cart.items classes of the same
     * simple names used by providesCartItemAdapterBuilder. The product renderer is placed first in
     * the array although the deal renderer is the first parameter.
     */
    @PerActivity
    public OrderItemAdapterBuilder provideOrderItemAdapterBuilder(CartCheckoutDealRenderer cartCheckoutDealRenderer,
                                                                  CartCheckoutProductRenderer cartCheckoutProductRenderer,
                                                                  CartCheckoutMessageRenderer cartCheckoutMessageRenderer,
                                                                  SpacerRenderer spacerRenderer,
                                                                  CartCheckoutUpsellsRenderer cartCheckoutUpsellsRenderer,
                                                                  CombinedLegalWarningsRenderer combinedLegalWarningsRenderer) {
        // The raw BaseRenderer[] lets renderers for different item types share one array, and the
        // diamond on CompositeRenderer infers its type argument from that list. Arrays.asList
        // returns a fixed-size list backed by the array, so the renderer set is fixed once built,
        // and the array order is the order CompositeRenderer receives them.
        return new OrderItemAdapterBuilder(
                new CompositeRenderer<>(
                        Arrays.asList(new BaseRenderer[]{
                                cartCheckoutProductRenderer,
                                cartCheckoutDealRenderer,
                                cartCheckoutMessageRenderer,
                                spacerRenderer,
                                cartCheckoutUpsellsRenderer,
                                combinedLegalWarningsRenderer
                        }))
        );
    }

    /**
     * No-argument construction. BounceCop is a parameter of a large share of the presenter
     * builders below, so they share one instance only when the caller reuses the one made here.
     */
    @PerActivity
    public BounceCop providesBounceCop() {
        return new BounceCop();
    }

    /**
     * Needs only a SubscriptionManager, as do the store-error, web-view, dynamic-link,
     * custom-scheme, PayPal and Google Pay host builders below.
     */
    @PerActivity
    public SignInPromptContract.Presenter providesSignInPromptPresenter(SubscriptionManager subscriptionManager) {
        return new SignInPromptPresenter(subscriptionManager);
    }

    /**
     * The parameter types and their order are identical to providesTellUsAboutYourselfPresenter,
     * and both take CheckoutCustomerInformation, so a change to one presenter's dependencies often
     * belongs in the other. CheckoutYourInfoEventFactory is used only by these two builders, and
     * all ten arguments pass in declared order.
     */
    @PerActivity
    public GuestInfoContract.Presenter provideCustomerInfoPresenter(SubscriptionManager subscriptionManager,
                                                                    AccountValidator accountValidator,
                                                                    CustomerRepository customerRepository,
                                                                    CheckoutCustomerInformation checkoutModel,
                                                                    BounceCop bounceCop,
                                                                    CheckoutYourInfoEventFactory checkoutYourInfoEventFactory,
                                                                    MainThreadScheduler scheduler,
                                                                    DestinationRepository destinationRepository,
                                                                    ConfigurationRepository configurationRepository,
                                                                    CheckoutAnalytics checkoutAnalytics) {
        return new GuestInfoPresenter(subscriptionManager, accountValidator,
                customerRepository, checkoutModel, bounceCop, checkoutYourInfoEventFactory, scheduler, destinationRepository,
                configurationRepository, checkoutAnalytics);
    }

    /**
     * Takes OutageAnalytics as its only collaborator besides the subscription manager.
     */
    @PerActivity
    public OutageContract.Presenter providesOutagePresenter(SubscriptionManager subscriptionManager,
                                                            OutageAnalytics outageAnalytics) {
        return new OutagePresenter(subscriptionManager, outageAnalytics);
    }

    /**
     * Takes the SignupContract.Presenter built by provideSignUpPresenter, so the password page
     * works through the same signup presenter as the user-info page when one instance reaches
     * both. That presenter must be buildable before this one, because it is an input here.
     */
    @PerActivity
    public SignupPasswordContract.Presenter providesSignupPageTwoPresenter(SubscriptionManager subscriptionManager,
                                                                           SignUpEventFactory signUpEventFactory,
                                                                           SignupContract.Presenter presenter,
                                                                           BounceCop bounceCop) {
        // The password page gets BounceCop but no AccountValidator; the user-info page below has
        // the reverse.
        return new SignupPasswordPresenter(subscriptionManager, signUpEventFactory, presenter, bounceCop);
    }

    /**
     * Second consumer of SignupContract.Presenter. It adds AccountValidator and, unlike the
     * password page, no BounceCop. Arguments pass in declared order.
     */
    @PerActivity
    public SignupUserInfoContract.Presenter providesSignupPageOnePresenter(SubscriptionManager subscriptionManager,
                                                                           AccountValidator accountValidator,
                                                                           SignUpEventFactory signUpEventFactory,
                                                                           SignupContract.Presenter presenter) {
        return new SignupUserInfoPresenter(subscriptionManager, accountValidator, signUpEventFactory, presenter);
    }

    /**
     * Takes the EMAIL_ID_PREFERENCE file, the qualifier also requested by the sign-in and
     * update-password builders, and passes its nine arguments in declared order.
     * DestinationRepository and CustomerAnalytics here are the same types the sign-in and terms
     * builders receive.
     */
    @PerActivity
    public SignupContract.Presenter provideSignUpPresenter(SubscriptionManager subscriptionManager,
                                                           SignUpEventFactory signUpEventFactory,
                                                           CustomerRepository customerRepository,
                                                           MainThreadScheduler mainThreadScheduler,
                                                           DestinationRepository destinationRepository,
                                                           CustomerAnalytics customerAnalytics,
                                                           BounceCop bounceCop,
                                                           @Named("EMAIL_ID_PREFERENCE") SharedPreferences sharedPreferences,
                                                           ConfigurationRepository configurationRepository) {
        return new SignupPresenter(subscriptionManager, signUpEventFactory,
                customerRepository, mainThreadScheduler, destinationRepository, customerAnalytics, bounceCop,
                sharedPreferences, configurationRepository);
    }

    /**
     * Eighteen collaborators, covering upgrade checks, session tracking and expiry, crash
     * reporting, push notifications and GENERAL_PREFERENCES.
     * WelcomeActivityStatusSubscriber.Factory is a nested factory type, so the presenter can
     * create status subscribers itself rather than receiving one.
     */
    @PerActivity
    public WelcomeContract.Presenter providesWelcomePresenter(SubscriptionManager subscriptionManager,
                                                              MainThreadScheduler mainThreadScheduler,
                                                              ConfigurationRepository configurationRepository,
                                                              CustomerRepository customerRepository,
                                                              BounceCop bounceCop,
                                                              UpgradeCheck upgradeCheck,
                                                              WelcomeActivityStatusSubscriber.Factory welcomeActivityStatusSubscriberFactory,
                                                              StoreModelRestorer storeModelRestorer,
                                                              SessionTracker sessionTracker,
                                                              CartRepository cartRepository,
                                                              SessionExpirationPreferences sessionExpirationPreferences,
                                                              CustomerDeviceRepository customerDeviceRepository,
                                                              CrashReporting crashReporting,
                                                              @Named("GENERAL_PREFERENCES") SharedPreferences preferences,
                                                              PermissionsChecker permissionsChecker,
                                                              CustomerAnalytics customerAnalytics,
                                                              PushNotifications pushNotifications,
                                                              StoreRepository storeRepository) {
        // Relative to the parameters, the constructor swaps mainThreadScheduler with
        // configurationRepository and sessionTracker with storeModelRestorer. Each pair has
        // different types, so the compiler catches a mismatch; the remaining arguments follow
        // declared order.
        return new WelcomePresenter(subscriptionManager, configurationRepository, mainThreadScheduler, customerRepository,
                bounceCop, upgradeCheck, welcomeActivityStatusSubscriberFactory, sessionTracker, storeModelRestorer, cartRepository,
                sessionExpirationPreferences, customerDeviceRepository, crashReporting, preferences, permissionsChecker,
                customerAnalytics, pushNotifications, storeRepository);
    }

    /**
     * The only builder here that takes ComputationThreadScheduler, passed alongside
     * MainThreadScheduler, and the only one that takes DeviceUuidFactory from the device package.
     * OrderAlertPreferences comes last, and the eight arguments pass in declared order.
     */
    @PerActivity
    public CheckoutConfirmationContract.Presenter providesCheckoutConfirmationPresenter(SubscriptionManager subscriptionManager,
                                                                                        StoreRepository storeRepository,
                                                                                        PapaTrackService papaTrackService,
                                                                                        MainThreadScheduler mainScheduler,
                                                                                        ComputationThreadScheduler cpuScheduler,
                                                                                        OrderConfirmationEventFactory orderConfirmationEventFactory,
                                                                                        DeviceUuidFactory deviceUuidFactory,
                                                                                        OrderAlertPreferences orderAlertPreferences) {
        return new CheckoutConfirmationPresenter(
                subscriptionManager,
                storeRepository,
                papaTrackService,
                mainScheduler,
                cpuScheduler,
                orderConfirmationEventFactory,
                deviceUuidFactory,
                orderAlertPreferences);
    }

    /**
     * Shares SignInEventFactory and CustomerAnalytics with the sign-in builder. Its eight
     * arguments pass in declared order.
     */
    @PerActivity
    public ResetPasswordContract.Presenter provideResetPasswordPresenter(SubscriptionManager subscriptionManager,
                                                                         AccountValidator accountValidator,
                                                                         BounceCop bounceCop,
                                                                         CustomerRepository customerRepository,
                                                                         ConfigurationRepository configurationRepository,
                                                                         MainThreadScheduler mainThreadScheduler,
                                                                         SignInEventFactory signInEventFactory,
                                                                         CustomerAnalytics customerAnalytics) {
        return new ResetPasswordPresenter(subscriptionManager, accountValidator, bounceCop, customerRepository,
                configurationRepository, mainThreadScheduler, signInEventFactory, customerAnalytics);
    }

    /**
     * KeyStoreUtil is requested here and by the update-password builder only. Both also take
     * EMAIL_ID_PREFERENCE, so these two presenters are where changes to that pairing land.
     */
    @PerActivity
    public SignInActivityContract.Presenter provideSignInPresenter(SubscriptionManager subscriptionManager,
                                                                   AccountValidator accountValidator,
                                                                   CustomerRepository customerRepository,
                                                                   ConfigurationRepository configurationRepository,
                                                                   DestinationRepository destinationRepository,
                                                                   MainThreadScheduler mainThreadScheduler,
                                                                   BounceCop bounceCop,
                                                                   SignInEventFactory signInEventFactory,
                                                                   @Named("EMAIL_ID_PREFERENCE") SharedPreferences emailIdPreferences,
                                                                   CustomerAnalytics customerAnalytics,
                                                                   KeyStoreUtil keyStoreUtil) {
        // The arguments that reach SignInPresenter follow the parameter list's relative order,
        // with keyStoreUtil last.
        return new SignInPresenter(subscriptionManager, accountValidator, customerRepository,
                configurationRepository, mainThreadScheduler, bounceCop, signInEventFactory, emailIdPreferences, customerAnalytics, keyStoreUtil);
    }

    @PerActivity
    public AgeConfirmationBottomSheetContract.Presenter providesAgeConfirmationBottomSheetPresenter(SubscriptionManager subscriptionManager, @AgeConfirmation BehaviorSubject<Boolean> ageConfirmBehaviorSubject) {
        return new AgeConfirmationBottomSheetPresenter(subscriptionManager, ageConfirmBehaviorSubject);
    }

    /**
     * Takes a PizzaBuilderContract.Presenter from providesPizzaBuilderPresenter, so this list
     * sheet is built on top of the pizza builder and needs that presenter to be buildable first.
     */
    @PerActivity
    public BottomSheetListViewContract.Presenter providesBottomSheetListViewPresenter(SubscriptionManager subscriptionManager, CustomerRepository customerRepository, PizzaBuilderContract.Presenter presenter) {
        return new BottomSheetListViewPresenter(subscriptionManager, customerRepository, presenter);
    }

    /**
     * Needs only a SubscriptionManager.
     */
    @PerActivity
    public PJBottomSheetContract.Presenter providesBottomSheetPresenter(SubscriptionManager subscriptionManager) {
        return new PJBottomSheetPresenter(subscriptionManager);
    }

    /**
     * Built from the menu repository and home-screen analytics only; no scheduler is passed.
     */
    @PerActivity
    public HomeElementsContract.Presenter providesHomeElementsPresenter(SubscriptionManager subscriptionManager,
                                                                        MenuRepository menuRepository,
                                                                        HomeScreenAnalytics homeScreenAnalytics) {
        return new HomeElementsPresenter(subscriptionManager, menuRepository, homeScreenAnalytics);
    }

    public HomeEamContract.Presenter providesHomeEamPresenter(SubscriptionManager subscriptionManager) {
        return new HomeEamPresenter(subscriptionManager);
    }

    /**
     * Takes both MenuTransformer and SpecialDealPreferences plus a VideoLoader and two schedulers,
     * and builds its own Handler instead of receiving one.
     */
    @PerActivity
    public HeroBannerContract.Presenter providesHeroBannerPresenter(SubscriptionManager subscriptionManager,
                                                                    MenuRepository menuRepository,
                                                                    MainThreadScheduler mainThreadScheduler,
                                                                    StoreRepository storeRepository,
                                                                    MenuTransformer menuTransformer,
                                                                    SpecialDealPreferences specialDealPreferences,
                                                                    VideoLoader videoLoader,
                                                                    IOThreadScheduler ioThreadScheduler) {

        // A new Handler bound to the main Looper is created on each call and passed fourth.
        // Runnables posted through it run on the main thread whichever thread posts them, and
        // naming the Looper explicitly avoids depending on the calling thread having one.
        return new HeroBannerPresenter(subscriptionManager, menuRepository,
                mainThreadScheduler, new Handler(Looper.getMainLooper()), storeRepository, menuTransformer,
                specialDealPreferences, videoLoader, ioThreadScheduler);
    }

    public HintAnalytics providesHintAnalytics(Analytics analytics) {
        return new HintAnalytics(analytics);
    }

    /**
     * The two store repositories have different types: StoreSearchRepository is named
     * storeRepository and StoreRepository is named userStoreRepository. Read the types rather than
     * the names when changing the call. PendingSpecialQueue goes last, and all nine arguments pass
     * in declared order.
     */
    @PerActivity
    public CarryoutStoreLocationSearchContract.Presenter providesCarryoutStoreLocationSearchPresenter(SubscriptionManager subscriptionManager,
                                                                                                      MainThreadScheduler mainThreadScheduler,
                                                                                                      StoreSearchRepository storeRepository,
                                                                                                      StoreRepository userStoreRepository,
                                                                                                      StoreSearchAnalytics storeSearchAnalytics,
                                                                                                      BounceCop bounceCop,
                                                                                                      ConfigurationRepository configurationRepository,
                                                                                                      ReservationRepository reservationRepository,
                                                                                                      PendingSpecialQueue pendingSpecialQueue) {
        return new CarryoutStoreLocationSearchPresenter(subscriptionManager, mainThreadScheduler, storeRepository,
                userStoreRepository, storeSearchAnalytics, bounceCop, configurationRepository, reservationRepository,
                pendingSpecialQueue);
    }

    /**
     * Needs only a SubscriptionManager.
     */
    @PerActivity
    public StoreErrorContract.Presenter providesStoreErrorPresenter(SubscriptionManager subscriptionManager) {
        return new StoreErrorPresenter(subscriptionManager);
    }

    /**
     * Uses PizzaToppingValidator, as the order and pizza-builder customization presenters also do.
     * Its nine arguments pass in declared order.
     */
    @PerActivity
    public AddToCartUpsellContract.Presenter providesAddToCartUpsellBottomSheetPresenter(SubscriptionManager subscriptionManager,
                                                                                         MainThreadScheduler mainThreadScheduler,
                                                                                         MenuRepository menuRepository,
                                                                                         CartRepository cartRepository,
                                                                                         DealRepository dealRepository,
                                                                                         CartAnalytics cartAnalytics,
                                                                                         CustomerRepository customerRepository,
                                                                                         PizzaToppingValidator pizzaToppingValidator,
                                                                                         BounceCop bounceCop) {
        return new AddToCartUpsellPresenter(subscriptionManager, mainThreadScheduler, menuRepository, cartRepository, dealRepository,
                cartAnalytics, customerRepository, pizzaToppingValidator, bounceCop);
    }


    /**
     * Takes a PromoContract.Presenter from providesPromoPresenter, so the promo presenter must be
     * buildable before the menu presenter. The same promo type also feeds the inbox presenter and
     * PromoDealDialogHandler.
     */
    @PerActivity
    public MenuContract.Presenter providesMenuActivityPresenter(SubscriptionManager subscriptionManager,
                                                                MenuRepository menuRepository,
                                                                MainThreadScheduler mainThreadScheduler,
                                                                CartRepository cartRepository,
                                                                DestinationRepository destinationRepository,
                                                                SessionTracker sessionTracker,
                                                                PromoContract.Presenter promoPresenter,
                                                                CustomerRepository customerRepository,
                                                                LoyaltyRepository loyaltyRepository,
                                                                @Named("LAST_SEEN_OFFERS") SharedPreferences lastSeenOffersPreferences,
                                                                @Named("GENERAL_PREFERENCES") SharedPreferences generalPreferences,
                                                                StoreRepository userStoreRepository,
                                                                ReservationRepository reservationRepository,
                                                                TimeHelper timeHelper,
                                                                LocationEvaluator locationEvaluator,
                                                                PermissionsChecker permissionsChecker,
                                                                CustomerAnalytics customerAnalytics,
                                                                PushNotifications pushNotifications,
                                                                MenuEventFactory menuEventFactory) {
        // lastSeenOffersPreferences and generalPreferences fill the tenth and eleventh constructor
        // positions. Both are SharedPreferences, so the compiler would accept them swapped; keep
        // the LAST_SEEN_OFFERS file first and GENERAL_PREFERENCES second. providesLoyaltyPresenter
        // passes the same pair in the same order.
        return new MenuPresenter(subscriptionManager,
                menuRepository,
                mainThreadScheduler,
                cartRepository,
                destinationRepository,
                sessionTracker,
                promoPresenter,
                customerRepository,
                loyaltyRepository,
                lastSeenOffersPreferences,
                generalPreferences,
                userStoreRepository,
                reservationRepository,
                timeHelper,
                locationEvaluator,
                permissionsChecker,
                customerAnalytics,
                pushNotifications,
                menuEventFactory);
    }

    public OfferHistoryContract.Presenter providesOfferHistoryPresenter(SubscriptionManager subscriptionManager,
                                                                        MainThreadScheduler mainThreadScheduler,
                                                                        LoyaltyRepository loyaltyRepository,
                                                                        CustomerRepository customerRepository,
                                                                        TimeHelper timeHelper) {
        return new OfferHistoryPresenter(subscriptionManager, mainThreadScheduler, loyaltyRepository, customerRepository, timeHelper);
    }

    /**
     * Parameter types and order match providesAssociateRewardsCodeEntryPresenter further down;
     * both pass them through unchanged.
     */
    @PerActivity
    public RequestRewardPointsContract.Presenter providesRequestPointsPresenter(SubscriptionManager subscriptionManager,
                                                                                LoyaltyRepository loyaltyRepository,
                                                                                CustomerRepository customerRepository,
                                                                                MainThreadScheduler mainThreadScheduler,
                                                                                LoyaltyAnalytics loyaltyAnalytics) {
        return new RequestRewardPointsPresenter(subscriptionManager,
                loyaltyRepository, customerRepository, mainThreadScheduler, loyaltyAnalytics);
    }

    /**
     * Takes the PapaDough and Offers presenters built by the next two methods but one, so those
     * must be buildable first. OffersContract here is the imported menu.loyalty.offers type.
     */
    @PerActivity
    public RewardContract.Presenter providesRewardPresenter(SubscriptionManager subscriptionManager,
                                                            MainThreadScheduler mainThreadScheduler,
                                                            CustomerRepository customerRepository,
                                                            LoyaltyRepository loyaltyRepository,
                                                            StoreRepository storeRepository,
                                                            MenuRepository menuRepository,
                                                            PapaDoughContract.Presenter papaDoughPresenter,
                                                            OffersContract.Presenter offersPresenter) {
        return new RewardPresenter(subscriptionManager, mainThreadScheduler,
                customerRepository, loyaltyRepository, storeRepository, menuRepository, papaDoughPresenter, offersPresenter);
    }

    /**
     * This OffersContract is the imported menu.loyalty.offers type; providesOffersPresenter near
     * the end builds the separate loyalty.offers type by its fully qualified name.
     */
    @PerActivity
    public OffersContract.Presenter providesOfferPresenter(SubscriptionManager subscriptionManager,
                                                           MainThreadScheduler mainThreadScheduler,
                                                           CartRepository cartRepository,
                                                           MenuRepository menuRepository,
                                                           LoyaltyRepository loyaltyRepository,
                                                           CustomerRepository customerRepository,
                                                           LoyaltyAnalytics loyaltyAnalytics,
                                                           TimeHelper timeHelper) {
        // The constructor takes timeHelper before loyaltyAnalytics, the reverse of the parameter
        // list. The types differ, so the compiler enforces the order.
        return new OffersPresenter(subscriptionManager, mainThreadScheduler,
                cartRepository, menuRepository, loyaltyRepository, customerRepository, timeHelper, loyaltyAnalytics);
    }

    /**
     * Parameter types and order are identical to providesEamPresenter near the end, which builds
     * EarlyAccessContract.Presenter instead of this menu.loyalty.eam type. Arguments pass in
     * declared order.
     */
    @PerActivity
    public EamContract.Presenter providesEarlyAccessModelPresenter(SubscriptionManager subscriptionManager,
                                                                   CartRepository cartRepository,
                                                                   LoyaltyAnalytics loyaltyAnalytics,
                                                                   MenuRepository menuRepository,
                                                                   MainThreadScheduler mainThreadScheduler,
                                                                   CustomerRepository customerRepository) {
        return new EamPresenter(subscriptionManager, cartRepository,
                loyaltyAnalytics, menuRepository, mainThreadScheduler, customerRepository);
    }

    /**
     * The parameters list cartRepository before mainThreadScheduler, while the constructor takes
     * mainThreadScheduler first. providesCartCheckoutRewardPresenter declares that pair the other
     * way round and reaches the same constructor order.
     */
    @PerActivity
    public EarnRewardsContract.Presenter providesEarnRewardsPresenter(SubscriptionManager subscriptionManager,
                                                                      LoyaltyRepository loyaltyRepository,
                                                                      CustomerRepository customerRepository,
                                                                      StoreRepository storeRepository,
                                                                      ConfigurationRepository configurationRepository,
                                                                      CartRepository cartRepository,
                                                                      MainThreadScheduler mainThreadScheduler) {
        return new EarnRewardsPresenter(subscriptionManager, loyaltyRepository, customerRepository,
                storeRepository, configurationRepository, mainThreadScheduler, cartRepository);
    }

    /**
     * Built from configuration and BounceCop only; it is an input to providesRewardPresenter.
     */
    @PerActivity
    public PapaDoughContract.Presenter providesPapaDoughPresenter(SubscriptionManager subscriptionManager,
                                                                  ConfigurationRepository configurationRepository,
                                                                  BounceCop bounceCop) {
        return new PapaDoughPresenter(subscriptionManager, configurationRepository, bounceCop);
    }

    /**
     * Takes both card validators, CreditCardValidator and CreditCardPropertyValidator, which are
     * separate types. StoreRepository is the last parameter but goes to the constructor third,
     * right after customerRepository.
     */
    @PerActivity
    public AddPaymentMethodContract.Presenter providesAddPaymentMethodPresenter(SubscriptionManager subscriptionManager,
                                                                                CustomerRepository customerRepository,
                                                                                CreditCardValidator validator,
                                                                                CreditCardPropertyValidator creditCardPropertyValidator,
                                                                                BounceCop bounceCop,
                                                                                MainThreadScheduler mainThreadScheduler,
                                                                                ProfileAnalytics profileAnalytics,
                                                                                StoreRepository storeRepository) {
        return new AddPaymentMethodPresenter(subscriptionManager, customerRepository,
                storeRepository, validator, creditCardPropertyValidator, bounceCop, mainThreadScheduler, profileAnalytics);
    }

    public ProductGroupListContract.Presenter providesProductListPresenter(SubscriptionManager subscriptionManager,
                                                                           MenuRepository menuRepository,
                                                                           DealRepository dealRepository,
                                                                           ProductItemAnalytics productItemAnalytics,
                                                                           Analytics analytics,
                                                                           MainThreadScheduler mainThreadScheduler,
                                                                           PastOrdersRepository pastOrdersRepository,
                                                                           CustomerRepository customerRepository) {
        return new ProductGroupListPresenter(subscriptionManager, menuRepository, dealRepository,
                productItemAnalytics, analytics, mainThreadScheduler, pastOrdersRepository, customerRepository);
    }

    @PerActivity
    public ProductGroupDetailContract.Presenter providesProductDetailPresenter(SubscriptionManager subscriptionManager,
                                                                               CartRepository cartRepository,
                                                                               MainThreadScheduler mainThreadScheduler,
                                                                               DealRepository dealRepository,
                                                                               MenuRepository menuRepository,
                                                                               CalorieFormatter calorieFormatter,
                                                                               ServerConfiguration serverConfiguration,
                                                                               DealBuilderEventFactory dealBuilderEventFactory,
                                                                               ConfigurationRepository configurationRepository,
                                                                               @AgeConfirmation BehaviorSubject<Boolean> ageConfirmBehaviorSubject,
                                                                               DealAnalytics dealAnalytics,
                                                                               CustomerRepository customerRepository,
                                                                               @Named("CUSTOMER_PREFERENCES") SharedPreferences sharedPreferences) {
        return new ProductGroupDetailPresenter(subscriptionManager, cartRepository, mainThreadScheduler,
                dealRepository, menuRepository, calorieFormatter, serverConfiguration, dealBuilderEventFactory,
                configurationRepository, ageConfirmBehaviorSubject, dealAnalytics, customerRepository, sharedPreferences);
    }

    /**
     * The parameter named reservationAnalytics has type PlanAheadOrderAnalytics, which is separate
     * from the ReservationAnalytics the date-time picker builder takes.
     */
    @PerActivity
    public PlanAheadOrderContract.Presenter providesPlanAheadOrderDialogPresenter(SubscriptionManager subscriptionManager,
                                                                                  PlanAheadOrderAnalytics reservationAnalytics) {
        return new PlanAheadOrderPresenter(subscriptionManager, reservationAnalytics);
    }

    /**
     * Combines InboxRepository and PastOrdersRepository with the customer and cart repositories;
     * its nine arguments pass in declared order.
     */
    @PerActivity
    public AccountContract.Presenter providesProfilePresenter(SubscriptionManager subscriptionManager,
                                                              CustomerRepository customerRepository,
                                                              CartRepository cartRepository,
                                                              BounceCop bounceCop,
                                                              MainThreadScheduler scheduler,
                                                              DestinationRepository destinationRepository,
                                                              DashboardAnalytics dashboardAnalytics,
                                                              InboxRepository inboxRepository,
                                                              PastOrdersRepository pastOrdersRepository) {
        return new AccountPresenter(subscriptionManager, customerRepository, cartRepository, bounceCop,
                scheduler, destinationRepository, dashboardAnalytics, inboxRepository, pastOrdersRepository);
    }

    /**
     * The constructor puts mainThreadScheduler before dashboardAnalytics and customerRepository
     * before customerPreferences, unlike the parameter list. The types differ in both pairs, so a
     * mismatch fails to compile. CUSTOMER_PREFERENCES selects the file.
     */
    @PerActivity
    public GeneralAccountScreenContract.Presenter providesGeneralAccountScreenPresenter(SubscriptionManager subscriptionManager,
                                                                                        DashboardAnalytics dashboardAnalytics,
                                                                                        ConfigurationRepository configurationRepository,
                                                                                        MainThreadScheduler mainThreadScheduler,
                                                                                        @Named("CUSTOMER_PREFERENCES") SharedPreferences customerPreferences,
                                                                                        CustomerAnalytics customerAnalytics,
                                                                                        CustomerRepository customerRepository) {
        return new GeneralAccountScreenPresenter(subscriptionManager, mainThreadScheduler, dashboardAnalytics,
                configurationRepository, customerRepository, customerPreferences, customerAnalytics);
    }

    /**
     * Takes CommunicationPreferencesRepository and AccountValidator with PushNotificationAnalytics
     * last. Its nine arguments pass in declared order.
     */
    @PerActivity
    public NotificationsAccountScreenContract.Presenter providesNotificationScreenPresenter(SubscriptionManager subscriptionManager,
                                                                                            MainThreadScheduler mainThreadScheduler,
                                                                                            ProfileAnalytics profileAnalytics,
                                                                                            CommunicationPreferencesRepository communicationPreferencesRepository,
                                                                                            CustomerRepository customerRepository,
                                                                                            AccountValidator accountValidator,
                                                                                            BounceCop bounceCop,
                                                                                            ConfigurationRepository configurationRepository,
                                                                                            PushNotificationAnalytics pushNotificationAnalytics) {
        return new NotificationsAccountScreenPresenter(subscriptionManager, mainThreadScheduler,
                profileAnalytics, communicationPreferencesRepository, customerRepository, accountValidator, bounceCop,
                configurationRepository, pushNotificationAnalytics);
    }

    /**
     * Nine collaborators in declared order, with FavoritesAnalytics last and BounceCop just before
     * it.
     */
    @PerActivity
    public AddFavoriteContract.Presenter provideAddFavoritePresenter(SubscriptionManager subscriptionManager,
                                                                     MainThreadScheduler mainThreadScheduler,
                                                                     FavoritesRepository favoritesRepository,
                                                                     CustomerRepository customerRepository,
                                                                     StoreRepository storeRepository,
                                                                     CartRepository cartRepository,
                                                                     ConfigurationRepository configurationRepository,
                                                                     BounceCop bounceCop,
                                                                     FavoritesAnalytics favoritesAnalytics) {
        return new AddFavoritePresenter(subscriptionManager, mainThreadScheduler, favoritesRepository,
                customerRepository, storeRepository, cartRepository, configurationRepository,
                bounceCop, favoritesAnalytics);
    }


    /**
     * ProfileEventFactory is shared with the contact-info builder below; arguments pass in
     * declared order.
     */
    @PerActivity
    public ProfilePaymentMethodsContract.Presenter providesProfilePaymentMethodsPresenter(SubscriptionManager subscriptionManager,
                                                                                          CustomerRepository customerRepository,
                                                                                          StoreRepository storeRepository,
                                                                                          ConfigurationRepository configurationRepository,
                                                                                          MainThreadScheduler mainThreadScheduler,
                                                                                          ProfileEventFactory profileEventFactory) {
        return new ProfilePaymentMethodsPresenter(subscriptionManager,
                customerRepository, storeRepository, configurationRepository, mainThreadScheduler, profileEventFactory);
    }

    /**
     * Five arguments in declared order; ProfileEventFactory is the only event source.
     */
    @PerActivity
    public ContactInfoContract.Presenter providesContactInfoPresenter(SubscriptionManager subscriptionManager,
                                                                      CustomerRepository customerRepository,
                                                                      MainThreadScheduler mainThreadScheduler,
                                                                      BounceCop bounceCop,
                                                                      ProfileEventFactory profileEventFactory) {
        return new ContactInfoPresenter(subscriptionManager, customerRepository, mainThreadScheduler, bounceCop, profileEventFactory);
    }

    /**
     * Takes the favorite-items and favorite-orders presenters built by the next two methods, so
     * both must be buildable before this one.
     */
    @PerActivity
    public FavoritesContract.Presenter providesFavoritePresenter(SubscriptionManager subscriptionManager,
                                                                 MainThreadScheduler scheduler,
                                                                 CustomerRepository customerRepository,
                                                                 FavoritesRepository favoritesRepository,
                                                                 StoreRepository storeRepository,
                                                                 ConfigurationRepository configurationRepository,
                                                                 FavoritesItemsContract.Presenter favoritesItemsPresenter,
                                                                 FavoritesOrdersContract.Presenter favoritesOrdersPresenter) {
        // The constructor wants storeRepository and configurationRepository before
        // favoritesRepository, while the parameters list favoritesRepository first. The types
        // differ, so the compiler enforces the order.
        return new FavoritesPresenter(subscriptionManager, scheduler, customerRepository, storeRepository,
                configurationRepository, favoritesRepository, favoritesItemsPresenter, favoritesOrdersPresenter);
    }

    /**
     * Eleven collaborators, including ProductViewModelManager, which the home-favorites builder
     * also takes.
     */
    @PerActivity
    public FavoritesItemsContract.Presenter providesFavoriteItemsPresenter(SubscriptionManager subscriptionManager,
                                                                           MainThreadScheduler scheduler,
                                                                           CustomerRepository customerRepository,
                                                                           FavoritesRepository favoritesRepository,
                                                                           StoreRepository storeRepository,
                                                                           FavoritesAnalytics favoritesAnalytics,
                                                                           CartRepository cartRepository,
                                                                           MenuRepository menuRepository,
                                                                           ConfigurationRepository configurationRepository,
                                                                           BounceCop bounceCop,
                                                                           ProductViewModelManager productViewModelManager) {
        // The constructor takes storeRepository before favoritesRepository; the parameters declare
        // them the other way.
        return new FavoriteItemsPresenter(subscriptionManager, scheduler, customerRepository, storeRepository,
                favoritesRepository, favoritesAnalytics, cartRepository, menuRepository, configurationRepository,
                bounceCop, productViewModelManager);
    }

    /**
     * Like the items builder, it omits MenuRepository and ProductViewModelManager and swaps
     * storeRepository ahead of favoritesRepository in the constructor call.
     */
    @PerActivity
    public FavoritesOrdersContract.Presenter providesFavoriteOrderPresenter(SubscriptionManager subscriptionManager,
                                                                            MainThreadScheduler scheduler,
                                                                            CustomerRepository customerRepository,
                                                                            FavoritesRepository favoritesRepository,
                                                                            StoreRepository storeRepository,
                                                                            FavoritesAnalytics favoritesAnalytics,
                                                                            CartRepository cartRepository,
                                                                            ConfigurationRepository configurationRepository,
                                                                            BounceCop bounceCop) {
        return new FavoriteOrdersPresenter(subscriptionManager, scheduler, customerRepository, storeRepository,
                favoritesRepository, favoritesAnalytics, cartRepository, configurationRepository, bounceCop);
    }

    /**
     * Seven arguments in declared order, with FavoritesAnalytics named analytics here.
     */
    @PerActivity
    public FavoriteActionContract.Presenter provideFavoriteActionPresenter(SubscriptionManager subscriptionManager,
                                                                           CustomerRepository customerRepository,
                                                                           FavoritesRepository favoritesRepository,
                                                                           StoreRepository storeRepository,
                                                                           MainThreadScheduler scheduler,
                                                                           BounceCop bounceCop,
                                                                           FavoritesAnalytics analytics) {
        return new FavoriteActionPresenter(subscriptionManager, customerRepository, favoritesRepository, storeRepository, scheduler, bounceCop, analytics);
    }

    /**
     * Takes the OrderContract.Presenter from providesOrderPresenter, so the full order presenter
     * must be buildable first; the upsell-dialog builder depends on it in the same way.
     */
    @PerActivity
    public ApplyPapaDaughContract.Presenter providesApplyPapaDoughPresenter(SubscriptionManager subscriptionManager,
                                                                            CustomerRepository customerRepository,
                                                                            CartRepository cartRepository,
                                                                            ConfigurationRepository configurationRepository,
                                                                            OrderContract.Presenter orderPresenter,
                                                                            MainThreadScheduler mainThreadScheduler,
                                                                            LoyaltyAnalytics loyaltyAnalytics,
                                                                            BounceCop bounceCop) {
        return new ApplyPapaDaughPresenter(subscriptionManager, customerRepository, cartRepository,
                configurationRepository, orderPresenter, mainThreadScheduler, loyaltyAnalytics, bounceCop);
    }

    /**
     * Uses CalorieFormatter, like the upsell-dialog and pizza-builder presenters; six arguments in
     * declared order.
     */
    @PerActivity
    public FocusPageContract.Presenter providesFocusPagePresenter(SubscriptionManager subscriptionManager,
                                                                  MenuRepository menuRepository,
                                                                  ProductItemAnalytics productItemAnalytics,
                                                                  CalorieFormatter calorieFormatter,
                                                                  CustomerRepository customerRepository,
                                                                  MainThreadScheduler mainThreadScheduler) {
        return new FocusPagePresenter(subscriptionManager, menuRepository, productItemAnalytics, calorieFormatter, customerRepository, mainThreadScheduler);
    }

    /**
     * Needs only the cart repository besides the subscription manager.
     */
    @PerActivity
    public PapaPriorityBottomSheetContract.Presenter providesPapaPriorityBottomSheetPresenter(SubscriptionManager subscriptionManager,
                                                                                              CartRepository cartRepository) {
        return new PapaPriorityBottomSheetPresenter(subscriptionManager, cartRepository);
    }

    /**
     * Takes TermsAnalytics and DestinationRepository; seven arguments in declared order.
     */
    @PerActivity
    public TermsContract.Presenter providesTermsPresenter(SubscriptionManager subscriptionManager,
                                                          CustomerRepository customerRepository,
                                                          ConfigurationRepository configurationRepository,
                                                          MainThreadScheduler mainThreadScheduler,
                                                          BounceCop bounceCop,
                                                          TermsAnalytics termsAnalytics,
                                                          DestinationRepository destinationRepository) {
        return new TermsPresenter(subscriptionManager, customerRepository,
                configurationRepository, mainThreadScheduler, bounceCop, termsAnalytics, destinationRepository);
    }

    @PerActivity
    public UpdateProfileContract.Presenter providesUpdateProfilePresenter(SubscriptionManager subscriptionManager,
                                                                          CustomerRepository customerRepository,
                                                                          MainThreadScheduler mainThreadScheduler,
                                                                          AccountValidator accountValidator,
                                                                          BounceCop bounceCop,
                                                                          ProfileAnalytics profileAnalytics,
                                                                          @Named("month_names") String[] monthNames,
                                                                          @Named("days") String[] days) {
        return new UpdateProfilePresenter(subscriptionManager, customerRepository, mainThreadScheduler,
                accountValidator, bounceCop, profileAnalytics, monthNames, days);
    }

    @Named("days")
    public String[] provideDays(@Named("application_context") Context context) {
        return context.getResources().getStringArray(R.array.days);
    }

    /**
     * Same pattern as provideDays, reading R.array.month_names.
     */
    @Named("month_names")
    public String[] provideMonthNames(@Named("application_context") Context context) {
        return context.getResources().getStringArray(R.array.month_names);
    }

    /**
     * Six arguments in declared order; this builder takes AccountValidator, while the
     * update-password builder does not.
     */
    @PerActivity
    public UpdateEmailContract.Presenter providesUpdateEmailPresenter(SubscriptionManager subscriptionManager,
                                                                      CustomerRepository customerRepository,
                                                                      MainThreadScheduler mainThreadScheduler,
                                                                      AccountValidator accountValidator,
                                                                      BounceCop bounceCop,
                                                                      ProfileAnalytics profileAnalytics) {
        return new UpdateEmailPresenter(subscriptionManager, customerRepository, mainThreadScheduler,
                accountValidator, bounceCop, profileAnalytics);
    }

    /**
     * Pairs KeyStoreUtil with EMAIL_ID_PREFERENCE, as the sign-in builder does, and adds
     * ConfigurationRepository last. The eight arguments pass in declared order.
     */
    @PerActivity
    public UpdatePasswordContract.Presenter providesUpdatePasswordPresenter(SubscriptionManager subscriptionManager,
                                                                            CustomerRepository customerRepository,
                                                                            MainThreadScheduler mainThreadScheduler,
                                                                            BounceCop bounceCop,
                                                                            ProfileAnalytics profileAnalytics,
                                                                            @Named("EMAIL_ID_PREFERENCE") SharedPreferences sharedPreferences,
                                                                            KeyStoreUtil keyStoreUtil,
                                                                            ConfigurationRepository configurationRepository) {
        return new UpdatePasswordPresenter(subscriptionManager, customerRepository, mainThreadScheduler,
                bounceCop, profileAnalytics, sharedPreferences, keyStoreUtil, configurationRepository);
    }

    /**
     * Shares NewVehicleDetailContract.Presenter with the add-vehicle builder, so vehicle details
     * reach both flows through one presenter when one instance is supplied. Takes both the
     * main-thread and IO schedulers.
     */
    @PerActivity
    public CarryoutOptionsContract.Presenter providesCheckoutOptionsPresenter(SubscriptionManager subscriptionManager,
                                                                              MainThreadScheduler mainScheduler,
                                                                              IOThreadScheduler ioScheduler,
                                                                              CheckoutAnalytics checkoutAnalytics,
                                                                              CustomerRepository customerRepository,
                                                                              NewVehicleDetailContract.Presenter newVehicleDetailPresenter) {
        return new CarryoutOptionsPresenter(subscriptionManager, mainScheduler,
                ioScheduler, checkoutAnalytics, customerRepository, newVehicleDetailPresenter);
    }


    /**
     * Second consumer of the vehicle-detail presenter, which must be buildable first.
     */
    @PerActivity
    public AddNewVehicleContract.Presenter providesAddNewVehiclePresenter(SubscriptionManager subscriptionManager,
                                                                          NewVehicleDetailContract.Presenter newVehicleDetailPresenter) {
        return new AddNewVehiclePresenter(subscriptionManager, newVehicleDetailPresenter);
    }

    /**
     * The vehicle-detail presenter itself, built from AccountValidator alone.
     */
    @PerActivity
    public NewVehicleDetailContract.Presenter providesNewVehicleDetailContract(SubscriptionManager subscriptionManager,
                                                                               AccountValidator accountValidator) {
        return new NewVehicleDetailPresenter(subscriptionManager, accountValidator);
    }

    /**
     * Four arguments in declared order.
     */
    @PerActivity
    public LoyaltyTutorialContract.Presenter providesLoyaltyTutorialPresenter(SubscriptionManager subscriptionManager,
                                                                              LoyaltyRepository loyaltyRepository,
                                                                              MainThreadScheduler mainThreadScheduler,
                                                                              LoyaltyAnalytics loyaltyAnalytics) {
        return new LoyaltyTutorialPresenter(subscriptionManager, loyaltyRepository, mainThreadScheduler, loyaltyAnalytics);
    }

    public ProductItemAnalytics providesProductItemAnalytics(MenuEventFactory menuEventFactory,
                                                             SpecialsEventFactory specialsEventFactory,
                                                             Analytics analytics) {
        return new ProductItemAnalytics(menuEventFactory, specialsEventFactory, analytics);
    }

    public LoyaltyAnalytics providesLoyaltyAnalytics(Analytics analytics) {
        return new LoyaltyAnalytics(analytics);
    }

    public HomeScreenAnalytics providesHomeScreenAnalytics(Analytics analytics) {
        return new HomeScreenAnalytics(analytics);
    }

    public OrderDetailAnalytics providesOrderDetailsAnalytics(Analytics analytics) {
        return new OrderDetailAnalytics(analytics);
    }

    // deal module

    @PerActivity
    public DealStepRowBuilder providesDealStepRowBuilder(MenuRepository menuRepository,
                                                         DealBuilderContract.Presenter presenter,
                                                         BounceCop bounceCop) {
        // The row builder needs the DealBuilderContract.Presenter, and the container builder below
        // needs the row builder, so building a container requires the deal builder presenter to
        // exist first.
        return new DealStepRowBuilder(menuRepository, presenter, bounceCop);
    }

    @PerActivity
    public DealStepContainerBuilder providesDealStepContainerBuilder(DealStepRowBuilder dealStepRowBuilder) {
        // Wraps the row builder; it has no dependency of its own.
        return new DealStepContainerBuilder(dealStepRowBuilder);
    }

    @PerActivity
    public DealBuilderContract.Presenter providesDealBuilderPresenter(SubscriptionManager subscriptionManager,
                                                                      MainThreadScheduler mainScheduler,
                                                                      CartRepository cartRepository,
                                                                      BounceCop bounceCop,
                                                                      DealRepository dealRepository,
                                                                      DealBuilderEventFactory dealBuilderEventFactory,
                                                                      DealAnalytics dealAnalytics,
                                                                      MenuRepository menuRepository,
                                                                      ConfigurationRepository configurationRepository,
                                                                      CustomerRepository customerRepository,
                                                                      @Named("CUSTOMER_PREFERENCES") SharedPreferences sharedPreferences) {
        // DealPopulator is created inline with new, so each DealBuilderPresenter gets its own and
        // it cannot be replaced through a parameter. The constructor puts dealRepository second,
        // ahead of mainScheduler and cartRepository.
        return new DealBuilderPresenter(subscriptionManager, dealRepository, mainScheduler, cartRepository,
                new DealPopulator(), bounceCop, dealBuilderEventFactory, dealAnalytics,
                menuRepository, configurationRepository, customerRepository, sharedPreferences);
    }


    //location module

    @PerActivity
    public DeliveryStoreLocationSearchContract.Presenter providesDeliveryStoreLocationSearchPresenter(SubscriptionManager subscriptionManager,
                                                                                                      PermissionsChecker permissionsChecker,
                                                                                                      LocationProvider locationProvider,
                                                                                                      ConfigurationRepository configurationRepository,
                                                                                                      DeliveryLocationEventFactory deliveryLocationEventFactory,
                                                                                                      StoreRepository userStoreRepository,
                                                                                                      StoreSearchRepository storeRepository,
                                                                                                      MainThreadScheduler scheduler,
                                                                                                      StoreSearchAnalytics storeSearchAnalytics,
                                                                                                      BounceCop bounceCop,
                                                                                                      ReservationRepository reservationRepository,
                                                                                                      PendingSpecialQueue pendingSpecialQueue) {
        // StoreSearchRepository is named storeRepository and StoreRepository is named
        // userStoreRepository here. Twelve arguments pass in declared order, ending with
        // ReservationRepository and PendingSpecialQueue, which the other store-search presenters
        // also take.
        return new DeliveryStoreLocationSearchPresenter(subscriptionManager,
                permissionsChecker,
                locationProvider,
                configurationRepository,
                deliveryLocationEventFactory,
                userStoreRepository,
                storeRepository,
                scheduler,
                storeSearchAnalytics,
                bounceCop,
                reservationRepository,
                pendingSpecialQueue);
    }

    /**
     * The constructor takes bounceCop before configurationRepository, the reverse of the
     * parameters; the state-city builder below does the same.
     */
    @PerActivity
    public CarryoutZipCodeSearchContract.Presenter provideZipCodeSearchPresenter(SubscriptionManager subscriptionManager,
                                                                                 MainThreadScheduler scheduler,
                                                                                 ConfigurationRepository configurationRepository,
                                                                                 BounceCop bounceCop,
                                                                                 CarryoutLocationEventFactory carryoutLocationEventFactory,
                                                                                 StoreSearchRepository storeSearchRepository,
                                                                                 StoreSearchAnalytics analytics,
                                                                                 ReservationRepository reservationRepository) {
        return new CarryoutZipCodeSearchPresenter(subscriptionManager, scheduler, bounceCop, configurationRepository, carryoutLocationEventFactory, storeSearchRepository, analytics, reservationRepository);
    }

    /**
     * Same parameter types and the same bounceCop/configurationRepository swap as the zip-code
     * builder.
     */
    @PerActivity
    public CarryoutStateCitySearchContractor.Presenter provideStateCitySearchPresenter(SubscriptionManager subscriptionManager,
                                                                                       MainThreadScheduler mainThreadScheduler,
                                                                                       ConfigurationRepository configurationRepository,
                                                                                       BounceCop bounceCop,
                                                                                       CarryoutLocationEventFactory carryoutLocationEventFactory,
                                                                                       StoreSearchRepository storeSearchRepository,
                                                                                       StoreSearchAnalytics storeSearchAnalytics,
                                                                                       ReservationRepository reservationRepository) {
        return new CarryoutStateCitySearchPresenter(subscriptionManager, mainThreadScheduler, bounceCop, configurationRepository, carryoutLocationEventFactory, storeSearchRepository, storeSearchAnalytics, reservationRepository);
    }

    /**
     * The constructor moves locationRepository ahead of bounceCop and analytics ahead of
     * configurationRepository. Both StoreSearchRepository (storeRepository) and StoreRepository
     * (userStoreRepository) are passed.
     */
    @PerActivity
    public CarryoutLocationsDetailsContract.Presenter providesCarryoutLocationDetailsPresenter(SubscriptionManager subscriptionManager,
                                                                                               CustomerRepository customerRepository,
                                                                                               MainThreadScheduler scheduler,
                                                                                               StoreSearchRepository storeRepository,
                                                                                               StoreSearchAnalytics storeSearchAnalytics,
                                                                                               CrashReporting crashReporting,
                                                                                               StoreRepository userStoreRepository,
                                                                                               BounceCop bounceCop,
                                                                                               ConfigurationRepository configurationRepository,
                                                                                               LocationRepository locationRepository,
                                                                                               LocationManagementAnalytics analytics,
                                                                                               ReservationRepository reservationRepository) {
        return new CarryoutLocationDetailsPresenter(subscriptionManager, customerRepository, scheduler, storeRepository, storeSearchAnalytics, crashReporting, userStoreRepository, locationRepository, bounceCop, analytics, configurationRepository, reservationRepository);
    }

    /**
     * Eighteen collaborators. The LocationProvider is named googleClientWrapper, and
     * CustomerLocationFactory is shared with the make-primary builder.
     */
    @PerActivity
    public AddressSearchContract.Presenter providesResidenceBusinessAddressSearchPresenter(SubscriptionManager subscriptionManager,
                                                                                           StoreRepository storeRepository,
                                                                                           MainThreadScheduler mainThreadScheduler,
                                                                                           ConfigurationRepository configurationRepository,
                                                                                           DeliveryAddressValidator deliveryAddressValidator,
                                                                                           BounceCop bounceCop,
                                                                                           DeliveryLocationEventFactory deliveryLocationEventFactory,
                                                                                           LocationProvider googleClientWrapper,
                                                                                           PermissionsChecker permissionsChecker,
                                                                                           StoreSearchRepository storeSearchRepository,
                                                                                           StoreSearchAnalytics storeSearchAnalytics,
                                                                                           CustomerRepository customerRepository,
                                                                                           CustomerLocationFactory customerLocationFactory,
                                                                                           LocationRepository locationRepository,
                                                                                           CloudApi cloudApi,
                                                                                           ReservationRepository reservationRepository,
                                                                                           DestinationRepository destinationRepository,
                                                                                           PendingSpecialQueue pendingSpecialQueue) {
        // The constructor takes deliveryAddressValidator before configurationRepository, the
        // reverse of the parameters. The rest follow declared order, ending with
        // PendingSpecialQueue.
        return new AddressSearchPresenter(subscriptionManager,
                storeRepository,
                mainThreadScheduler,
                deliveryAddressValidator,
                configurationRepository,
                bounceCop,
                deliveryLocationEventFactory,
                googleClientWrapper,
                permissionsChecker,
                storeSearchRepository,
                storeSearchAnalytics,
                customerRepository,
                customerLocationFactory,
                locationRepository,
                cloudApi,
                reservationRepository,
                destinationRepository,
                pendingSpecialQueue);
    }

    @PerActivity
    public SearchDeliveryAddressContract.Presenter providesSearchDeliveryAddressPresenter(SubscriptionManager subscriptionManager,
                                                                                          ConfigurationRepository configurationRepository,
                                                                                          DeliveryLocationEventFactory deliveryLocationEventFactory,
                                                                                          LocationManagementAnalytics locationManagementAnalytics,
                                                                                          LocationRepository locationRepository,
                                                                                          BounceCop bounceCop,
                                                                                          MainThreadScheduler mainThreadScheduler) {
        // Seven arguments in declared order. It uses LocationRepository and
        // LocationManagementAnalytics but no store repository.
        return new SearchDeliveryAddressPresenter(subscriptionManager,
                configurationRepository,
                deliveryLocationEventFactory,
                locationManagementAnalytics,
                locationRepository,
                bounceCop,
                mainThreadScheduler);
    }

    public CampusDeliverySearchContract.Presenter providesCampusMilitaryDeliverySearchPresenter(SubscriptionManager subscriptionManager,
                                                                                                DeliveryStoreSearchRepository deliveryStoreSearchRepository,
                                                                                                StoreRepository userStoreRepository,
                                                                                                MainThreadScheduler scheduler,
                                                                                                ConfigurationRepository configurationRepository,
                                                                                                BounceCop bounceCop,
                                                                                                DeliveryLocationEventFactory deliveryLocationEventFactory,
                                                                                                StoreSearchRepository storeSearchRepository,
                                                                                                StoreSearchAnalytics storeSearchAnalytics,
                                                                                                ReservationRepository reservationRepository,
                                                                                                PendingSpecialQueue pendingSpecialQueue) {
        return new CampusDeliverySearchPresenter(subscriptionManager,
                deliveryStoreSearchRepository,
                userStoreRepository,
                scheduler,
                configurationRepository,
                bounceCop,
                deliveryLocationEventFactory,
                storeSearchRepository,
                storeSearchAnalytics,
                reservationRepository,
                pendingSpecialQueue);
    }

    /**
     * Six arguments in declared order, using DeliveryAddressValidator like the address-search
     * builders.
     */
    @PerActivity
    public SuggestCampusContract.Presenter providesSuggestCampusPresenter(SubscriptionManager subscriptionManager,
                                                                          ConfigurationRepository configurationRepository,
                                                                          StoreRepository storeRepository,
                                                                          MainThreadScheduler mainThreadScheduler,
                                                                          DeliveryAddressValidator deliveryAddressValidator,
                                                                          StoreSearchAnalytics storeSearchAnalytics) {
        return new SuggestCampusPresenter(subscriptionManager,
                configurationRepository,
                storeRepository,
                mainThreadScheduler,
                deliveryAddressValidator,
                storeSearchAnalytics);
    }

    public SavedLocationsContract.Presenter providesDeliverySavedLocationsPresenter(SubscriptionManager subscriptionManager, MainThreadScheduler mainThreadScheduler, CustomerRepository customerRepository) {
        return new SavedLocationsPresenter(subscriptionManager, mainThreadScheduler, customerRepository);
    }

    public PopUpMenuInflater providesPopupMenuInflater() {
        return new PopUpMenuInflater();
    }

    /**
     * Shares CustomerLocationFactory with the address-search builder; seven arguments in declared
     * order.
     */
    @PerActivity
    public MakeLocationPrimaryContract.Presenter providesMakePrimaryLocation(SubscriptionManager subscriptionManager,
                                                                             LocationRepository locationRepository,
                                                                             MainThreadScheduler mainThreadScheduler,
                                                                             BounceCop bounceCop,
                                                                             CustomerRepository customerRepository,
                                                                             CustomerLocationFactory customerLocationFactory, StoreRepository storeRepository) {
        return new MakePrimaryLocationPresenter(subscriptionManager,
                locationRepository,
                mainThreadScheduler,
                bounceCop,
                customerRepository,
                customerLocationFactory,
                storeRepository);
    }

    @PerActivity
    public LocationManagementContract.Presenter providesLocationManagementPresenter(SubscriptionManager subscriptionManager, MainThreadScheduler scheduler, CustomerRepository customerRepository, StoreRepository storeRepository) {
        // The constructor moves scheduler to the end, after customerRepository and
        // storeRepository.
        return new LocationManagementPresenter(subscriptionManager, customerRepository, storeRepository, scheduler);
    }

    @PerActivity
    public ChooseStoreActivityContract.Presenter providesChooseStorePresenter(SubscriptionManager subscriptionManager,
                                                                              StoreRepository storeRepository,
                                                                              MainThreadScheduler scheduler,
                                                                              TimeHelper timeHelper,
                                                                              ConfigurationRepository configurationRepository,
                                                                              LocationAnalytics locationAnalytics,
                                                                              StoreSearchRepository storeSearchRepository,
                                                                              CrashReporting crashReporting,
                                                                              PaymentMethodTransformer paymentMethodTransformer,
                                                                              ReservationRepository reservationRepository,
                                                                              PendingSpecialQueue pendingSpecialQueue) {
        // The constructor takes storeSearchRepository second and timeHelper after
        // configurationRepository; the parameters place them elsewhere. The types differ, so the
        // compiler enforces the positions.
        return new ChooseStoreActivityPresenter(subscriptionManager,
                storeRepository,
                storeSearchRepository,
                scheduler,
                configurationRepository,
                timeHelper,
                locationAnalytics,
                crashReporting,
                paymentMethodTransformer,
                reservationRepository,
                pendingSpecialQueue);
    }

    @Named("choose_store")
    public SupportMapFragment provideChooseStoreSupportMapFragment() {
        GoogleMapOptions googleMapOptions = getDefaultGoogleMapOptions();

        // The default options carry the fixed starting camera. No gesture flag is set, so gestures
        // keep their GoogleMapOptions defaults.
        return MapRenderer.Fragment.newInstance(googleMapOptions);
    }

    /**
     * Starts from the same default camera as choose_store, then turns off the map toolbar and the
     * rotate, scroll, tilt and zoom gestures, leaving a map fixed on the preset view.
     */
    @Named("order_confirmation")
    public SupportMapFragment provideOrderConfirmationSupportMapFragment() {
        GoogleMapOptions googleMapOptions = getDefaultGoogleMapOptions();
        // One false flag is reused for every setter. GoogleMapOptions setters change the object
        // they are called on, so their return values can be ignored.
        boolean disabled = false;
        googleMapOptions.mapToolbarEnabled(disabled);
        googleMapOptions.rotateGesturesEnabled(disabled);
        googleMapOptions.scrollGesturesEnabled(disabled);
        googleMapOptions.tiltGesturesEnabled(disabled);
        // liteMode(false) keeps the full interactive map rather than lite mode, so the disabled
        // gesture flags, not lite mode, are what hold the view still.
        googleMapOptions.liteMode(disabled);
        googleMapOptions.zoomGesturesEnabled(disabled);
        return MapRenderer.Fragment.newInstance(googleMapOptions);
    }

    /**
     * Returns a new options object on each call, so the order-confirmation method can change
     * gesture flags without touching the choose-store fragment's options.
     */
    @NonNull
    private GoogleMapOptions getDefaultGoogleMapOptions() {
        GoogleMapOptions googleMapOptions = new GoogleMapOptions();

        // Fixed camera target shared by both map fragments built from these options.
        LatLng centralLocation = new LatLng(38.25270, -85.75850);
        // The CameraPosition arguments are target, zoom 4, tilt 0 and bearing 0, giving a flat
        // view with no rotation.
        googleMapOptions.camera(new CameraPosition(centralLocation, 4, 0, 0));
        return googleMapOptions;
    }

    /**
     * Uses the no-argument constructor, so none of the default camera options apply here. One
     * MapRenderer.Fragment class satisfies both the SupportMapFragment and MySupportMapFragment
     * return types.
     */
    @Named("my_choose_store")
    public MySupportMapFragment provideChooseStoreMySupportMapFragment() {
        return new MapRenderer.Fragment();
    }

    public SavedLocationExpandableListContract.Presenter providesSavedCarryoutLocationsPresenter(SubscriptionManager subscriptionManager, MainThreadScheduler scheduler, CustomerRepository customerRepository, StoreRepository storeRepository, StoreSearchAnalytics storeSearchAnalytics) {
        return new SavedLocationExpandableListPresenter(subscriptionManager, scheduler, customerRepository, storeRepository, storeSearchAnalytics);
    }

    /**
     * Needs only a SubscriptionManager.
     */
    @PerActivity
    public StoreSearchContract.Presenter providesStoreSearchPresenter(SubscriptionManager subscriptionManager) {
        return new StoreSearchPresenter(subscriptionManager);
    }

    /**
     * Eleven arguments in declared order, including StoreSearchRepository,
     * PaymentMethodTransformer and CartRepository.
     */
    @PerActivity
    public StoreErrorDialogContract.Presenter providesStoreErrorDialogPresenter(SubscriptionManager subscriptionManager,
                                                                                MainThreadScheduler scheduler,
                                                                                BounceCop bounceCop,
                                                                                StoreRepository storeRepository,
                                                                                TimeHelper timeHelper,
                                                                                StoreSearchRepository storeSearchRepository,
                                                                                CartRepository cartRepository,
                                                                                ConfigurationRepository configurationRepository,
                                                                                StoreSearchAnalytics storeSearchAnalytics,
                                                                                PaymentMethodTransformer paymentMethodTransformer,
                                                                                ReservationRepository reservationRepository) {
        return new StoreErrorDialogPresenter(subscriptionManager, scheduler, bounceCop, storeRepository,
                timeHelper, storeSearchRepository, cartRepository, configurationRepository, storeSearchAnalytics,
                paymentMethodTransformer, reservationRepository);
    }

    @PerActivity
    public NearByZipCodeContract.Presenter providesNearByStoresPresenter(SubscriptionManager subscriptionManager,
                                                                         MainThreadScheduler scheduler,
                                                                         ConfigurationRepository configurationRepository,
                                                                         TimeHelper timeHelper,
                                                                         PaymentMethodTransformer paymentMethodTransformer,
                                                                         StoreSearchRepository storeSearchRepository,
                                                                         StoreRepository storeRepository,
                                                                         LocationAnalytics locationAnalytics,
                                                                         CrashReporting crashReporting,
                                                                         BounceCop bounceCop) {
        // Ten arguments in declared order; PaymentMethodTransformer and TimeHelper also appear in
        // the choose-store builder.
        return new NearByZipCodePresenter(subscriptionManager,
                scheduler,
                configurationRepository,
                timeHelper,
                paymentMethodTransformer,
                storeSearchRepository,
                storeRepository,
                locationAnalytics,
                crashReporting,
                bounceCop);
    }

    /**
     * The StoreSearchAnalytics parameter is named storeSearchEvents and the LocationProvider is
     * named googleWrapperClient.
     */
    @PerActivity
    public NearbyLocationContractor.Presenter providesNearbyLocationSearchPresenter(SubscriptionManager subscriptionManager,
                                                                                    PermissionsChecker permissionsChecker,
                                                                                    StoreSearchRepository storeSearchRepository,
                                                                                    ConfigurationRepository configurationRepository,
                                                                                    MainThreadScheduler scheduler,
                                                                                    BounceCop bounceCop,
                                                                                    StoreRepository userStoreRepository,
                                                                                    CarryoutLocationEventFactory carryoutLocationEventFactory,
                                                                                    LocationProvider googleWrapperClient,
                                                                                    LocationPermissionManager locationPermissionManager,
                                                                                    TimeHelper timeHelper,
                                                                                    CrashReporting crashReporting,
                                                                                    StoreSearchAnalytics storeSearchEvents,
                                                                                    PaymentMethodTransformer paymentMethodTransformer,
                                                                                    ReservationRepository reservationRepository,
                                                                                    PendingSpecialQueue pendingSpecialQueue) {
        // The constructor moves configurationRepository after scheduler and bounceCop; everything
        // else follows declared order, ending with PendingSpecialQueue.
        return new NearbyLocationPresenter(subscriptionManager,
                permissionsChecker,
                storeSearchRepository,
                scheduler,
                bounceCop,
                configurationRepository,
                userStoreRepository,
                carryoutLocationEventFactory,
                googleWrapperClient,
                locationPermissionManager,
                timeHelper,
                crashReporting,
                storeSearchEvents,
                paymentMethodTransformer,
                reservationRepository,
                pendingSpecialQueue);
    }

    @PerActivity
    public StoredCreditCardContract.Presenter provideStoredCreditCardPresenter(SubscriptionManager subscriptionManager,
                                                                               CustomerRepository customerRepository,
                                                                               ConfigurationRepository configurationRepository,
                                                                               MainThreadScheduler mainThreadScheduler,
                                                                               BounceCop bounceCop) {
        // The constructor moves configurationRepository last, after bounceCop.
        return new StoredCreditCardPresenter(subscriptionManager, customerRepository,
                mainThreadScheduler, bounceCop, configurationRepository);
    }

    /**
     * Takes the payment and gift-card holders that the order and checkout presenters also receive.
     * PaymentCardRenderer is built on this presenter.
     */
    @PerActivity
    public PaymentSelectorContract.Presenter providesPaymentSelectorPresenter(SubscriptionManager subscriptionManager,
                                                                              PaymentMethodProvider paymentMethodProvider,
                                                                              CheckoutPaymentInformation checkoutPaymentInformation,
                                                                              CartRepository cartRepository,
                                                                              CustomerRepository customerRepository,
                                                                              CheckoutAnalytics checkoutAnalytics,
                                                                              ConfigurationRepository configurationRepository,
                                                                              BounceCop bounceCop,
                                                                              OrderReviewEventFactory orderReviewEventFactory,
                                                                              CheckoutGiftCardsInformation checkoutGiftCardsInformation,
                                                                              VisaCheckoutHelper visaCheckoutHelper) {
        // Eleven arguments in declared order; OrderReviewEventFactory is shared with the
        // order-time and order-details builders.
        return new PaymentSelectorPresenter(subscriptionManager,
                paymentMethodProvider,
                checkoutPaymentInformation,
                cartRepository,
                customerRepository,
                checkoutAnalytics,
                configurationRepository,
                bounceCop,
                orderReviewEventFactory,
                checkoutGiftCardsInformation,
                visaCheckoutHelper);
    }

    @PerActivity
    public CreditCardEntryContract.Presenter providesCreditCardEntryPresenter(SubscriptionManager subscriptionManager,
                                                                              CreditCardValidator creditCardValidator,
                                                                              StoreRepository storeRepository,
                                                                              CustomerRepository customerRepository,
                                                                              ConfigurationRepository configurationRepository) {
        // The constructor takes customerRepository before storeRepository, the reverse of the
        // parameters; the types differ, so the compiler enforces it.
        return new CreditCardEntryPresenter(subscriptionManager,
                creditCardValidator,
                customerRepository,
                storeRepository,
                configurationRepository);
    }

    @PerActivity
    public GiftCardEntryContract.Presenter providesGiftCardEntryPresenter(SubscriptionManager subscriptionManagerForPresenter) {
        // Needs only its SubscriptionManager, named subscriptionManagerForPresenter here.
        return new GiftCardEntryPresenter(subscriptionManagerForPresenter);
    }

    @PerActivity
    public UpdateOrderTimeContract.Presenter providesOrderTimePresenter(SubscriptionManager subscriptionManager,
                                                                        CartRepository cartRepository,
                                                                        StoreRepository storeRepository,
                                                                        ReservationRepository reservationRepository,
                                                                        TimeHelper timeHelper,
                                                                        StoreHourCalculator storeHourCalculator,
                                                                        OrderReviewEventFactory orderReviewEventFactory,
                                                                        PaymentMethodProvider paymentMethodProvider,
                                                                        ConfigurationRepository configurationRepository) {
        // The constructor takes configurationRepository before paymentMethodProvider, the reverse
        // of the parameters.
        return new UpdateOrderTimePresenter(subscriptionManager,
                cartRepository,
                storeRepository,
                reservationRepository,
                timeHelper,
                storeHourCalculator,
                orderReviewEventFactory,
                configurationRepository,
                paymentMethodProvider);
    }

    public PAODialogContract.Presenter providesPAODialogPresenter(SubscriptionManager subscriptionManager,
                                                                  TimeHelper timeHelper,
                                                                  CartRepository cartRepository,
                                                                  StoreHourCalculator storeHourCalculator,
                                                                  ReservationRepository reservationRepository,
                                                                  ConfigurationRepository configurationRepository,
                                                                  AddressTransformer addressTransformer,
                                                                  PaymentMethodProvider paymentMethodProvider) {
        return new PAODialogPresenter(subscriptionManager, timeHelper, cartRepository, storeHourCalculator,
                reservationRepository, configurationRepository, addressTransformer, paymentMethodProvider);
    }

    public PAOContract.Presenter providesPAOPresenter(SubscriptionManager subscriptionManager,
                                                      TimeHelper timeHelper,
                                                      CartRepository cartRepository,
                                                      StoreHourCalculator storeHourCalculator,
                                                      ReservationRepository reservationRepository,
                                                      ConfigurationRepository configurationRepository,
                                                      AddressTransformer addressTransformer,
                                                      PaymentMethodProvider paymentMethodProvider) {
        return new PAOPresenter(subscriptionManager, timeHelper, cartRepository, storeHourCalculator,
                reservationRepository, configurationRepository, addressTransformer, paymentMethodProvider);
    }

    @PerActivity
    public PayWithGoogleHostContract.Presenter providesPayWithGoogleHostPresenter(SubscriptionManager subscriptionManager) {
        // Needs only a SubscriptionManager.
        return new PayWithGoogleHostPresenter(subscriptionManager);
    }

    @PerActivity
    public PayPalHostContract.Presenter providesPayPalHostPresenter(SubscriptionManager subscriptionManager) {
        // Needs only a SubscriptionManager.
        return new PayPalHostPresenter(subscriptionManager);
    }


    @PerActivity
    public DeliveryOptionsContract.Presenter providesDeliveryOptionsPresenter(SubscriptionManager subscriptionManager, CheckoutAnalytics checkoutAnalytics) {
        // Takes CheckoutAnalytics and nothing else besides the subscription manager.
        return new DeliveryOptionsPresenter(subscriptionManager, checkoutAnalytics);
    }

    public FragmentManagerWrapper providesFragmentManagerWrapper() {
        return new FragmentManagerWrapper();
    }

    @PerActivity
    public WebViewContract.Presenter providesPapaWebViewPresenter(SubscriptionManager subscriptionManager) {
        // Needs only a SubscriptionManager.
        return new WebViewPresenter(subscriptionManager);
    }

    @PerActivity
    public FirebaseDynamicLinkContract.Presenter providesFirebaseDynamicLinkPresenter(SubscriptionManager subscriptionManager) {
        // Needs only a SubscriptionManager.
        return new FirebaseDynamicLinkPresenter(subscriptionManager);
    }

    @PerActivity
    public BitlyContract.Presenter providesBitlyPresenter(SubscriptionManager subscriptionManager, BitlyApi bitlyApi, MainThreadScheduler mainThreadScheduler) {
        // The third constructor argument is a string literal written here rather than a parameter,
        // so changing what BitlyPresenter receives there means editing this line.
        return new BitlyPresenter(subscriptionManager, bitlyApi, "YOUR_BITLY_ACCESS_TOKEN", mainThreadScheduler);
    }

    public UriRouter providesUriRouter() {
        return new UriRouter();
    }

    @PerActivity
    public CustomSchemeContract.Presenter providesCustomSchemePresenter(SubscriptionManager subscriptionManager) {
        // Needs only a SubscriptionManager.
        return new CustomSchemePresenter(subscriptionManager);
    }

    @PerActivity
    public MenuDeepLinkContract.Presenter providesMenuDeepLinkPresenter(SubscriptionManager subscriptionManager,
                                                                        DeepLinkAnalytics deepLinkAnalytics,
                                                                        PendingSpecialQueue pendingSpecialQueue,
                                                                        CartRepository cartRepository,
                                                                        MenuRepository menuRepository,
                                                                        DestinationRepository destinationRepository) {
        // Takes PendingSpecialQueue, also given to the push-notification triage and store-search
        // presenters; six arguments in declared order.
        return new MenuDeepLinkPresenter(subscriptionManager, deepLinkAnalytics, pendingSpecialQueue, cartRepository, menuRepository, destinationRepository);
    }

    @PerActivity
    public AppRatingContract.Presenter providesAppRatingContractPresenter(SubscriptionManager subscriptionManager, AppRatingModel appRatingModel) {
        // AppRatingModel also reaches both confirmation-overview builders further down.
        return new AppRatingPresenter(subscriptionManager, appRatingModel);
    }

    public FastEntryNewBottomSheetContract.Presenter providesFastEntryNewBottomSheetPresenter(SubscriptionManager subscriptionManager,
                                                                                              DestinationRepository destinationRepository,
                                                                                              FastEntryBottomSheetAnalytics fastEntryBottomSheetAnalytics) {
        return new FastEntryNewPresenter(subscriptionManager, destinationRepository, fastEntryBottomSheetAnalytics);
    }

    public DiscountPromoMessageGenerator provideDiscountPromoMessageGenerator(ConfigurationRepository configurationRepository) {
        return new DiscountPromoMessageGenerator(configurationRepository);
    }

    /**
     * Chain: Licenses takes the LicensesListener built by the next method, which in turn takes
     * LicensesEventFactory.
     */
    public Licenses providesLicenses(LicensesListener licensesListener) {
        return new Licenses(licensesListener);
    }

    public LicensesListener providesAboutLibsListener(LicensesEventFactory licensesEventFactory) {
        return new LicensesListener(licensesEventFactory);
    }

    /**
     * Takes a PromoContract.Presenter in addition to the shared static promo subject.
     */
    @PerActivity
    public InboxContract.Presenter provideInboxPresenter(SubscriptionManager subscriptionManager,
                                                         InboxRepository repository,
                                                         CartRepository cartRepository,
                                                         PromoContract.Presenter promoPresenter,
                                                         MainThreadScheduler scheduler,
                                                         InboxEventFactory eventFactory,
                                                         InboxAnalytics analytics) {

        // PROMO_LOAD_BEHAVIOR_SUBJECT goes fifth, between promoPresenter and scheduler. It is the
        // class-wide static, so the inbox sees the same subject the promo, promo-entry and
        // cart-promo presenters use.
        return new InboxPresenter(subscriptionManager,
                repository,
                cartRepository,
                promoPresenter,
                PROMO_LOAD_BEHAVIOR_SUBJECT,
                scheduler,
                eventFactory,
                analytics);
    }

    @PerActivity
    public ChangeCartItemQuantityContract.Presenter providesChangeCartItemQuantityPresenter(SubscriptionManager subscriptionManager,
                                                                                            MainThreadScheduler mainThreadScheduler,
                                                                                            CartRepository cartRepository,
                                                                                            ConfigurationRepository configurationRepository,
                                                                                            BounceCop bounceCop) {
        // Five arguments in declared order.
        return new ChangeCartItemQuantityPresenter(subscriptionManager, mainThreadScheduler, cartRepository,
                configurationRepository, bounceCop);
    }

    @PerActivity
    public CartCheckoutPromoContract.Presenter providesCartCheckoutPromoPresenter(SubscriptionManager subscriptionManager,
                                                                                  MainThreadScheduler mainThreadScheduler,
                                                                                  CartRepository cartRepository,
                                                                                  BounceCop bounceCop) {
        // The static promo subject is passed third, right after the scheduler.
        return new CartCheckoutPromoPresenter(subscriptionManager, mainThreadScheduler, PROMO_LOAD_BEHAVIOR_SUBJECT,
                cartRepository, bounceCop);
    }

    @PerActivity
    public CartCheckoutRewardContract.Presenter providesCartCheckoutRewardPresenter(SubscriptionManager subscriptionManager,
                                                                                    LoyaltyRepository loyaltyRepository,
                                                                                    CustomerRepository customerRepository,
                                                                                    StoreRepository storeRepository,
                                                                                    ConfigurationRepository configurationRepository,
                                                                                    MainThreadScheduler mainThreadScheduler,
                                                                                    CartRepository cartRepository) {
        // The constructor order matches the parameters exactly. The earn-rewards builder ends with
        // the same constructor order after declaring cartRepository before mainThreadScheduler.
        return new CartCheckoutRewardPresenter(subscriptionManager, loyaltyRepository, customerRepository,
                storeRepository, configurationRepository, mainThreadScheduler, cartRepository);
    }

    public CartCheckoutTipContract.Presenter providesCartCheckoutTipPresenter(SubscriptionManager subscriptionManager,
                                                                              CartRepository cartRepository,
                                                                              IOThreadScheduler ioThreadScheduler,
                                                                              MainThreadScheduler mainThreadScheduler,
                                                                              BounceCop bounceCop,
                                                                              CheckoutAnalytics checkoutAnalytics,
                                                                              ConfigurationRepository configurationRepository) {
        // Has no @PerActivity. It is the CartCheckoutTipContract.Presenter that
        // providesOrderPresenter takes, and its parameter list matches providesTipPresenter.
        return new CartCheckoutTipPresenter(subscriptionManager, cartRepository, ioThreadScheduler,
                mainThreadScheduler, bounceCop, checkoutAnalytics, configurationRepository);
    }

    public CheckoutConfirmationLoyaltyRewardsContract.Presenter provideLoyaltyRewardsPresenter(SubscriptionManager subscriptionManager,
                                                                                               CustomerRepository customerRepository,
                                                                                               PreviousOrderRepository previousOrderRepository,
                                                                                               ConfigurationRepository configurationRepository,
                                                                                               LoyaltyAnalytics loyaltyAnalytics,
                                                                                               OrderConfirmationEventFactory orderConfirmationEventFactory,
                                                                                               MainThreadScheduler mainThreadScheduler) {
        // Has no @PerActivity. The constructor order is customerRepository,
        // configurationRepository, orderConfirmationEventFactory, loyaltyAnalytics,
        // previousOrderRepository, mainThreadScheduler, which differs from the parameter list.
        return new CheckoutConfirmationLoyaltyRewardsPresenter(subscriptionManager,
                customerRepository, configurationRepository, orderConfirmationEventFactory, loyaltyAnalytics, previousOrderRepository, mainThreadScheduler);
    }

    @PerActivity
    public DuplicateOrderContract.Presenter providesDuplicateOrderPresenter(SubscriptionManager subscriptionManager, CustomerRepository customerRepository, PastOrdersRepository pastOrdersRepository, DealRepository dealRepository, MainThreadScheduler mainThreadScheduler) {
        // Five arguments in declared order.
        return new DuplicateOrderPresenter(subscriptionManager, customerRepository, pastOrdersRepository, dealRepository, mainThreadScheduler);
    }

    public MessageComponentContract.Presenter providesEamItemPresenter(SubscriptionManager subscriptionManager,
                                                                       MenuRepository menuRepository,
                                                                       HomeScreenAnalytics homeScreenAnalytics,
                                                                       CustomerRepository customerRepository,
                                                                       MainThreadScheduler mainThreadScheduler,
                                                                       IOThreadScheduler ioThreadScheduler,
                                                                       VideoLoader videoLoader) {
        // Has no @PerActivity. videoLoader moves ahead of the two schedulers in the constructor,
        // and the two schedulers keep main-thread then IO order.
        return new MessageComponentPresenter(subscriptionManager,
                menuRepository,
                homeScreenAnalytics,
                customerRepository,
                videoLoader,
                mainThreadScheduler,
                ioThreadScheduler);
    }

    public CategoryContract.Presenter providesCategoryPresenter(SubscriptionManager subscriptionManager, CustomerRepository customerRepository) {
        // Has no @PerActivity; takes only CustomerRepository.
        return new CategoryPresenter(subscriptionManager, customerRepository);
    }

    @PerActivity
    public ReservationDateTimeContract.Presenter providesPlanAheadOrderDatePickerPresenter(SubscriptionManager subscriptionManager,
                                                                                           ReservationRepository reservationRepository,
                                                                                           TimeHelper timeHelper,
                                                                                           ReservationAnalytics reservationAnalytics) {
        // Uses ReservationAnalytics, which is separate from the PlanAheadOrderAnalytics of the
        // plan-ahead dialog.
        return new ReservationDateTimePresenter(subscriptionManager, reservationRepository, timeHelper, reservationAnalytics);
    }

    @PerActivity
    public PromoEntryContract.Presenter providesPromoEntryPresenter(SubscriptionManager subscriptionManager, final MainThreadScheduler scheduler) {
        // final on scheduler only stops reassignment inside this method. The static promo subject
        // goes third.
        return new PromoEntryPresenter(subscriptionManager, scheduler, PROMO_LOAD_BEHAVIOR_SUBJECT);
    }

    public PromoDealDialogHandler providesPromoDealDialogHandler(PromoContract.Presenter promoPresenter) {
        // Has no @PerActivity; wraps the given PromoContract.Presenter.
        return new PromoDealDialogHandler(promoPresenter);
    }

    @PerActivity
    public PushNotificationTriageContract.Presenter providesPushNotificationPresenter(SubscriptionManager subscriptionManager,
                                                                                      PendingSpecialQueue pendingSpecialQueue,
                                                                                      SessionTracker sessionTracker) {
        // Takes PendingSpecialQueue and SessionTracker.
        return new PushNotificationTriagePresenter(subscriptionManager, pendingSpecialQueue, sessionTracker);
    }

    @PerActivity
    public UpsellBottomSheetContract.Presenter providesUpsellBottomSheetPresenter(SubscriptionManager subscriptionManager,
                                                                                  CartRepository cartRepository,
                                                                                  MenuRepository menuRepository,
                                                                                  ConfigurationRepository configurationRepository,
                                                                                  MainThreadScheduler mainThreadScheduler,
                                                                                  UpsellAnalytics upsellAnalytics,
                                                                                  CustomerRepository customerRepository) {
        // Seven arguments in declared order.
        return new UpsellBottomSheetPresenter(subscriptionManager, cartRepository,
                menuRepository, configurationRepository, mainThreadScheduler, upsellAnalytics, customerRepository);
    }

    public UpsellDialogContract.Presenter providesUpsellDialogContractPresenter(SubscriptionManager subscriptionManager,
                                                                                MenuRepository menuRepository,
                                                                                OrderContract.Presenter orderPresenter,
                                                                                ConfigurationRepository configurationRepository,
                                                                                CalorieFormatter calorieFormatter) {
        // Has no @PerActivity. It takes the OrderContract.Presenter, so the full order presenter
        // must be buildable first.
        return new UpsellDialogPresenter(subscriptionManager, menuRepository, orderPresenter, configurationRepository, calorieFormatter);
    }

    public CircularRevealDelegate provideCircularRevealDelegate() {
        // Has no @PerActivity; each call returns a new delegate.
        return new CircularRevealDelegate();
    }

    public PaymentCardRenderer providesPaymentCardRendered(PaymentSelectorContract.Presenter paymentMethodPresenter,
                                                           BounceCop bounceCop,
                                                           VisaCheckoutCardArtStore visaCheckoutCardArtStore) {
        // Has no @PerActivity. It depends on the PaymentSelectorContract.Presenter and on a
        // VisaCheckoutCardArtStore from the next method.
        return new PaymentCardRenderer(paymentMethodPresenter, bounceCop, visaCheckoutCardArtStore);
    }

    public VisaCheckoutCardArtStore providesVisaCheckoutCardArtStore() {
        // Has no @PerActivity; each call returns a new store.
        return new VisaCheckoutCardArtStore();
    }

    @PerActivity
    public PizzaBuilderCrustSelectionContract.Presenter providesPizzaBuilderCrustCustomizationPresenter(SubscriptionManager subscriptionManager,
                                                                                                         MenuRepository menuRepository,
                                                                                                         PizzaBuilderEventFactory pizzaBuilderEventFactory,
                                                                                                         DealAnalytics dealAnalytics,
                                                                                                         CustomerRepository customerRepository) {
        // The constructor takes dealAnalytics before pizzaBuilderEventFactory, the reverse of the
        // parameters.
        return new PizzaBuilderCrustSelectionPresenter(subscriptionManager, menuRepository, dealAnalytics,
                pizzaBuilderEventFactory, customerRepository);
    }

    @PerActivity
    public PizzaBuilderCustomizationContract.Presenter providesPizzaBuilderCustomizationPresenter(SubscriptionManager subscriptionManager,
                                                                                                   MenuRepository menuRepository,
                                                                                                   PizzaBuilderEventFactory pizzaBuilderEventFactory,
                                                                                                   DealAnalytics dealAnalytics,
                                                                                                   PizzaToppingValidator pizzaToppingValidator,
                                                                                                   CustomerRepository customerRepository,
                                                                                                   MainThreadScheduler mainThreadScheduler,
                                                                                                   CartRepository cartRepository,
                                                                                                   ConfigurationRepository configurationRepository,
                                                                                                   CalorieFormatter calorieFormatter) {
        // The constructor moves pizzaToppingValidator up to third, takes dealAnalytics before
        // pizzaBuilderEventFactory and configurationRepository before cartRepository. The types
        // differ throughout, so the compiler enforces the positions.
        return new PizzaBuilderCustomizationPresenter(subscriptionManager, menuRepository, pizzaToppingValidator,
                dealAnalytics, pizzaBuilderEventFactory, customerRepository, mainThreadScheduler,
                configurationRepository, cartRepository, calorieFormatter);
    }

    @PerActivity
    public PizzaBuilderContract.Presenter providesPizzaBuilderPresenter(SubscriptionManager subscriptionManager,
                                                                        CartRepository cartRepository,
                                                                        MainThreadScheduler mainThreadScheduler,
                                                                        MenuRepository menuRepository,
                                                                        DealRepository dealRepository,
                                                                        CalorieFormatter calorieFormatter,
                                                                        ServerConfiguration serverConfiguration,
                                                                        PizzaBuilderEventFactory pizzaBuilderEventFactory,
                                                                        DealBuilderEventFactory dealBuilderEventFactory,
                                                                        ConfigurationRepository configurationRepository,
                                                                        DealAnalytics dealAnalytics,
                                                                        CustomerRepository customerRepository,
                                                                        PizzaToppingValidator pizzaToppingValidator,
                                                                        @Named("CUSTOMER_PREFERENCES") SharedPreferences sharedPreferences) {
        // The constructor takes mainThreadScheduler before cartRepository and moves
        // pizzaToppingValidator up after dealRepository. The bottom-sheet list builder takes the
        // resulting presenter.
        return new PizzaBuilderPresenter(subscriptionManager, mainThreadScheduler, cartRepository, menuRepository,
                dealRepository, pizzaToppingValidator, calorieFormatter, serverConfiguration, pizzaBuilderEventFactory,
                dealBuilderEventFactory, configurationRepository, dealAnalytics, customerRepository, sharedPreferences);
    }

    @PerActivity
    public OrderDetailItemAdapterBuilder providesPastOrderItemAdapterBuilder(OrderDetailDealRenderer dealRenderer, OrderDetailProductRenderer productRenderer) {
        // Like the order adapter, it puts the product renderer ahead of the deal renderer in the
        // array, the reverse of the parameter order.
        return new OrderDetailItemAdapterBuilder(
                new CompositeRenderer<>(Arrays.asList(new BaseRenderer[]{productRenderer, dealRenderer}))
        );
    }

    @PerActivity
    public PastOrdersListContract.Presenter providesPastOrdersListPresenter(SubscriptionManager subscriptionManager,
                                                                            PastOrdersRepository pastOrdersRepository,
                                                                            CustomerRepository customerRepository,
                                                                            StoreRepository storeRepository,
                                                                            LocationProvider locationProvider,
                                                                            LocationPermissionManager permissionManager,
                                                                            CheckoutRepository checkoutRepository,
                                                                            MainThreadScheduler scheduler,
                                                                            CheckoutAnalytics checkoutAnalytics,
                                                                            Analytics analytics) {
        // The constructor order is pastOrdersRepository, locationProvider, permissionManager,
        // checkoutRepository, customerRepository, storeRepository, then scheduler and the two
        // analytics objects.
        return new PastOrderListPresenter(subscriptionManager, pastOrdersRepository,
                locationProvider, permissionManager, checkoutRepository, customerRepository, storeRepository, scheduler, checkoutAnalytics, analytics);
    }

    @PerActivity
    public OrderDetailContract.Presenter providesPastOrderPresenter(SubscriptionManager subscriptionManager,
                                                                    PastOrdersRepository pastOrdersRepository,
                                                                    CartRepository cartRepository,
                                                                    MainThreadScheduler mainThreadScheduler,
                                                                    BounceCop bounceCop,
                                                                    FavoritesRepository favoritesRepository,
                                                                    CustomerRepository customerRepository,
                                                                    StoreRepository storeRepository,
                                                                    OrderDetailAnalytics orderDetailAnalytics,
                                                                    OrderDetailTransformer orderDetailTransformer,
                                                                    MenuRepository menuRepository) {
        // Eleven arguments in declared order, including OrderDetailAnalytics from
        // providesOrderDetailsAnalytics and OrderDetailTransformer.
        return new OrderDetailPresenter(subscriptionManager, pastOrdersRepository,
                cartRepository, mainThreadScheduler, bounceCop, favoritesRepository, customerRepository, storeRepository, orderDetailAnalytics, orderDetailTransformer, menuRepository);
    }

    @PerActivity
    public PapaTrackPostTipDeepLinkContract.Presenter providesPapaTrackDeepLinkPresenter(SubscriptionManager subscriptionManager, DeepLinkAnalytics deepLinkAnalytics) {
        // Takes DeepLinkAnalytics only.
        return new PapaTrackPostTipDeepLinkPresenter(subscriptionManager, deepLinkAnalytics);
    }

    @PerActivity
    public PapaTrackContract.Presenter providesPapaTrackPresenter(SubscriptionManager subscriptionManager,
                                                                  MainThreadScheduler scheduler,
                                                                  StoreRepository storeRepository,
                                                                  ServerConfiguration serverConfiguration,
                                                                  OrderConfirmationEventFactory orderConfirmationEventFactory,
                                                                  CustomerRepository customerRepository,
                                                                  PapaTrackAnalytics papaTrackAnalytics,
                                                                  @Named("CUSTOMER_PREFERENCES") SharedPreferences preferences) {
        // Eight arguments in declared order, ending with CUSTOMER_PREFERENCES.
        return new PapaTrackPresenter(subscriptionManager, scheduler, storeRepository, serverConfiguration,
                orderConfirmationEventFactory, customerRepository, papaTrackAnalytics, preferences);
    }

    @PerActivity
    public ConfirmationOverviewContract.Presenter providesCnfrmCheckoutOverviewPresenter(SubscriptionManager subscriptionManager,
                                                                                         DestinationRepository destinationRepository,
                                                                                         StoreRepository storeRepository,
                                                                                         AddressTransformer addressTransformer,
                                                                                         AppRatingModel appRatingModel,
                                                                                         OrderConfirmationEventFactory orderConfirmationEventFactory,
                                                                                         PreviousOrderRepository previousOrderRepository,
                                                                                         CustomerAnalytics customerAnalytics) {
        // This is the confirmation.overview type. The constructor takes storeRepository before
        // destinationRepository and previousOrderRepository before orderConfirmationEventFactory.
        return new ConfirmationOverviewPresenter(subscriptionManager,
                storeRepository,
                destinationRepository,
                addressTransformer,
                appRatingModel,
                previousOrderRepository,
                orderConfirmationEventFactory,
                customerAnalytics);
    }

    @PerActivity
    public ConfirmedOrderDetailContract.Presenter providesConfirmedOrderDetailPresenter(SubscriptionManager subscriptionManager, PreviousOrderRepository previousOrderRepository, CustomerRepository customerRepository) {
        // Three arguments in declared order.
        return new ConfirmedOrderDetailPresenter(subscriptionManager, previousOrderRepository, customerRepository);
    }

    @PerActivity
    public CompletePasswordResetContract.Presenter providesCompleteResetPasswordPresenter(SubscriptionManager subscriptionManager, CustomerRepository customerRepository, MainThreadScheduler mainThreadScheduler, BounceCop bounceCop) {
        // Four arguments in declared order.
        return new CompletePasswordResetPresenter(subscriptionManager, customerRepository, mainThreadScheduler, bounceCop);
    }

    @PerActivity
    public PromoContract.Presenter providesPromoPresenter(SubscriptionManager subscriptionManager,
                                                          SpecialsRepository specialsRepository,
                                                          MainThreadScheduler mainThreadScheduler,
                                                          DiscountPromoMessageGenerator discountPromoMessageGenerator,
                                                          BounceCop bounceCop,
                                                          NotificationProcessor notificationProcessor,
                                                          DealRepository dealRepository,
                                                          DealAnalytics dealAnalytics,
                                                          PromoProcessor processor,
                                                          MenuRepository menuRepository,
                                                          StoreRepository storeRepository) {
        // The static promo subject goes sixth, after bounceCop. NotificationProcessor,
        // PromoProcessor and DiscountPromoMessageGenerator are also passed.
        return new PromoPresenter(subscriptionManager,
                specialsRepository,
                mainThreadScheduler,
                discountPromoMessageGenerator,
                bounceCop,
                PROMO_LOAD_BEHAVIOR_SUBJECT,
                notificationProcessor, dealRepository,
                dealAnalytics,
                processor,
                menuRepository,
                storeRepository);
    }

    public PlayStore providesPlayStore(IntentResolver intentResolver) {
        // Has no @PerActivity; PlayStore comes from this package and wraps IntentResolver.
        return new PlayStore(intentResolver);
    }

    @PerActivity
    public DealProductGroupContract.Presenter provideDealProductGroupPresenter(SubscriptionManager subscriptionManager,
                                                                               DealRepository dealRepository,
                                                                               MenuRepository menuRepository,
                                                                               MainThreadScheduler mainThreadScheduler,
                                                                               @AgeConfirmation BehaviorSubject<Boolean> ageConfirmationBehaviorSubject,
                                                                               CartRepository cartRepository,
                                                                               DealBuilderEventFactory dealBuilderEventFactory,
                                                                               CustomerRepository customerRepository) {
        // The @AgeConfirmation subject goes fifth.
        return new DealProductGroupPresenter(subscriptionManager,
                dealRepository, menuRepository, mainThreadScheduler, ageConfirmationBehaviorSubject, cartRepository,
                dealBuilderEventFactory, customerRepository);
    }

    @PerActivity
    public LocationDisambiguationContract.Presenter locationDisambiguationPresenter(SubscriptionManager subscriptionManager,
                                                                                   StoreRepository storeRepository,
                                                                                   ConfigurationRepository configurationRepository,
                                                                                   MainThreadScheduler mainThreadScheduler,
                                                                                   BounceCop bounceCop,
                                                                                   StoreSearchRepository storeSearchRepository) {
        // The constructor takes mainThreadScheduler before configurationRepository.
        return new LocationDisambiguationPresenter(subscriptionManager, storeRepository, mainThreadScheduler, configurationRepository, bounceCop, storeSearchRepository);
    }

    @PerActivity
    public CarryoutStoreSearchContract.Presenter provideCarryOutStoreSearchPresenter(SubscriptionManager subscriptionManager,
                                                                                    StoreSearchRepository storeSearchRepository,
                                                                                    MainThreadScheduler mainThreadScheduler,
                                                                                    LocationProvider locationProvider,
                                                                                    BounceCop bounceCop,
                                                                                    ConfigurationRepository configurationRepository,
                                                                                    CarryoutLocationEventFactory eventFactory,
                                                                                    PermissionsChecker permissionsChecker,
                                                                                    LocationPermissionManager locationPermissionManager,
                                                                                    LocationAnalytics locationAnalytics) {
        // Ten arguments in declared order.
        return new CarryoutStoreSearchPresenter(subscriptionManager, storeSearchRepository, mainThreadScheduler, locationProvider, bounceCop, configurationRepository, eventFactory, permissionsChecker, locationPermissionManager, locationAnalytics);
    }

    @PerActivity
    public CarryoutChoiceContract.Presenter provideCarryoutChoicePresenter(SubscriptionManager subscriptionManager,
                                                                          CustomerRepository customerRepository,
                                                                          StoreRepository storeRepository,
                                                                          BounceCop bounceCop,
                                                                          LocationAnalytics locationAnalytics,
                                                                          MainThreadScheduler mainThreadScheduler,
                                                                          ConfigurationRepository configurationRepository,
                                                                          SavedLocationsEventFactory eventFactory,
                                                                          StoreSearchRepository storeSearchRepository,
                                                                          LocationRepository locationRepository,
                                                                          LocationManagementAnalytics locationManagementAnalytics,
                                                                          CrashReporting crashReporting) {
        // Twelve arguments in declared order; it uses SavedLocationsEventFactory like the
        // delivery-choice builder.
        return new CarryoutChoicePresenter(subscriptionManager, customerRepository, storeRepository, bounceCop, locationAnalytics, mainThreadScheduler, configurationRepository, eventFactory, storeSearchRepository, locationRepository, locationManagementAnalytics, crashReporting);
    }

    @PerActivity
    public ChangeCartItemQuantityContract.Presenter provideChangeCartItemQuantityPresenter(SubscriptionManager subscriptionManager,
                                                                                          MainThreadScheduler mainThreadScheduler,
                                                                                          CartRepository cartRepository,
                                                                                          ConfigurationRepository configurationRepository,
                                                                                          BounceCop bounceCop) {
        // Five arguments in declared order.
        return new ChangeCartItemQuantityPresenter(subscriptionManager, mainThreadScheduler, cartRepository, configurationRepository, bounceCop);
    }

    @PerActivity
    public CheckoutContract.Presenter provideCheckoutPresenter(SubscriptionManager subscriptionManager,
                                                              MainThreadScheduler mainThreadScheduler,
                                                              CartRepository cartRepository,
                                                              CheckoutRepository checkoutRepository,
                                                              CheckoutCustomerInformation checkoutCustomerInformation,
                                                              TellUsAboutYourselfContract.Presenter tellUsAboutYourselfPresenter,
                                                              OrderDetailsContract.Presenter orderDetailsPresenter,
                                                              DestinationRepository destinationRepository,
                                                              CheckoutPaymentInformation paymentMethodInformation,
                                                              CustomerRepository customerRepository,
                                                              ConfigurationRepository configurationRepository,
                                                              CheckoutOrderDetailsInformation checkoutOrderDetailsInformation,
                                                              BounceCop bounceCop,
                                                              CheckoutGiftCardsInformation checkoutGiftCardsInformation,
                                                              CustomerAnalytics customerAnalytics,
                                                              CheckoutAnalytics checkoutAnalytics,
                                                              PaymentMethodProvider paymentMethodProvider,
                                                              CreditCardPropertyValidator creditCardPropertyValidator,
                                                              DefaultPaymentProvider defaultPaymentProvider,
                                                              ReservationRepository reservationRepository,
                                                              VisaCheckoutHelper visaCheckoutHelper,
                                                              TipContract.Presenter tipPresenter,
                                                              StoreRepository storeRepository) {
        // The constructor groups the four Checkout*Information holders after customerRepository;
        // all have distinct types. It also takes the tell-us, order-details and tip presenters,
        // which must be buildable first.
        return new CheckoutPresenter(subscriptionManager, mainThreadScheduler, cartRepository, checkoutRepository, customerRepository, checkoutCustomerInformation, paymentMethodInformation, checkoutOrderDetailsInformation, checkoutGiftCardsInformation, tellUsAboutYourselfPresenter, orderDetailsPresenter, destinationRepository, configurationRepository, bounceCop, customerAnalytics, checkoutAnalytics, paymentMethodProvider, creditCardPropertyValidator, defaultPaymentProvider, reservationRepository, visaCheckoutHelper, tipPresenter, storeRepository);
    }

    @PerActivity
    public CarryoutCityStateSearchContract.Presenter provideCityStateSearchPresenter(SubscriptionManager subscriptionManager,
                                                                                    MainThreadScheduler mainThreadScheduler,
                                                                                    ConfigurationRepository configurationRepository,
                                                                                    BounceCop bounceCop,
                                                                                    CarryoutLocationEventFactory eventFactory,
                                                                                    StoreSearchRepository storeSearchRepository) {
        // Same parameter types and order as providePostalCodeSearchPresenter.
        return new CarryoutCityStateSearchPresenter(subscriptionManager, mainThreadScheduler, configurationRepository, bounceCop, eventFactory, storeSearchRepository);
    }

    @PerActivity
    public DeliveryChoiceContract.Presenter provideDeliveryChoicePresenter(SubscriptionManager subscriptionManager,
                                                                          MainThreadScheduler mainThreadScheduler,
                                                                          CustomerRepository customerRepository,
                                                                          StoreRepository storeRepository,
                                                                          ConfigurationRepository configurationRepository,
                                                                          BounceCop bounceCop,
                                                                          LocationAnalytics locationAnalytics,
                                                                          SavedLocationsEventFactory eventFactory,
                                                                          StoreSearchRepository storeSearchRepository,
                                                                          LocationRepository locationRepository,
                                                                          LocationManagementAnalytics locationManagementAnalytics) {
        // Eleven arguments in declared order.
        return new DeliveryChoicePresenter(subscriptionManager, mainThreadScheduler, customerRepository, storeRepository, configurationRepository, bounceCop, locationAnalytics, eventFactory, storeSearchRepository, locationRepository, locationManagementAnalytics);
    }

    @PerActivity
    public OrderDetailsContract.Presenter provideOrderDetailsPresenter(SubscriptionManager subscriptionManager,
                                                                      CartRepository cartRepository,
                                                                      DestinationRepository destinationRepository,
                                                                      StoreRepository storeRepository,
                                                                      CheckoutOrderDetailsInformation checkoutOrderDetailsInformation,
                                                                      TimeHelper timeHelper,
                                                                      StoreHourCalculator storeHourCalculator,
                                                                      OrderReviewEventFactory orderReviewEventFactory,
                                                                      ReservationRepository reservationRepository,
                                                                      CheckoutPaymentInformation checkoutPaymentInformation,
                                                                      CheckoutAnalytics checkoutAnalytics) {
        // Takes the order-details and payment holders; eleven arguments in declared order.
        return new OrderDetailsPresenter(subscriptionManager, cartRepository, destinationRepository, storeRepository, checkoutOrderDetailsInformation, timeHelper, storeHourCalculator, orderReviewEventFactory, reservationRepository, checkoutPaymentInformation, checkoutAnalytics);
    }

    @PerActivity
    public CarryoutPostalCodeSearchContract.Presenter providePostalCodeSearchPresenter(SubscriptionManager subscriptionManager,
                                                                                      MainThreadScheduler mainThreadScheduler,
                                                                                      ConfigurationRepository configurationRepository,
                                                                                      BounceCop bounceCop,
                                                                                      CarryoutLocationEventFactory eventFactory,
                                                                                      StoreSearchRepository storeSearchRepository) {
        // Mirrors the city-state builder.
        return new CarryoutPostalCodeSearchPresenter(subscriptionManager, mainThreadScheduler, configurationRepository, bounceCop, eventFactory, storeSearchRepository);
    }

    @PerActivity
    public NoStoresFoundContract.Presenter providePresenter(SubscriptionManager subscriptionManager,
                                                           StoreSearchRepository storeSearchRepository,
                                                           AddressTransformer addressTransformer) {
        // Three arguments in declared order.
        return new NoStoresFoundPresenter(subscriptionManager, storeSearchRepository, addressTransformer);
    }

    @PerActivity
    public RewardsContract.Presenter provideRewardsPresenter(SubscriptionManager subscriptionManager,
                                                            CustomerRepository customerRepository,
                                                            BounceCop bounceCop,
                                                            MainThreadScheduler mainThreadScheduler,
                                                            OrderConfirmationEventFactory eventFactory) {
        // Five arguments in declared order.
        return new RewardsPresenter(subscriptionManager, customerRepository, bounceCop, mainThreadScheduler, eventFactory);
    }

    @PerActivity
    public TellUsAboutYourselfContract.Presenter provideTellUsAboutYourselfPresenter(SubscriptionManager subscriptionManager,
                                                                                    AccountValidator accountValidator,
                                                                                    CustomerRepository customerRepository,
                                                                                    CheckoutCustomerInformation checkoutCustomerInformation,
                                                                                    BounceCop bounceCop,
                                                                                    CheckoutYourInfoEventFactory eventFactory,
                                                                                    MainThreadScheduler mainThreadScheduler,
                                                                                    DestinationRepository destinationRepository,
                                                                                    ConfigurationRepository configurationRepository,
                                                                                    CheckoutAnalytics checkoutAnalytics) {
        // Identical parameter types and order to provideCustomerInfoPresenter.
        return new TellUsAboutYourselfPresenter(subscriptionManager, accountValidator, customerRepository, checkoutCustomerInformation, bounceCop, eventFactory, mainThreadScheduler, destinationRepository, configurationRepository, checkoutAnalytics);
    }

    @PerActivity
    public RedeemRewardsCodeEntryContract.Presenter providesAssociateRewardsCodeEntryPresenter(SubscriptionManager subscriptionManager,
                                                                                              LoyaltyRepository loyaltyRepository,
                                                                                              CustomerRepository customerRepository,
                                                                                              MainThreadScheduler mainThreadScheduler,
                                                                                              LoyaltyAnalytics loyaltyAnalytics) {
        // Five arguments in declared order.
        return new RedeemRewardsCodeEntryPresenter(subscriptionManager, loyaltyRepository, customerRepository, mainThreadScheduler, loyaltyAnalytics);
    }

    @PerActivity
    public RedeemRewardsContract.Presenter providesAvailableRewardsPresenter(SubscriptionManager subscriptionManager,
                                                                            LoyaltyRepository loyaltyRepository,
                                                                            CustomerRepository customerRepository,
                                                                            StoreRepository storeRepository,
                                                                            CartRepository cartRepository,
                                                                            ConfigurationRepository configurationRepository,
                                                                            MainThreadScheduler mainThreadScheduler,
                                                                            LoyaltyAnalytics loyaltyAnalytics,
                                                                            BounceCop bounceCop) {
        // Nine arguments in declared order.
        return new RedeemRewardsPresenter(subscriptionManager, loyaltyRepository, customerRepository, storeRepository, cartRepository, configurationRepository, mainThreadScheduler, loyaltyAnalytics, bounceCop);
    }

    @PerActivity
    public BottomBarMenuContract.Presenter providesBottomBarMenuPresenter(SubscriptionManager subscriptionManager,
                                                                         MenuRepository menuRepository,
                                                                         MainThreadScheduler mainThreadScheduler,
                                                                         StoreRepository storeRepository,
                                                                         MenuTransformer menuTransformer,
                                                                         TimeHelper timeHelper,
                                                                         CustomerRepository customerRepository) {
        // Creates a new main-Looper Handler on each call, as the hero-banner builder does, and
        // passes it fourth.
        return new BottomBarMenuPresenter(subscriptionManager, menuRepository, mainThreadScheduler, new Handler(Looper.getMainLooper()), storeRepository, menuTransformer, timeHelper, customerRepository);
    }

    @PerActivity
    public BottomBarSpecialContract.Presenter providesBottomBarSpecialPresenter(SubscriptionManager subscriptionManager,
                                                                               MenuRepository menuRepository) {
        // Takes only MenuRepository.
        return new BottomBarSpecialPresenter(subscriptionManager, menuRepository);
    }

    @PerActivity
    public LoyaltyContract.Presenter providesLoyaltyPresenter(SubscriptionManager subscriptionManager,
                                                              LoyaltyRepository loyaltyRepository,
                                                              CustomerRepository customerRepository,
                                                              StoreRepository storeRepository,
                                                              MenuRepository menuRepository,
                                                              MainThreadScheduler mainThreadScheduler,
                                                              ConfigurationRepository configurationRepository,
                                                              LoyaltyAnalytics loyaltyAnalytics,
                                                              @Named("LAST_SEEN_OFFERS") SharedPreferences offersPreferences,
                                                              @Named("GENERAL_PREFERENCES") SharedPreferences generalPreferences,
                                                              TimeHelper timeHelper) {
        // Passes LAST_SEEN_OFFERS and then GENERAL_PREFERENCES, both SharedPreferences, so a swap
        // would compile; keep this order, as MenuPresenter does.
        return new LoyaltyPresenter(subscriptionManager, loyaltyRepository, customerRepository, storeRepository, menuRepository, mainThreadScheduler, configurationRepository, loyaltyAnalytics, offersPreferences, generalPreferences, timeHelper);
    }

    @PerActivity
    public com.sollavel.android.checkout.confirmation.ConfirmationOverviewContract.Presenter providesCheckoutOverviewPresenter(SubscriptionManager subscriptionManager,
                                                                                   DestinationRepository destinationRepository,
                                                                                   TimeHelper timeHelper,
                                                                                   StoreRepository storeRepository,
                                                                                   AddressTransformer addressTransformer,
                                                                                   AppRatingModel appRatingModel,
                                                                                   OrderConfirmationEventFactory eventFactory) {
        // This is the confirmation package type, separate from the overview-package one above.
        return new com.sollavel.android.checkout.confirmation.ConfirmationOverviewPresenter(subscriptionManager, destinationRepository, storeRepository, timeHelper, addressTransformer, appRatingModel, eventFactory);
    }

    @PerActivity
    public CommunicationPreferencesContract.Presenter providesCommunicationPreferencesPresenter(SubscriptionManager subscriptionManager,
                                                                                               MainThreadScheduler mainThreadScheduler,
                                                                                               CustomerRepository customerRepository,
                                                                                               CommunicationPreferencesRepository communicationPreferencesRepository,
                                                                                               PushNotifications pushNotifications,
                                                                                               BounceCop bounceCop,
                                                                                               AccountValidator accountValidator,
                                                                                               ProfileAnalytics profileAnalytics,
                                                                                               SharedPreferences customerPreferences) {
        // The SharedPreferences parameter carries no qualifier, so which file arrives depends on
        // type alone, not on the name customerPreferences.
        return new CommunicationPreferencesPresenter(subscriptionManager, mainThreadScheduler, customerRepository, communicationPreferencesRepository, pushNotifications, bounceCop, accountValidator, profileAnalytics, customerPreferences);
    }

    @PerActivity
    public PrimaryLocationContract.Presenter providesDeliveryPrimaryLocationPresenter(SubscriptionManager subscriptionManager,
                                                                                     MainThreadScheduler mainThreadScheduler,
                                                                                     CustomerRepository customerRepository) {
        // Parameter types match providesDeliverySavedLocationsPresenter.
        return new PrimaryLocationPresenter(subscriptionManager, mainThreadScheduler, customerRepository);
    }

    @PerActivity
    public DeliveryStoreSearchContract.Presenter providesDeliveryStoreSearchPresenter(SubscriptionManager subscriptionManager,
                                                                                     ConfigurationRepository configurationRepository,
                                                                                     DeliveryLocationEventFactory eventFactory) {
        // Three arguments in declared order.
        return new DeliveryStoreSearchPresenter(subscriptionManager, configurationRepository, eventFactory);
    }

    @PerActivity
    public EarlyAccessContract.Presenter providesEamPresenter(SubscriptionManager subscriptionManager,
                                                             CartRepository cartRepository,
                                                             LoyaltyAnalytics loyaltyAnalytics,
                                                             MenuRepository menuRepository,
                                                             MainThreadScheduler mainThreadScheduler,
                                                             CustomerRepository customerRepository) {
        // Matches the EamContract builder's parameters.
        return new EarlyAccessPresenter(subscriptionManager, cartRepository, loyaltyAnalytics, menuRepository, mainThreadScheduler, customerRepository);
    }

    @PerActivity
    public FastEntryBottomSheetContract.Presenter providesFastEntryBottomSheetPresenter(SubscriptionManager subscriptionManager,
                                                                                       BounceCop bounceCop,
                                                                                       DestinationRepository destinationRepository,
                                                                                       CustomerRepository customerRepository,
                                                                                       StoreRepository storeRepository,
                                                                                       MainThreadScheduler mainThreadScheduler,
                                                                                       SessionTracker sessionTracker,
                                                                                       FastEntryBottomSheetAnalytics fastEntryBottomSheetAnalytics) {
        // Eight arguments in declared order; it takes SessionTracker.
        return new FastEntryPresenter(subscriptionManager, bounceCop, destinationRepository, customerRepository, storeRepository, mainThreadScheduler, sessionTracker, fastEntryBottomSheetAnalytics);
    }

    @PerActivity
    public HomeRewardsContract.Presenter providesHomeRewardsPresenter(SubscriptionManager subscriptionManager,
                                                                     CustomerRepository customerRepository,
                                                                     HomeScreenAnalytics homeScreenAnalytics) {
        // Three arguments in declared order.
        return new HomeRewardsPresenter(subscriptionManager, customerRepository, homeScreenAnalytics);
    }

    @PerActivity
    public com.sollavel.android.loyalty.offers.OffersContract.Presenter providesOffersPresenter(SubscriptionManager subscriptionManager,
                                                           CartRepository cartRepository,
                                                           LoyaltyAnalytics loyaltyAnalytics,
                                                           MenuRepository menuRepository,
                                                           MainThreadScheduler mainThreadScheduler) {
        // This is the loyalty.offers type, separate from the imported OffersContract.
        return new com.sollavel.android.loyalty.offers.OffersPresenter(subscriptionManager, cartRepository, loyaltyAnalytics, menuRepository, mainThreadScheduler);
    }

    @PerActivity
    public PartiesContract.Presenter providesPartiesFragmentPresenter(SubscriptionManager subscriptionManager,
                                                                     MenuRepository menuRepository) {
        // Takes only MenuRepository.
        return new PartiesPresenter(subscriptionManager, menuRepository);
    }

    @PerActivity
    public PastOrderFragmentContract.Presenter providesPastOrderFragmentPresenter(SubscriptionManager subscriptionManager,
                                                                                 PastOrdersRepository pastOrdersRepository,
                                                                                 MainThreadScheduler mainThreadScheduler,
                                                                                 DashboardAnalytics dashboardAnalytics,
                                                                                 Analytics analytics) {
        // Five arguments in declared order.
        return new PastOrderFragmentPresenter(subscriptionManager, pastOrdersRepository, mainThreadScheduler, dashboardAnalytics, analytics);
    }

    @PerActivity
    public PayFastHandlerContract.Presenter providesPayFastVenmoPresenter(SubscriptionManager subscriptionManager,
                                                                         StoreRepository storeRepository,
                                                                         Gson gson,
                                                                         ConfigurationRepository configurationRepository) {
        // The only builder here that takes Gson.
        return new PayFastHandlerPresenter(subscriptionManager, storeRepository, gson, configurationRepository);
    }

    @PerActivity
    public AddressDeliverySearchContract.Presenter providesResidenceBusinessDeliverySearchPresenter(SubscriptionManager subscriptionManager,
                                                                                                   StoreRepository storeRepository,
                                                                                                   MainThreadScheduler mainThreadScheduler,
                                                                                                   ConfigurationRepository configurationRepository,
                                                                                                   DeliveryAddressValidator deliveryAddressValidator,
                                                                                                   BounceCop bounceCop,
                                                                                                   PlaceApi placeApi,
                                                                                                   DeliveryLocationEventFactory eventFactory,
                                                                                                   GoogleMapsKeyProvider googleMapsKeyProvider,
                                                                                                   LocationProvider locationProvider,
                                                                                                   PermissionsChecker permissionsChecker,
                                                                                                   LocationAnalytics analytics,
                                                                                                   StoreSearchRepository storeSearchRepository,
                                                                                                   CloudApi cloudApi) {
        // Swaps configurationRepository and deliveryAddressValidator in the constructor call, as
        // the address-search builder does.
        return new AddressDeliverySearchPresenter(subscriptionManager, storeRepository, mainThreadScheduler, deliveryAddressValidator, configurationRepository, bounceCop, placeApi, eventFactory, googleMapsKeyProvider, locationProvider, permissionsChecker, analytics, storeSearchRepository, cloudApi);
    }

    @PerActivity
    public SpecialsListContract.Presenter providesSpecialsFragmentPresenter(SubscriptionManager subscriptionManager,
                                                                           MenuRepository menuRepository,
                                                                           ProductItemAnalytics productItemAnalytics) {
        // Three arguments in declared order.
        return new SpecialsListPresenter(subscriptionManager, menuRepository, productItemAnalytics);
    }

    @PerActivity
    public TipContract.Presenter providesTipPresenter(SubscriptionManager subscriptionManager,
                                                     CartRepository cartRepository,
                                                     IOThreadScheduler ioThreadScheduler,
                                                     MainThreadScheduler mainThreadScheduler,
                                                     BounceCop bounceCop,
                                                     CheckoutAnalytics checkoutAnalytics,
                                                     ConfigurationRepository configurationRepository) {
        // Same parameter list as the cart-checkout tip builder.
        return new TipPresenter(subscriptionManager, cartRepository, ioThreadScheduler, mainThreadScheduler, bounceCop, checkoutAnalytics, configurationRepository);
    }

    public CartItemAdapterBuilder providesCartItemAdapterBuilder(HeaderRendererCart headerRendererCart,
                                                                com.sollavel.android.cart.items.SpacerRenderer spacerRenderer,
                                                                HeaderRenderer headerRenderer,
                                                                FrequentItemRenderer frequentItemRenderer,
                                                                CartDiscountRenderer cartDiscountRenderer,
                                                                HeaderWithOverflowRenderer headerWithOverflowRenderer,
                                                                DealRenderer dealRenderer,
                                                                ProductRenderer productRenderer,
                                                                OrderSummaryRenderer orderSummaryRenderer,
                                                                EarnRewardsSectionRenderer earnRewardsSectionRenderer,
                                                                UpsellsRenderer upsellsRenderer,
                                                                AlertRenderer alertRenderer,
                                                                RedeemRewardsSectionRenderer redeemRewardsSectionRenderer,
                                                                PaymentSummaryRenderer paymentSummaryRenderer,
                                                                com.sollavel.android.cart.items.CombinedLegalWarningsRenderer combinedLegalWarningsRenderer,
                                                                CartMessageRenderer cartMessageRenderer,
                                                                PapaTrackItemRenderer papaTrackItemRenderer) {
        // Has no @PerActivity. The cart.items SpacerRenderer and CombinedLegalWarningsRenderer are
        // fully qualified because the order imports take those simple names. The array follows the
        // seventeen parameters in declared order.
        return new CartItemAdapterBuilder(
                new CompositeRenderer<>(
                        Arrays.asList(new BaseRenderer[]{
                        headerRendererCart,
                        spacerRenderer,
                        headerRenderer,
                        frequentItemRenderer,
                        cartDiscountRenderer,
                        headerWithOverflowRenderer,
                        dealRenderer,
                        productRenderer,
                        orderSummaryRenderer,
                        earnRewardsSectionRenderer,
                        upsellsRenderer,
                        alertRenderer,
                        redeemRewardsSectionRenderer,
                        paymentSummaryRenderer,
                        combinedLegalWarningsRenderer,
                        cartMessageRenderer,
                        papaTrackItemRenderer
                        }))
        );
    }

    public FavoriteActionCustomView.Factory favoriteActionCustomViewFactory() {
        // Has no @PerActivity; each call returns a new nested Factory.
        return new FavoriteActionCustomView.Factory();
    }
}
