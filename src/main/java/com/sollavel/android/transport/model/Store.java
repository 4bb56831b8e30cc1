/*
 * Holds one store as read from XML by the Simple framework, and derives yes/no answers and display
 * strings from its fields. The order checks combine the store-type set with the live availability
 * flags. The display methods concatenate name, hours, address, phone and status text. The payment
 * lookups walk storePayments to pick a category and then a method id. Many methods unbox Boolean
 * flags or dereference nested objects directly, so they expect a fully populated store. storeTypes
 * can also grow after parsing, when StoreSearchResult merges the types of duplicate entries into
 * it.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * strict=false makes the parser skip XML elements that have no matching field instead of failing
 * the read.
 */
@Root(strict = false)
public class Store implements Serializable {

    /**
     * Elements without required=false must be present for the read to succeed; displayIDText
     * formats this id and StoreSearchResult merges duplicate stores by it.
     */
    @Element
    private Integer id;

    @Element(data = true)
    private String name;

    /**
     * Inline list: each storeType element sits directly under the store with no wrapper. Because
     * this is a Set, a repeated type collapses to one entry, which hasCarryout, hasDelivery and
     * getStoreType rely on.
     */
    @ElementList(entry = "storeType", inline = true)
    private Set<StoreType> storeTypes;

    @Element
    private StoreStatus storeStatus;

    @Element
    private Boolean allowPaoWhenClosedFlag;

    @Element
    private Boolean allowPlanAheadOrderFlag;

    @Element
    private GeoAddress geoAddress;

    @Element(data = true)
    private String phoneNumber;

    /**
     * Wrapped list of per-day hours; nothing in this class reads it beyond the getter and
     * toString.
     */
    @ElementList
    private List<StoreHour> storeHours;

    @Element
    private Boolean useDaylightTimeFlag;

    @Element(data = true)
    private String timeZone;

    /**
     * Wrapped collection that the payment lookups iterate; each returns its first match, so which
     * entry wins depends on the iteration order of the set the parser supplies.
     */
    @ElementList(inline = false)
    private Set<StorePayment> storePayments;

    /**
     * Kept as text, never parsed to a number here.
     */
    @Element(data = true)
    private String maxOrderAmt;

    @Element
    private Boolean storeInPapaPointsProgram;

    /**
     * Optional element, so this stays null when the XML omits it.
     */
    @Element(required=false)
    private String guestOrderCheckout;

    @Element(required = false)
    private Boolean requireCVVForStoredCards;

    /**
     * This flag and the two availability flags below are unboxed by allowCarryoutOrder,
     * allowDeliveryOrder and isOpen, so a null value throws NullPointerException there.
     */
    @Element
    private Boolean storeAllowsFutureOrderingNow;

    @Element
    private Boolean storeAvailableForCarryoutNow;

    @Element
    private Boolean storeAvailableForDeliveryNow;

    /**
     * The four today-times are preformatted strings that the display methods concatenate
     * unchanged.
     */
    @Element(data = true)
    private String todayCarryoutOpenTime;

    @Element(data = true)
    private String todayCarryoutCloseTime;

    @Element(data = true)
    private String todayDeliveryOpenTime;

    @Element(data = true)
    private String todayDeliveryCloseTime;

    /**
     * Wrapped list whose entries are message elements; displayStatusText shows at most the first
     * two of them.
     */
    @ElementList(data = true, inline = false, entry = "message")
    private List<String> storeAvailabilityMessages;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Set<StoreType> getStoreTypes() {
        return storeTypes;
    }

    /**
     * Throws unless the set holds exactly one type, including when it is empty. A store carrying
     * both channels, such as one merged by StoreSearchResult.getAllActiveStores, therefore cannot
     * use this method, isCarryout or isDelivery.
     */
    public StoreType getStoreType() {
        if(storeTypes.size() != 1) {
            throw new RuntimeException("more than one store type exists");
        }
        return storeTypes.iterator().next();
    }

    /**
     * True when the store offers carryout and either takes carryout now or accepts future orders.
     * Example: types {CARRYOUT}, available-now false, future-ordering true gives true. The future
     * flag is unboxed only when the now flag is false.
     */
    public boolean allowCarryoutOrder() {
        return hasCarryout() && (getStoreAvailableForCarryoutNow() || getStoreAllowsFutureOrderingNow());
    }

