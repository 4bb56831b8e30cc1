/*
 * Maps string keys to ModificationType values as a plain HashMap.
 */
package com.sollavel.android.service.model.stuffedcrust

import java.util.HashMap

class ProductTypeEntry : HashMap<String, ModificationType>()
