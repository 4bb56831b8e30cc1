/*
 * Describes one size by its Long id, name, size text and sort order.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;

public class SizeInfo implements Serializable {
    public Long id;
    public String name;
    public String size;
    public Long sortOrder;
}
