/*
 * Describes one topping as a ToppingItem: id, title, icon URL, category, per-size images, calories
 * per base ingredient size, an optional disclaimer, a maximum quantity and a rank. As a
 * ToppingItem it stands for itself, so getTopping returns this and getToppingId returns the same
 * id as getId, while the instruction and header accessors return null. The image and calorie
 * lookups read the maps passed to the constructor and give null when a key is absent.
 */
package com.sollavel.android.menu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.menu.product.Instruction;
import com.sollavel.android.menu.product.ToppingItem;

import java.util.Map;
import java.util.Objects;

public class Topping implements ToppingItem {
  private final long id;
  private final String title;
  private final String imageUrl;
  private final ToppingCategory category;
  private final Map<Long, ToppingImage> toppingImageMap;
  private final Map<Integer, Integer> caloriesByBaseIngredientSize;
  private final ToppingDisclaimer toppingDisclaimer;
  private final Integer maxQuantity;
  private final Integer toppingRank;

  public Topping(long id, final String title, final Integer maxQuantity, final String imageUrl, final ToppingCategory category,
                 @NonNull final Map<Long, ToppingImage> toppingImageMap, @NonNull final Map<Integer, Integer> caloriesByBaseIngredientSize,
                 @Nullable final ToppingDisclaimer disclaimer, @Nullable final Integer toppingRank) {
    this.id = id;
    this.title = title;
    this.imageUrl = imageUrl;
    this.category = category;
    this.toppingImageMap = toppingImageMap;
    this.caloriesByBaseIngredientSize = caloriesByBaseIngredientSize;
    toppingDisclaimer = disclaimer;
    this.maxQuantity = maxQuantity;
    this.toppingRank = toppingRank;
  }

  /**
   * Compares every field including toppingRank, with category compared by identity since it is an
   * enum, and requires the exact same class.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    Topping topping = (Topping) o;
    return id == topping.id &&
      Objects.equals(title, topping.title) &&
      Objects.equals(maxQuantity, topping.maxQuantity) &&
      Objects.equals(imageUrl, topping.imageUrl) &&
      category == topping.category &&
      Objects.equals(toppingImageMap, topping.toppingImageMap) &&
      Objects.equals(caloriesByBaseIngredientSize, topping.caloriesByBaseIngredientSize) &&
      Objects.equals(toppingDisclaimer, topping.toppingDisclaimer) &&
      Objects.equals(toppingRank, topping.toppingRank);
  }

  /**
   * The int size is autoboxed for the lookup and the result is null when the map has no entry for
   * it, so unboxing it straight into an int would throw NullPointerException.
   */
  public Integer getCaloriesByBaseIngredientSize(int size) {
    return caloriesByBaseIngredientSize.get(size);
  }

  @Nullable
  public ToppingDisclaimer getDisclaimer() {
    return toppingDisclaimer;
  }

  public String getIconImage() {
    return imageUrl;
  }

  public long getId() {
    return id;
  }

  /**
   * A plain topping carries no instruction, so this returns null.
   */
  @Override
  public Instruction getInstruction() {
    return null;
  }

  public Integer getMaxQuantity() {
    return maxQuantity;
  }

  public String getTitle() {
    return title;
  }

  @Override
  public Topping getTopping() {
    return this;
  }

  public ToppingCategory getToppingCategory() {
    return category;
  }

  /**
   * A plain topping has no header, so this returns null.
   */
  @Override
  public ToppingHeader getToppingHeader() {
    return null;
  }

  @Override
  public long getToppingId() {
    return id;
  }

  /**
   * Keyed by image size id; null when the map holds no image for that size.
   */
  public ToppingImage getToppingImageBySize(long imageSizeId) {
    return toppingImageMap.get(imageSizeId);
  }

  @Override
  @Nullable
  public Integer getToppingRank() {
    return toppingRank;
  }

  /**
   * Hashes every field but toppingRank; toppings differing only in rank are unequal yet share a
   * hash, which the equals/hashCode contract allows.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, title, maxQuantity, imageUrl, category, toppingImageMap, caloriesByBaseIngredientSize, toppingDisclaimer);
  }

  @Override
  public String toString() {
    return "Topping{" +
      "id=" + id +
      ", title='" + title + '\'' +
      ", maxQuantity='" + maxQuantity + '\'' +
      ", imageUrl='" + imageUrl + '\'' +
      ", category=" + category +
      ", toppingImageMap=" + toppingImageMap +
      ", caloriesByBaseIngredientSize=" + caloriesByBaseIngredientSize +
      ", toppingDisclaimer=" + toppingDisclaimer +
      ", toppingRank=" + toppingRank +
      '}';
  }
}
