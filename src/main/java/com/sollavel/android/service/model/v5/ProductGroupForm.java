/*
 * Public-field holder for one product group, with text and images, topping counts and limits,
 * default and available sizes, types, toppings and instructions. It also holds sides, crust images
 * and flags that shape customization. Every field is an object type, so any may be null. Other
 * models refer to a group through its String productGroupId or through Integer configuration and
 * tier ids.
 */
package com.sollavel.android.service.model.v5;

import com.sollavel.android.service.model.v3.BaseIngredientTypeInformation;
import com.sollavel.android.service.model.v3.CrustBuilderImageInformation;
import com.sollavel.android.service.model.v3.InstructionGroupInformation;

import java.io.Serializable;
import java.util.List;

public class ProductGroupForm implements Serializable {
    public String description;
    public String imageURL;
    public Integer numToppingsFree;
    public Integer numDupTops;
    /**
     * Long, the same type as SizeInfo.id.
     */
    public Long defaultSizeId;
    public Boolean alcoholicBeverage;
    public Boolean allowHalfToppingFlag;
    public Long defaultTypesId;
    public Integer numToppingsRemovable;
    public Integer numToppingsReplaced;
    public List<Long> defaultToppingIds;
    public List<Long> availableToppingIds;
    public List<String> productSkus;
    /**
     * Step.productGroupIds holds values of this same String type.
     */
    public String productGroupId;
    public String menuCategory;
    public String title;
    public List<ComplimentarySide> complimentarySides;
    public Boolean eamFlag;
    public String shortDescription;
    public Boolean noToppingsAlert;
    public List<String> defaultModificationsList;
    public List<String> requiredModificationsList;
    /**
     * A String, unlike the Boolean customizationDisabled below.
     */
    public String customizable;
    public Boolean customizationDisabled;
    public Integer sortOrder;
    public String tag;
    public Integer maxSameTopping;
    public Integer maxToppings;
    public String moreInfoLink;
    public List<SizeInfo> availableSizes;
    public List<BaseIngredientTypeInformation> availableTypes;
    public List<InstructionGroupInformation> availableInstructions;
    public List<SauceNameOverride> sauceNameOverrides;
    public List<Integer> productConfigurationIds;
    public List<String> hideProductBuilderSections;
    public List<CrustBuilderImageInformation> crustImages;
    public Boolean showCustomizeLabelOnly;
    /**
     * Integer ids, the same type as ToppingTierInformation.id.
     */
    public List<Integer> toppingTierIds;
    public Integer minToppingsAllowed;
}
