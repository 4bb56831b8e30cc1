/*
 * Simple XML reads a group id and one nested selected instruction, ignoring unknown elements; the
 * getters return them exactly as parsed.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One instruction group of a product in the cart, with the instruction chosen in it.
 */
@Root(strict = false)
public class ShoppingCartInstructionGroup implements Serializable {

    @Element(required = false)
    private Integer instructionGroupId;

    /**
     * Required by default, so parsing fails when this element is missing.
     */
    @Element
    private SelectedInstruction selectedInstruction;

    public Integer getInstructionGroupId() {
        return instructionGroupId;
    }

    public SelectedInstruction getSelectedInstruction() {
        return selectedInstruction;
    }

    /**
     * Nested element type: its name must be present, while its id may be absent and read as null.
     */
    @Root(strict = false)
    public static class SelectedInstruction implements Serializable {

        @Element(required = false)
        private Integer instructionId;

        @Element(data = true)
        private String instructionName;

        public Integer getInstructionId() {
            return instructionId;
        }

        public String getInstructionName() {
            return instructionName;
        }
    }
}
