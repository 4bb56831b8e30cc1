/*
 * Wraps a ProductGroup so it can travel through an Android Parcel and be rebuilt on the other
 * side. write emits every field in one fixed order, and read consumes the same fields in the same
 * order, so the two methods must always be changed together. Nested sizes, crusts, crust sizes and
 * sides go through their own companion writers and readers. Those calls receive the same
 * IdentityCollection, so an object that was already recorded is sent as a key and not written
 * again. On the read side, the group is registered before its sides and available crust sizes are
 * read, so later references back to it can resolve.
 */
package com.sollavel.android.menu.product;

import org.parceler.ParcelerRuntimeException;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollavel.android.service.model.v3.InstructionGroupInformation;
import com.sollavel.android.service.model.v5.SauceNameOverride;

import org.parceler.MapsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Implements Android's Parcelable contract for one ProductGroup; CREATOR rebuilds the wrapper from
 * a parcel and getParcel returns the wrapped group.
 */
public class ProductGroup$$Parcelable implements Parcelable, ParcelWrapper<ProductGroup> {

  private ProductGroup productGroup;

  /**
   * Only the reference is stored; writeToParcel serializes whatever state the group holds at the
   * moment it is called.
   */
  public ProductGroup$$Parcelable(ProductGroup productGroup) {
    this.productGroup = productGroup;
  }

  @Override
  public int describeContents() {
    // Returns 0 because only primitives, strings and Java-serialized objects are written, with no
    // file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write starts a fresh identity collection, so identity keys only have meaning
    // inside this one parcel.
    ProductGroup$$Parcelable.write(this.productGroup, parcel, flags, new IdentityCollection());
  }

