/*
 * Carries one nullable whole-number points estimate as an immutable value.
 */
package com.sollavel.android.service.model.v4

/**
 * Data class equality and hashing both compare only this one field.
 */
data class EstimatedPointsForm(val estimatedPointsEarned: Int?)
