/*
 * Holds one customer's account state: the service CustomerForm, saved destinations, last location,
 * cards and a coupon. Most getters read straight from the form and turn nulls into defaults such
 * as 0, an empty string or false. Destination queries run the destinations list through RxJava
 * filters that use the static order-type predicates, and collect the matches into a new list. The
 * no-argument constructor gives a guest with an empty profile. The three-argument constructor
 * gives a signed-in loyalty customer.
 */
package com.sollavel.android.customer;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.cart.OrderType;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.service.model.v2.CustomerCommunicationPreferencesForm;
import com.sollavel.android.service.model.v2.CustomerForm;
import com.sollavel.android.service.model.v2.CustomerPointsForm;
import com.sollavel.android.utils.DateUtil;
import com.sollavel.android.utils.MoreObjects;
import com.sollavel.android.utils.StringsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.joda.time.Instant;
import org.joda.time.format.ISODateTimeFormat;

import rx.Observable;

public class CustomerModel
{
	/**
	 * Never null once built, since both constructors supply a form. The setters write into it, and
	 * getCustomerForm hands out this same object.
	 */
	private final CustomerForm customerForm;
	private final DestinationModel lastLocation;
	/**
	 * Held as given by the three-argument constructor. The filter methods build fresh lists from
	 * it, but getAllLocations returns it directly.
	 */
	private final List<DestinationModel> destinations;
	private final boolean guestUser;
	/**
	 * Starts empty, so hasPaymentMethods is false until setCreditCards replaces the list.
	 */
	private List<CreditCard> creditCards = new ArrayList<>();
	private String coupon;

	/**
	 * Guest profile: no saved locations, over13 set to true, email, SMS and SMS-confirmation flags
	 * all false, no last location, and guestUser true.
	 */
	public CustomerModel()
	{
		customerForm = new CustomerForm();
		customerForm.customerLocations = Collections.emptyList();
		customerForm.over13 = true;

		CustomerCommunicationPreferencesForm preferences = new CustomerCommunicationPreferencesForm();
		customerForm.customerCommunicationPreferences = preferences;
		preferences.allowEmailFlag = false;
		preferences.allowSmsFlag = false;
		preferences.smsOptInConfirmed = false;

		lastLocation = null;
		destinations = new ArrayList<>();
		guestUser = true;
	}

	@NonNull
	public List<DestinationModel> getAllCarryoutDestinations()
	{
		// Filters on order type alone, so primary and secondary carryout destinations are both
		// kept.
		return asList(Observable.from(destinations)
				.filter(CustomerModel::isAllCarryoutDestination));
	}

	@NonNull
	public List<DestinationModel> getAllDeliveryDestinations()
	{
		return asList(Observable.from(destinations)
				.filter(CustomerModel::isAllDeliveryDestination));
	}

	@NonNull
	public List<DestinationModel> getAllSecondaryDestinations()
	{
		// A secondary destination is any destination whose isPrimary is false.
		return asList(Observable.from(destinations)
				.filter(model -> !model.isPrimary()));
	}

	/**
	 * Returns the backing list itself, so a caller's changes show up in every later destination
	 * query.
	 */
	public List<DestinationModel> getAllLocations()
	{
		return destinations;
	}

	public Integer getBirthDayOfMonth()
	{
		return customerForm.birthDayOfMonth;
	}

	public Integer getBirthMonth()
	{
		return customerForm.birthMonth;
	}

	public String getBirthMonthAndDay(Context context)
	{
		// Needs both parts. For example, month 3 and day 14 give the name DateUtil returns for 3
		// followed by " 14". If either part is null, the result is null.
		if (customerForm.birthMonth != null && customerForm.birthDayOfMonth != null)
		{
            String monthName = DateUtil.getMonthName(context, customerForm.birthMonth);
            return monthName + " " + customerForm.birthDayOfMonth;
		}
		else
		{
			return null;
		}
	}

	public String getCoupon()
	{
		return coupon;
	}

	@NonNull
	public List<CreditCard> getCreditCards()
	{
        return creditCards;
    }

    public CustomerForm getCustomerForm()
    {
        return customerForm;
    }

    public Long getCustomerId()
    {
        return customerForm.customerId;
    }

    public String getDisplayName()
    {
        return customerForm.firstname + " " + customerForm.lastname;
    }

