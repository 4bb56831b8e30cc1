/*
 * Data holder for one menu category: its name, images, a String id and its sections of product
 * groups.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;
import java.util.List;

public class MenuCategoryForm implements Serializable {

	public String name;
	public String iconImage;
	public String categoryId;
	public String categoryImage;
	public List<MenuCategorySectionForm> sections;

}
