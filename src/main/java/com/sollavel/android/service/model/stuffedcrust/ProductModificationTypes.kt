/*
 * Maps string keys to ProductList values as a plain HashMap.
 */
package com.sollavel.android.service.model.stuffedcrust

import java.util.HashMap

class ProductModificationTypes : HashMap<String, ProductList>()
