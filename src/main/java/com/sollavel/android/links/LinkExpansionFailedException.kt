/*
 * Unchecked exception that only carries a message and adds no fields of its own.
 */
package com.sollavel.android.links

class LinkExpansionFailedException(message: String) : RuntimeException(message)
