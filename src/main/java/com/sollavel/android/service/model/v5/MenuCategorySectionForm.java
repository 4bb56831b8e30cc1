/*
 * Data holder for one section within a menu category, listing the product groups shown in it.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;
import java.util.List;

public class MenuCategorySectionForm implements Serializable {

	public String name;
	public String sectionId;
	public String sectionIconImage;
	public String description;
	public List<ProductGroupForm> productGroups;

}