    /**
     * Same rule as allowCarryoutOrder, applied to the delivery type and the delivery-now flag.
     */
    public boolean allowDeliveryOrder() {
        return hasDelivery() && (getStoreAvailableForDeliveryNow() || getStoreAllowsFutureOrderingNow());
    }

    public boolean hasCarryout() {
        return storeTypes.contains(StoreType.CARRYOUT);
    }

    public boolean hasDelivery() {
        return storeTypes.contains(StoreType.DELIVERY);
    }

    /**
     * Open means available now on either channel; future ordering does not count. The delivery
     * flag is read only when the carryout flag is false.
     */
    public boolean isOpen() {
        return getStoreAvailableForCarryoutNow() || getStoreAvailableForDeliveryNow();
    }

    public StoreStatus getStoreStatus() {
        return storeStatus;
    }

    public Boolean getAllowPaoWhenClosedFlag() {
        return allowPaoWhenClosedFlag;
    }

    public Boolean getAllowPlanAheadOrderFlag() {
        return allowPlanAheadOrderFlag;
    }

    public GeoAddress getGeoAddress() {
        return geoAddress;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public List<StoreHour> getStoreHours() {
        return storeHours;
    }

    public Boolean getUseDaylightTimeFlag() {
        return useDaylightTimeFlag;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public Set<StorePayment> getStorePayments() {
        return storePayments;
    }

    public String getMaxOrderAmt() {
        return maxOrderAmt;
    }

    public Boolean getRequireCVVForStoredCards() {
        return requireCVVForStoredCards;
    }

    public void setRequireCVVForStoredCards(Boolean requireCVVForStoredCards) {
        this.requireCVVForStoredCards = requireCVVForStoredCards;
    }

    public Boolean getStoreInPapaPointsProgram() {
        return storeInPapaPointsProgram;
    }

    public Boolean getStoreAllowsFutureOrderingNow() {
        return storeAllowsFutureOrderingNow;
    }

    public Boolean getStoreAvailableForCarryoutNow() {
        return storeAvailableForCarryoutNow;
    }

    public Boolean getStoreAvailableForDeliveryNow() {
        return storeAvailableForDeliveryNow;
    }

    public String getTodayCarryoutOpenTime() {
        return todayCarryoutOpenTime;
    }

    public String getTodayCarryoutCloseTime() {
        return todayCarryoutCloseTime;
    }

    public String getTodayDeliveryOpenTime() {
        return todayDeliveryOpenTime;
    }

    public String getTodayDeliveryCloseTime() {
        return todayDeliveryCloseTime;
    }

    public List<String> getStoreAvailabilityMessages() {
        return storeAvailabilityMessages;
    }

    /**
     * Produces "city, state"; geoAddress must be non-null.
     */
    public String getLocationName() {
        return (this.geoAddress.getCity() + ", "  + this.geoAddress.getState());
    }

    public String getGuestOrderCheckout() {
        return guestOrderCheckout;
    }

    /**
     * An id of 42 gives "Store #42"; a null id throws NullPointerException.
     */
    public String displayIDText() {
        return "Store #" + this.getId().toString();
    }


    /**
     * Builds three lines: the name, then "Carryout: open - close zone", then the same for
     * delivery. Any null value appears as the text "null".
     */
    public String displayHoursText() {
        return  this.getName()+"\nCarryout: " + this.getTodayCarryoutOpenTime() + " - " + this.getTodayCarryoutCloseTime() + " " + this.getTimeZone()+"\nDelivery: " + this.getTodayDeliveryOpenTime() + " - " + this.getTodayDeliveryCloseTime() + " " + this.getTimeZone();
    }

    /**
     * Carryout hours only, on one line and without the store name.
     */
    public String displayHours() {
        return  "Hours: " + this.getTodayCarryoutOpenTime() + " - " + this.getTodayCarryoutCloseTime() + " " + this.getTimeZone();
    }

    /**
     * Builds status text from the availability messages, falling back to the status record when
     * there are none.
     */
    public String displayStatusText() {
        StoreStatus stStatus = this.getStoreStatus();
        String txt = "";
        int i = 0;
        for (String msg : getStoreAvailabilityMessages()) {
            txt += msg+"\n";
            // The counter is still 0 after the first message and 1 after the second, so the break
            // fires right after the second append. Messages ["A","B","C"] give "A\nB\n" here.
            if (i > 0) {
                break;
            }
            i++;
        }
        // Appended messages always add a newline, so an empty string here means only that the list
        // had no entries.
        if (txt.length() == 0) {
            String msgTxt = stStatus.getMessageText();
            String reasonTxt = stStatus.getReason();
            // The reason is added on a new line only if it differs from the message text ignoring
            // case. "Closed" with "closed" gives "Closed"; "Closed" with "Weather" gives
            // "Closed\nWeather". Both strings must be non-null.
            if (msgTxt.compareToIgnoreCase(reasonTxt) != 0) {
                msgTxt += "\n" + reasonTxt;
            }
            txt += msgTxt;
        }
        // Trimming removes the trailing newline left by the message loop.
        return txt.trim();
    }

    public String displayLocationInfo() { // don't need street address
        // A null country falls back to "USA"; the result is "city state country", separated by
        // single spaces.
        String country = this.getGeoAddress().getCountry();
        if (country == null)
            country = "USA";
        return this.getGeoAddress().getCity()+ " "  +this.getGeoAddress().getState() +" "+country ;
    }

    public String displayPhoneNumberText() {
        return this.getPhoneNumber();
    }

    /**
     * Three lines: the street line, then "city, state" with two spaces before the zip code, then
     * the phone number.
     */
    public String displayAddress() {
        StringBuilder storeDetails = new StringBuilder();
        storeDetails.append(this.getGeoAddress().getAddress1()).append("\n")
                .append(this.getGeoAddress().getCity()).append(", ")
                .append(this.getGeoAddress().getState()).append("  ")
                .append(this.getGeoAddress().getZipCode()).append("\n")
                .append(this.getPhoneNumber());

        return storeDetails.toString();
    }

    public String getPhoneNumberUsable() {
        // Removes hyphens and parentheses and prefixes "1"; spaces and dots stay. For example
        // "(555) 123-4567" becomes "1555 1234567".
        return("1"+this.getPhoneNumber().replaceAll("[-()]",""));
    }

    // Status utility; null for an unknown status
    public Boolean isActive() {
        // ACTIVE, CARRYOUT_ONLY and DELIVERY_ONLY map to TRUE, while NOT_AVAILABLE and
        // TEMP_UNAVAILABLE map to FALSE. Matching is case-sensitive, so "active" yields null.
        // StoreSearchResult keeps only stores that yield TRUE.
        String status = this.getStoreStatus().getStatus();
        return("ACTIVE".equals(status) ? Boolean.TRUE :
                "NOT_AVAILABLE".equals(status) ? Boolean.FALSE :
                        "TEMP_UNAVAILABLE".equals(status) ? Boolean.FALSE :
                            "CARRYOUT_ONLY".equals(status) ? Boolean.TRUE :
                                "DELIVERY_ONLY".equals(status) ? Boolean.TRUE :
                                null
        );
    }


    /**
     * Compares against the single store type, so this throws through getStoreType when the store
     * has zero or two types; isDelivery behaves the same.
     */
    public boolean isCarryout() {
        return StoreType.CARRYOUT.equals(this.getStoreType());
    }

    public boolean isDelivery() {
        return StoreType.DELIVERY.equals(this.getStoreType());
    }

    /**
     * Returns a map built from the first payment entry whose category id is 3, keyed by each
     * method's getPaymentMethodId. Later entries with that id are ignored, methods sharing an id
     * keep the last one, and the result is null when no entry matches.
     */
    public Map<Integer, PaymentMethod> getCreditCardPaymentMethods() {
        for (StorePayment storePayment : getStorePayments()) {
            if (storePayment.getPaymentCategory().getCategoryId() != 3) {
                continue;
            }

            HashMap <Integer, PaymentMethod> paymentMethodTypes = new HashMap<> ();

            for (PaymentMethod paymentMethod : storePayment.getPaymentMethods()) {
                paymentMethodTypes.put(paymentMethod.getPaymentMethodId(), paymentMethod);
            }

            return paymentMethodTypes;
        }

        return null;
    }

    // Picks the credit card pay method matching the card number's leading digit
    public int paymentTypeIdForCard(String cardNumber) {
        // Searches only categories named "CREDIT CARD", in any case. The first method in list
        // order whose name and the card's leading digit both match returns its getPayMethodId. For
        // example, a number starting with "5" can match only the method name paired with "5" in
        // the condition. Returns -1 when nothing matches, including for an empty card number.
        for (StorePayment aStorePayment : getStorePayments()) {
            if (!aStorePayment.getPaymentCategory().getCategoryName().equalsIgnoreCase("CREDIT CARD")) {
                continue;
            }
            for (PaymentMethod paymentMethod :  aStorePayment.getPaymentMethods()) {
                if ((paymentMethod.getName().equalsIgnoreCase("Visa") && cardNumber.startsWith("4"))
                        || (paymentMethod.getName().equalsIgnoreCase("Mastercard") && cardNumber.startsWith("5"))
                        || (paymentMethod.getName().equalsIgnoreCase("American Express") && cardNumber.startsWith("3"))
                        || (paymentMethod.getName().equalsIgnoreCase("Discover") && cardNumber.startsWith("6"))) {
                    return (paymentMethod.getPayMethodId());
                }
            }
        }
        return (-1);
    }

    public int paymentTypeIdForGoogleWallet() {
        // Returns the first method's pay id from the first category with this name whose method
        // list is non-null and non-empty. Categories with null or empty lists are skipped and the
        // search continues; returns -1 if none qualifies.
        for (StorePayment aStorePayment : getStorePayments()) {
            if ((aStorePayment.getPaymentCategory().getCategoryName().equalsIgnoreCase("GOOGLE WALLET"))) {
                List<PaymentMethod> pms = aStorePayment.getPaymentMethods();
                if ((pms != null) && (pms.size() > 0))    {
                    return (pms.get(0).getPayMethodId());
                }
            }
        }
        return (-1);
    }

    /**
     * True as soon as any payment category has id 7. This test uses the category id, independent
     * of the name test in paymentTypeIdForGoogleWallet.
     */
    public boolean supportsGoogleWallet() {
        for (StorePayment aStorePayment : getStorePayments()) {
            if (aStorePayment.getPaymentCategory().getCategoryId() == 7) {
                return (true);
            }
        }
        return (false);
    }

    /**
     * Lists every field except guestOrderCheckout.
     */
    @Override
    public String toString() {
        return "Store{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", storeTypes=" + storeTypes +
                ", storeStatus=" + storeStatus +
                ", allowPaoWhenClosedFlag=" + allowPaoWhenClosedFlag +
                ", allowPlanAheadOrderFlag=" + allowPlanAheadOrderFlag +
                ", geoAddress=" + geoAddress +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", storeHours=" + storeHours +
                ", useDaylightTimeFlag=" + useDaylightTimeFlag +
                ", timeZone='" + timeZone + '\'' +
                ", storePayments=" + storePayments +
                ", maxOrderAmt='" + maxOrderAmt + '\'' +
                ", storeInPapaPointsProgram=" + storeInPapaPointsProgram +
                ", requireCVVForStoredCards=" + requireCVVForStoredCards +
                ", storeAllowsFutureOrderingNow=" + storeAllowsFutureOrderingNow +
                ", storeAvailableForCarryoutNow=" + storeAvailableForCarryoutNow +
                ", storeAvailableForDeliveryNow=" + storeAvailableForDeliveryNow +
                ", todayCarryoutOpenTime='" + todayCarryoutOpenTime + '\'' +
                ", todayCarryoutCloseTime='" + todayCarryoutCloseTime + '\'' +
                ", todayDeliveryOpenTime='" + todayDeliveryOpenTime + '\'' +
                ", todayDeliveryCloseTime='" + todayDeliveryCloseTime + '\'' +
                ", storeAvailabilityMessages=" + storeAvailabilityMessages +
                '}';
}

}
