package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v5.MenuCategoriesForm;

/**
 * Service response wrapper for a store's menu categories.
 */
public class MenuCategoriesFormWrapper extends Wrapper<MenuCategoriesForm> {
}
