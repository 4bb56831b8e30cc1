/*
 * Serializable instruction group holding its instructions list and a default instruction id that
 * is stored apart from that list.
 */
package com.sollavel.android.service.model.v3;

import java.io.Serializable;
import java.util.List;

public class InstructionGroupInformation implements Serializable {
    public Long id;
    public String name;
    public String description;
    public Long defaultInstructionId;
    public List<InstructionInformation> instructions;

}
