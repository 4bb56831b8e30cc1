/*
 * Public-field holder for one deal, with display text and images, pricing text, limits on
 * quantity, days and times, order-type flags, and nested steps, toppings, sauces and product
 * groups. Every field is an object type, so any may be null, and Boolean or Integer fields need a
 * null check before unboxing. The serial version id is derived from the class shape, so field
 * changes make older serialized copies unreadable.
 */
package com.sollavel.android.service.model.v5;

import com.sollavel.android.service.model.v3.Sauce;

import java.io.Serializable;
import java.util.List;

public class DealForm implements Serializable {

	public Long dealId;
	public String title;
	public String description;
	public String image;
	public String webImage;
	public String displayPrice;
    public String disclaimerText;
	public String tag;
	/**
	 * Each Step names product groups by String id, the same type as
	 * ProductGroupForm.productGroupId.
	 */
	public List<Step> steps;
	public Boolean eamFlag;
	public String dealCode;
	public Integer minQty;
	public Integer maxQty;
	public Integer sortOrder;
	public Double minOrderForDiscount;
	public List<String> limitDays;
	public String limitStartTime;
	public String limitEndTime;
	public String dealType;
	public Boolean availableAllDay;
	public String pricingMethodCode;
	public String altPricingText;
    public Boolean useAltText;
	public Boolean carryoutOnlyFlag;
	public Boolean deliveryOnlyFlag;
	public List<ItemProperty> itemProperties;
	public List<Sauce> sauces;
	public List<KeyValue> menuCategorySortOrder;
	public String promotionCode;
	public List<ToppingForm> toppings;
	public List<ToppingTierInformation> toppingTiers;
	public ProductConfigurationIdModifications productConfigurationIdModifications;
	public List<ProductGroupForm> productGroups;

}
