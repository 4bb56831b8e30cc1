/*
 * Full description of one topping: its ids, text, rank and limits, its tier and category, builder
 * images for each size, and calories.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ToppingInformation implements Serializable {
    public Long toppingId;
    /**
     * A String here, whereas ToppingForm.toppingCode is a Long.
     */
    public String toppingCode;
    public String title;
    public String description;
    public String shortDescription;
    public Boolean national;
    public Integer maxQuantity;
    public Integer toppingRank;
    public Integer makelineOrderForBuilderAnimation;
    public ToppingTierInformation toppingTier;
    public ToppingCategoryInformation toppingCategory;
    public List<ToppingBuilderImageInformation> toppingImagesForBuilderAnimation;
    public String iconImage;
    public String image;
    /**
     * Keys are boxed Integers, so a get with a Long, such as ProductSKU.baseIngredientSizeId,
     * returns null.
     */
    public Map<Integer, Integer> caloriesByBaseIngredientSize;
}
