/*
 * Untyped JSON object whose values Gson fills as maps, lists, strings, numbers or booleans.
 */
package com.sollavel.android.service.model.stuffedcrust

class ProductModificationType : HashMap<String, Any>()
