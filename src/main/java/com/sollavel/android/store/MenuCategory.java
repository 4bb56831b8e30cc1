/*
 * Holds one menu category's name, image, type, id and ordered sections in final fields and can be
 * rendered as a Renderable. getMenuItems flattens the items of all its sections into one list,
 * which the marquee SKU search reads through. Equality and hash code cover all five fields,
 * including the section list.
 */
package com.sollavel.android.store;

import com.sollavel.android.views.renderer.Renderable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A menu category consists of category sections, and each section holds the children
 * that the section encapsulates
 */

public class MenuCategory implements Renderable {

    private final String categoryId;

    private final String categoryImage;

    private final String name;

    private final List<MenuCategorySection> menuCategorySections;

    private final int categoryType;

    /**
     * Parameter order differs from field order: name, image, sections, type, id. The sections list
     * is stored as given and must not be null for getMenuItems to work.
     */
    public MenuCategory(String categoryName, String categoryImage, List<MenuCategorySection> menuCategorySections, int categoryType, final String categoryId) {
        this.name = categoryName;
        this.categoryImage = categoryImage;
        this.menuCategorySections = menuCategorySections;
        this.categoryType = categoryType;
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public int getCategoryType() {
        return categoryType;
    }

    /**
     * Builds a new list on each call by appending every section's items in section order. Sections
     * A and B holding [a1] and [b1, b2] give [a1, b1, b2], and an empty section list gives an
     * empty list.
     */
    public List<Renderable> getMenuItems() {
        List<Renderable> sectionItems = new ArrayList<>();
        for (MenuCategorySection section : menuCategorySections) {
            sectionItems.addAll(section.getMenuSectionItems());
        }
        return sectionItems;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<MenuCategorySection> getMenuSections(){
        return menuCategorySections;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof MenuCategory)) {
            return false;
        }

        MenuCategory that = (MenuCategory) object;

        // Two categories are equal only when every field matches, with the section lists compared
        // element by element through MenuCategorySection.equals.
        return Objects.equals(name, that.name)
                && Objects.equals(categoryImage, that.categoryImage)
                && Objects.equals(menuCategorySections, that.menuCategorySections)
                && Objects.equals(categoryType, that.categoryType)
                && Objects.equals(categoryId, that.categoryId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, categoryImage, menuCategorySections, categoryType, categoryId);
    }
}
