/*
 * Holds a non-pizza cart item: name, SKU, quantity, side choices and an optional bake instruction.
 * The SKU string is wrapped in a Sku and can be read back as a string, which the Parceler wrapper
 * relies on to rebuild the item. Only the bake instruction can change after construction.
 * Equality, hashing and the string form ignore that instruction.
 */
package com.sollavel.android.cart;

import com.sollavel.android.menu.Sku;
import com.sollavel.android.menu.product.Instruction;
import com.sollavel.android.menu.product.SideChoice;

import java.util.List;
import java.util.Objects;

import org.parceler.Parcel;

@Parcel
public class NonPizza implements MenuItem {
    private final String name;
    private final Sku sku;
    private final int quantity;
    private final List<SideChoice> sideChoices;
    /**
     * The one non-final field, so it can be set after construction; it is null when the
     * four-argument constructor is used.
     */
    private Instruction selectedBakeInstruction;


    public NonPizza(String name, String sku, int quantity, List<SideChoice> sideChoices) {
        this.name = name;
        this.sku = new Sku(sku);
        this.quantity = quantity;
        this.sideChoices = sideChoices;
    }

    public NonPizza(String name, String sku, int quantity, List<SideChoice> sideChoices, Instruction selectedBakeInstruction) {
        this.name = name;
        this.sku = new Sku(sku);
        this.quantity = quantity;
        this.sideChoices = sideChoices;
        this.selectedBakeInstruction = selectedBakeInstruction;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Sku getSku() {
        return sku;
    }

    public String getSkuAsString() {
        return sku.getSkuAsString();
    }

    @Override
    public int getQuantity() {
        return quantity;
    }

    public List<SideChoice> getSideChoices() {
        return sideChoices;
    }

    public Instruction getSelectedBakeInstruction() {
        return selectedBakeInstruction;
    }

    public void setSelectedBakeInstruction(Instruction selectedBakeInstruction) {
        this.selectedBakeInstruction = selectedBakeInstruction;
    }

    /**
     * Ignores selectedBakeInstruction, so two items that differ only in bake instruction are equal
     * and hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NonPizza)) return false;
        NonPizza that = (NonPizza) o;
        return quantity == that.quantity &&
                Objects.equals(name, that.name) &&
                Objects.equals(sku, that.sku) &&
                Objects.equals(sideChoices, that.sideChoices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, sku, quantity, sideChoices);
    }

    /**
     * The bake instruction is left out, matching equals and hashCode.
     */
    @Override
    public String toString() {
        return "NonPizza{" +
                "name='" + name + '\'' +
                ", sku=" + sku +
                ", quantity=" + quantity +
                ", sideChoices=" + sideChoices +
                '}';
    }
}
