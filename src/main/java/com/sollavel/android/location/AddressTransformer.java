/*
 * Turns GeoLocationForm records into DestinationModel display objects: a first address line,
 * optional second and third lines, a fourth line of city, territory and postal code, and a
 * one-line summary. transform picks its lines by the form's location type. University and military
 * campus addresses take campus, building and room fields, and all others take address1 and
 * address2. getNonSearchDestinationModel and transformCarryout share createDestinationModel, which
 * fills only lines one and four plus the summary. The fourth line reads the current configuration
 * from ConfigurationRepository on each call to turn a territory id into a code.
 */
package com.sollavel.android.location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.service.model.v2.CampusAddressForm;
import com.sollavel.android.service.model.v2.CampusBuildingForm;
import com.sollavel.android.service.model.v2.CampusForm;
import com.sollavel.android.service.model.v2.GeoLocationForm;
import com.sollavel.android.service.model.v2.LocationType;
import com.sollavel.android.utils.StringsUtil;

import javax.inject.Inject;

public class AddressTransformer {
    private final ConfigurationRepository configurationRepository;

    @Inject
    public AddressTransformer(final ConfigurationRepository configurationRepository) {
        this.configurationRepository = configurationRepository;
    }

    /**
     * Fills line one from address1, plus the single line and line four; lines two and three stay
     * unset. The second form is stored as the search form only when it is non-null, so
     * getNonSearchDestinationModel leaves it empty.
     */
    private DestinationModel createDestinationModel(final GeoLocationForm locationForm,
                                                    final GeoLocationForm searchLocationForm) {
        final DestinationModel destinationModel = new DestinationModel();

        if (searchLocationForm != null) {
            destinationModel.setGeoLocationSearchForm(searchLocationForm);
        }

        destinationModel.setAddressLineOne(locationForm.address1);
        destinationModel.setSingleLine(getSingleLineAddress(locationForm));
        destinationModel.setAddressLineFour(getLineFour(locationForm));

        return destinationModel;
    }

    @NonNull
    private String formatRoomNumber(final GeoLocationForm received) {
        final String roomNumber = received.campusAddress.roomNumber;
        return StringsUtil.defaultIfNullOrBlank(StringsUtil.isNotNullNorBlank(roomNumber) ? "Room: " + roomNumber : roomNumber, "");
    }

    /**
     * For a campus address with a building, builds "room, building number": room "3B", building
     * "North Hall" and number "12" give "3B, North Hall 12". Without campusAddress or
     * campusBuilding it falls back to address1.
     */
    private static String getSingleLineAddress(final GeoLocationForm locationForm) {
        final CampusAddressForm campusForm = locationForm.campusAddress;

        if (campusForm != null) {
            final CampusBuildingForm buildingForm = campusForm.campusBuilding;
            if (buildingForm != null) {
                String line = buildingForm.name;

                if (StringsUtil.isNotNullNorBlank(campusForm.buildingNumber)) {
                    line += " " + campusForm.buildingNumber;
                }

                if (StringsUtil.isNotNullNorBlank(campusForm.roomNumber)) {
                    line = campusForm.roomNumber + ", " + line;
                }

                return line;
            }
        }

        return locationForm.address1;
    }

    /**
     * With a configuration, the territory id is mapped to a code, so "Austin", "TX" and "78701"
     * give "Austin, TX 78701"; without one the code is dropped, giving "Austin, 78701".
     */
    public String getLineFour(final GeoLocationForm locationForm) {
        if (configurationRepository.getCurrentConfiguration() != null) {
            final String territoryCode = configurationRepository.getCurrentConfiguration().getTerritoryCode(locationForm.territoryId);
            final StringBuilder sb = new StringBuilder();
            sb.append(locationForm.city)
                .append(", ")
                .append(territoryCode)
                .append(" ")
                .append(locationForm.postalCode);
            return sb.toString();
        } else {
            return locationForm.city + ", " + locationForm.postalCode;
        }
    }

    @NonNull
    public DestinationModel getNonSearchDestinationModel(final GeoLocationForm locationForm) {
        return createDestinationModel(locationForm, null);
    }

    @NonNull
    public DestinationModel transform(@NonNull final GeoLocationForm locationForm) {
        final DestinationModel destinationModel = new DestinationModel();
        // Unlike createDestinationModel, the form being transformed is itself kept as the search
        // form.
        destinationModel.setGeoLocationSearchForm(locationForm);

        String locationTypeName = null;
        if (locationForm.locationType != null && locationForm.locationType
                .locationTypeEnum != null) {
            locationTypeName = locationForm.locationType.locationTypeEnum;
        }

        // Enum.valueOf throws IllegalArgumentException when the type name matches no
        // SearchLocationType constant; a missing type leaves locationType null and falls to the
        // street-address branch.
        final SearchLocationType locationType = locationTypeName != null ? SearchLocationType.valueOf(locationTypeName) : null;

        // The campus branches are taken only when campus is set, and they expect campusAddress and
        // its campusBuilding to be present.
        if ((locationType != null) && (SearchLocationType.UNIVERSITY
                .equals(locationType)) && locationForm.campusAddress.campus != null) {

            destinationModel.setAddressLineOne(locationForm.campusAddress.campus.name);
            destinationModel.setAddressLineTwo(locationForm.campusAddress.campusBuilding.name);
            destinationModel.setAddressLineThree(formatRoomNumber(locationForm));

        } else if ((locationType != null) && (SearchLocationType.MILITARY
                .equals(locationType)) && locationForm.campusAddress.campus != null) {

            // Military addresses join the building number to the building name on line two, as in
            // "Barracks 4"; university addresses keep the name alone.
            destinationModel.setAddressLineOne(locationForm.campusAddress.campus.name);

            final CampusAddressForm campusAddress = locationForm.campusAddress;
            String campusBuildingName = campusAddress.campusBuilding.name;
            if (StringsUtil.isNotNullNorBlank(campusAddress.buildingNumber)) {
                campusBuildingName += " " + locationForm.campusAddress.buildingNumber;
            }

            destinationModel.setAddressLineTwo(campusBuildingName);
            destinationModel.setAddressLineThree(formatRoomNumber(locationForm));

        } else {
            destinationModel.setAddressLineOne(locationForm.address1);

            final String aptCode = locationForm.aptCode;
            final String address2 = locationForm.address2;
            // Line two is shown only when an apartment code is present and is not "NON" and
            // address2 is non-empty; otherwise it stays unset.
            if (aptCode != null && address2 != null && !"NON".equals(aptCode) && !(address2
                    .isEmpty())) {
                destinationModel.setAddressLineTwo(address2);
            }
        }

        destinationModel.setAddressLineFour(getLineFour(locationForm));
        destinationModel.setSingleLine(getSingleLineAddress(locationForm));

        return destinationModel;
    }

    @NonNull
    public DestinationModel transformCarryout(final GeoLocationForm carryOutTerritoryForm,
                                              @Nullable final GeoLocationForm searchLocationForm) {
        // The search form, when given, supplies the displayed address text, while the carryout
        // territory form is always the one stored as the search form.
        final GeoLocationForm locationForm = searchLocationForm == null ?
                carryOutTerritoryForm :
                searchLocationForm;
        return createDestinationModel(locationForm, carryOutTerritoryForm);
    }

}
