/*
 * Loads campus and campus-building lists from CloudApi. Any error is replaced by an empty list, so
 * subscribers get an empty result instead of an error.
 */
package com.sollavel.android.location.storesearch.delivery

import com.sollavel.android.location.placedetails.CloudApi
import com.sollavel.android.service.model.v2.Campus
import com.sollavel.android.service.model.v2.CampusBuilding

import rx.Observable

class DeliveryStoreSearchRepository(private val cloudApi: CloudApi) {

    fun loadCampusBuildings(campusId: Long): Observable<List<CampusBuilding>> {
        return cloudApi.getCampusBuildings(campusId)
                .onErrorResumeNext { Observable.just(emptyList<CampusBuilding>()) }
    }

    fun loadCampuses(id: Int, isDeliveryCampus: Boolean): Observable<List<Campus>> {
        // The boolean only chooses which of two fixed values is sent as the first argument to
        // getCampus.
        return cloudApi.getCampus(if (isDeliveryCampus) 3 else 4, id)
                .onErrorResumeNext { Observable.just(emptyList<Campus>()) }
    }
}
