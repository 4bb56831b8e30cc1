/*
 * Replaces the group's crusts with only those whose sizes list is non-null and non-empty.
 */
package com.sollavel.android.menu.product

fun ProductGroup.filterCrustWithNoSizes() {
    crusts = crusts.filter {
        !it.sizes.isNullOrEmpty()
    }
}
