/*
 * Builds analytics events for the delivery location flow. Selection events wrap the chosen value
 * as one parameter of a ParameterizedLeanplumEvent. Saving a location has two overloads for the
 * two address forms, and both share one event name. The zip code prompts produce fixed-name events
 * with no parameters.
 */
package com.sollavel.android.leanplum.events.delivery;

import com.sollavel.android.leanplum.events.LeanplumEvent;
import com.sollavel.android.leanplum.events.ParameterizedLeanplumEvent;
import com.sollavel.android.leanplum.events.SimpleLeanplumEvent;
import com.sollavel.android.location.Country;
import com.sollavel.android.location.SearchLocationType;

public class DeliveryLocationEventFactory {

  /**
   * country is dereferenced directly to read countryName, so passing null throws
   * NullPointerException before any event is built.
   */
  public LeanplumEvent newCountrySelectedEvent(Country country) {
    return new ParameterizedLeanplumEvent("Delivery Country")
        .withParam("Country", country.countryName);
  }

  public LeanplumEvent newStateSelectedEvent(String state) {
    return new ParameterizedLeanplumEvent("Delivery Location State").withParam("State", state);
  }

  /**
   * The recorded value is the location type's label, not its enum name. A null locationType throws
   * NullPointerException here.
   */
  public LeanplumEvent newLocationTypeSelectedEvent(SearchLocationType locationType) {
    return new ParameterizedLeanplumEvent("Delivery Location Type")
        .withParam("Location Type", locationType.getLabel());
  }

  public LeanplumEvent newUniversityCampusSelectedEvent(String campus) {
    return new ParameterizedLeanplumEvent("Delivery University Campus").withParam("Campus", campus);
  }

  public LeanplumEvent newMilitaryBaseSelectedEvent(String militaryBase) {
    return new ParameterizedLeanplumEvent("Delivery Military Base").withParam("Base", militaryBase);
  }

  /**
   * This three-argument form records a street-style address. It shares its event name with the
   * building overload below, so the two forms can be told apart only by which parameter keys are
   * present.
   */
  public LeanplumEvent newLocationSavedEvent(String streetAddress, String addressNumber,
      String zipCode) {
    return new ParameterizedLeanplumEvent("Save Location")
        .withParam("Street Address", streetAddress)
        .withParam("Address Number", addressNumber)
        .withParam("Zip Code", zipCode);
  }

  /**
   * Building-style address overload. It sends only Building and Building Number, with no street or
   * zip keys.
   */
  public LeanplumEvent newLocationSavedEvent(String building, String buildingNumber) {
    return new ParameterizedLeanplumEvent("Save Location")
        .withParam("Building", building)
        .withParam("Building Number", buildingNumber);
  }

  /**
   * This and the next method take no input and carry no parameters, only a fixed name.
   */
  public LeanplumEvent newDontKnowZipCodePressedEvent() {
    return new SimpleLeanplumEvent("Delivery Don't Know Zip Code");
  }

  public LeanplumEvent newEnterZipCodePressedEvent() {
    return new SimpleLeanplumEvent("Delivery Enter Zip Code");
  }
}
