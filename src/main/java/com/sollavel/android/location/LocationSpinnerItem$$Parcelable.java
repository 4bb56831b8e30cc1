/*
 * Writes a LocationSpinnerItem into an Android Parcel and rebuilds it. Parceler's
 * IdentityCollection makes an object met twice in one write be stored once and read back as the
 * same instance. writeToParcel and CREATOR each start a fresh IdentityCollection, then delegate to
 * the static write and read, which can also be called with a shared collection. write and read
 * must list the fields in the same order: two doubles, then eight strings.
 */
package com.sollavel.android.location;

import org.parceler.ParcelerRuntimeException;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class LocationSpinnerItem$$Parcelable implements android.os.Parcelable, ParcelWrapper<com.sollavel.android.location.LocationSpinnerItem> {
  private LocationSpinnerItem locationSpinnerItem;

  public LocationSpinnerItem$$Parcelable(LocationSpinnerItem locationSpinnerItem$$1) {
    this.locationSpinnerItem = locationSpinnerItem$$1;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(locationSpinnerItem, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(LocationSpinnerItem locationSpinnerItem$$3, Parcel parcel$$4, int flags, IdentityCollection identityMap$$1) {
    // getKey returns -1 for an object not seen yet; any other value means it was already written,
    // so only its identity number goes out and its fields are skipped.
    int identity$$3 = identityMap$$1.getKey(locationSpinnerItem$$3);
    if (identity$$3 != -1) {
      parcel$$4.writeInt(identity$$3);
    } else {
      // put assigns a new identity, which is written before the fields so read can tell a first
      // occurrence from a repeat.
      identity$$3 = identityMap$$1.put(locationSpinnerItem$$3);
      parcel$$4.writeInt(identity$$3);
      // The field order here must match read exactly, because a parcel carries no field names;
      // swapping two writes would, for example, load city into postalCode on read. blockAddress is
      // not written because the constructor rebuilds it from address1.
      double d$$0$$1 = locationSpinnerItem$$3.getLatitude();
      parcel$$4.writeDouble(d$$0$$1);
      d$$0$$1 = locationSpinnerItem$$3.getLongitude();
      parcel$$4.writeDouble(d$$0$$1);
      parcel$$4.writeString(locationSpinnerItem$$3.getTerritory());
      parcel$$4.writeString(locationSpinnerItem$$3.getRoomType());
      parcel$$4.writeString(locationSpinnerItem$$3.getAddress1());
      parcel$$4.writeString(locationSpinnerItem$$3.getAddress2());
      parcel$$4.writeString(locationSpinnerItem$$3.getLocationTypeEnum());
      parcel$$4.writeString(locationSpinnerItem$$3.getPostalCode());
      parcel$$4.writeString(locationSpinnerItem$$3.getCity());
      parcel$$4.writeString(locationSpinnerItem$$3.getCounty());
    }
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public com.sollavel.android.location.LocationSpinnerItem getParcel() {
    return locationSpinnerItem;
  }

  public static final Parcelable.Creator<LocationSpinnerItem$$Parcelable> CREATOR = new Parcelable.Creator<LocationSpinnerItem$$Parcelable>() {
    @Override public LocationSpinnerItem$$Parcelable createFromParcel(Parcel parcel$$5) {
      return new LocationSpinnerItem$$Parcelable(read(parcel$$5, new IdentityCollection()));
    }

    @Override public LocationSpinnerItem$$Parcelable[] newArray(int size) {
      return new LocationSpinnerItem$$Parcelable[size];
    }
  };

  public static LocationSpinnerItem read(Parcel parcel$$6, IdentityCollection identityMap$$2) {
    LocationSpinnerItem locationSpinnerItem$$0;
    int identity$$4 = parcel$$6.readInt();
    if (identityMap$$2.containsKey(identity$$4)) {
      // A known identity that is still reserved belongs to an object being built higher up the
      // same read, so it cannot be returned yet.
      if (identityMap$$2.isReserved(identity$$4)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      locationSpinnerItem$$0 = (LocationSpinnerItem) identityMap$$2.get(identity$$4);
    } else {
      // The slot is reserved before the fields are read, which marks this object as under
      // construction for the loop check above.
      int tempId$$2 = identityMap$$2.reserve();
      double latitude$$1 = parcel$$6.readDouble();
      double longitude$$1 = parcel$$6.readDouble();
      String territory$$1 = parcel$$6.readString();
      String roomType$$1 = parcel$$6.readString();
      String address1$$1 = parcel$$6.readString();
      String address2$$1 = parcel$$6.readString();
      String locationTypeEnum$$1 = parcel$$6.readString();
      String postalCode$$1 = parcel$$6.readString();
      String city$$1 = parcel$$6.readString();
      String county$$1 = parcel$$6.readString();
      locationSpinnerItem$$0 = new LocationSpinnerItem(latitude$$1, longitude$$1, territory$$1, roomType$$1, address1$$1, address2$$1, locationTypeEnum$$1, postalCode$$1, city$$1, county$$1);
      // Both the reserved slot and the written identity point to the finished object, so later
      // references to either number resolve to it.
      identityMap$$2.put(tempId$$2, locationSpinnerItem$$0);
      identityMap$$2.put(identity$$4, locationSpinnerItem$$0);
    }
    return locationSpinnerItem$$0;
  }
}
