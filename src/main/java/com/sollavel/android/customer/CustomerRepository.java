/*
 * Keeps the app's view of the current customer in step with the customer, store and
 * personalization services and with a local vehicle table. Sign in, sign up, password save and
 * refresh each turn a server response into a CustomerModel. Credentials are stored first, then the
 * customer's store location and saved cards are fetched, and the assembled model is pushed into
 * the shared BehaviorSubject. getCurrentCustomerModel and getCustomerModel read that subject, and
 * many other methods take the customer id from it. Failures with readable bodies are decoded into
 * wrapper objects and end up as RepositoryStatus values that carry warnings instead of errors.
 * Network and DAO work waits for subscription, but some methods read credentials, the cart or the
 * model as soon as they are called.
 */
package com.sollavel.android.customer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.sollavel.android.account.payment.CreditCardInformation;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.checkout.CustomerFormFactory;
import com.sollavel.android.db.vehicle.VehicleDao;
import com.sollavel.android.db.vehicle.VehicleEntity;
import com.sollavel.android.location.DestinationTransformer;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.order.model.CheckoutCustomerInformation;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.api.CustomerApi;
import com.sollavel.android.service.api.ProductSuggestionsApi;
import com.sollavel.android.service.api.StoreApi;
import com.sollavel.android.service.model.AuthenticatedCustomerFormWrapper;
import com.sollavel.android.service.model.CustomerCreditCardFormListWrapper;
import com.sollavel.android.service.model.CustomerFormWrapper;
import com.sollavel.android.service.model.ResetPasswordFormWrapper;
import com.sollavel.android.service.model.StoreFormWrapper;
import com.sollavel.android.service.model.StringResponseWrapper;
import com.sollavel.android.service.model.v1.personalization.ProductSuggestion;
import com.sollavel.android.service.model.v1.personalization.RecommendedProductModels;
import com.sollavel.android.service.model.v2.AuthenticatedCustomerForm;
import com.sollavel.android.service.model.v2.CustomerAuthenticationForm;
import com.sollavel.android.service.model.v2.CustomerCreditCardForm;
import com.sollavel.android.service.model.v2.CustomerForm;
import com.sollavel.android.service.model.v2.CustomerLocationForm;
import com.sollavel.android.service.model.v2.CustomerRegistrationForm;
import com.sollavel.android.service.model.v2.GeoLocationForm;
import com.sollavel.android.service.model.v2.ResetPasswordForm;
import com.sollavel.android.service.model.v2.TermsAndConditionsAcceptForm;
import com.sollavel.android.service.model.v2.UpdateCustomerEmailForm;
import com.sollavel.android.service.model.v2.UpdateCustomerPasswordForm;
import com.sollavel.android.service.model.v3.CustomerPasswordResetForm;
import com.sollavel.android.service.model.v3.ResponseMessage;
import com.sollavel.android.service.model.v4.PersonalizationAuth;
import com.sollavel.android.service.model.v5.StoreForm;
import com.sollavel.android.utils.Copy;
import com.sollavel.android.utils.SignInFailure;
import com.sollavel.android.utils.SignUpFailure;
import com.sollavel.android.utils.StringsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import okhttp3.Protocol;
import okhttp3.Request;

import retrofit2.HttpException;
import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

/**
 * Holds no customer state of its own beyond its collaborators. The current customer lives in
 * customerModelBehaviorSubject, so anything given the same subject sees the same customer.
 */
public class CustomerRepository {
    private final CustomerApi customerApi;
    private final StoreApi storeApi;
    private final NetworkErrorUtility networkErrorUtility;
    /**
     * The only holder of the current CustomerModel. Most writers push a whole model with onNext,
     * but refreshCardsWithoutBroadcast and getCustomerFormForCheckout change the held model in
     * place without notifying observers.
     */
    private final BehaviorSubject<CustomerModel> customerModelBehaviorSubject;
    /**
     * Source of the auth state read by isUserSignedIn, refreshCustomer and signOut. Credentials
     * are written in storeValidCredentials and cleared in clearCredentials and handleRefreshError.
     */
    private final CustomerCredentialStorage customerCredentialStorage;
    private final CartRepository cartRepository;
    /**
     * Applied with compose to the raw customer response during refresh, so it transforms the
     * response before any model is built.
     */
    private final DirtyUserLocationsRectifier dirtyUserLocationsRectifier;
    private final CrashReporting crashReporting;
    private final DestinationTransformer destinationTransformer;
    private final CustomerLocationUtils customerLocationUtils;
    private final CustomerFormFactory customerFormFactory;
    private final CustomerAnalytics customerAnalytics;
    private final ProductSuggestionsApi suggestionsApi;
    private final VehicleDao vehicleDao;
    private final MainThreadScheduler mainThreadScheduler;

    public CustomerRepository(CustomerApi customerApi, StoreApi storeApi,
                              NetworkErrorUtility networkErrorUtility,
                              BehaviorSubject<CustomerModel> customerModelBehaviorSubject,
                              CustomerCredentialStorage customerCredentialStorage,
                              CartRepository cartRepository,
                              DirtyUserLocationsRectifier dirtyUserLocationsRectifier,
                              CrashReporting crashReporting,
                              DestinationTransformer destinationTransformer,
                              CustomerLocationUtils customerLocationUtils,
                              CustomerFormFactory customerFormFactory,
                              CustomerAnalytics customerAnalytics,
                              ProductSuggestionsApi suggestionsApi,
                              VehicleDao vehicleDao,
                              MainThreadScheduler mainThreadScheduler) {
        this.customerApi = customerApi;
        this.storeApi = storeApi;
        this.networkErrorUtility = networkErrorUtility;
        this.customerModelBehaviorSubject = customerModelBehaviorSubject;
        this.customerCredentialStorage = customerCredentialStorage;
        this.cartRepository = cartRepository;
        this.dirtyUserLocationsRectifier = dirtyUserLocationsRectifier;
        this.crashReporting = crashReporting;
        this.destinationTransformer = destinationTransformer;
        this.customerLocationUtils = customerLocationUtils;
        this.customerFormFactory = customerFormFactory;
        this.customerAnalytics = customerAnalytics;
        this.suggestionsApi = suggestionsApi;
        this.vehicleDao = vehicleDao;
        this.mainThreadScheduler = mainThreadScheduler;
    }

