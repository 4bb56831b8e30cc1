package com.sollavel.android.store;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.sollavel.android.leanplum.LeanplumVariables;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keys are boxed Long ids in a HashMap, and this turns off the lint check that flags such maps.
 */
@SuppressLint("UseSparseArrays")
public class ProductType {

    static final String ITEM = "Item";
    static final String ITEMS = "Items";
    private ProductType() {
    }

    private static final Map<Long, String[]> TYPE_TO_NAME;

    private static final int SINGULAR = 0;
    private static final int PLURAL = 1;

    static {
        // Id 36 and the ids from 39 to 999 have no entry, so get and getPlural fall back to "Item"
        // and "Items" for them.
        Map<Long, String[]> map = new HashMap<>();

        map.put(0L, new String[]{ITEM, ITEMS});
        map.put(1L, new String[]{"Pizza", "Pizzas"});
        map.put(2L, new String[]{"Beverage", "Beverages"});
        map.put(3L, new String[]{"Extra", "Extras"});
        map.put(4L, new String[]{"EDeal", "EDeals"});
        map.put(5L, new String[]{"Calzone", "Calzones"});
        map.put(6L, new String[]{"Calzoni", "Calzonis"});
        map.put(7L, new String[]{"Hoagie", "Hoagies"});
        map.put(8L, new String[]{"Pasta", "Pastas"});
        // Some names, like "Wings", use the same text for both forms, so getIdForType matches
        // either form to the one id.
        map.put(9L, new String[]{"Wings", "Wings"});
        map.put(10L, new String[]{"Chickenstrips", "Chickenstrips"});
        map.put(11L, new String[]{"Salad", "Salads"});
        map.put(12L, new String[]{"Breadsticks", "Breadsticks"});
        map.put(13L, new String[]{"Cheesesticks", "Cheesesticks"});
        map.put(14L, new String[]{"Pizza Crisp", "Pizza Crisps"});
        map.put(15L, new String[]{"Pepperoni Rolls", "Pepperoni Rolls"});
        map.put(16L, new String[]{"Cinnapie", "Cinnapies"});
        map.put(17L, new String[]{"ApplePie", "ApplePies"});
        map.put(18L, new String[]{"Dessertsticks", "Dessertsticks"});
        map.put(19L, new String[]{"Sweetsticks", "Sweetsticks"});
        map.put(20L, new String[]{"Chocolate Pastry", "Chocolate Pastries"});
        map.put(21L, new String[]{"Cheesecake", "Cheesecakes"});
        map.put(22L, new String[]{"Frozen Lemonade", "Frozen Lemonades"});
        map.put(23L, new String[]{"Chips", "Chips"});
        map.put(24L, new String[]{"Peppers", "Peppers"});
        map.put(25L, new String[]{"Sauce Cup", "Sauce Cups"});
        map.put(26L, new String[]{"Dressing", "Dressings"});
        map.put(27L, new String[]{"Shaker", "Shakers"});
        map.put(28L, new String[]{"Topping", "Toppings"});
        map.put(29L, new String[]{"Additional Topping", "Additional Toppings"});
        map.put(30L, new String[]{"Special", "Specials"});
        map.put(31L, new String[]{"Chocolate Delight", "Chocolate Delights"});
        map.put(32L, new String[]{"Dessert", "Desserts"});
        map.put(33L, new String[]{"Chicken Poppers", "Chicken Poppers"});
        map.put(34L, new String[]{"Retail Item", "Retail Items"});
        map.put(35L, new String[]{"Packet", "Packets"});
        map.put(37L, new String[]{"Sauce", "Sauces"});
        map.put(38L, new String[]{"PapaPriority Pass","PapaPriority Passes"});
        map.put(1000L, new String[]{"Side", "Sides"});
        map.put(1001L, new String[]{"Drink", "Drinks"});

        // The map is made read-only once filled. Names must stay unique across ids: getIdForType
        // walks a HashMap in unspecified order, so a name shared by two ids could resolve to
        // either one.
        TYPE_TO_NAME = Collections.unmodifiableMap(map);
    }

    /**
     * Gets the singular type name for the given type id. Defaults to item if the type id isn't known. For translations,
     * also accepts 'leanplum' override text for product type 13.
     * @param id the type id for which you want the product type name
     * @return either the singular product type name or the given 'leanplum' override text (for product type 13)
     */
    @NonNull
    public static String get(long id) {
        // A non-null override for id 13 wins over its table entry. getPlural does not read the
        // override, so id 13 can show an overridden singular next to the table's plural.
        String overrideText = id == 13L ? LeanplumVariables.overrideTextForProductType13 : null;
        String[] idsToStrings = TYPE_TO_NAME.get(id);
        String type = ITEM;
        if (overrideText != null) {
            type = overrideText;
        } else if (idsToStrings != null) {
            type = idsToStrings[SINGULAR];
        }
        return type;
    }

    /**
     * Given a plural or singular form of a type name, returns the corresponding type id, or 0 if not found.
     *
     * @param type the singular or plural form of a product type name
     * @return the type id, or 0 if not found
     */
    public static long getIdForType(String type) {
        // Linear scan over all entries. Matching is exact and case-sensitive, so "pizza" returns
        // 0. A null type also returns 0, since no array holds null.
        for (Long typeId : TYPE_TO_NAME.keySet()) {
            if (Arrays.asList(TYPE_TO_NAME.get(typeId)).contains(type)) {
                return typeId;
            }
        }

        // 0 is also the id of "Item", so a caller cannot tell a match on "Item" or "Items" from no
        // match.
        return 0;
    }

    /**
     * Gets the plural form of the type name of the given type id. Returns plural Item if the type id isn't known.
     * @param id the type id for which you want the plural product type name
     * @return the plural product type name, or plural Items if unknown
     */
    @NonNull
    public static String getPlural(long id) {
        String[] idsToStrings = TYPE_TO_NAME.get(id);
        String type = ITEMS;
        if (idsToStrings != null) {
            type = idsToStrings[PLURAL];
        }
        return type;
    }
}
