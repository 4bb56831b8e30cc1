/*
 * Pairs an Integer base ingredient size id with a baked image reference.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;

public class SauceBuilderImageInformation implements Serializable{
    public Integer baseIngredientSizeId;
    public String bakedImage;
}
