/*
 * Marks a menu section as containing gluten when its name, lowercased with the US locale, contains
 * the word gluten; a null or blank name gives false.
 */
package com.sollavel.android.menu;

import com.sollavel.android.service.model.v5.MenuCategorySectionForm;
import com.sollavel.android.utils.StringsUtil;

import java.util.Locale;

public class GlutenDetector {
    public boolean hasGluten(MenuCategorySectionForm menu) {
        String str = menu.name;
        return StringsUtil.isNotNullNorBlank(str) && str.toLowerCase(Locale.US).contains("gluten");
    }
}
