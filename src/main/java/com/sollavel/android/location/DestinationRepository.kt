package com.sollavel.android.location

import com.sollavel.android.rx.PersistentObserver
import rx.Observable

class DestinationRepository(private val destinationModelPersistentObserver: PersistentObserver<DestinationModel>) {

    val currentDestination: DestinationModel?
        get() = destinationModelPersistentObserver.value

    //region Data Manipulation Methods
    /**
     * Sets the current destination model to the provided destination.
     *
     * @param destinationModel The new destination
     */
    fun setDestinationModel(destinationModel: DestinationModel) {
        destinationModelPersistentObserver.onNext(destinationModel)
    }

    /**
     * Clears the user-specific fields in place and re-emits the same instance so subscribers see
     * the cleared state. Does nothing while no destination is held.
     */
    fun flushUserState() {
        currentDestination?.let {
            //set the destination to nonPrimary
            with(it) {
                isPrimary = false
                locationId = null
                driverNotes = null
                locationName = null
                setDestinationModel(it)
            }
        }
    }

    fun getDestination(): Observable<DestinationModel> {
        return destinationModelPersistentObserver.observable
    }
}
