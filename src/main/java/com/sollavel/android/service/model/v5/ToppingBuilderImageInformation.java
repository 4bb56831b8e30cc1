/*
 * Image references for showing one topping in a builder animation at one base ingredient size.
 * They cover left and right baked and double-baked images, single-topping overrides, and three
 * falling images.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;

public class ToppingBuilderImageInformation implements Serializable {
    public Integer baseIngredientSizeId;
    public Integer sizeImagePriority;
    public String leftDoubleBakedImage;
    public String rightDoubleBakedImage;
    public String leftBakedImage;
    public String rightBakedImage;
    public String leftSingleToppingImageOverride;
    public String rightSingleToppingImageOverride;
    public String fallingImage1;
    public String fallingImage2;
    public String fallingImage3;
}
