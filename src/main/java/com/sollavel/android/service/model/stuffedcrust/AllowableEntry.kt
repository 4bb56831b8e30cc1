/*
 * JSON object that maps entry keys to their ExtraConfiguration.
 */
package com.sollavel.android.service.model.stuffedcrust

class AllowableEntry : HashMap<String,ExtraConfiguration>()
