/*
 * Orders ProductGroupForm objects by casting both raw arguments and delegating to
 * MenuCategoryTransformer.compareBySortOrder; other argument types throw ClassCastException.
 */
package com.sollavel.android.menu;

import com.sollavel.android.service.model.v5.ProductGroupForm;

import java.util.Comparator;

public final class MenuProductGroupFormComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return MenuCategoryTransformer.compareBySortOrder((ProductGroupForm) first, (ProductGroupForm) second);
    }
}
