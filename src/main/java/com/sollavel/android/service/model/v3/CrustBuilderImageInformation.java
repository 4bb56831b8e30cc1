/*
 * Serializable set of image strings for one base ingredient type id, one per cut style, plus crust
 * focus and base images.
 */
package com.sollavel.android.service.model.v3;

import java.io.Serializable;

public class CrustBuilderImageInformation implements Serializable {
    public Integer baseIngredientTypeId;
    public String cleanCutImage;
    public String wedgeCutImage;
    public String squareCutImage;
    public String noCutImage;
    public String crustFocusImage;
    public String baseImage;

}
