/*
 * Marker interface that tags the response wrapper types; it declares no methods.
 */
package com.sollavel.android.transport.model;

import org.simpleframework.xml.Root;

@Root(strict = false)
public interface DataElement {

}
