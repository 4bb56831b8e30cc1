/*
 * Serializable instruction option with an id, name, code, Long sort order and tooltip text.
 */
package com.sollavel.android.service.model.v3;

import java.io.Serializable;

public class InstructionInformation implements Serializable {
    public Long id;
    public String name;
    public String code;
    public Long sortOrder;
    public String tooltipDescription;

}
