/*
 * Writes a PapaSizeInformation into an Android Parcel and rebuilds it, wrapping the object so it
 * can travel as a Parcelable. write and read share an IdentityCollection, so an instance already
 * seen in the same parcel is written as just its id and read back as that same object. The field
 * order in write must match read exactly: id, papaSized flag, sku, title, crust name, a price
 * marker with the price, then the sizable-for-current-mods flag.
 */
package com.sollavel.android.cart;

import org.parceler.ParcelerRuntimeException;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public class PapaSizeInformation$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<PapaSizeInformation> {

  private PapaSizeInformation papaSizeInformation;

  public PapaSizeInformation$$Parcelable(PapaSizeInformation papaSizeInformation) {
    this.papaSizeInformation = papaSizeInformation;
  }

  @Override
  public PapaSizeInformation getParcel() {
    return papaSizeInformation;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(papaSizeInformation, parcel, flags, new IdentityCollection());
  }

  /**
   * getKey returns -1 for an unseen object. For a known one only its earlier id is written and the
   * fields are skipped, because read resolves that id from its own registry.
   */
  public static void write(PapaSizeInformation info, Parcel parcel, int flags, IdentityCollection identityRegistry) {
    int existingId = identityRegistry.getKey(info);
    if (existingId != -1) {
      parcel.writeInt(existingId);
      return;
    }

    int generatedId = identityRegistry.put(info);
    parcel.writeInt(generatedId);
    parcel.writeInt(info.isPapaSized() ? 1 : 0);
    parcel.writeString(info.getSku());
    parcel.writeString(info.getPapaSizeTitle());
    parcel.writeString(info.getPapaSizeCrustName());
    // Because the price is a boxed Double, a -1 marker stands for null and 1 comes before the
    // double. read checks the marker for a negative value before it reads any double.
    if (info.getPrice() == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeDouble(info.getPrice());
    }
    parcel.writeInt(info.isPapaSizableForCurrentMods() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Each top-level unparcel starts with a fresh registry, so identity sharing only holds within
   * one parcel.
   */
  public static final Creator<PapaSizeInformation$$Parcelable> CREATOR = new Creator<PapaSizeInformation$$Parcelable>() {
    @Override
    public PapaSizeInformation$$Parcelable createFromParcel(Parcel parcel) {
      return new PapaSizeInformation$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PapaSizeInformation$$Parcelable[] newArray(int size) {
      return new PapaSizeInformation$$Parcelable[size];
    }
  };

  /**
   * A first read reserves an id before it builds the object. Finding an id that is still only
   * reserved means construction came back to itself, and that is reported as an instance loop.
   */
  public static PapaSizeInformation read(Parcel parcel, IdentityCollection identityRegistry) {
    PapaSizeInformation papaSizeInformation;

    int existingId = parcel.readInt();
    if (identityRegistry.containsKey(existingId)) {
      if (identityRegistry.isReserved(existingId)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PapaSizeInformation) identityRegistry.get(existingId);
    }

    int generatedId = identityRegistry.reserve();
    boolean papaSized = parcel.readInt() == 1;
    String sku = parcel.readString();
    String papaSizeTitle = parcel.readString();
    String papaSizeCrustName = parcel.readString();
    Double price = parcel.readInt() < 0 ? null : parcel.readDouble();
    boolean isPapaSizable = parcel.readInt() == 1;
    papaSizeInformation = new PapaSizeInformation( papaSized, sku, papaSizeTitle, papaSizeCrustName, price, isPapaSizable);

    identityRegistry.put(generatedId, papaSizeInformation);
    // Both the reserved id and the id taken from the parcel point to the new instance, so later
    // references written with the writer's id resolve to it.
    identityRegistry.put(existingId, papaSizeInformation);

    return papaSizeInformation;
  }
}
