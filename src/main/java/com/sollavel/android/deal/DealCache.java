/*
 * Keeps deal models in two concurrent maps, one keyed by deal id and one by deal code, and cache
 * fills both. Lookups return null for unknown keys. getHeroDeal returns a deal only when Feature
 * allows a special hero deal for that id.
 */
package com.sollavel.android.deal;

import androidx.annotation.NonNull;

import com.sollavel.android.app.Feature;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches deal models for quick lookup.
 */
public class DealCache {

    /**
     * Both maps point at the same model objects. Caching another model with an existing id or code
     * replaces the entry for that key.
     */
    private final Map<Long, DealModel> dealModels = new ConcurrentHashMap<>();
    private final Map<String, DealModel> dealModelsByDealCode = new ConcurrentHashMap<>();


    /**
     * ConcurrentHashMap accepts no null keys or values, so a null deal code throws from the second
     * put after the id map has already been updated.
     */
    public void cache(DealModel dealModel) {
        dealModels.put(dealModel.getDealId(), dealModel);
        dealModelsByDealCode.put(dealModel.getDealCode(), dealModel);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        DealCache dealCache = (DealCache) o;
        // Two caches are equal when both maps hold equal entries, whatever their insertion order.
        return Objects.equals(dealModels, dealCache.dealModels)
                && Objects.equals(dealModelsByDealCode, dealCache.dealModelsByDealCode);
    }


    public DealModel getDeal(long dealId) {
        return dealModels.get(dealId);
    }

    public DealModel getHeroDeal(long dealId){
        if (Feature.INSTANCE.isSpecialHeroDealToBeShown(dealId)){
            return dealModels.get(dealId);
        }else {
            return null;
        }
    }

    public DealModel getDeal(String dealCode) {
        return dealModelsByDealCode.get(dealCode);
    }


    @Override
    public int hashCode() {
        return Objects.hash(dealModels, dealModelsByDealCode);
    }


    @NonNull
    @Override
    public String toString() {
        return "DealCache{"
                + "dealModels=" + dealModels
                + ", dealModelsByDealCode=" + dealModelsByDealCode
                + '}';
    }
}
