/*
 * Builds a one-line text summary of a cart product. The labelled parts are the whole, first and
 * second section toppings, the sauce choice, instructions and complimentary sides, in that fixed
 * order. The constructor reads labels and dividers from string resources once and builds a topping
 * lookup from the application's topping categories. A part whose text is null or empty is left
 * out, along with its label.
 */
package com.sollavel.android.util;

import android.content.res.Resources;

import com.sollavel.android.OnlineOrderApplication;
import com.sollavel.android.R;
import com.sollavel.android.transport.model.Category;
import com.sollavel.android.transport.model.ShoppingCartComplimentarySide;
import com.sollavel.android.transport.model.ShoppingCartInstructionGroup;
import com.sollavel.android.transport.model.ShoppingCartProduct;
import com.sollavel.android.transport.model.Topping;
import com.sollavel.android.transport.model.requests.ProductSection;

import java.util.List;
import java.util.Map;

public class ProductDescriptionBuilder {

    private String labelDivider;
    private String descriptionDivider;
    private String detailDivider;
    /**
     * Built once in the constructor from the topping categories the application holds at that
     * time, and keyed by topping id.
     */
    private Map<Integer, Topping> toppingsById;

    private String labelWhole;
    private String labelSectionOne;
    private String labelSectionTwo;
    private String labelSauceChoice;
    private String labelInstructions;
    private String labelCompSides;

    public ProductDescriptionBuilder(OnlineOrderApplication app, Resources res) {
        labelDivider = res.getString(R.string.cart_product_label_divider);
        descriptionDivider = res.getString(R.string.cart_product_description_divider);
        detailDivider = res.getString(R.string.cart_product_detail_divider);
        toppingsById = Category.toppingsById(app.getToppingCategories());

        labelWhole = res.getString(R.string.cart_product_label_whole);
        labelSectionOne = res.getString(R.string.cart_product_label_section_one);
        labelSectionTwo = res.getString(R.string.cart_product_label_section_two);
        labelSauceChoice = res.getString(R.string.cart_product_label_sauce_choice);
        labelInstructions = res.getString(R.string.cart_product_label_instructions);
        labelCompSides = res.getString(R.string.cart_product_label_complimentary_sides);
    }

    /**
     * Example: whole toppings A and B plus sauce "Red" give "Whole", labelDivider, "A",
     * detailDivider, "B", then descriptionDivider, the sauce label, labelDivider and "Red". Each
     * label and divider is the resource text.
     */
    public String buildDescription(ShoppingCartProduct product) {
        StringBuilder description = new StringBuilder();
        addDescription(description, labelWhole, describeSection(product.getSectionWhole()));
        addDescription(description, labelSectionOne, describeSection(product.getSectionOne()));
        addDescription(description, labelSectionTwo, describeSection(product.getSectionTwo()));
        addDescription(description, labelSauceChoice, product.getSelectedSauceName());
        addDescription(description, labelInstructions, describeInstructions(product.getInstructionGroups()));
        addDescription(description, labelCompSides, describeComplimentarySides(product.getComplimentarySides()));
        return description.toString();
    }

    /**
     * descriptionDivider goes only between parts, never before the first, so empty parts leave no
     * stray dividers.
     */
    private void addDescription(StringBuilder target, CharSequence label, CharSequence description) {
        if (!Utils.isNullOrEmpty(description)) {
            if (target.length() > 0) {
                target.append(descriptionDivider);
            }
            target.append(label).append(labelDivider).append(description);
        }
    }

   /**
    * Returns null when there is no section or no topping list, and an empty builder for an empty
    * list; addDescription drops both. Every id must be in toppingsById, or get returns null and
    * getName throws NullPointerException.
    */
   private CharSequence describeSection(ProductSection section) {
       StringBuilder target = null;

       if (section != null && section.getToppings() != null) {
           target = new StringBuilder();
           for (Integer toppingId : section.getToppings()) {
               if (target.length() > 0) {
                   target.append(detailDivider);
               }
               final Topping topping = toppingsById.get(toppingId);
               target.append(topping.getName());
           }
       }

       return target;
   }

   /**
    * A null list returns null and an empty list returns empty text, so in both cases the sides
    * part is dropped.
    */
   private CharSequence describeComplimentarySides(List<ShoppingCartComplimentarySide> complimentarySides) {
       StringBuilder target;

       if (complimentarySides == null) {
           target = null;
       } else {
           target = new StringBuilder();
           for (ShoppingCartComplimentarySide complimentarySide : complimentarySides) {
               if (target.length() > 0) {
                   target.append(detailDivider);
               }
               target.append(complimentarySide.getProductName());
           }
       }

       return target;
   }

   /**
    * Each group must have a selected instruction, because its name is read without a null check.
    */
   private CharSequence describeInstructions(List<ShoppingCartInstructionGroup> instructionGroups) {
       StringBuilder target;

       if (instructionGroups == null) {
           target = null;
       } else {
           target = new StringBuilder();
           for (ShoppingCartInstructionGroup instructionGroup : instructionGroups) {
               if (target.length() > 0) {
                   target.append(detailDivider);
               }
               target.append(instructionGroup.getSelectedInstruction().getInstructionName());
           }
       }

       return target;
   }}
