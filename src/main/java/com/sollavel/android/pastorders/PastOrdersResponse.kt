/*
 * Carries past order forms as a repository status, turning a null list into an empty one.
 */
package com.sollavel.android.pastorders

import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.service.model.v2.PastOrderForm

class PastOrdersResponse(pastOrderForms: List<PastOrderForm>?) : RepositoryStatus() {

    val pastOrders: List<PastOrderForm> = pastOrderForms ?: emptyList()
}
