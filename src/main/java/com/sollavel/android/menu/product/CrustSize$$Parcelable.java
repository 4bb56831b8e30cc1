/*
 * Moves a CrustSize in and out of an Android Parcel as a flat stream of ints, longs, strings and
 * nested values, and wraps a single instance so it can be passed where a Parcelable is expected.
 * The static write and read methods form a matched pair that must visit every field in the same
 * order. Nullable numbers and booleans carry a leading marker int, and collections carry a leading
 * size, with -1 meaning null. An IdentityCollection is threaded through both methods and into the
 * nested topping and instruction-group readers and writers. An object already written once in the
 * same payload is sent again only as its id, and on reading that id resolves back to the same
 * instance.
 */
package com.sollavel.android.menu.product;

import org.parceler.ParcelerRuntimeException;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollavel.android.menu.Sauce;

import org.parceler.MapsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Holds one CrustSize for the Parcelable contract: getParcel returns it, and writeToParcel and
 * CREATOR hand off to the static write and read so nested wrappers can call those directly with a
 * shared registry.
 */
public class CrustSize$$Parcelable
        implements Parcelable, ParcelWrapper<CrustSize>
{

    /**
     * Every top-level unparcel starts with an empty IdentityCollection, matching writeToParcel, so
     * identity ids are only meaningful within one payload.
     */
    public static final Parcelable.Creator<CrustSize$$Parcelable> CREATOR = new Parcelable.Creator<CrustSize$$Parcelable>()
    {
        @Override
        public CrustSize$$Parcelable createFromParcel(Parcel parcel)
        {
            return new CrustSize$$Parcelable(CrustSize$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public CrustSize$$Parcelable[] newArray(int size)
        {
            return new CrustSize$$Parcelable[size];
        }
    };

    /**
     * The wrapped instance, fixed at construction and returned as is by getParcel.
     */
    private CrustSize crustSize;

    public CrustSize$$Parcelable(CrustSize crustSize)
    {
        this.crustSize = crustSize;
    }

    /**
     * Fields are consumed strictly in the order write emits them; a change to one method that is
     * not mirrored in the other shifts every later read and corrupts the rest of the object. When
     * the leading id was already registered, the earlier instance is returned and nothing else is
     * read for it.
     */
    public static CrustSize read(Parcel parcel, IdentityCollection identityRegistry)
    {
        // The writer's identity id always comes first; a repeat id means this object was fully
        // written earlier in the payload and only the id follows.
        int identity = parcel.readInt();
        if (identityRegistry.containsKey(identity))
        {
            // A reserved id belongs to an object whose fields are still being read, so the object
            // refers back to itself before it exists; because every field goes through the
            // constructor, such a cycle cannot be completed and reading stops.
            if (identityRegistry.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                        "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (CrustSize) identityRegistry.get(identity);
        }
        // Reserve an id while the instance is being built
        int key = identityRegistry.reserve();

        // Nullable numbers use a marker int: a negative marker means null and no value follows,
        // otherwise the value comes next. For example, an id of 42 arrives as 1 then 42L, while a
        // null id is only -1.
        Long nid = (parcel.readInt() < 0)
                ? null : parcel.readLong();
        Long ncrustId = (parcel.readInt() < 0)
                ? null : parcel.readLong();
        String nname = parcel.readString();
        String ntitle = parcel.readString();
        String nsizeInInches = parcel.readString();
        String nsku = parcel.readString();
        String nimageUrl = parcel.readString();
        String ncrustImageUrl = parcel.readString();
        String ndisplayPrice = parcel.readString();
        String ndistinguishingName = parcel.readString();
        // Lists are size-prefixed, with -1 for null; a size of 0 gives an empty list, kept
        // distinct from null.
        int count = parcel.readInt();
        List<CrustSizeTopping> nallowedToppings;
        if (count < 0)
        {
            nallowedToppings = null;
        }
        else
        {
            nallowedToppings = new ArrayList<>(count);

            for (int i = 0; i < count; i++)
                nallowedToppings.add(CrustSizeTopping$$Parcelable.read(parcel, identityRegistry));
        }
        int sauceCount = parcel.readInt();
        List<Sauce> nallowedSauces;
        if (sauceCount < 0)
        {
            nallowedSauces = null;
        }
        else
        {
            nallowedSauces = new ArrayList<>(sauceCount);

            for (int i = 0; i < sauceCount; i++)
                nallowedSauces.add((Sauce)
                        parcel.readParcelable(CrustSize$$Parcelable.class.getClassLoader()));
        }
        // The default sauce follows the sauce list on the wire and may be null.
        Sauce ndefaultSauce = (Sauce) parcel.readParcelable(CrustSize$$Parcelable.class.getClassLoader());
        int toppingIdCount = parcel.readInt();
        List<Long> ndefaultToppingIds;
        if (toppingIdCount < 0)
        {
            ndefaultToppingIds = null;
        }
        else
        {
            ndefaultToppingIds = new ArrayList<>(toppingIdCount);

            for (int i = 0; i < toppingIdCount; i++)
                ndefaultToppingIds.add((parcel.readInt() < 0)
                        ? null : parcel.readLong());
        }
        Integer nmaxToppings = (parcel.readInt() < 0)
                ? null : parcel.readInt();
        Integer nnumberOfToppingsRemovable = (parcel.readInt() < 0)
                ? null : parcel.readInt();
        Integer nnumberOfToppingsReplaceable = (parcel.readInt() < 0)
                ? null : parcel.readInt();
        // Booleans are a marker followed by 1 for true; any other value reads as false.
        Boolean nhalfToppingAllowed = (parcel.readInt() < 0)
                ? null : parcel.readInt() == 1;
        int instructionGroupCount = parcel.readInt();
        Map<Long, InstructionGroup> ninstructionGroups;
        if (instructionGroupCount < 0)
        {
            ninstructionGroups = null;
        }
        else
        {
            // Each entry is a marker-prefixed Long key followed by an InstructionGroup read with
            // the shared registry.
            ninstructionGroups = new HashMap<>(MapsUtil.initialHashMapCapacity(instructionGroupCount));
            for (int i = 0; i < instructionGroupCount; i++)
            {
                Long groupKey = (parcel.readInt() < 0)
                        ? null : parcel.readLong();
                InstructionGroup value = InstructionGroup$$Parcelable.read(parcel, identityRegistry);
                ninstructionGroups.put(groupKey, value);
            }
        }
        Boolean nuseGraphicalBuilder = (parcel.readInt() < 0)
                ? null : parcel.readInt() == 1;
        Boolean nshowPizzaSizeInInch = (parcel.readInt() < 0)
                ? null : parcel.readInt() == 1;
        String nservingLabel = parcel.readString();
        Integer ncalorieNumber = (parcel.readInt() < 0)
                ? null : parcel.readInt();
        int warningCount = parcel.readInt();
        List<String> nlegalWarnings;
        if (warningCount < 0)
        {
            nlegalWarnings = null;
        }
        else
        {
            nlegalWarnings = new ArrayList<>(warningCount);

            for (int i = 0; i < warningCount; i++)
                nlegalWarnings.add(parcel.readString());
        }
        int modificationCount = parcel.readInt();
        Map<String, List<ProductModificationModel>> ncrustSizeModifications;
        if (modificationCount < 0)
        {
            ncrustSizeModifications = null;
        }
        else
        {
            ncrustSizeModifications = new HashMap<>(MapsUtil.initialHashMapCapacity(modificationCount));
            for (int i = 0; i < modificationCount; i++)
            {
                // Each modification entry is a string key, then a size-prefixed list of models,
                // with -1 giving a null list for that key.
                String modificationKey = parcel.readString();
                int modelCount = parcel.readInt();
                List<ProductModificationModel> models;
                if (modelCount < 0)
                {
                    models = null;
                }
                else
                {
                    models = new ArrayList<>(modelCount);
                    for (int j = 0; j < modelCount; j++)
                        models.add((ProductModificationModel)
                                parcel.readSerializable());
                }
                ncrustSizeModifications.put(modificationKey, models);
            }
        }
        String nproductGroupTitle = parcel.readString();
        int pricingCount = parcel.readInt();
        Map<String, Map<String, String>> nltoPricingMap;
        if (pricingCount < 0)
        {
            nltoPricingMap = null;
        }
        else
        {
            nltoPricingMap = new HashMap<>(MapsUtil.initialHashMapCapacity(pricingCount));
            for (int i = 0; i < pricingCount; i++)
            {
                String pricingKey = parcel.readString();
                int priceCount = parcel.readInt();
                Map<String, String> prices;
                if (priceCount < 0)
                {
                    prices = null;
                }
                else
                {
                    // The nested price map of each pricing code has its own size prefix, and -1
                    // gives a null inner map.
                    prices = new HashMap<>(MapsUtil.initialHashMapCapacity(priceCount));
                    for (int j = 0; j < priceCount; j++)
                    {
                        String priceKey = parcel.readString();
                        String priceValue = parcel.readString();
                        prices.put(priceKey, priceValue);
                    }
                }
                nltoPricingMap.put(pricingKey, prices);
            }
        }
        // The slice count is written bare with no marker because it is a primitive int on both
        // sides.
        int nnumberOfSlices = parcel.readInt();
        Boolean neamFlag = (parcel.readInt() < 0)
                ? null : parcel.readInt() == 1;
        String ntag = parcel.readString();
        Integer nminToppingsAllowed = (parcel.readInt() < 0)
                ? null : parcel.readInt();
        int imageCount = parcel.readInt();
        Map<String, String> nproductModificationImages;
        if (imageCount < 0)
        {
            nproductModificationImages = null;
        }
        else
        {
            nproductModificationImages = new HashMap<>(MapsUtil.initialHashMapCapacity(imageCount));
            for (int i = 0; i < imageCount; i++)
            {
                String imageKey = parcel.readString();
                String imageValue = parcel.readString();
                nproductModificationImages.put(imageKey, imageValue);
            }
        }
        // Everything passes through the constructor, so defaultToppingIds is sorted again and the
        // image map is copied into a case-insensitive map; defaultToppingIds must be non-null here
        // because the constructor copies it.
        CrustSize crustSize = new CrustSize(nid, ncrustId, nname, ntitle, nsizeInInches, nsku, nimageUrl, ncrustImageUrl, ndisplayPrice,
                ndistinguishingName, nallowedToppings, nallowedSauces, ndefaultSauce, ndefaultToppingIds, nmaxToppings,
                nnumberOfToppingsRemovable, nnumberOfToppingsReplaceable, nhalfToppingAllowed, ninstructionGroups, nuseGraphicalBuilder,
                nshowPizzaSizeInInch, nservingLabel, ncalorieNumber, nlegalWarnings, ncrustSizeModifications, nproductGroupTitle,
                nltoPricingMap, nnumberOfSlices, neamFlag, ntag, nminToppingsAllowed, nproductModificationImages);
        // Both the reserved slot and the writer's id now point at the finished object, so later
        // back-references in the payload resolve to it.
        identityRegistry.put(key, crustSize);
        identityRegistry.put(identity, crustSize);
        return crustSize;
    }

    /**
     * Writes an id and then every field, or only the id when the object was already written with
     * this registry.
     */
    public static void write(CrustSize crustSize, Parcel parcel, int flags, IdentityCollection identityRegistry)
    {
        int identity = identityRegistry.getKey(crustSize);
        // getKey returns -1 for an object not yet registered; any other value is an earlier id and
        // becomes a back-reference.
        if (identity != -1)
        {
            parcel.writeInt(identity);
        }
        else
        {
            // The object is registered before its fields are written, so a nested reference back
            // to this same instance emits only the id.
            parcel.writeInt(identityRegistry.put(crustSize));

            // Marker pattern for nullable values: -1 alone for null, or 1 followed by the value.
            if (crustSize.getId() == null)
            {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(1);
                parcel.writeLong(crustSize.getId());
            }

            if (crustSize.getCrustId() == null)
            {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(1);
                parcel.writeLong(crustSize.getCrustId());
            }

            parcel.writeString(crustSize.getName());
            parcel.writeString(crustSize.getTitle());
            parcel.writeString(crustSize.getSizeInInches());
            parcel.writeString(crustSize.getSku());
            parcel.writeString(crustSize.getImageUrl());
            parcel.writeString(crustSize.getCrustImageUrl());
            parcel.writeString(crustSize.getDisplayPrice());
            parcel.writeString(crustSize.getDistinguishingName());

            // Size prefix, or -1 for a null list.
            if (crustSize.getAllowedToppings() == null)
            {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(crustSize.getAllowedToppings().size());

                for (CrustSizeTopping crustSizeTopping : crustSize.getAllowedToppings())
                    CrustSizeTopping$$Parcelable.write(crustSizeTopping, parcel, flags, identityRegistry);
            }

            if (crustSize.getAllowedSauces() == null)
            {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(crustSize.getAllowedSauces().size());

                for (Sauce sauce : crustSize.getAllowedSauces())
                    parcel.writeParcelable(sauce, flags);
            }

            parcel.writeParcelable(crustSize.getDefaultSauce(), flags);

            if (crustSize.getDefaultToppingIds() == null)
            {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(crustSize.getDefaultToppingIds().size());

                // Each element gets its own marker, so null entries survive the round trip.
                for (Long aLong : crustSize.getDefaultToppingIds())
                    if (aLong == null)
                    {
                        parcel.writeInt(-1);
                    }
                    else
                    {
                        parcel.writeInt(1);
                        parcel.writeLong(aLong);
                    }
            }

            if (crustSize.getMaxToppings() == null)
            {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(crustSize.getMaxToppings());
            }

            if (crustSize.getNumberOfToppingsRemovable() == null)
            {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(crustSize.getNumberOfToppingsRemovable());
            }

            if (crustSize.getNumberOfToppingsReplaceable() == null)
            {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(crustSize.getNumberOfToppingsReplaceable());
            }

            if (crustSize.isHalfToppingAllowed() == null)
            {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(1);
                // After the marker, the boolean is stored as 1 or 0.
                parcel.writeInt(((crustSize.isHalfToppingAllowed()) ? 1 : 0));
            }

            if (crustSize.getInstructionGroups() == null)
            {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(crustSize.getInstructionGroups().size());
                for (Map.Entry<Long, InstructionGroup> entry : crustSize.getInstructionGroups().entrySet())
                {
                    if (entry.getKey() == null)
                    {
                        parcel.writeInt(-1);
                    }
                    else
                    {
                        parcel.writeInt(1);
                        parcel.writeLong(entry.getKey());
                    }
                    // The key marker comes first and the group follows, matching the read order.
                    InstructionGroup$$Parcelable.write(entry.getValue(), parcel, flags, identityRegistry);
                }
            }

            if (crustSize.getUseGraphicalBuilder() == null)
            {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(((crustSize.getUseGraphicalBuilder()) ? 1 : 0));
            }

            if (crustSize.getShowPizzaSizeInInch() == null)
            {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(((crustSize.getShowPizzaSizeInInch()) ? 1 : 0));
            }

            parcel.writeString(crustSize.getServingLabel());

            if (crustSize.getCalorieNumber() == null)
            {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(crustSize.getCalorieNumber());
            }

            if (crustSize.getLegalWarnings() == null)
            {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(crustSize.getLegalWarnings().size());

                for (String legalWarning : crustSize.getLegalWarnings())
                    parcel.writeString(legalWarning);
            }

            if (crustSize.getCrustSizeModifications() == null)
            {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(crustSize.getCrustSizeModifications().size());
                for (Map.Entry<String, List<ProductModificationModel>> entry : crustSize.getCrustSizeModifications().entrySet())
                {
                    parcel.writeString(entry.getKey());
                    if (entry.getValue() == null)
                    {
                        parcel.writeInt(-1);
                    }
                    else
                    {
                        parcel.writeInt(entry.getValue().size());
                        for (ProductModificationModel productModificationModel : entry.getValue())
                            parcel.writeSerializable(productModificationModel);
                    }
                }
            }

            parcel.writeString(crustSize.getProductGroupTitle());

            if (crustSize.getLtoPricingMap() == null)
            {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(crustSize.getLtoPricingMap().size());
                for (Map.Entry<String, Map<String, String>> entry : crustSize.getLtoPricingMap().entrySet())
                {
                    parcel.writeString(entry.getKey());
                    if (entry.getValue() == null)
                    {
                        parcel.writeInt(-1);
                    }
                    else
                    {
                        parcel.writeInt(entry.getValue().size());
                        for (Map.Entry<String, String> priceEntry : entry.getValue().entrySet())
                        {
                            parcel.writeString(priceEntry.getKey());
                            parcel.writeString(priceEntry.getValue());
                        }
                    }
                }
            }

            // The slice count goes out bare, with no marker, because the getter returns a
            // primitive int.
            parcel.writeInt(crustSize.getNumberOfSlices());

            if (crustSize.isEamFlag() == null)
            {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(((crustSize.isEamFlag()) ? 1 : 0));
            }

            parcel.writeString(crustSize.getTag());

            if (crustSize.getMinToppingsAllowed() == null)
            {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(crustSize.getMinToppingsAllowed());
            }

            // The image map is written from the object's case-insensitive map, so it never holds
            // two keys that differ only in case.
            if (crustSize.getProductModificationImages() == null)
            {
                parcel.writeInt(-1);
            }
            else
            {
                parcel.writeInt(crustSize.getProductModificationImages().size());
                for (Map.Entry<String, String> entry : crustSize.getProductModificationImages().entrySet())
                {
                    parcel.writeString(entry.getKey());
                    parcel.writeString(entry.getValue());
                }
            }
        }
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    @Override
    public CrustSize getParcel()
    {
        return crustSize;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // A fresh registry per top-level write mirrors the fresh one created in CREATOR.
        write(crustSize, parcel, flags, new IdentityCollection());
    }

}
