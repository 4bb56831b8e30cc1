/*
 * Builds the cart's frequent-item models from a comma-separated list of product codes in
 * LeanplumVariables.frequentProductCodes. Each code is looked up in the menu, and only products
 * with a title, a price and an image URL are kept.
 */
package com.sollavel.android.cart;

import androidx.annotation.NonNull;

import com.sollavel.android.cart.items.FrequentItem;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.menu.Menu;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.service.model.v2.CartResponseForm;
import com.sollavel.android.utils.MoneyFormatter;
import com.sollavel.android.utils.StringsUtil;

import java.util.ArrayList;
import java.util.List;

class FrequentItemModelManager implements ModelManager<FrequentItem> {

    public FrequentItemModelManager() {}

    @NonNull
    @Override
    public List<FrequentItem> generateUpdatedViewModel(CartResponseForm cartResponseForm, Menu menu) {

        List<FrequentItem> frequentItems = new ArrayList<>();

        // The list is read on every call, so a changed value takes effect on the next call.
        String frequentItemCodes = LeanplumVariables.frequentProductCodes;
        // A null or blank code list gives an empty list, never null.
        if (StringsUtil.isNotNullNorBlank(frequentItemCodes)) {
            String[] productCodeArray = frequentItemCodes.split(",");
            // Items follow the order of the codes, and a repeated code gives a repeated item; for
            // "A,B" the menu is searched for "A" and then "B".
            for (String productCode : productCodeArray) {
                ProductGroup productGroup = menu.findProductGroupByCode(productCode);

                // A code that matches no product group in the menu is skipped.
                if (productGroup != null) {
                    String title = productGroup.getTitle();
                    String price = productGroup.getPrice();
                    String url = productGroup.getImageUrl();

                    // A product missing any of the three values is dropped without error.
                    if (StringsUtil.isNotNullNorBlank(title) && StringsUtil.isNotNullNorBlank(price) && StringsUtil.isNotNullNorBlank(url)) {
                        frequentItems.add(new FrequentItem(title, MoneyFormatter.format(price), url, productCode));
                    }
                }
            }
        }

        return frequentItems;
    }
}