    /**
     * Builds an authentication form with rememberMe always set. It then splits one cached call
     * into a reset-token branch and a signed-in branch and returns whichever status comes first.
     */
    public Observable<RepositoryStatus> signIn(String email, String password) {
        CustomerAuthenticationForm form = new CustomerAuthenticationForm();
        form.email = email;
        form.password = password;
        form.rememberMe = true;

        // cache makes both branches share one network request and its result or error. Without it,
        // each subscription made by merge would send its own sign-in request.
        Observable<AuthenticatedCustomerFormWrapper> cachedSignIn =
                customerApi.signIn(form).cache();

        // A response carrying a password reset token ends the sign in without loading the customer
        Observable<RepositoryStatus> failureSignInStatus = cachedSignIn
                .onErrorResumeNext(CustomerRepository::emptySignInResponse)
                .filter(this::hasPasswordResetToken)
                .map(RepositoryStatus::new);

        // This branch keeps only responses that have a customer token. A 401 error is turned into
        // its decoded body after the filter, so that body still flows on and its warnings reach
        // the status. Other errors stay errors.
        Observable<RepositoryStatus> successfulSignInStatus = createCustomerFromAuthenticatedCustomerForm(
                cachedSignIn.filter(this::hasCustomerToken)
                        .onErrorResumeNext(this::handleSignInError)
        ).doOnNext(status -> recordSignIn(status));

        // first takes the earliest status from either branch and drops the other. If neither
        // branch emits, for example on a successful response with neither token, first signals
        // NoSuchElementException.
        return Observable.merge(failureSignInStatus, successfulSignInStatus)
                .first();
    }

    /**
     * Swallows any sign-in error for the reset-token branch. The empty wrapper passes the filter
     * only if hasPasswordResetToken finds a token in it. The same error still reaches the
     * signed-in branch through the cache.
     */
    private static Observable<AuthenticatedCustomerFormWrapper> emptySignInResponse(Throwable error) {
        return Observable.just(new AuthenticatedCustomerFormWrapper());
    }

    /**
     * Registration uses the same credential-storing and model-building path as sign in. A 401 body
     * is decoded so its warnings become a status, and recordSignUp then decides whether the result
     * counts as a sign up.
     */
    public Observable<RepositoryStatus> signUp(SignUpInformation signUpInformation) {
        CustomerRegistrationForm form = customerFormFactory.createCustomerRegistrationForm(signUpInformation);

        return createCustomerFromAuthenticatedCustomerForm(
                customerApi.registerCustomer(form)
                        .onErrorResumeNext(this::handleRegistrationError)
        ).doOnNext(status -> recordSignUp(status));
    }

    /**
     * retrieveCredentials runs when signOut is called, not on subscription, because
     * Observable.just takes a value that is already evaluated. On subscription, local state is
     * cleared first and then the token from that captured credentials object is sent to the
     * server.
     */
    public Observable<RepositoryStatus> signOut() {
        // A server failure is logged and replaced by a synthetic 200 response. Analytics and the
        // final status are still emitted, so the caller sees a completed sign out even when the
        // call failed.
        return Observable.just(customerCredentialStorage.retrieveCredentials())
                .doOnNext(this::onSignOutCredentials)
                .map(CustomerCredentials::getToken)
                .flatMap(customerApi::signOut)
                .doOnError(Timber::e)
                .onErrorResumeNext(CustomerRepository::emptySignOutResponse)
                .doOnNext(this::trackSignOut)
                .map(CustomerRepository::signOutStatus);
    }

    /**
     * The credentials argument is not used. It only triggers clearCredentials, which also empties
     * the cart and pushes an empty CustomerModel.
     */
    private void onSignOutCredentials(CustomerCredentials credentials) {
        clearCredentials();
    }

    /**
     * Runs for both real and synthetic responses, so a sign out is counted even when the server
     * call failed.
     */
    private void trackSignOut(Response<?> signOutResponse) {
        customerAnalytics.onSignOut();
    }

    /**
     * Stands in a successful empty response so that a failed sign out call still completes locally.
     */
    private static Observable<Response<String>> emptySignOutResponse(Throwable error) {
        // Retrofit's Response.success accepts only a successful raw response, so a raw 200 with a
        // protocol and an attached request is built for it.
        okhttp3.Response.Builder responseBuilder = new okhttp3.Response.Builder().code(200).message("OK")
                .protocol(Protocol.HTTP_1_1);
        Request.Builder requestBuilder = new Request.Builder().url("http://localhost/");
        instrumentation.CorrelationHeaders.addCorrelationHeaders(requestBuilder);
        return Observable.just(Response.success("", responseBuilder.request(requestBuilder.build()).build()));
    }

    /**
     * Ignores the response, so every sign out that reaches this step gets the default status.
     */
    private static RepositoryStatus signOutStatus(Response<?> signOutResponse) {
        return new RepositoryStatus();
    }

    /**
     * Only the email field is filled. The SMS variant fills only cellphone, and both send the form
     * through resetPassword.
     */
    public Observable<RepositoryStatus> resetPasswordViaEmail(String email) {
        ResetPasswordForm form = new ResetPasswordForm();
        form.email = email;

        return resetPassword(form);
    }

    public Observable<RepositoryStatus> resetPasswordViaSms(String cellphone) {
        ResetPasswordForm form = new ResetPasswordForm();
        form.cellphone = cellphone;

        return resetPassword(form);
    }

    @NonNull
    private Observable<RepositoryStatus> resetPassword(ResetPasswordForm form) {

        // Failures are decoded into a ResetPasswordFormWrapper by networkErrorUtility, so a
        // rejection from the server can arrive as a status built from the error body.
        return customerApi.resetPassword(form)
                .onErrorResumeNext(CustomerRepository.this::unwrapResetPasswordError)
                .map(RepositoryStatus::new);
    }

    public Observable<RepositoryStatus> refreshCustomer() {
        return refreshCustomer(false);
    }

    /**
     * Same refresh as refreshCustomer, but a failure also clears the stored credentials and pushes
     * an empty model before the error is passed on.
     */
    public Observable<RepositoryStatus> refreshCustomerOrSignOut() {
        return refreshCustomer(true);
    }

