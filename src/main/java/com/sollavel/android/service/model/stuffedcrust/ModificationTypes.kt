/*
 * JSON object that maps keys to ProductTypeEntry values.
 */
package com.sollavel.android.service.model.stuffedcrust

class ModificationTypes : HashMap<String,ProductTypeEntry>()
