/*
 * Empty DataElement whose non-strict mapping accepts an element while discarding all its content.
 */
package com.sollavel.android.transport.model;

import org.simpleframework.xml.Root;

@SuppressWarnings("unused")
@Root(strict = false)
public class UnknownWrapper implements DataElement {

}