    /**
     * Both checks must pass, so a non-guest model is not enough once the stored credentials are no
     * longer authenticated. This relies on the subject already holding a model, because
     * BehaviorSubject.getValue returns null before anything is pushed.
     */
    public boolean isUserSignedIn() {
        return !getCurrentCustomerModel().isGuestUser() && customerCredentialStorage.retrieveCredentials().isAuthenticated();
    }

    public boolean userHasCarryoutLocations() {
        return getCurrentCustomerModel().hasCarryoutLocations();
    }

    public boolean userHasDeliveryLocations() {
        return getCurrentCustomerModel().hasDeliveryLocations();
    }

    /**
     * Only a signed-in customer can owe a terms acceptance, so a guest always gets false.
     */
    public boolean userRequiredToAcceptTerms() {
        return isUserSignedIn() && !getCurrentCustomerModel().hasAcceptedLatestTerms();
    }

    /**
     * The unauthenticated branch pushes an empty model and builds its status at call time, not on
     * subscription. Calling this method resets the subject even if the result is never subscribed.
     */
    private Observable<RepositoryStatus> refreshCustomer(boolean signOutOnError) {
        CustomerCredentials credentials = customerCredentialStorage.retrieveCredentials();

        if (credentials.isAuthenticated()) {
            // Order matters here. The rectifier sees the raw response, then
            // createCustomerForRefresh fetches the store and cards and broadcasts the new model,
            // and errors from any of these steps reach handleRefreshError. On success, analytics
            // properties are set from the model that was just broadcast.
            return customerApi.getCustomer(credentials.getCustomerId())
                    .compose(dirtyUserLocationsRectifier)
                    .flatMap(this::createCustomerForRefresh)
                    .onErrorResumeNext(e -> handleRefreshError(signOutOnError, e))
                    .map(RepositoryStatus::new)
                    .doOnNext(this::saveRefreshedCustomer);
        } else {
            customerModelBehaviorSubject.onNext(new CustomerModel());
            return Observable.just(new RepositoryStatus());
        }
    }

    /**
     * A card has been deleted from the customers account. This call will request a new list of cards.
     */
    public Observable<RepositoryStatus> deleteCreditCard(int cardId) {
        // Reads the customer id and the cart's store id at call time. Unlike getCreditCards, this
        // expects a cart model to exist. The delete response goes through the reload mapper, is
        // counted in analytics only when successful, and is then turned into a status.
        return customerApi.deleteStoredCard(getCurrentCustomerModel().getCustomerId(), cardId,
                cartRepository.getLatestCartModel().getStoreId())
                .flatMap(new ReloadUpdateResponseMapper())
                .doOnNext(CustomerRepository.this::recordCardDeleted)
                .flatMap(new SaveCardsResponseMapper());
    }

    /**
     * A card has been added to the customers account. This call will request a new list of cards.
     */
    public Observable<RepositoryStatus> saveCreditCard(CreditCardInformation creditCardInformation) {
        // Same flow as deleteCreditCard, but it uses ReloadCardsResponseMapper, takes the add form
        // from creditCardInformation and records paymentAdded.
        return customerApi.addStoredCard(getCurrentCustomerModel().getCustomerId(),
                creditCardInformation.toAddCreditCardForm(), cartRepository.getLatestCartModel().getStoreId())
                .flatMap(new ReloadCardsResponseMapper())
                .doOnNext(CustomerRepository.this::recordCardSaved)
                .flatMap(new SaveCardsResponseMapper());
    }

    /**
     * A card has been updated on the customers account. This call will request a new list of cards.
     */
    public Observable<RepositoryStatus> updateCreditCard(long cardId, CreditCardInformation creditCardInformation) {
        // Same flow for an edit, with a long card id and the update form, reloading through
        // ReloadUpdateResponseMapper.
        return customerApi.updateStoredCard(getCurrentCustomerModel().getCustomerId(), cardId,
                creditCardInformation.toUpdateCreditCardForm(), cartRepository.getLatestCartModel().getStoreId())
                .flatMap(new ReloadUpdateResponseMapper())
                .doOnNext(CustomerRepository.this::recordCardUpdated)
                .flatMap(new SaveCardsResponseMapper());
    }

    /**
     * Returns the existing list of payment cards
     */
    public Observable<CreditCardResponse> getCreditCards(Long customerId, @Nullable Integer storeId) {
        // The cart's store id wins and the argument is only a fallback. With a cart on store 12
        // and an argument of 7, the call uses 12. With no cart, or a cart whose store id is null,
        // it uses 7. If both are missing, null is sent.
        Integer cartStoreId = null;
        if (cartRepository.getLatestCartModel() != null) {
            cartStoreId = cartRepository.getLatestCartModel().getStoreId();
        }
        if (cartStoreId == null) {
            cartStoreId = storeId;
        }

        // A 404 means no saved cards and becomes an empty wrapper. Other failures are decoded so
        // mapCreditCardsResponse can build a response from any warning they carry.
        return customerApi.getStoredCards(customerId, cartStoreId)
                .onErrorResumeNext(this::handleCreditCardsError)
                .map(this::mapCreditCardsResponse);
    }

    /**
     * Fetches cards and sets them on the model captured here without calling onNext, so
     * subscribers to getCustomerModel are not told. Failures are dropped, and nothing happens
     * unless the user is signed in.
     */
    public void refreshCardsWithoutBroadcast(Integer storeId) {
        if (isUserSignedIn()) {
            CustomerModel customerModel = getCurrentCustomerModel();
            getCreditCards(customerModel.getCustomerId(), storeId)
                    .observeOn(mainThreadScheduler.getScheduler())
                    .subscribe(new BaseSubscriber<CreditCardResponse>() {
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(CreditCardResponse creditCardResponse) {
                            // If the subject received a newer model before this arrives, the cards
                            // land only on the older object.
                            customerModel.setCreditCards(creditCardResponse.getCreditCards());
                        }
                    });
        }
    }

    /**
     * The token is passed to the API along with the form, and the new password fills both password
     * fields. A successful response signs the customer in through the same path as signIn.
     */
    public Observable<RepositoryStatus> savePassword(String token, String password) {
        CustomerPasswordResetForm form = new CustomerPasswordResetForm();
        form.newPassword = password;
        form.confirmNewPassword = password;

        Observable<AuthenticatedCustomerFormWrapper> updatePasswordCall =
                customerApi.resetPassword(token, form).cache();

        // Only 401 bodies are decoded into a wrapper, and other errors are logged and propagate.
        // recordPasswordSaved counts a warning-free result as a sign in.
        return createCustomerFromAuthenticatedCustomerForm(
                updatePasswordCall.onErrorResumeNext(this::unwrapPasswordSaveError))
                .doOnNext(status -> recordPasswordSaved(status));
    }

