/*
 * Writes a CrustSizeTopping into an Android Parcel and rebuilds it from one, through Parceler's
 * ParcelWrapper contract. writeToParcel and CREATOR each start a fresh IdentityCollection. The
 * static write and read must handle the fields in the same order: an identity int, then a presence
 * marker and value for toppingId, then the same for maxAllowed. Both statics take the registry as
 * a parameter, so an enclosing wrapper can nest them and send an object seen before as a
 * back-reference.
 */
package com.sollavel.android.menu.product;

import org.parceler.ParcelerRuntimeException;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class CrustSizeTopping$$Parcelable implements Parcelable, ParcelWrapper<CrustSizeTopping> {

  private CrustSizeTopping crustSizeTopping;

  public CrustSizeTopping$$Parcelable(CrustSizeTopping topping) {
    crustSizeTopping = topping;
  }

  /**
   * If the leading id points back to an instance already rebuilt from this parcel, that instance
   * is returned. Otherwise a slot is reserved before the fields are read, so a nested read that
   * reaches this object while it is still being built throws instead of recursing.
   */
  public static CrustSizeTopping read(Parcel parcel, IdentityCollection registry) {
    int id = parcel.readInt();
    if (registry.containsKey(id)) {
      if (registry.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CrustSizeTopping) registry.get(id);
    }
    int reservedId = registry.reserve();

    Long toppingId;
    // A negative marker means the writer saw null; write emits -1 for null and 1 before a real
    // value.
    if (parcel.readInt() < 0) {
      toppingId = null;
    } else {
      toppingId = parcel.readLong();
    }

    Integer maxAllowed;
    if (parcel.readInt() < 0) {
      maxAllowed = null;
    } else {
      maxAllowed = parcel.readInt();
    }

    CrustSizeTopping instance = new CrustSizeTopping(toppingId, maxAllowed);

    // Both the reserved slot and the written id are mapped to the finished instance, which
    // replaces the reservation.
    registry.put(reservedId, instance);
    registry.put(id, instance);
    return instance;
  }

  public static void write(CrustSizeTopping instance, Parcel parcel, int flags, final IdentityCollection registry) {
    int id;
    // getKey returns -1 when this instance has not yet been written into this registry; an
    // instance already written is emitted as its id alone, with no fields.
    id = registry.getKey(instance);
    if (id != -1) {
      parcel.writeInt(id);
    } else {
      parcel.writeInt(registry.put(instance));

      if (instance.getToppingId() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(instance.getToppingId());
      }

      if (instance.getMaxAllowed() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(instance.getMaxAllowed());
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public CrustSizeTopping getParcel() {
    return crustSizeTopping;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(crustSizeTopping, parcel, flags, new IdentityCollection());
  }

  public static final Parcelable.Creator<CrustSizeTopping$$Parcelable> CREATOR = new Parcelable.Creator<CrustSizeTopping$$Parcelable>() {
    @Override
    public CrustSizeTopping$$Parcelable createFromParcel(Parcel parcel) {
      return new CrustSizeTopping$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CrustSizeTopping$$Parcelable[] newArray(int size) {
      return new CrustSizeTopping$$Parcelable[size];
    }
  };

}
