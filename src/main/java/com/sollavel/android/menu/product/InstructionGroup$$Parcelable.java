/*
 * Moves an InstructionGroup, with its nested instructions, through an Android Parcel. It writes
 * the group's identity, id, name and default instruction id, then a length-prefixed list whose
 * elements go through Instruction$$Parcelable's static methods. The same IdentityCollection is
 * passed down to those methods, so identities are shared across the group and its instructions. A
 * fresh collection is created for each top-level writeToParcel or CREATOR read.
 */
package com.sollavel.android.menu.product;

import org.parceler.ParcelerRuntimeException;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class InstructionGroup$$Parcelable implements Parcelable, ParcelWrapper<InstructionGroup> {

  private InstructionGroup instructionGroup;

  public InstructionGroup$$Parcelable(InstructionGroup group) {
    instructionGroup = group;
  }

  public static InstructionGroup read(Parcel parcel, IdentityCollection registry) {
    int id = parcel.readInt();
    if (registry.containsKey(id)) {
      if (registry.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (InstructionGroup) registry.get(id);
    }
    // The group's slot is reserved before its instructions are read, so the nested instructions
    // receive later ids.
    int reservedId = registry.reserve();

    // This order must match write: id, name, default instruction id, list length, then one record
    // per instruction.
    long groupId = parcel.readLong();

    String name = parcel.readString();

    long defaultInstructionId = parcel.readLong();

    List<Instruction> instructions;
    // A length of -1 means the writer saw a null list; otherwise exactly that many instruction
    // records follow.
    int length = parcel.readInt();
    if (length < 0) {
      instructions = null;
    } else {
      instructions = new ArrayList<>(length);
      for (int i = 0; i < length; i++) {
        // The instructions share this registry, so an Instruction object that appears twice in the
        // list comes back as one shared object.
        instructions.add(Instruction$$Parcelable.read(parcel, registry));
      }
    }

    // The constructor sorts the rebuilt list by sortOrder, so the result follows sortOrder
    // whatever order was written.
    InstructionGroup instance = new InstructionGroup(groupId, name, defaultInstructionId, instructions);

    registry.put(reservedId, instance);
    registry.put(id, instance);
    return instance;
  }

  public static void write(InstructionGroup instance, Parcel parcel, int flags, final IdentityCollection registry) {
    int id;
    id = registry.getKey(instance);
    if (id != -1) {
      parcel.writeInt(id);
    } else {
      parcel.writeInt(registry.put(instance));

      parcel.writeLong(instance.getId());

      parcel.writeString(instance.getName());

      parcel.writeLong(instance.getDefaultInstructionId());

      if (instance.getInstructions() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(instance.getInstructions().size());
        for (Instruction instruction : instance.getInstructions()) {
          // Each element is written with the group's registry, so a repeated instance costs only
          // its identity int.
          Instruction$$Parcelable.write(instruction, parcel, flags, registry);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public InstructionGroup getParcel() {
    return instructionGroup;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(instructionGroup, parcel, flags, new IdentityCollection());
  }

  public static final Parcelable.Creator<InstructionGroup$$Parcelable> CREATOR = new Parcelable.Creator<InstructionGroup$$Parcelable>() {
    @Override
    public InstructionGroup$$Parcelable createFromParcel(Parcel parcel) {
      return new InstructionGroup$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public InstructionGroup$$Parcelable[] newArray(int size) {
      return new InstructionGroup$$Parcelable[size];
    }
  };

}