    @NonNull
    private Observable<RepositoryStatus> createCustomerFromAuthenticatedCustomerForm(
            Observable<AuthenticatedCustomerFormWrapper> call) {

        // Credentials are stored before the model is built, so the store, card and broadcast steps
        // all run after the new session is saved. The wrapper that comes back out becomes a status
        // whose success flag is the absence of a warning.
        return call.doOnNext(CustomerRepository.this::storeValidCredentials)
                .flatMap(CustomerRepository.this::createCustomerFromForm)
                .map(CustomerRepository::createStatusFromAuthenticatedForm);
    }

    @NonNull
    public Observable<RepositoryStatus> updateCustomer(@NonNull ProfileUpdateInformation profileUpdateInformation) {
        // A warning-free status triggers refreshCustomer, whose status replaces this one. A status
        // with a warning skips the refresh and is returned as is.
        return customerApi.updateCustomer(getCurrentCustomerModel().getCustomerId(), profileUpdateInformation.toCustomerUpdateForm())
                .onErrorResumeNext(this::unwrapUpdateCustomerError)
                .map(RepositoryStatus::new)
                .flatMap(updateCustomerOnSuccess());
    }

    @NonNull
    public Observable<RepositoryStatus> updateEmail(@NonNull String newEmailAddress, @NonNull String currentPassword) {
        // The new address fills both the address and its confirmation, so those two fields always
        // match.
        UpdateCustomerEmailForm form = new UpdateCustomerEmailForm();
        form.newEmailAddress = newEmailAddress;
        form.confirmNewEmailAddress = newEmailAddress;
        form.currentPassword = currentPassword;

        return customerApi.updateEmail(getCurrentCustomerModel().getCustomerId(), form)
                .onErrorResumeNext(CustomerRepository.this::unwrapEmailUpdateError)
                .map(RepositoryStatus::new)
                .flatMap(updateCustomerOnSuccess());
    }

    @NonNull
    public Observable<RepositoryStatus> updatePassword(@NonNull String newPassword, @NonNull String currentPassword) {
        // Unlike the email and profile updates, a password change does not refresh the customer
        // afterwards.
        UpdateCustomerPasswordForm form = new UpdateCustomerPasswordForm();
        form.newPassword = newPassword;
        form.confirmNewPassword = newPassword;
        form.currentPassword = currentPassword;

        return customerApi.updatePassword(getCurrentCustomerModel().getCustomerId(), form)
                .onErrorResumeNext(CustomerRepository.this::unwrapPasswordUpdateError)
                .map(RepositoryStatus::new);
    }

    @NonNull
    public Observable<RepositoryStatus> respondToTermsAndConditions(String termsAndConditionsVersion,
                                                                    boolean isTermsAndConditionsAccepted) {
        // Errors are not decoded here, so an HTTP failure reaches the caller as an error rather
        // than as a status with a warning.
        TermsAndConditionsAcceptForm termsAndConditionsAcceptForm = new TermsAndConditionsAcceptForm();
        termsAndConditionsAcceptForm.tcVersion = termsAndConditionsVersion;
        termsAndConditionsAcceptForm.isTcAccepted = isTermsAndConditionsAccepted;

        return customerApi.acceptTermsAndConditions(getCurrentCustomerModel().getCustomerId(),
                termsAndConditionsAcceptForm)
                .map(RepositoryStatus::new)
                .flatMap(updateCustomerOnSuccess());
    }

    /**
     * On a successful response reloads the customer's saved cards; otherwise passes the response through.
     */
    public class ReloadUpdateResponseMapper implements Func1<Response<Void>, Observable<Response<Void>>> {

        /**
         * Private, yet the enclosing repository can still create it. As an inner class, each
         * instance reads the repository's current model, cart and card API.
         */
        private ReloadUpdateResponseMapper() {
        }

        @Override
        public Observable<Response<Void>> call(Response<Void> updateEvent) {
            // Only a successful change triggers a reload. A failed response is passed through
            // untouched so SaveCardsResponseMapper can read its error body.
            if (updateEvent.isSuccessful()) {
                // The cart model must exist here too. A failed reload is logged and the original
                // response is returned, so the card change itself still reports success.
                return customerApi.getStoredCards(getCurrentCustomerModel().getCustomerId(),
                        cartRepository.getLatestCartModel().getStoreId())
                        .map(responseWrapper -> updateCardsFromResponse(updateEvent, responseWrapper))
                        .onErrorResumeNext(error -> handleCardsReloadError(updateEvent, error));
            } else {
                return Observable.just(updateEvent);
            }
        }

        private Response<Void> updateCardsFromResponse(Response<Void> updateEvent,
                                                       CustomerCreditCardFormListWrapper response) {
            CustomerModel customerModel = getCurrentCustomerModel();

            List<CustomerCreditCardForm> creditCardForms = response.getData();
            // Only update the customer model when a list of cards is returned
            if (creditCardForms != null) {
                customerModel.setCreditCards(getCreditCardList(creditCardForms));
                // Pushes the same model object again so observers see the new cards, unlike
                // refreshCardsWithoutBroadcast.
                customerModelBehaviorSubject.onNext(customerModel);
            }
            // The change response is returned unchanged, so later steps judge success from the
            // card change and not from the reload.
            return updateEvent;
        }

        private Observable<Response<Void>> handleCardsReloadError(Response<Void> updateEvent, Throwable error) {
            Timber.e(error, "Failed to refresh customers saved cards");
            return Observable.just(updateEvent);
        }
    }

    /**
     * On a successful response reloads the customer's saved cards; otherwise passes the response through.
     */
    public class ReloadCardsResponseMapper implements Func1<Response<Void>, Observable<Response<Void>>> {

        /**
         * Same behaviour as ReloadUpdateResponseMapper, as a separate class used by
         * saveCreditCard.
         */
        private ReloadCardsResponseMapper() {
        }

