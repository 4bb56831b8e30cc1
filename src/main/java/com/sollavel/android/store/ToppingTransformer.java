/*
 * Converts one store's topping data from the service into a map of Topping objects keyed by
 * topping id. generateToppingMap skips and logs entries without an id or title. For the rest, it
 * builds calories, an optional disclaimer and, through buildImageMapBySize, the builder images for
 * each base size.
 */
package com.sollavel.android.store;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.sollavel.android.menu.Topping;
import com.sollavel.android.menu.ToppingCategory;
import com.sollavel.android.menu.ToppingDisclaimer;
import com.sollavel.android.menu.ToppingImage;
import com.sollavel.android.service.model.v5.ToppingBuilderImageInformation;
import com.sollavel.android.service.model.v5.ToppingInformation;
import com.sollavel.android.service.model.v5.ToppingTierInformation;
import com.sollavel.android.utils.BadDataException;
import com.sollavel.android.utils.MoreObjects;
import com.sollavel.android.utils.StringsUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@SuppressLint("UseSparseArrays")
public class ToppingTransformer {

    @Inject
    public ToppingTransformer() {}

    @NonNull
    private Map<Long, ToppingImage> buildImageMapBySize(final ToppingInformation toppingInformation) {
        // Keyed by base ingredient size id, so a repeated size id keeps the last image. This
        // method is called only after toppingId has been checked non-null, which the fallback
        // below relies on.
        Map<Long, ToppingImage> bases = new HashMap<>();

        if (toppingInformation.toppingImagesForBuilderAnimation != null) {
            for (ToppingBuilderImageInformation imageInfo : toppingInformation.toppingImagesForBuilderAnimation) {
                String leftImage = imageInfo.leftBakedImage;
                String rightImage = imageInfo.rightBakedImage;

                // Example: with makelineOrderForBuilderAnimation null and toppingId 42, the
                // makeline order is 42.
                final int makeLineOrder = toppingInformation.makelineOrderForBuilderAnimation != null ? toppingInformation.makelineOrderForBuilderAnimation : toppingInformation.toppingId.intValue();
                ToppingImage img = new ToppingImage(toppingInformation.toppingId,  makeLineOrder, leftImage, imageInfo.leftDoubleBakedImage, rightImage, imageInfo.rightDoubleBakedImage, imageInfo.leftSingleToppingImageOverride, imageInfo.rightSingleToppingImageOverride);
                bases.put(imageInfo.baseIngredientSizeId.longValue(), img);
            }
        }
        return bases;
    }

    public Map<Long, Topping> generateToppingMap(final List<ToppingInformation> toppingInformations, int storeId) {
        Map<Long, Topping> toppingsMap = new HashMap<>();
        for(ToppingInformation toppingInformation : toppingInformations) {

            Long toppingId = toppingInformation.toppingId;
            String toppingTitle = toppingInformation.title;

            // TextUtils.isEmpty treats null and "" as empty, but a whitespace-only title passes.
            if(toppingId != null && !TextUtils.isEmpty(toppingTitle)) {

                // toppingCategory must be non-null, since its name is read directly. Absent
                // calorie data becomes an empty map.
                ToppingCategory toppingCategory = ToppingCategory.findByServerName(toppingInformation.toppingCategory.name);
                Map<Integer, Integer> caloriesByBaseIngredient = MoreObjects.firstNonNull(toppingInformation.caloriesByBaseIngredientSize, new HashMap<Integer, Integer>());

                ToppingTierInformation tieredPricingInfo = toppingInformation.toppingTier;

                ToppingDisclaimer disclaimer = null;

                // A disclaimer needs tier info with both a non-blank image and non-blank text;
                // otherwise it stays null.
                if(tieredPricingInfo != null && StringsUtil.isNotNullNorBlank(tieredPricingInfo.image) && StringsUtil.isNotNullNorBlank(tieredPricingInfo.disclaimerText)) {
                    disclaimer = new ToppingDisclaimer(tieredPricingInfo.image, tieredPricingInfo.disclaimerText);
                }

                Topping topping = new Topping(toppingId, toppingTitle, toppingInformation.maxQuantity, toppingInformation.iconImage, toppingCategory,buildImageMapBySize(toppingInformation), caloriesByBaseIngredient, disclaimer, toppingInformation.toppingRank);

                // A repeated topping id replaces the earlier Topping.
                toppingsMap.put(toppingInformation.toppingId, topping);
            } else {
                // A rejected entry is reported with the store id and left out of the map, instead
                // of failing the whole conversion.
                String message = "topping toppingId: " + toppingId + " topping title: " + toppingTitle;
                Timber.e(new BadDataException.BadToppingConfigurationException(String.valueOf(storeId), message));
            }
        }

        return toppingsMap;
    }

}
