/*
 * Presenter for editing the signed-in customer's first name, last name, phone number and birthday.
 * The constructor reads the current customer model once. It copies the values into a
 * ProfileUpdateInformation and maps the stored birth month and day onto spinner items. setView
 * pushes those values to the view. The text setters and spinner callbacks then overwrite the same
 * ProfileUpdateInformation as the user edits. updateProfileClicked validates the edited values,
 * sends them to the CustomerRepository and reports the outcome to the view. The bounceCop is
 * released on failed validation, on request error or completion, and on exit.
 */
package com.sollavel.android.account.contact.profile;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.sollavel.android.R;
import com.sollavel.android.account.ProfileAnalytics;
import com.sollavel.android.authentication.AccountValidator;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.customer.CustomerModel;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.customer.ProfileUpdateInformation;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.InputValidator;
import com.sollavel.android.views.models.StringSpinnerItem;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class UpdateProfilePresenter extends BasePresenter<UpdateProfileContract.View> implements UpdateProfileContract.Presenter {

    private final CustomerRepository customerRepository;
    private final MainThreadScheduler mainThreadScheduler;
    private final AccountValidator accountValidator;
    private final BounceCop bounceCop;
    private final ProfileAnalytics profileAnalytics;

    /**
     * Shared placeholder items, passed to the view as the default choice and used as the selection
     * when the customer has no stored month or day.
     */
    private static final StringSpinnerItem DEFAULT_MONTH_SELECTION = new StringSpinnerItem("", true);
    private static final StringSpinnerItem DEFAULT_DAY_SELECTION = new StringSpinnerItem("", true);
    @VisibleForTesting
    ProfileUpdateInformation profileUpdateInformation = new ProfileUpdateInformation();
    @VisibleForTesting
    StringSpinnerItem selectedDay;
    @VisibleForTesting
    StringSpinnerItem selectedMonth;
    /**
     * List position defines the stored number: the item at index 0 is month 1, so the months array
     * must be in calendar order.
     */
    private List<StringSpinnerItem> monthSpinnerItems;
    private List<StringSpinnerItem> daySpinnerItems;

    public UpdateProfilePresenter(SubscriptionManager subscriptionManager,
                                  CustomerRepository customerRepository,
                                  MainThreadScheduler mainThreadScheduler,
                                  AccountValidator accountValidator,
                                  BounceCop bounceCop,
                                  ProfileAnalytics profileAnalytics,
                                  String[] months,
                                  String[] days) {
        super(subscriptionManager);
        this.customerRepository = customerRepository;
        this.mainThreadScheduler = mainThreadScheduler;
        this.accountValidator = accountValidator;
        this.bounceCop = bounceCop;
        this.profileAnalytics = profileAnalytics;
        // Both lists must exist before initializeMonthAndDaySpinners runs, because it indexes into
        // them.
        monthSpinnerItems = createSpinnerItems(months);
        daySpinnerItems = createSpinnerItems(days);

        CustomerModel customerModel = customerRepository.getCurrentCustomerModel();
        initializeProfileUpdateInformationFromCustomerModel(customerModel);
        initializeMonthAndDaySpinners(customerModel);
    }

    @Override
    public void setView(UpdateProfileContract.View view) {
        // The base class must receive the view first so the getView calls below reach it.
        super.setView(view);
        getView().setName(profileUpdateInformation.getFirstName(), profileUpdateInformation.getLastName());
        getView().setPhone(profileUpdateInformation.getPhone());
        getView().setBirthdayMonths(monthSpinnerItems, DEFAULT_MONTH_SELECTION, selectedMonth);
        getView().setBirthdayDays(daySpinnerItems, DEFAULT_DAY_SELECTION, selectedDay);
        getView().setInputListeners();
    }

    @NonNull
    private List<StringSpinnerItem> createSpinnerItems(String[] itemSet) {
        ArrayList<StringSpinnerItem> items = new ArrayList<>();
        for (String item : itemSet) {
            items.add(new StringSpinnerItem(item));
        }

        return items;
    }

    @Override
    public void viewResumed() {
        super.viewResumed();

        // Fires on every resume, not only the first display.
        profileAnalytics.updateProfileOverview();
    }

    private void initializeProfileUpdateInformationFromCustomerModel(CustomerModel customerModel) {
        profileUpdateInformation.setFirstName(customerModel.getFirstName());
        profileUpdateInformation.setLastName(customerModel.getLastName());
        profileUpdateInformation.setPhone(customerModel.getPhoneNumber());
        profileUpdateInformation.setBirthMonth(customerModel.getBirthMonth());
        profileUpdateInformation.setBirthDayOfMonth(customerModel.getBirthDayOfMonth());
    }

    @Override
    public void setFirstName(String firstName) {
        profileUpdateInformation.setFirstName(firstName);
    }

    @Override
    public void setLastName(String lastName) {
        profileUpdateInformation.setLastName(lastName);
    }

    @Override
    public void setPhoneNumber(String phone) {
        profileUpdateInformation.setPhone(phone);
    }

    @Override
    public void selectBirthMonth(StringSpinnerItem selection) {
        selectedMonth = selection;
        // The prompt item clears the month to null; otherwise the 1-based position is stored, so
        // picking the third item (index 2) stores 3.
        profileUpdateInformation.setBirthMonth(selection.isPrompt() ? null : monthSpinnerItems.indexOf(selection) + 1);
    }

    @Override
    public void selectBirthDay(StringSpinnerItem selection) {
        selectedDay = selection;
        // Same mapping as months: choosing the fifteenth day item (index 14) stores 15, and the
        // prompt stores null.
        profileUpdateInformation.setBirthDayOfMonth(selection.isPrompt() ? null : daySpinnerItems.indexOf(selection) + 1);
    }

    @Override
    public void updateProfileClicked() {
        // Non-short-circuit so every field is validated and shows its own error
        boolean formValid = validateFirstName() & validateLastName() & validatePhone();

        // When any check fails no request is made, so the else branch releases the bounceCop right
        // away.
        if (formValid) {
            profileAnalytics.updateProfileClicked();
            getView().showProgress();
            // Results are observed on the main-thread scheduler so the view callbacks run there.
            // The composed operator releases the bounceCop when the stream errors or completes.
            manageActionSubscription(customerRepository.updateCustomer(profileUpdateInformation)
                    .observeOn(mainThreadScheduler.getScheduler())
                    .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                    .subscribe(new BaseSubscriber<RepositoryStatus>() {
                        @Override
                        public void onError(Throwable e) {
                            // An exception from the update is treated as fatal: progress is hidden
                            // and the generic fatal error is shown.
                            Timber.e(e, "Error updating user profile");
                            getView().hideProgress();
                            getView().reportFatalUpdateError();
                        }

                        @Override
                        public void onNext(RepositoryStatus repositoryStatus) {
                            getView().hideProgress();

                            // A warning in the returned status keeps the user on the screen with
                            // that message. Only a warning-free status records the analytics event
                            // and closes the screen.
                            if (repositoryStatus.hasWarning()) {
                                getView().reportUpdateError(repositoryStatus.getWarning());
                            } else {
                                profileAnalytics.saveProfileUpdated();
                                getView().finishSuccessfully();
                            }
                        }
                    }));
        } else {
            bounceCop.actionCompleted();
        }
    }

    private boolean validateFirstName() {
        // The three checks run in order (empty, invalid characters, long digit run), and && stops
        // at the first one that returns false. So a name shows at most one error, and an empty
        // name never reaches the character check.
        return InputValidator.check(profileUpdateInformation.getFirstName(),
                firstName -> !TextUtils.isEmpty(firstName),
                this::showFirstNameRequiredError) &&
                InputValidator.check(profileUpdateInformation.getFirstName(),
                        accountValidator::nameComposedOfValidCharacters,
                        this::showFirstNameInvalidError) &&
                InputValidator.check(profileUpdateInformation.getFirstName(),
                        UpdateProfilePresenter::isFirstNameWithoutLongDigits,
                        () -> getView().showFirstNameError(R.string.too_many_digits));
    }

    private static boolean isFirstNameWithoutLongDigits(String firstName) {
        // Thin wrapper so the check can be passed as a method reference.
        return checkFirstNameWithoutLongDigits(firstName);
    }

    private void showFirstNameRequiredError() {
        getView().showFirstNameError(R.string.first_name_required);
    }

    private void showFirstNameInvalidError() {
        getView().showFirstNameError(R.string.name_invalid);
    }

    private static boolean checkFirstNameWithoutLongDigits(String firstName) {
        // Negated so that true means the name passes.
        return !StringsUtil.containMoreThanElevenConsecutiveDigits(firstName);
    }

    private boolean validateLastName() {
        // Same order and short-circuiting as validateFirstName, reporting through the last-name
        // error methods instead.
        return InputValidator.check(profileUpdateInformation.getLastName(),
                lastName -> !TextUtils.isEmpty(lastName),
                this::showLastNameRequiredError) &&
                InputValidator.check(profileUpdateInformation.getLastName(),
                        accountValidator::nameComposedOfValidCharacters,
                        this::showLastNameInvalidError) &&
                InputValidator.check(profileUpdateInformation.getLastName(),
                        UpdateProfilePresenter::isLastNameWithoutLongDigits,
                        this::showLastNameTooManyDigitsError);
    }

    private static boolean isLastNameWithoutLongDigits(String lastName) {
        return checkLastNameWithoutLongDigits(lastName);
    }

    private void showLastNameRequiredError() {
        getView().showLastNameError(R.string.last_name_required);
    }

    private void showLastNameInvalidError() {
        getView().showLastNameError(R.string.name_invalid);
    }

    private static boolean checkLastNameWithoutLongDigits(String lastName) {
        // Negated so that true means the name passes.
        return !StringsUtil.containMoreThanElevenConsecutiveDigits(lastName);
    }

    private void showLastNameTooManyDigitsError() {
        getView().showLastNameError(R.string.too_many_digits);
    }

    private boolean validatePhone() {
        // The phone has a single check, so whether an empty number is accepted depends entirely on
        // isValidPhoneNumber.
        return InputValidator.check(profileUpdateInformation.getPhone(),
                accountValidator::isValidPhoneNumber,
                this::showPhoneNumberInvalidError);
    }

    private void showPhoneNumberInvalidError() {
        getView().showPhoneNumberError(R.string.invalid_phone_number);
    }

    @Override
    public void exit() {
        // Leaves without calling the repository. Any edits held in profileUpdateInformation are
        // dropped with the presenter.
        bounceCop.actionCompleted();
        getView().finishSuccessfully();
    }

    @VisibleForTesting
    public void initializeMonthAndDaySpinners(CustomerModel customerModel) {
        Integer currentBirthMonth = customerModel.getBirthMonth();
        if (currentBirthMonth != null) {
            // A stored value outside 1 to the list size throws IndexOutOfBoundsException from get.
            selectedMonth = monthSpinnerItems.get(currentBirthMonth - 1);
        }
        Integer currentBirthDayOfMonth = customerModel.getBirthDayOfMonth();
        if (currentBirthDayOfMonth != null) {
            selectedDay = daySpinnerItems.get(currentBirthDayOfMonth - 1);
        }

        // The fallbacks run only when no selection is set yet, so a second call with a null field
        // keeps the earlier selection.
        if (selectedDay == null) {
            selectedDay = DEFAULT_DAY_SELECTION;
        }
        if (selectedMonth == null) {
            selectedMonth = DEFAULT_MONTH_SELECTION;
        }
    }
}
