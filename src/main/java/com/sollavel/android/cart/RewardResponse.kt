package com.sollavel.android.cart

import java.math.BigDecimal

/**
 * Data class to represent the outcome of attempting to apply a reward to the order
 * @param amountRequested amount of the reward that was requested
 * @param amountApplied amount of the reward that was applied, may be null
 */
data class RewardResponse(
    val amountRequested: BigDecimal,
    val amountApplied: BigDecimal?,
    val repositoryStatus: RepositoryStatus
)
