/*
 * Callbacks a location list uses to report a chosen destination or a tap on its info icon.
 */
package com.sollavel.android.location.storesearch

import com.sollavel.android.location.DestinationModel

interface OnItemSelectedListener {
    fun onItemSelected(destinationModel: DestinationModel, refreshHeader: Boolean)
    fun onInfoIconClicked(destinationModel: DestinationModel)
}