        @Override
        public Observable<Response<Void>> call(Response<Void> updateEvent) {
            if (updateEvent.isSuccessful()) {
                return customerApi.getStoredCards(getCurrentCustomerModel().getCustomerId(),
                        cartRepository.getLatestCartModel().getStoreId())
                        .map(responseWrapper -> updateCardsFromResponse(updateEvent, responseWrapper))
                        .onErrorResumeNext(error -> handleCardsReloadError(updateEvent, error));
            } else {
                return Observable.just(updateEvent);
            }
        }

        private Response<Void> updateCardsFromResponse(Response<Void> updateEvent,
                                                       CustomerCreditCardFormListWrapper response) {
            CustomerModel customerModel = getCurrentCustomerModel();
            List<CustomerCreditCardForm> creditCardForms = response.getData();
            // A null card list leaves both the model and the subject untouched.
            if (creditCardForms != null) {
                customerModel.setCreditCards(getCreditCardList(creditCardForms));
                customerModelBehaviorSubject.onNext(customerModel);
            }

            return updateEvent;
        }

        private Observable<Response<Void>> handleCardsReloadError(Response<Void> updateEvent, Throwable error) {
            Timber.e(error, "Failed to refresh customers saved cards");
            return Observable.just(updateEvent);
        }
    }

    /**
     * Static because it needs nothing from the repository. It only turns a card-change response
     * into a status.
     */
    public static class SaveCardsResponseMapper implements Func1<Response<Void>, Observable<? extends RepositoryStatus>> {
        @Override
        public Observable<? extends RepositoryStatus> call(Response<Void> eventResponse) {
            // A successful response gives a default status whatever its body holds.
            if (eventResponse.isSuccessful()) {
                return Observable.just(new RepositoryStatus());
            } else {
                try {
                    // The error body is read once as a string and parsed as a
                    // StringResponseWrapper, and only its first message is used. A first message
                    // with a code and a description gives a status with that code and description
                    // and success set to false.
                    Gson gson = new Gson();
                    StringResponseWrapper stringResponseWrapper = gson
                            .fromJson(eventResponse.errorBody().string(), StringResponseWrapper.class);

                    ResponseMessage responseMessage = stringResponseWrapper.getMessages().get(0);
                    RepositoryStatus repositoryStatus = new RepositoryStatus(responseMessage.code,
                            responseMessage.description);
                    repositoryStatus.setSuccess(false);
                    return Observable.just(repositoryStatus);
                } catch (Throwable t) {
                    // Any failure while reading or parsing becomes an error on the observable
                    // instead of a status, including a null body, a null message list or an empty
                    // message list.
                    return Observable.error(t);
                }
            }
        }

        private SaveCardsResponseMapper() {
        }
    }

    /**
     * A token failure becomes an empty auth object, so suggestions are still requested with
     * whatever bearer value that object yields. The try covers only building the chain, because
     * errors raised after subscription travel through onError and not through this catch.
     */
    public Observable<RecommendedProductModels> getProductSuggestions(long customerId) {
        try {
            return customerApi.getPersonalizationToken()
                    .onErrorResumeNext(CustomerRepository::createEmptyPersonalizationAuth)
                    .flatMap(token -> fetchSuggestionsWithToken(customerId, token));
        } catch (Exception e) {
            Timber.e(e);
            return Observable.just(new RecommendedProductModels(java.util.Collections.emptyList()));
        }
    }

    private static Observable<PersonalizationAuth> createEmptyPersonalizationAuth(Throwable error) {
        return Observable.just(new PersonalizationAuth());
    }

    /**
     * Thin delegate used as the flatMap target.
     */
    private Observable<RecommendedProductModels> fetchSuggestionsWithToken(long customerId, PersonalizationAuth token) {
        return getProductSuggestionsWithToken(customerId, token);
    }

    private Observable<RecommendedProductModels> getProductSuggestionsWithToken(long customerId, PersonalizationAuth token) {
        // Uses the first resource's token, so a first resource with token abc gives "Bearer abc".
        // A null or empty resource list, or a null first entry, gives an empty string.
        String bearerToken = token.getResources() != null && !token.getResources().isEmpty()
                && token.getResources().get(0) != null
                ? "Bearer " + token.getResources().get(0).getToken() : "";
        try {
            // A failed suggestions call becomes an empty list, so the caller gets an empty
            // RecommendedProductModels instead of an error.
            return suggestionsApi.getProductSuggestions(customerId, bearerToken)
                    .onErrorResumeNext(CustomerRepository::emptySuggestions)
                    .map(this::createRecommendedProductModel);
        } catch (Exception e) {
            Timber.e(e);
            return Observable.just(new RecommendedProductModels(Collections.emptyList()));
        }
    }

    private static Observable<List<ProductSuggestion>> emptySuggestions(Throwable error) {
        return Observable.just(Collections.emptyList());
    }

    /**
     * Error mapper for savePassword. It applies the same 401 rule as sign in and logs other
     * failures as SignUpFailure.
     */
    private Observable<AuthenticatedCustomerFormWrapper> unwrapPasswordSaveError(Throwable throwable) {
        // On a 401 unwrap the error body into a wrapper
        if (networkErrorUtility.isHttpExceptionWithResponseCode(throwable, 401)) {
            return networkErrorUtility.unwrapError(throwable, AuthenticatedCustomerFormWrapper.class);
        } else {
            // On any other error return the original error and handle that somewhere else
            if (throwable instanceof HttpException) {
                Timber.e(new SignUpFailure(throwable,
                        "Error Message :" + throwable.getMessage() + "with response code : " + ((HttpException) throwable).message()));
            } else
                Timber.e(new SignUpFailure(throwable, "Error Message :" + throwable.getMessage()));
            return Observable.error(throwable);
        }
    }

    /**
     * Used only by the signed-in branch of signIn. A decoded 401 body becomes a status with
     * warnings, while other errors are logged and passed on to the caller.
     */
    private Observable<AuthenticatedCustomerFormWrapper> handleSignInError(Throwable throwable) {
        // On a 401 unwrap the error body so that its warnings and messages can be read
        if (networkErrorUtility.isHttpExceptionWithResponseCode(throwable, 401)) {
            return networkErrorUtility.unwrapError(throwable, AuthenticatedCustomerFormWrapper.class);
        } else {
            // On any other error return the original error and handle that somewhere else
            if (throwable instanceof HttpException) {
                Timber.e(new SignInFailure(throwable, "Error Message :" + throwable.getMessage() + "with response code : " + ((HttpException) throwable).message()));
            } else
                Timber.e(new SignInFailure(throwable, "Error Message :" + throwable.getMessage()));
            return Observable.error(throwable);
        }
    }

