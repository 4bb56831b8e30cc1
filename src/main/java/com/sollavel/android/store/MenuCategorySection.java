/*
 * One named section of a menu category, holding an icon, a description, an id and its ordered
 * Renderable items. MenuCategory.getMenuItems reads these items from every section to build its
 * flat list. Equality and hash code span all five fields.
 */
package com.sollavel.android.store;

import com.sollavel.android.views.renderer.Renderable;

import java.util.List;
import java.util.Objects;

public class MenuCategorySection implements Renderable{

    private final String sectionId;

    private final String sectionIconImage;

    private final String name;

    private final String description;

    private final List<Renderable> menuSectionProducts;

    /**
     * Arguments come as name, icon, items, description, id. Four of them are Strings, so a swapped
     * order still compiles and callers must keep it.
     */
    public MenuCategorySection(String sectionName, String sectionIcon, List<Renderable> menuSectionProducts, String description, final String sectionId) {
        this.name = sectionName;
        this.sectionIconImage = sectionIcon;
        this.menuSectionProducts = menuSectionProducts;
        this.description = description;
        this.sectionId = sectionId;
    }

    /**
     * Returns the stored list itself; MenuCategory copies its contents into a new list.
     */
    public List<Renderable> getMenuSectionItems() {
        return menuSectionProducts;
    }

    public String getName() {
        return name;
    }

    public String getSectionDescription() {
        return description;
    }

    public String getSectionIconImage() {
        return sectionIconImage;
    }

    public String getSectionId() {
        return sectionId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof MenuCategorySection)) {
            return false;
        }

        MenuCategorySection that = (MenuCategorySection) object;

        // Item lists compare element by element, so two sections with the same items in a
        // different order are not equal.
        return Objects.equals(name, that.name)
                && Objects.equals(sectionIconImage, that.sectionIconImage)
                && Objects.equals(menuSectionProducts, that.menuSectionProducts)
                && Objects.equals(description, that.description)
                && Objects.equals(sectionId, that.sectionId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, sectionIconImage, menuSectionProducts, description, sectionId);
    }
}
