package com.sollavel.android.service.model

import com.sollavel.android.service.model.stuffedcrust.ProductModifications

/**
 * Service response wrapper for loading the stuffed crust modifications.
 */
class ProductModificationWrapper : Wrapper<ProductModifications>()
