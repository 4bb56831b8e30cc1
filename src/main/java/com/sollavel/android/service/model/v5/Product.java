/*
 * Public-field holder for one sellable product, with identifiers, display text and images,
 * nutrition labels and UI flags. It also carries sauce and size ids, topping limits, and links to
 * sides and crust images by id. Every field is boxed or a reference, so any may be null.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class Product implements Serializable {

	public Long customizationId;
	public String code;
	public String name;
	public String image;
	public String description;
	public String shortDescription;
	public String displayPrice;
	public String disclaimerText;
	public String tag;
	public Integer calories;
	public String profitCode;
	public List<String> legalWarnings;
	public Boolean eamFlag;
	public String servingSizeForNutrition;
	public String servingLabel;
	public Boolean hideQuantitySelector;
	public Boolean hideCartEditLink;
	public Boolean showProductDescriptions;
	/**
	 * Both keys and values are Strings.
	 */
	public Map<String, String> productModificationImages;
	public String distinguishingName;
	/**
	 * Double, so the surcharge is a binary floating value and may be null.
	 */
	public Double surcharge;
	public List<Long> availableSauceIds;
	public Long defaultSauceId;
	public Long codeStandardId;
	public Long productTypeId;
	public Long baseIngredientTypeId;
	public Integer maxToppings;
	public String sku;
	public Long sizeId;
	public String v6Code;
	public String webImage;
	public PapaSize papaSize;
	public Integer maxSameTopping;
	public Integer numberOfSlices;
	/**
	 * Integer ids, the same type as ComplimentarySide.complimentarySideId.
	 */
	public List<Integer> complimentarySideIds;
	public List<Integer> crustImageIds;
	public String title;

}
