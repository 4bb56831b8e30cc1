package com.sollavel.android.service.model.v4

/**
 * Holds one page of history events plus the page size, the last page number and a flag for the
 * last page.
 */
data class LoyaltyHistoryResponse(
    val accountHistoryEvents: List<LoyaltyHistoryPoint>,
    val lastPageNumber: Int?,
    val pageSize: Int,
    val isLastPage: Boolean
) {
    companion object
}
