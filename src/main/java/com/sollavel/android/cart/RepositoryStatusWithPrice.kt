package com.sollavel.android.cart

/**
 * Holds a [repositoryStatus] together with a formatted [price].
 */
data class RepositoryStatusWithPrice(
    val repositoryStatus: RepositoryStatus,
    val price: String
)
