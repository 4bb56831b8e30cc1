/*
 * Wraps the list of menu categories, each holding its own sections.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;
import java.util.List;

public class MenuCategoriesForm implements Serializable {

	public List<MenuCategoryForm> menuCategories;

}
