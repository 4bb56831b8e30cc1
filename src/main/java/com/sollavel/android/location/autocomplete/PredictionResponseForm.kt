/*
 * Serializable holder for a nullable prediction list and status.
 */
package com.sollavel.android.location.autocomplete

import java.io.Serializable

data class PredictionResponseForm(
    val predictions: List<Prediction>?,
    val status: String?
): Serializable
