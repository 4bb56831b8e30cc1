package com.sollavel.android.business;

import com.sollavel.android.transport.model.CampusBaseAddress;
import com.sollavel.android.transport.model.Country;
import com.sollavel.android.transport.model.GeoAddress;
import com.sollavel.android.transport.model.StoreType;
import com.sollavel.android.util.Utils;

public class AddressUtil {
	/**
	 * Only OK reports isValid true. Every other constant names the first missing or bad field that
	 * validation finds.
	 */
	public enum AddressValidity {
		MISSING_STATE,
		MISSING_CITY,
		MISSING_ADDRESS,
		MISSING_APTCODE,
		MISSING_CAMPUS,
		MISSING_BASE,
		MISSING_BUILDING,
		MISSING_BUILDING_NUMBER,
		INVALID_ZIP,
		OK(true);

		boolean valid = false;

		AddressValidity(boolean valid) {
			this.valid = valid;
		}

		AddressValidity() {
			this(false);
		}

		public boolean isValid() {
			return valid;
		}
	}

	/**
	 * Keeps only whether validation returned OK.
	 */
	public static boolean isAddressValidForStoreType(StoreType storeType, GeoAddress address, Country country) {
		return validateAddressForStoreType(storeType, address, country).isValid();
	}

	/**
	 * Determines whether all requirements set by the given type of store (delivery, carry out, etc.) are satisfied by the given Address.
	 * 
	 * @param expectedStoreType
	 *            Store type that an address is checked to match.
	 * @param addressToCheck
	 *            Address that is checked for storeType suitability; may be null.
	 * @param selectedCountry
	 *            Country instance used to validate the postal code; may be null.
	 * @return An AddressValidity enum that specifies if the address matches the given store type or not.
	 */
	public static AddressValidity validateAddressForStoreType(StoreType expectedStoreType, GeoAddress addressToCheck, Country selectedCountry) {
		if (addressToCheck == null) {
			return AddressValidity.MISSING_ADDRESS;
		} else {
			boolean city = !Utils.isNullOrEmpty(addressToCheck.getCity());
			boolean zip = !Utils.isNullOrEmpty(addressToCheck.getZipCode());
			boolean state = !Utils.isNullOrEmpty(addressToCheck.getState());
			boolean address1 = !Utils.isNullOrEmpty(addressToCheck.getAddress1());
			boolean address2 = !Utils.isNullOrEmpty(addressToCheck.getAddress2());
			boolean aptCode = !Utils.isNullOrEmpty(addressToCheck.getAptCode());

			// Campus and military addresses are checked in this order: state, campus or base,
			// building, then building number. City, zip and address lines are not checked for
			// them.
			if (addressToCheck.isCampusAddress() || addressToCheck.isMilitaryAddress()) {
				CampusBaseAddress base = addressToCheck.getCampusBaseAddress();
				if (!state) {
					return AddressValidity.MISSING_STATE;
				} else if (base == null || base.getCampus() == null || base.getCampus().getId() == null) {
					// The same missing selection is reported as MISSING_CAMPUS or MISSING_BASE,
					// depending on the address kind.
					return addressToCheck.isCampusAddress() ? AddressValidity.MISSING_CAMPUS : AddressValidity.MISSING_BASE;
				} else if (base.getBuilding() == null || base.getBuilding().getId() == null) {
					return AddressValidity.MISSING_BUILDING;
				} else if (addressToCheck.isMilitaryAddress() && base.getBuilding().getBuildingNumberRequired().booleanValue()
						&& (base.getBuildingNumber() == null || base.getBuildingNumber().length() == 0)) {
					return AddressValidity.MISSING_BUILDING_NUMBER;
				}
			} else {
				// Either city plus state, or a zip alone, is enough. For example, a zip with no
				// city passes.
				if (!(city && state || zip)) {
					return AddressValidity.MISSING_CITY;
				}
				if (StoreType.DELIVERY.equals(expectedStoreType) && !address1) {
					return AddressValidity.MISSING_ADDRESS;
				}
				// A second address line outside carryout requires an apartment code
				if (!StoreType.CARRYOUT.equals(expectedStoreType) && address2 && !aptCode) {
					return AddressValidity.MISSING_APTCODE;
				}

				// String.matches must match the whole zip. The check is skipped when there is no
				// country or no pattern.
				if (zip && selectedCountry != null && selectedCountry.getPostalRegExp() != null) {
					if (!addressToCheck.getZipCode().matches(selectedCountry.getPostalRegExp())) {
						return AddressValidity.INVALID_ZIP;
					}
				}
			}
		}
		return AddressValidity.OK;
	}
}