  /**
   * The layout is an identity int, then each field in turn. Lists are a count followed by that
   * many elements, or -1 for null. Nullable numbers are a 1 or -1 flag, followed by the value only
   * when the flag is 1. Booleans are 1 or 0. The reader at read must mirror every step here.
   */
  public static void write(ProductGroup productGroup, Parcel parcel, int flags, IdentityCollection identities) {
    // If this exact instance was already written into this parcel, only its key is written. The
    // reader then returns the instance it built earlier, which keeps shared references shared and
    // stops cycles from recursing forever.
    int identity = identities.getKey(productGroup);
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    // The instance is recorded before its children are written, so a child that refers back to
    // this group writes just the key.
    int newIdentity = identities.put(productGroup);
    parcel.writeInt(newIdentity);
    parcel.writeString(productGroup.getIdTitle());

    // A null list writes -1, while an empty list writes 0. For example, a null sizes list becomes
    // the single int -1, and two sizes become 2 followed by both size records. The reader turns -1
    // back into null and 0 into an empty list.
    if (productGroup.getSizes() == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(productGroup.getSizes().size());
      for (Size size: productGroup.getSizes()) {
        Size$$Parcelable.write(size, parcel, flags, identities);
      }
    }

    if (productGroup.getCrusts() == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(productGroup.getCrusts().size());
      for (Crust crust: productGroup.getCrusts()) {
        Crust$$Parcelable.write(crust, parcel, flags, identities);
      }
    }

    // Booleans are written as 1 or 0; the reader treats only 1 as true.
    parcel.writeInt(productGroup.isBuildable() ? 1 : 0);
    parcel.writeString(productGroup.getImageUrl());
    parcel.writeString(productGroup.getTitle());
    parcel.writeString(productGroup.getPrice());
    parcel.writeString(productGroup.getDefaultSku());
    parcel.writeString(productGroup.getDescription());
    // The default crust and default crust size go through the same identity collection as the
    // crusts list, so an instance that appears in both places is written in full only once.
    Crust$$Parcelable.write(productGroup.getDefaultCrust(), parcel, flags, identities);
    CrustSize$$Parcelable.write(productGroup.getDefaultCrustSize(), parcel, flags, identities);
    parcel.writeString(productGroup.getMoreInfoLink());
    parcel.writeInt(productGroup.isAlcoholic() ? 1 : 0);
    // getDealId unboxes the stored Long. The field is assigned from a primitive constructor
    // argument, so it is not null for constructed groups.
    parcel.writeLong(productGroup.getDealId());

    // getAllowedToppingIds returns an empty list in place of null, so -1 is not written here. A
    // group built with null allowed toppings comes back from the parcel with an empty list.
    if (productGroup.getAllowedToppingIds() == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(productGroup.getAllowedToppingIds().size());
      for (Long toppingId: productGroup.getAllowedToppingIds()) {
        // Each Long element carries its own -1 or 1 flag, so null entries inside the list survive
        // the round trip.
        if (toppingId == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          parcel.writeLong(toppingId);
        }
      }
    }

    if (productGroup.getDefaultToppingIds() == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(productGroup.getDefaultToppingIds().size());
      for (Long toppingId: productGroup.getDefaultToppingIds()) {
        if (toppingId == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          parcel.writeLong(toppingId);
        }
      }
    }

    if (productGroup.getAvailableInstructions() == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(productGroup.getAvailableInstructions().size());
      for (InstructionGroupInformation instruction: productGroup.getAvailableInstructions()) {
        // Instruction entries use Java serialization, so their class must be Serializable or the
        // write fails.
        parcel.writeSerializable(instruction);
      }
    }

    parcel.writeInt(productGroup.isAllowHalfToppingFlag() ? 1 : 0);
    // These two counts are primitive ints in the group, so they need no null flag.
    parcel.writeInt(productGroup.getNumToppingsReplaced());
    parcel.writeInt(productGroup.getNumToppingsRemovable());
    // A nullable Integer is written as the flag -1 for null, or as 1 followed by the value. For
    // example, a max of 3 becomes the ints 1 and 3.
    if (productGroup.getMaxSameTopping() == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(productGroup.getMaxSameTopping());
    }

    parcel.writeString(productGroup.getMenuCategoryName());
    if (productGroup.getMaxToppings() == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(productGroup.getMaxToppings());
    }

    parcel.writeInt(productGroup.isCustomizationDisabled() ? 1 : 0);
    parcel.writeString(productGroup.getTag());
    // The constructor replaces a null map with an empty one, so a constructed group writes a count
    // of at least 0 here. Each entry is written as the key string followed by the Java-serialized
    // value, in the map's own iteration order.
    if (productGroup.getAllModificationsMap() == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(productGroup.getAllModificationsMap().size());
      for (Map.Entry<String, ModificationModel> entry : productGroup.getAllModificationsMap().entrySet()) {
        parcel.writeString(entry.getKey());
        parcel.writeSerializable(entry.getValue());
      }
    }

    if (productGroup.getSelectedProductModificationCodes() == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(productGroup.getSelectedProductModificationCodes().size());
      for (String code : productGroup.getSelectedProductModificationCodes()) {
        parcel.writeString(code);
      }
    }

    if (productGroup.getAnyModificationTypeIds() == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(productGroup.getAnyModificationTypeIds().size());
      for (String typeId : productGroup.getAnyModificationTypeIds()) {
        parcel.writeString(typeId);
      }
    }

    parcel.writeInt(productGroup.isEarlyAccessMenuItem() ? 1 : 0);
    parcel.writeInt(productGroup.isNoToppingsAlert() ? 1 : 0);
    if (productGroup.getMinToppingsAllowed() == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(productGroup.getMinToppingsAllowed());
    }

    if (productGroup.getSauceNameOverrideList() == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(productGroup.getSauceNameOverrideList().size());
      for (com.sollavel.android.service.model.v5.SauceNameOverride override : productGroup.getSauceNameOverrideList()) {
        parcel.writeSerializable(override);
      }
    }

    // The constructor replaces a null sort order with NO_SORT_ORDER, so a constructed group writes
    // 1 followed by that value here rather than -1.
    if (productGroup.getSortOrder() == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(productGroup.getSortOrder());
    }

    if (productGroup.getProductBuilderSectionsHideList() == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(productGroup.getProductBuilderSectionsHideList().size());
      for (String section : productGroup.getProductBuilderSectionsHideList()) {
        parcel.writeString(section);
      }
    }

    // Sides and all-available crust sizes are written last because read only fills them in through
    // setters after the group has been constructed and registered. Moving these blocks without
    // also moving the matching reads shifts every later field.
    if (productGroup.getSides() == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(productGroup.getSides().size());
      for (Side side: productGroup.getSides()) {
        Side$$Parcelable.write(side, parcel, flags, identities);
      }
    }

    if (productGroup.getAllAvailableCrustSizes() == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(productGroup.getAllAvailableCrustSizes().size());
      for (CrustSize crustSize: productGroup.getAllAvailableCrustSizes()) {
        CrustSize$$Parcelable.write(crustSize, parcel, flags, identities);
      }
    }
  }

