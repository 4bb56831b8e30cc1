/*
 * Lets a NonPizza travel through an Android Parcel using Parceler's wrapper contract. write and
 * read must handle the same fields in the same order: identity key, name, SKU string, quantity,
 * side-choice count (−1 for null) followed by each side, then the bake instruction. An
 * IdentityCollection records each instance once, so a repeated reference is written as its key
 * alone and read back as the same object.
 */
package com.sollavel.android.cart;

import org.parceler.ParcelerRuntimeException;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollavel.android.menu.product.Instruction;
import com.sollavel.android.menu.product.Instruction$$Parcelable;
import com.sollavel.android.menu.product.SideChoice;
import com.sollavel.android.menu.product.SideChoice$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class NonPizza$$Parcelable implements Parcelable, ParcelWrapper<NonPizza> {

	private NonPizza nonPizza;

	public NonPizza$$Parcelable(NonPizza nonPizza) {
		this.nonPizza = nonPizza;
	}

	@Override
	public NonPizza getParcel() {
		return nonPizza;
	}

	/**
	 * Each top-level unparcel starts a fresh identity registry, so keys are only meaningful within
	 * one parcel.
	 */
	public static final Creator<NonPizza$$Parcelable> CREATOR = new Creator<NonPizza$$Parcelable>() {
		@Override
		public NonPizza$$Parcelable createFromParcel(Parcel parcel) {
			return new NonPizza$$Parcelable(NonPizza$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public NonPizza$$Parcelable[] newArray(int size) {
			return new NonPizza$$Parcelable[size];
		}
	};

	/**
	 * A key already in the registry returns the earlier instance. If that key is only reserved,
	 * its object is still being built, which signals a cycle and aborts.
	 */
	public static NonPizza read(Parcel parcel, IdentityCollection parcelIdentityRegistry) {
		int id = parcel.readInt();
		if (parcelIdentityRegistry.containsKey(id)) {
			if (parcelIdentityRegistry.isReserved(id)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (NonPizza) parcelIdentityRegistry.get(id);
		}
		// A slot is reserved before the nested sides and instruction are read, so they can detect
		// a reference back to this item. The finished object is then stored under both the
		// reserved key and the written id.
		int key = parcelIdentityRegistry.reserve();
		String name = parcel.readString();
		String sku = parcel.readString();
		int quantity = parcel.readInt();
		int sideChoicesSize = parcel.readInt();
		ArrayList<SideChoice> sideChoices;
		// A negative count marks a list that was null when written, so null and empty lists
		// round-trip distinctly.
		if (sideChoicesSize < 0) {
			sideChoices = null;
		} else {
			sideChoices = new ArrayList<SideChoice>(sideChoicesSize);
			for (int i = 0; i < sideChoicesSize; i++)
				sideChoices.add(SideChoice$$Parcelable.read(parcel, parcelIdentityRegistry));
		}
		Instruction selectedBakeInstruction = Instruction$$Parcelable.read(parcel, parcelIdentityRegistry);
		NonPizza nonPizza = new NonPizza(
			name,
			sku,
			quantity,
			sideChoices,
			selectedBakeInstruction
			);
		parcelIdentityRegistry.put(key, nonPizza);
		parcelIdentityRegistry.put(id, nonPizza);
		return nonPizza;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(nonPizza, parcel, flags, new IdentityCollection());
	}

	public static void write(NonPizza nonPizza, Parcel parcel, int flags, IdentityCollection parcelIdentityRegistry) {
		// A result of −1 means this instance has not been written yet; otherwise only its key goes
		// into the parcel.
		int id = parcelIdentityRegistry.getKey(nonPizza);
		if (id != -1) {
			parcel.writeInt(id);
		} else {
			int key = parcelIdentityRegistry.put(nonPizza);
			parcel.writeInt(key);
			parcel.writeString(nonPizza.getName());
			parcel.writeString(nonPizza.getSkuAsString());
			parcel.writeInt(nonPizza.getQuantity());
			if(nonPizza.getSideChoices() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(nonPizza.getSideChoices().size());
				for (SideChoice sideChoices : nonPizza.getSideChoices()) {
					SideChoice$$Parcelable.write(sideChoices, parcel, flags, parcelIdentityRegistry);
				}
			}
			Instruction$$Parcelable.write(nonPizza.getSelectedBakeInstruction(), parcel, flags, parcelIdentityRegistry);
		}
	}

	@Override
	public int describeContents() {
		// Reports no special contents such as file descriptors.
		return 0;
	}
}