    /**
     * Skips analytics when the subject holds no model.
     */
    private void saveCustomerInfo(CustomerModel customerModel) {
        if (customerModel != null) {
            customerAnalytics.setCustomerProperties(customerModel);
        }
    }

    /**
     * Runs for every emitted status, and only a warning-free one counts as a sign in. It reads the
     * model that the credential and model steps have just pushed.
     */
    private void recordPasswordSaved(RepositoryStatus status) {
        if (!status.hasWarning()) {
            CustomerModel customerModel = getCurrentCustomerModel();
            customerAnalytics.onSignIn(customerModel);
            saveCustomerInfo(customerModel);
        }
    }

    /**
     * Analytics count only successful responses. Failed ones still flow on to
     * SaveCardsResponseMapper.
     */
    private void recordCardSaved(Response<Void> event) {
        if (event.isSuccessful()) {
            customerAnalytics.paymentAdded();
        }
    }

    private void recordCardUpdated(Response<Void> event) {
        if (event.isSuccessful()) {
            customerAnalytics.updateSavedCard();
        }
    }

    private void recordCardDeleted(Response<Void> event) {
        if (event.isSuccessful()) {
            customerAnalytics.deleteSavedCard();
        }
    }

    private void recordSignIn(RepositoryStatus status) {
        if (!status.hasWarning()) {
            CustomerModel customerModel = getCurrentCustomerModel();
            customerAnalytics.onSignIn(customerModel);
            saveCustomerInfo(customerModel);
        }
    }

    private void recordSignUp(RepositoryStatus status) {
        // A clean status counts as a sign up, and so does one whose warning code is
        // DUPLICATE_CELLPHONE_ERROR. Any other warning code is not recorded.
        if (!status.hasWarning() || (status.hasWarning() && "DUPLICATE_CELLPHONE_ERROR".equals(status.getWarningCode()))) {
            customerAnalytics.onSignUpSuccess(getCurrentCustomerModel());
            saveCustomerInfo(getCurrentCustomerModel());
        }
    }

    /**
     * Mirrors handleSignInError for registration but logs SignUpFailure.
     */
    private Observable<AuthenticatedCustomerFormWrapper> handleRegistrationError(Throwable throwable) {
        // On a 401 unwrap the returned form so that its warnings can be handled
        if (networkErrorUtility.isHttpExceptionWithResponseCode(throwable, 401)) {
            return networkErrorUtility.unwrapError(throwable, AuthenticatedCustomerFormWrapper.class);
        } else {
            // Any other error just return an error
            if (throwable instanceof HttpException) {
                Timber.e(new SignUpFailure(throwable, "Error Message :" + throwable.getMessage() + "with response code : " + ((HttpException) throwable).message()));
            } else
                Timber.e(new SignUpFailure(throwable, "Error Message :" + throwable.getMessage()));
            return Observable.error(throwable);
        }
    }

    /**
     * Calls getData without a null check, so it expects every response reaching the filter to
     * carry data. A non-blank customerToken marks a real sign in.
     */
    private boolean hasCustomerToken(AuthenticatedCustomerFormWrapper wrapper) {
        AuthenticatedCustomerForm customerForm = wrapper.getData();

        return StringsUtil.isNotNullNorBlank(customerForm.customerToken);
    }

    /**
     * Checks hasData first, so a wrapper without data, such as one built after an error, yields
     * false rather than failing.
     */
    private boolean hasPasswordResetToken(AuthenticatedCustomerFormWrapper wrapper) {
        if (wrapper.hasData()) {
            AuthenticatedCustomerForm data = wrapper.getData();

            return StringsUtil.isNotNullNorBlank(data.passwordResetToken);
        }

        return false;
    }

    /**
     * A null list means no card data came back. The response is then built from the wrapper itself
     * and is successful only if it carries no warning.
     */
    private CreditCardResponse mapCreditCardsResponse(CustomerCreditCardFormListWrapper creditCardFormListWrapper) {
        List<CustomerCreditCardForm> creditCardForms = creditCardFormListWrapper.getData();

        if (creditCardForms == null) {
            CreditCardResponse creditCardResponse = new CreditCardResponse(creditCardFormListWrapper);
            creditCardResponse.setSuccess(!creditCardResponse.hasWarning());

            return creditCardResponse;
        } else {
            return new CreditCardResponse(getCreditCardList(creditCardForms));
        }
    }

    /**
     * Copies each form into a CreditCard field by field and keeps the input order. An empty input
     * gives an empty list, and callers check for null before calling.
     */
    private List<CreditCard> getCreditCardList(List<CustomerCreditCardForm> creditCardForms) {
        List<CreditCard> creditCardList = new ArrayList<>();

        for (CustomerCreditCardForm creditCardForm : creditCardForms) {
            creditCardList.add(new CreditCard(
                    creditCardForm.cardId,
                    creditCardForm.nameOnCard,
                    creditCardForm.cardNumber,
                    creditCardForm.expirationMonth,
                    creditCardForm.expirationYear,
                    creditCardForm.paymentTypeId,
                    creditCardForm.expired,
                    creditCardForm.paymentTypeName,
                    creditCardForm.postalCode
            ));
        }

        return creditCardList;
    }

    /**
     * Looks the id up among the current model's saved locations and passes the match to Copy.of.
     * The result for an unknown id depends on findExistingLocation.
     */
    public CustomerLocationForm findCustomerLocationFormById(Long customerLocationId) {
        CustomerLocationForm customerLocationForm = customerLocationUtils.findExistingLocation(customerLocationId,
                getCurrentCustomerModel()
                        .getCustomerForm()
                        .customerLocations);
        return Copy.of(customerLocationForm, CustomerLocationForm.class);
    }

    /**
     * Synchronous read of the latest pushed model, which is null if nothing has been pushed yet.
     */
    public CustomerModel getCurrentCustomerModel() {
        return customerModelBehaviorSubject.getValue();
    }

    /**
     * asObservable lets callers subscribe but not push. Each new subscriber first receives the
     * latest model.
     */
    public Observable<CustomerModel> getCustomerModel() {
        return customerModelBehaviorSubject.asObservable();
    }