  public static final Creator<ProductGroup$$Parcelable> CREATOR = new Creator<ProductGroup$$Parcelable>() {
    @Override
    public ProductGroup$$Parcelable createFromParcel(Parcel parcel) {
      // Reading starts a fresh identity collection, matching the fresh one used in writeToParcel.
      return new ProductGroup$$Parcelable(ProductGroup$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public ProductGroup$$Parcelable[] newArray(int size) {
      return new ProductGroup$$Parcelable[size];
    }
  };

  /**
   * Consumes fields in exactly the order write produced them. The first int is either a key seen
   * earlier in this parcel, which returns the earlier instance, or a new key followed by the full
   * record. Nested readers share the identity collection so back-references resolve to the same
   * objects.
   */
  public static ProductGroup read(Parcel parcel, IdentityCollection identities) {
    ProductGroup productGroup;
    int identity = parcel.readInt();
    // A known key means this group was already read from this parcel, so the same instance is
    // returned.
    if (identities.containsKey(identity)) {
      // A key that is reserved but not yet filled refers to a group whose constructor has not run
      // yet. Such a reference cannot be satisfied, so reading stops with an exception.
      if (identities.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProductGroup) identities.get(identity);
    }
    // A slot is reserved before any nested object is read, so a reference back to this group
    // during the constructor-argument reads is detected at the check above.
    int reservation = identities.reserve();

    String idTitle = parcel.readString();
    java.util.List<Size> sizes;
    int sizeCount = parcel.readInt();
    // A negative count restores null, while 0 gives an empty list. The list is presized with the
    // count.
    if (sizeCount < 0) {
      sizes = null;
    } else {
      sizes = new ArrayList<Size>(sizeCount);
      for (int i = 0; i < sizeCount; i++) {
        sizes.add(Size$$Parcelable.read(parcel, identities));
      };
    }
    java.util.List<Crust> crusts;
    int crustCount = parcel.readInt();
    if (crustCount < 0) {
      crusts = null;
    } else {
      crusts = new ArrayList<Crust>(crustCount);
      for (int i = 0; i < crustCount; i++) {
        crusts.add(Crust$$Parcelable.read(parcel, identities));
      };
    }
    // Only 1 is read as true; any other int is false.
    boolean buildable = parcel.readInt() == 1;
    String imageUrl = parcel.readString();
    String title = parcel.readString();
    String price = parcel.readString();
    String defaultSku = parcel.readString();
    String description = parcel.readString();
    Crust defaultCrust = Crust$$Parcelable.read(parcel, identities);
    CrustSize defaultCrustSize = CrustSize$$Parcelable.read(parcel, identities);
    String moreInfoLink = parcel.readString();
    boolean alcoholic = parcel.readInt() == 1;
    long dealId = parcel.readLong();
    java.util.List<Long> allowedToppingIds;
    int allowedToppingCount = parcel.readInt();
    if (allowedToppingCount < 0) {
      allowedToppingIds = null;
    } else {
      allowedToppingIds = new ArrayList<Long>(allowedToppingCount);
      for (int i = 0; i < allowedToppingCount; i++) {
        Long toppingId;
        // This reads the per-element flag that write placed before each Long. A negative flag
        // means a null entry, and no long follows it.
        if (parcel.readInt() < 0) {
          toppingId = null;
        } else {
          toppingId = parcel.readLong();
        }
        allowedToppingIds.add(toppingId);
      };
    }
    java.util.List<Long> defaultToppingIds;
    int defaultToppingCount = parcel.readInt();
    if (defaultToppingCount < 0) {
      defaultToppingIds = null;
    } else {
      defaultToppingIds = new ArrayList<Long>(defaultToppingCount);
      for (int i = 0; i < defaultToppingCount; i++) {
        Long toppingId;
        if (parcel.readInt() < 0) {
          toppingId = null;
        } else {
          toppingId = parcel.readLong();
        }
        defaultToppingIds.add(toppingId);
      };
    }
    java.util.List<InstructionGroupInformation> availableInstructions;
    int instructionCount = parcel.readInt();
    if (instructionCount < 0) {
      availableInstructions = null;
    } else {
      availableInstructions = new ArrayList<InstructionGroupInformation>(instructionCount);
      for (int i = 0; i < instructionCount; i++) {
        InstructionGroupInformation instruction = (InstructionGroupInformation) parcel.readSerializable();
        availableInstructions.add(instruction);
      };
    }
    boolean allowHalfToppingFlag = parcel.readInt() == 1;
    int numToppingsReplaced = parcel.readInt();
    int numToppingsRemovable = parcel.readInt();
    Integer maxSameTopping;
    // This mirrors the nullable-Integer encoding: a negative flag means null and no value follows;
    // otherwise the next int is the value.
    if (parcel.readInt() < 0) {
      maxSameTopping = null;
    } else {
      maxSameTopping = parcel.readInt();
    }
    String menuCategoryName = parcel.readString();
    Integer maxToppings;
    if (parcel.readInt() < 0) {
      maxToppings = null;
    } else {
      maxToppings = parcel.readInt();
    }
    boolean customizationDisabled = parcel.readInt() == 1;
    String tag = parcel.readString();
    java.util.Map<String, ModificationModel> allModificationsMap;
    int modificationCount = parcel.readInt();
    if (modificationCount < 0) {
      allModificationsMap = null;
    } else {
      // MapsUtil sizes the HashMap from the entry count. Entries are read back as a key string
      // followed by a serialized value.
      allModificationsMap = new HashMap<String, ModificationModel>(MapsUtil.initialHashMapCapacity(modificationCount));
      for (int i = 0; i < modificationCount; i++) {
        String key = parcel.readString();
        ModificationModel modification = (ModificationModel) parcel.readSerializable();
        allModificationsMap.put(key, modification);
      };
    }
    java.util.List<String> selectedModificationCodes;
    int selectedCodeCount = parcel.readInt();
    if (selectedCodeCount < 0) {
      selectedModificationCodes = null;
    } else {
      selectedModificationCodes = new ArrayList<String>(selectedCodeCount);
      for (int i = 0; i < selectedCodeCount; i++) {
        String code = parcel.readString();
        selectedModificationCodes.add(code);
      };
    }
    java.util.List<String> anyModificationTypeIds;
    int typeIdCount = parcel.readInt();
    if (typeIdCount < 0) {
      anyModificationTypeIds = null;
    } else {
      anyModificationTypeIds = new ArrayList<String>(typeIdCount);
      for (int i = 0; i < typeIdCount; i++) {
        String typeId = parcel.readString();
        anyModificationTypeIds.add(typeId);
      };
    }
    boolean earlyAccessMenuItem = parcel.readInt() == 1;
    boolean noToppingsAlert = parcel.readInt() == 1;
    Integer minToppingsAllowed;
    if (parcel.readInt() < 0) {
      minToppingsAllowed = null;
    } else {
      minToppingsAllowed = parcel.readInt();
    }
    java.util.List<com.sollavel.android.service.model.v5.SauceNameOverride> sauceNameOverrides;
    int overrideCount = parcel.readInt();
    if (overrideCount < 0) {
      sauceNameOverrides = null;
    } else {
      sauceNameOverrides = new ArrayList<com.sollavel.android.service.model.v5.SauceNameOverride>(overrideCount);
      for (int i = 0; i < overrideCount; i++) {
        com.sollavel.android.service.model.v5.SauceNameOverride override = (com.sollavel.android.service.model.v5.SauceNameOverride) parcel.readSerializable();
        sauceNameOverrides.add(override);
      };
    }
    Integer sortOrder;
    if (parcel.readInt() < 0) {
      sortOrder = null;
    } else {
      sortOrder = parcel.readInt();
    }
    java.util.List<String> hiddenBuilderSections;
    int hiddenSectionCount = parcel.readInt();
    if (hiddenSectionCount < 0) {
      hiddenBuilderSections = null;
    } else {
      hiddenBuilderSections = new ArrayList<String>(hiddenSectionCount);
      for (int i = 0; i < hiddenSectionCount; i++) {
        String section = parcel.readString();
        hiddenBuilderSections.add(section);
      };
    }
    // The constructor applies its own defaults again, for example mapping a null tag to an empty
    // string. The argument order must match the constructor's parameter list, which differs from
    // the parcel order.
    productGroup = new ProductGroup(
        idTitle,
        sizes,
        crusts,
        buildable,
        imageUrl,
        title,
        price,
        defaultSku,
        description,
        defaultCrust,
        defaultCrustSize,
        moreInfoLink,
        alcoholic,
        dealId,
        allowedToppingIds,
        defaultToppingIds,
        availableInstructions,
        allowHalfToppingFlag,
        numToppingsReplaced,
        numToppingsRemovable,
        maxSameTopping,
        menuCategoryName,
        maxToppings,
        customizationDisabled,
        tag,
        allModificationsMap,
        selectedModificationCodes,
        anyModificationTypeIds,
        earlyAccessMenuItem,
        noToppingsAlert,
        minToppingsAllowed,
        sauceNameOverrides,
        sortOrder,
        hiddenBuilderSections
    );
    // Registering the finished group under the reserved slot lets the sides and crust sizes read
    // next, which may refer back to it, get this instance rather than hitting the loop check.
    identities.put(reservation, productGroup);
    java.util.List<Side> sides;
    int sideCount = parcel.readInt();
    if (sideCount < 0) {
      sides = null;
    } else {
      sides = new ArrayList<Side>(sideCount);
      for (int i = 0; i < sideCount; i++) {
        sides.add(Side$$Parcelable.read(parcel, identities));
      };
    }
    // Sides are applied through a setter because they are read after construction.
    productGroup.setSides(sides);
    java.util.List<CrustSize> allAvailableCrustSizes;
    int crustSizeCount = parcel.readInt();
    if (crustSizeCount < 0) {
      allAvailableCrustSizes = null;
    } else {
      allAvailableCrustSizes = new ArrayList<CrustSize>(crustSizeCount);
      for (int i = 0; i < crustSizeCount; i++) {
        allAvailableCrustSizes.add(CrustSize$$Parcelable.read(parcel, identities));
      };
    }
    productGroup.setAllAvailableCrustSizes(allAvailableCrustSizes);
    // The group is also registered under the key read from the parcel, so later occurrences of
    // that key in this parcel return this instance.
    identities.put(identity, productGroup);
    return productGroup;
  }

  @Override
  public ProductGroup getParcel() {
    // Returns the wrapped group, either the one passed in or the one rebuilt by CREATOR.
    return productGroup;
  }
}
