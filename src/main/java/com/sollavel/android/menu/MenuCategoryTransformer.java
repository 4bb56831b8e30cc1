/*
 * Turns a menu category form from the service into a MenuCategory made of display sections. build
 * walks each section form and skips any with no product groups. For every other section it emits a
 * header (with a description when one is given), a gluten disclaimer when GlutenDetector reports
 * gluten, and then the product groups in comparator order, each built by ProductGroupFactory.
 * Groups without an id are logged and dropped, groups without a title are logged but still built,
 * and a null result from the factory is left out.
 */
package com.sollavel.android.menu;

import com.sollavel.android.R;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.service.model.stuffedcrust.ProductModifications;
import com.sollavel.android.service.model.v5.BaseIngredientType;
import com.sollavel.android.service.model.v5.MenuCategoryForm;
import com.sollavel.android.service.model.v5.MenuCategorySectionForm;
import com.sollavel.android.service.model.v5.Product;
import com.sollavel.android.service.model.v5.ProductGroupForm;
import com.sollavel.android.store.MenuCategory;
import com.sollavel.android.store.MenuCategorySection;
import com.sollavel.android.utils.MenuCategoryProductGroupIdMissingException;
import com.sollavel.android.utils.ProductGroupMissingTitleException;
import com.sollavel.android.views.renderer.Header;
import com.sollavel.android.views.renderer.HeaderWithDescription;
import com.sollavel.android.views.renderer.MenuCategoryDisclaimer;
import com.sollavel.android.views.renderer.Renderable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class MenuCategoryTransformer {
  private final ProductGroupFactory productGroupFactory;
  private final GlutenDetector glutenDetector;

  @Inject
  public MenuCategoryTransformer(ProductGroupFactory productGroupFactory, GlutenDetector glutenDetector) {
    this.productGroupFactory = productGroupFactory;
    this.glutenDetector = glutenDetector;
  }

  // Groups without a sort order on either side are treated as equal.
  private static int compareSortOrder(ProductGroupForm first, ProductGroupForm second) {
    if (first.sortOrder != null && second.sortOrder != null) {
      return first.sortOrder.compareTo(second.sortOrder);
    }
    return 0;
  }

  /**
   * The lookup maps and the modification, new-id and ingredient-type arguments are passed
   * unchanged to ProductGroupFactory for every group. storeNumber is used here only in the
   * messages logged for malformed groups. menuCategoryForm.sections must not be null, because the
   * loop reads it without a check.
   */
  public MenuCategory build(
      MenuCategoryForm menuCategoryForm,
      Map<String, Product> productsMap,
      Map<Long, Sauce> sauceMap,
      Map<Long, Topping> toppingsMap,
      ProductModifications productModifications,
      List<String> newProductIds,
      Map<String, BaseIngredientType> baseIngredientTypeMap,
      int storeNumber
  ) {
    List<MenuCategorySection> sections = new ArrayList<>();

    for (MenuCategorySectionForm form : menuCategoryForm.sections) {
      List<ProductGroupForm> groupForms = form.productGroups;

      // A section with a null or empty group list produces no MenuCategorySection at all. For
      // example, a form with three sections, one of them empty, yields two sections.
      if (groupForms != null && !groupForms.isEmpty()) {

        List<Renderable> menuSection = new ArrayList<>();
        Map<String, String> metadataMap = new HashMap<>();

        if (form.description != null && !form.description.isEmpty()) {
          metadataMap.put("sectionId", form.sectionId);
          menuSection.add(new HeaderWithDescription(form.name, form.description, metadataMap));
        } else {
          metadataMap.put("sectionId", form.sectionId);
          menuSection.add(new Header(form.name, metadataMap));
        }

        if (glutenDetector.hasGluten(form)) {
          menuSection.add(new MenuCategoryDisclaimer(R.string.gluten_free_legalese));
        }
        // Sorts a copy, so the form's own productGroups list keeps its original order.
        List<ProductGroupForm> sortedProducts = new ArrayList<>(form.productGroups);
        Collections.sort(sortedProducts, new MenuProductGroupFormComparator());
        for (ProductGroupForm productGroup : sortedProducts) {
          // A missing title is only reported. The loop continues, and the group is still built if
          // it has an id.
          if (productGroup.title == null || productGroup.title.isEmpty()) {
            Timber.e(
                new ProductGroupMissingTitleException("id: " + productGroup.productGroupId + " store: " + Integer.toString(storeNumber)));
          }

          // Without an id the group is reported and skipped. The section keeps its header even if
          // every group in it ends up skipped.
          if (productGroup.productGroupId == null || productGroup.productGroupId.isEmpty()) {
            Timber.e(new MenuCategoryProductGroupIdMissingException("ProductGroupId missing from productGroup title: " + productGroup.title + " in store: " + Integer.toString(storeNumber)));
          } else {

            ProductGroup specialityGroup = productGroupFactory
                .build(productGroup, productsMap, sauceMap, toppingsMap, null, productModifications, newProductIds, baseIngredientTypeMap, storeNumber);

            // ProductGroupFactory.build can return null, and such groups are simply left out of
            // the section.
            if (specialityGroup != null) {
              menuSection.add(specialityGroup);
            }
          }
        }

        sections.add(new MenuCategorySection(form.name, form.sectionIconImage, menuSection, form.description, form.sectionId));
      }
    }

    return new MenuCategory(menuCategoryForm.name, menuCategoryForm.categoryImage, sections, 0, menuCategoryForm.categoryId);
  }

  public static int compareBySortOrder(ProductGroupForm first, ProductGroupForm second) {
    return compareSortOrder(first, second);
  }
}