    public long getEligibleSignUpBonus()
    {
        // Unboxes the optional bonus, with null giving 0.
        return customerForm.eligibleSignUpBonus != null ? customerForm.eligibleSignUpBonus : 0;
    }

    public String getEmail()
    {
        return customerForm.email;
    }

    public String getFirstName()
    {
        return customerForm.firstname;
    }

    public DestinationModel getLastLocation()
    {
        return lastLocation;
    }

    public String getLastName()
    {
        return customerForm.lastname;
    }

	public String getLastRewardToDollarDate()
	{
    	// Converts the stored value through a Joda Instant and prints it as ISO-8601 date-time
    	// text without milliseconds. A null value stays null.
    	return customerForm.lastRewardToDollarDate != null ? ISODateTimeFormat.dateTimeNoMillis().print(new Instant(customerForm.lastRewardToDollarDate)) : null;
	}

	public String getMobileNumber()
    {
        // Never null: a missing cellphone becomes an empty string.
        return MoreObjects.firstNonNull(customerForm.cellphone, "");
    }

    public String getPhoneNumber()
    {
        return customerForm.phone;
    }

    @NonNull
    public List<DestinationModel> getPrimaryCarryoutDestinations()
    {
        // The isPrimary filter runs first because the second predicate compares only the order
        // type.
        return asList(Observable.from(destinations)
                .filter(DestinationModel::isPrimary)
                .filter(CustomerModel::isPrimaryCarryoutDestination));
    }

    @NonNull
    public List<DestinationModel> getPrimaryDeliveryDestinations()
    {
        return asList(Observable.from(destinations)
                .filter(DestinationModel::isPrimary)
                .filter(CustomerModel::isPrimaryDeliveryDestination));
    }

    @NonNull
    public List<DestinationModel> getPrimaryDestinations()
    {
        return asList(Observable.from(destinations)
                .filter(DestinationModel::isPrimary));
    }

	public long getRewardPoints()
	{
		// Both the points form and its pointsAvailable may be absent, and either one missing gives
		// 0.
		return customerForm.customerPoints != null && customerForm.customerPoints.pointsAvailable != null ?
				customerForm.customerPoints.pointsAvailable : 0;
	}

	@NonNull
	public List<DestinationModel> getSecondaryCarryoutDestinations()
	{
		// Builds the secondary list first, then streams it again to keep only carryout entries.
		return asList(Observable.from(getAllSecondaryDestinations())
				.filter(CustomerModel::isSecondaryCarryoutDestination));
	}

	@NonNull
	public List<DestinationModel> getSecondaryDeliveryDestinations()
	{
		return asList(Observable.from(getAllSecondaryDestinations())
				.filter(CustomerModel::isSecondaryDeliveryDestination));
	}

	public String getSegment()
	{
		return customerForm.segment;
	}

	public String getUserInitials()
	{
		return StringsUtil.firstLetter(customerForm.firstname).toUpperCase() + StringsUtil.firstLetter(customerForm.lastname).toUpperCase();
	}

	public boolean hasAcceptedLatestTerms()
	{
		// Boolean.TRUE.equals treats a null flag as false. The other flag checks in this class use
		// the same pattern.
		return Boolean.TRUE.equals(customerForm.isLatestTCVersionAccepted);
	}

	public boolean hasCarryoutLocations()
	{
		// Any primary destination counts whatever its order type, so one primary delivery
		// destination alone makes this true.
		return !getPrimaryDestinations().isEmpty() || !getSecondaryCarryoutDestinations().isEmpty();
	}

	public boolean hasDeliveryLocations()
	{
		return !getPrimaryDestinations().isEmpty() || !getSecondaryDeliveryDestinations().isEmpty();
	}

	public boolean hasPaymentMethods()
	{
		return !creditCards.isEmpty();
	}

	public boolean isEmailOffersAllowed()
	{
		return Boolean.TRUE.equals(getCommunicationPreferences().allowEmailFlag);
	}

	public boolean isGuestUser()
	{
		return guestUser;
	}

	public boolean isLoyaltyUser()
	{
		return !isGuestUser();
	}

	public boolean isSavedCardRemoved()
    {
    	return Boolean.TRUE.equals(customerForm.savedCardRemoved);
    }

