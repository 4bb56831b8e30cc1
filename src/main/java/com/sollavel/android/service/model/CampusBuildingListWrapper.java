package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v2.CampusBuilding;

import java.util.List;

/**
 * Service response wrapper for a campus or base building list.
 */
public class CampusBuildingListWrapper extends Wrapper<List<CampusBuilding>> {
}
