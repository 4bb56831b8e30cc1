/*
 * JSON object that maps product keys to ProductModificationType values.
 */
package com.sollavel.android.service.model.stuffedcrust

class ProductList : HashMap<String,ProductModificationType>()
