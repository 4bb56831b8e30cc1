/*
 * Immutable menu instruction holding an id, name, default flag, sort order and tooltip. It can
 * serve as a spinner entry and as a topping item, and it orders by sortOrder. As a ToppingItem it
 * returns itself and its own id. Its topping, header, tag text, rank and info are all null, and
 * its enabled, prompt and centered-text flags are all false.
 */
package com.sollavel.android.menu.product;

import androidx.annotation.NonNull;

import com.sollavel.android.menu.Topping;
import com.sollavel.android.menu.ToppingHeader;
import com.sollavel.android.views.models.SpinnerItem;

import java.util.Objects;

import org.parceler.Parcel;

@Parcel
public class Instruction implements SpinnerItem, ToppingItem, Comparable<Instruction> {

  private final boolean defaultInstruction;
  private final long id;
  private final String name;
  private final long sortOrder;
  private final String tooltipDescription;

  public Instruction(long id, String name, boolean defaultInstruction, long sortOrder, String tooltipDescription) {
    this.id = id;
    this.name = name;
    this.defaultInstruction = defaultInstruction;
    this.sortOrder = sortOrder;
    this.tooltipDescription = tooltipDescription;
  }

  @Override
  public boolean isCenteredText() {
    return false;
  }

  /**
   * Equality and hashCode use only id, name and sortOrder, so two instructions that differ only in
   * the default flag or the tooltip are equal.
   */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Instruction that = (Instruction) o;
    return id == that.id &&
        sortOrder == that.sortOrder &&
        Objects.equals(name, that.name);
  }

  public long getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public long getSortOrder() {
    return sortOrder;
  }

  public String getTooltipDescription() {
    return tooltipDescription;
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name, sortOrder);
  }

  public boolean isDefault() {
    return defaultInstruction;
  }

  /**
   * The spinner shows the name as its text, so a null name gives null here.
   */
  @Override
  public String toString() {
    return getName();
  }

  @Override
  public boolean isEnabled() {
    return false;
  }

  @Override
  public String info() {
    return null;
  }

  /**
   * The topping id is the instruction's own id.
   */
  @Override
  public long getToppingId() {
    return id;
  }

  @Override
  public Instruction getInstruction() {
    return this;
  }

  @Override
  public boolean isEAM() {
    return false;
  }

  @Override
  public boolean isPrompt() {
    return false;
  }

  @Override
  public Topping getTopping() {
    return null;
  }

  @Override
  public ToppingHeader getToppingHeader() {
    return null;
  }

  @Override
  public String getTagText() {
    return null;
  }

  @Override
  public Integer getToppingRank() {
    return null;
  }

  /**
   * Orders ascending by sortOrder: a sortOrder of 3 compared with 5 returns -2 and sorts first
   * when InstructionGroup sorts its list.
   */
  @Override
  public int compareTo(@NonNull Instruction o) {
    return (int) (sortOrder - o.sortOrder);
  }
}
