/*
 * Gathers a store search outcome in plain fields set through setters, with no XML mapping of its
 * own: delivery stores, carryout stores and ambiguous locations. getAllActiveStores folds the two
 * store lists into one list of active stores without repeats, merging the type sets of stores that
 * appear more than once.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class StoreSearchResult implements Serializable {
    private List<Store> deliveryStores;
    private List<Store> carryoutStores;
    private List<AmbiguousLocation> ambiguousLocations;

    public boolean isAmbiguous() {
        // Both a null list and an empty list count as not ambiguous.
        return ambiguousLocations != null && ambiguousLocations.size() > 0;
    }

    /**
     * Walks delivery stores first, then carryout stores, keeping only stores whose isActive is
     * TRUE; FALSE and null are dropped. Stores are keyed by id in first-seen order, null lists are
     * skipped, and each call returns a new list.
     */
    public List<Store> getAllActiveStores() {
        LinkedHashMap<Integer, Store> storesById = new LinkedHashMap<>();
        if (deliveryStores != null) {
            for (Store store : deliveryStores) {
                Boolean active = store.isActive();
                if(active != null && active) {
                    // A repeated id adds its types into the first instance's own set, changing
                    // that Store object. Store 7 listed as {DELIVERY} and then {CARRYOUT} becomes
                    // one entry holding both types, at its delivery-list position, and its
                    // getStoreType then throws.
                    if (storesById.containsKey(store.getId())) {
                        Store previouslyEncountered = storesById.get(store.getId());
                        previouslyEncountered.getStoreTypes().addAll(store.getStoreTypes());
                    } else {
                        storesById.put(store.getId(), store);
                    }
                }

            }
        }
        if (carryoutStores != null) {
            for (Store store : carryoutStores) {
                Boolean active = store.isActive();
                if(active != null && active) {

                    if (storesById.containsKey(store.getId())) {
                        Store previouslyEncountered = storesById.get(store.getId());
                        previouslyEncountered.getStoreTypes().addAll(store.getStoreTypes());
                    } else {
                        storesById.put(store.getId(), store);
                    }
                }
            }
        }
        return new ArrayList<>(storesById.values());
    }

    public List<Store> getDeliveryStores() {
        return deliveryStores;
    }

    public void setDeliveryStores(List<Store> deliveryStores) {
        this.deliveryStores = deliveryStores;
    }

    public List<Store> getCarryoutStores() {
        return carryoutStores;
    }

    public void setCarryoutStores(List<Store> carryoutStores) {
        this.carryoutStores = carryoutStores;
    }

    public List<AmbiguousLocation> getAmbiguousLocations() {
        return this.ambiguousLocations;
    }

    public void setAmbiguousLocations(List<AmbiguousLocation> locations) {
        this.ambiguousLocations = locations;
    }
}