	public boolean isSmsOffersAllowed()
	{
		return Boolean.TRUE.equals(getCommunicationPreferences().allowSmsFlag);
	}

	public boolean isSmsOptInConfirmed()
	{
		// True when the stored flag is true, or when LeanplumVariables.disableSmsOptInConfirmation
		// is true regardless of the flag.
		return Boolean.TRUE.equals(getCommunicationPreferences().smsOptInConfirmed) || LeanplumVariables.disableSmsOptInConfirmation;
	}

	public void setCoupon(String coupon)
	{
		this.coupon = coupon;
	}

	public void setCreditCards(List<CreditCard> creditCards)
	{
		// Replaces the list reference; the passed list is not copied.
		this.creditCards = creditCards;
	}

	public void setEmail(String email)
	{
		customerForm.email = email;
	}

	public void setFirstName(String firstName)
	{
		customerForm.firstname = firstName;
	}

	public void setLastName(String lastName)
	{
		customerForm.lastname = lastName;
	}

	public void setPhoneNumber(String phoneNumber)
	{
		customerForm.phone = phoneNumber;
	}

	public CustomerModel(CustomerForm customerForm, @Nullable DestinationModel lastLocation, @NonNull List<DestinationModel> destinations)
	{
		// A null form is replaced by an empty CustomerForm, so the getters can dereference it.
		// guestUser is false here, which makes isLoyaltyUser true.
		this.customerForm = MoreObjects.firstNonNull(customerForm, new CustomerForm());
		this.lastLocation = lastLocation;
		this.destinations = destinations;
		this.guestUser = false;
	}

	@Override
	public String toString()
	{
		// Leaves out the coupon.
		return "CustomerModel{" +
				"customerForm=" + customerForm +
				", lastLocation=" + lastLocation +
				", destinations=" + destinations +
				", guestUser=" + guestUser +
				", creditCards=" + creditCards +
				'}';

	}

	/**
	 * These predicates are used as filter method references and return a boxed Boolean. Each of
	 * the six order-type checks compares only getOrderType; primary status is tested separately.
	 */
	public static Boolean isAllCarryoutDestination(DestinationModel model)
	{
		return model.getOrderType() == OrderType.CARRYOUT;
	}

	public static Boolean isAllDeliveryDestination(DestinationModel model)
	{
		return model.getOrderType() == OrderType.DELIVERY;
	}

	public static Boolean isAllSecondaryDestination(DestinationModel model)
	{
		return !model.isPrimary();
	}

	public static Boolean isPrimaryCarryoutDestination(DestinationModel model)
	{
		return model.getOrderType() == OrderType.CARRYOUT;
	}

	public static Boolean isPrimaryDeliveryDestination(DestinationModel model)
	{
		return model.getOrderType() == OrderType.DELIVERY;
	}

	public static Boolean isSecondaryCarryoutDestination(DestinationModel model)
	{
		return model.getOrderType() == OrderType.CARRYOUT;
	}

	public static Boolean isSecondaryDeliveryDestination(DestinationModel model)
	{
		return model.getOrderType() == OrderType.DELIVERY;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		CustomerModel that = (CustomerModel) o;
		// Compares guest status, form, last location, destinations and cards. The coupon plays no
		// part.
		return guestUser == that.guestUser &&
				Objects.equals(customerForm, that.customerForm) &&
				Objects.equals(lastLocation, that.lastLocation) &&
				Objects.equals(destinations, that.destinations) &&
				Objects.equals(creditCards, that.creditCards);
	}

	@Override
	public int hashCode()
	{

		// Hashes the same five fields that equals compares, so equal models give equal hashes.
		return Objects.hash(customerForm, lastLocation, destinations, guestUser, creditCards);
	}


	private static List<DestinationModel> asList(Observable<DestinationModel> observable)
	{
		// toList emits exactly one list, which is empty when nothing passes the filters.
		// Observable.from over an in-memory list completes synchronously, so first() returns at
		// once.
		return observable.toList().toBlocking().first();
	}

	private CustomerCommunicationPreferencesForm getCommunicationPreferences()
	{
		// Substitutes a fresh preferences form when the stored one is null, so the flag checks
		// never dereference null.
		return MoreObjects.firstNonNull(customerForm.customerCommunicationPreferences, new CustomerCommunicationPreferencesForm());
	}
}