    /**
     * Writes the checkout details into the current model in place and does not call onNext, so
     * observers are not notified. The returned form is whatever the model holds after the setters
     * run.
     */
    public CustomerForm getCustomerFormForCheckout(CheckoutCustomerInformation checkoutCustomerInformation) {
        CustomerModel customerModel = getCurrentCustomerModel();
        customerModel.setFirstName(checkoutCustomerInformation.getFirstName());
        customerModel.setLastName(checkoutCustomerInformation.getLastName());
        customerModel.setEmail(checkoutCustomerInformation.getEmail());
        customerModel.setPhoneNumber(checkoutCustomerInformation.getPhoneNumber());

        return customerModel.getCustomerForm();
    }

    /**
     * LiveData straight from the DAO, separate from the Rx customer flow.
     */
    public LiveData<List<VehicleEntity>> getAllVehicleDetails() {
        return vehicleDao.getAll();
    }

    public Observable<Unit> insertVehicleDetails(VehicleEntity vehicleEntity) {
        // Wrapping the DAO call in map defers it to subscription. It then runs on whatever
        // scheduler the caller subscribes on rather than at call time.
        return Observable.just(Unit.INSTANCE)
                .map(unitResult -> insertVehicle(vehicleEntity, unitResult));
    }

    /**
     * Same deferral for deletion, where the Unit only signals that the work finished.
     */
    public Observable<Unit> deleteVehicleDetails(@NonNull VehicleEntity vehicleEntity) {
        return Observable.just(Unit.INSTANCE)
                .map(unitResult -> removeVehicle(vehicleEntity, unitResult));
    }

    /**
     * A warning-free status is replaced by a full refresh, whose own status or error becomes the
     * result.
     */
    private Observable<RepositoryStatus> refreshIfSuccessful(RepositoryStatus repositoryStatus) {
        if (!repositoryStatus.hasWarning()) {
            return refreshCustomer();
        } else {
            return Observable.just(repositoryStatus);
        }
    }

    @NonNull
    private Func1<RepositoryStatus, Observable<? extends RepositoryStatus>> updateCustomerOnSuccess() {
        return repositoryStatus -> {
            return refreshIfSuccessful(repositoryStatus);

        };
    }

    /**
     * Sign-in variant. If the store lookup fails, the model is built without a store location so
     * sign in can still finish, while the refresh variant has no such fallback.
     */
    private Observable<AuthenticatedCustomerFormWrapper> createCustomerWithStoreLocation(
            AuthenticatedCustomerFormWrapper response, Integer storeId) {

        AuthenticatedCustomerForm authenticatedCustomerForm = response.getData();
        CustomerForm customerForm = authenticatedCustomerForm.customer;

        Observable<CustomerModel> customerModel = createCustomerModelWithStoreLocation(storeId, customerForm)
                .onErrorResumeNext(error -> fallbackModelOnStoreError(customerForm, error));

        return addCreditCardsToCustomer(customerForm, customerModel, response, storeId);
    }

    @NonNull
    private <T> Observable<T> addCreditCardsToCustomer(CustomerForm customerForm, Observable<CustomerModel> customerModel,
                                                       final T result, Integer storeId) {
        // Cards are fetched for the form's customer id with this store id, though getCreditCards
        // still prefers the cart's store id.
        Observable<CreditCardResponse> creditCardsObservable = getCreditCards(customerForm.customerId, storeId);

        // combineLatest waits until both the model and the cards have emitted. With single-item
        // sources it emits once, attaching the cards and broadcasting the model, and it returns
        // the given result unchanged. If either source is empty, nothing is emitted and no model
        // is pushed.
        return Observable.combineLatest(customerModel, creditCardsObservable,
                (model, creditCardResponse) -> attachCreditCards(result, model, creditCardResponse));
    }

    @NonNull
    private Observable<CustomerModel> createCustomerModelWithStoreLocation(Integer storeId, CustomerForm customerForm) {
        // The store's location becomes the location used to build the customer's destination.
        return storeApi.getStore(storeId).map(storeFormWrapper -> createModelFromStore(customerForm, storeFormWrapper));
    }

    private Observable<CustomerModel> fallbackModelOnStoreError(CustomerForm customerForm, Throwable error) {
        Timber.e(error, "Error loading store to refresh customer");
        return Observable.just(createCustomerModel(customerForm, null));
    }

    /**
     * Success is the inverse of hasWarning, so a decoded 401 body with warnings gives success
     * false.
     */
    private static RepositoryStatus createStatusFromAuthenticatedForm(AuthenticatedCustomerFormWrapper authenticatedFormWrapper) {
        RepositoryStatus status = new RepositoryStatus(authenticatedFormWrapper);
        status.setSuccess(!status.hasWarning());
        return status;
    }

    /**
     * A response without data, such as a decoded error body, skips model building and is passed on
     * so its warnings reach the status. Otherwise the store id decides between the store-location
     * path and the no-location path.
     */
    private Observable<AuthenticatedCustomerFormWrapper> createCustomerFromForm(AuthenticatedCustomerFormWrapper response) {
        AuthenticatedCustomerForm customerResponse = response.getData();

        if (customerResponse == null) {
            return Observable.just(response);
        }

        Integer storeId = customerLocationUtils.findStoreIdFromLastCustomerLocation(customerResponse.customer);

        if (storeId != null) {
            return createCustomerWithStoreLocation(response, storeId);
        } else {
            return createCustomerWithNoLocation(response, customerResponse.customer);
        }
    }

    /**
     * There is no store to fetch, so the model is built at once with a null location. Cards are
     * requested with a null store id, so getCreditCards relies on the cart alone.
     */
    private <T> Observable<T> createCustomerWithNoLocation(final T result, CustomerForm customerForm) {
        CustomerModel customerModel = createCustomerModel(customerForm, null);

        return addCreditCardsToCustomer(customerForm, Observable.just(customerModel), result, null);
    }

    /**
     * Refresh counterpart of createCustomerFromForm, which reads the customer form directly from
     * the wrapper's data.
     */
    private Observable<CustomerFormWrapper> createCustomerForRefresh(CustomerFormWrapper customerResponse) {
        CustomerForm customerForm = customerResponse.getData();

        if (customerForm == null) {
            return Observable.just(customerResponse);
        }

        Integer storeId = customerLocationUtils.findStoreIdFromLastCustomerLocation(customerForm);

        if (storeId != null) {
            return createCustomerWithStoreLocation(customerResponse, storeId);
        } else {
            return createCustomerWithNoLocation(customerResponse, customerForm);
        }
    }

