/*
 * Moves an Instruction through an Android Parcel using Parceler's identity scheme. A new instance
 * is written as a fresh registry id followed by id, name, default flag, sort order and tooltip. A
 * repeat within the same registry is written as its id only. read reverses this exactly, so any
 * field added to one method must be added to the other at the same position.
 */
package com.sollavel.android.menu.product;

import org.parceler.ParcelerRuntimeException;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Instruction$$Parcelable implements Parcelable, ParcelWrapper<Instruction> {

  private Instruction instruction;

  public Instruction$$Parcelable(Instruction wrappedInstruction) {
    instruction = wrappedInstruction;
  }

  public static Instruction read(Parcel parcel, IdentityCollection registry) {
    // The leading int is either a back-reference to an instance already rebuilt from this parcel,
    // or a new identity that is followed by the fields.
    int id = parcel.readInt();
    if (registry.containsKey(id)) {
      if (registry.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Instruction) registry.get(id);
    }
    // The reservation marks the id as in progress until the instance is registered, which is what
    // the loop check above relies on.
    int reservedId = registry.reserve();

    long instructionId = parcel.readLong();

    String name = parcel.readString();

    // The flag travels as an int, 1 for true and 0 for false; any value other than 1 reads back as
    // false.
    boolean defaultInstruction = (parcel.readInt() == 1);

    long sortOrder = parcel.readLong();

    String tooltipDescription = parcel.readString();

    Instruction instance = new Instruction(instructionId, name, defaultInstruction, sortOrder, tooltipDescription);

    registry.put(reservedId, instance);
    registry.put(id, instance);
    return instance;
  }

  public static void write(Instruction instance, Parcel parcel, int flags, final IdentityCollection registry) {
    int id;
    id = registry.getKey(instance);
    if (id != -1) {
      parcel.writeInt(id);
    } else {
      parcel.writeInt(registry.put(instance));

      // This order must match the reads in read: long id, name, flag int, long sort order,
      // tooltip.
      parcel.writeLong(instance.getId());

      parcel.writeString(instance.getName());

      parcel.writeInt((instance.isDefault()) ? 1 : 0);

      parcel.writeLong(instance.getSortOrder());

      parcel.writeString(instance.getTooltipDescription());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Instruction getParcel() {
    return instruction;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(instruction, parcel, flags, new IdentityCollection());
  }

  public static final Parcelable.Creator<Instruction$$Parcelable> CREATOR = new Parcelable.Creator<Instruction$$Parcelable>() {
    @Override
    public Instruction$$Parcelable createFromParcel(Parcel parcel) {
      return new Instruction$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Instruction$$Parcelable[] newArray(int size) {
      return new Instruction$$Parcelable[size];
    }
  };

}