    /**
     * A store lookup failure is not caught here. It reaches handleRefreshError and, under
     * refreshCustomerOrSignOut, signs the customer out.
     */
    private Observable<CustomerFormWrapper> createCustomerWithStoreLocation(CustomerFormWrapper response,
                                                                            Integer storeId) {
        CustomerForm customerForm = response.getData();

        Observable<CustomerModel> customerModel = createCustomerModelWithStoreLocation(storeId, customerForm);

        return addCreditCardsToCustomer(customerForm, customerModel, response, storeId);
    }

    /**
     * Sets the loaded cards on the model and broadcasts it as the signed in customer.
     */
    private <T> T attachCreditCards(T result, CustomerModel model,
                                    CreditCardResponse creditCardResponse) {
        model.setCreditCards(creditCardResponse.getCreditCards());
        broadcastSignedInCustomer(model);
        return result;
    }

    /**
     * The crash-reporting user id is set before observers run, so work they trigger is already
     * tagged with this customer.
     */
    private void broadcastSignedInCustomer(CustomerModel customerModel) {
        crashReporting.setUserIdentifier(String.valueOf(customerModel.getCustomerId()));
        customerModelBehaviorSubject.onNext(customerModel);
    }

    @NonNull
    private CustomerModel createModelFromStore(CustomerForm customerForm, StoreFormWrapper storeFormWrapper) {
        StoreForm storeForm = storeFormWrapper.getData();

        // The store's storeLocation is passed to createCustomerModel as the customer location.
        return createCustomerModel(customerForm, storeForm.storeLocation);
    }

    /**
     * customerLocation is null on the no-location path and when the store lookup failed during
     * sign in.
     */
    private CustomerModel createCustomerModel(CustomerForm customerForm, GeoLocationForm customerLocation) {
        return new CustomerModel(customerForm,
                destinationTransformer.build(customerForm, customerLocation),
                destinationTransformer.getLocations(customerForm.customerLocations));
    }

    private RecommendedProductModels createRecommendedProductModel(List<ProductSuggestion> forms) {
        return new RecommendedProductModels(forms);
    }

    private void storeValidCredentials(AuthenticatedCustomerFormWrapper result) {
        // Credentials are saved for a clean response or for one whose warning code is
        // DUPLICATE_CELLPHONE_ERROR, the same rule recordSignUp uses. Other warnings leave the
        // stored credentials unchanged, and the crash log line is written only when a customer is
        // present.
        RepositoryStatus status = new RepositoryStatus(result);

        if (!status.hasWarning() || (status.hasWarning() && "DUPLICATE_CELLPHONE_ERROR".equals(status.getWarningCode()))) {
            AuthenticatedCustomerForm authenticatedCustomerForm = result.getData();

            if (authenticatedCustomerForm != null && authenticatedCustomerForm.customer != null) {
                crashReporting.logMessage("Trying to load details for customer: " + authenticatedCustomerForm.customer.customerId);
            }

            customerCredentialStorage.storeCredentials(authenticatedCustomerForm);
        }
    }

    private Unit insertVehicle(VehicleEntity vehicleEntity, Unit unitResult) {
        vehicleDao.insert(vehicleEntity);
        return unitResult;
    }

    private Unit removeVehicle(VehicleEntity vehicleEntity, Unit unitResult) {
        vehicleDao.delete(vehicleEntity);
        return unitResult;
    }

    /**
     * Full local sign out, resetting crash-reporting user details, stored credentials, the current
     * model and the cart in that order. handleRefreshError resets only the credentials and the
     * model.
     */
    public void clearCredentials() {
        crashReporting.clearUserDetails();
        customerCredentialStorage.clearCredentials();
        customerModelBehaviorSubject.onNext(new CustomerModel());
        cartRepository.clearCart();
    }

    private Observable<CustomerCreditCardFormListWrapper> handleCreditCardsError(Throwable error) {
        // A 404 is read as no saved cards and becomes an empty wrapper instead of an error.
        if (networkErrorUtility.isHttpExceptionWithResponseCode(error, 404)) {
            return Observable.just(new CustomerCreditCardFormListWrapper());
        }

        return networkErrorUtility.unwrapError(error, CustomerCreditCardFormListWrapper.class);
    }

    /**
     * On an error, optionally signs the customer out, then passes the error through.
     */
    private <T> Observable<T> handleRefreshError(boolean signOutOnError, Throwable error) {
        // With signOutOnError set, credentials are cleared and an empty model is pushed, but the
        // cart and crash-reporting details are kept. In both cases the error still reaches the
        // caller.
        if (signOutOnError) {
            Timber.e(error, "Error refreshing customer; signing customer out");
            customerCredentialStorage.clearCredentials();
            customerModelBehaviorSubject.onNext(new CustomerModel());
        }
        return Observable.error(error);
    }

    /**
     * The status is ignored. Analytics properties come from the model just pushed by
     * createCustomerForRefresh, or from the previous model when the response had no data.
     */
    private void saveRefreshedCustomer(RepositoryStatus status) {
        saveCustomerInfo(getCurrentCustomerModel());
    }

    /**
     * Decodes the error body into the reset form's wrapper type so a RepositoryStatus can be built
     * from it.
     */
    private Observable<ResetPasswordFormWrapper> unwrapResetPasswordError(Throwable throwable) {
        return networkErrorUtility.unwrapError(throwable, ResetPasswordFormWrapper.class);
    }

    /**
     * The profile, email and password unwrappers all decode into StringResponseWrapper, which is
     * what their callers then turn into a RepositoryStatus.
     */
    private Observable<StringResponseWrapper> unwrapUpdateCustomerError(Throwable throwable) {
        return networkErrorUtility.unwrapError(throwable, StringResponseWrapper.class);
    }

    private Observable<StringResponseWrapper> unwrapEmailUpdateError(Throwable throwable) {
        return networkErrorUtility.unwrapError(throwable, StringResponseWrapper.class);
    }

    private Observable<StringResponseWrapper> unwrapPasswordUpdateError(Throwable throwable) {
        return networkErrorUtility.unwrapError(throwable, StringResponseWrapper.class);
    }
}
