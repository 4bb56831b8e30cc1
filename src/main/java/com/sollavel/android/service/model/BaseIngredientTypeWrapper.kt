/*
 * Response wrapper whose data maps string keys to BaseIngredientType values.
 */
package com.sollavel.android.service.model

import com.sollavel.android.service.model.v5.BaseIngredientType

class BaseIngredientTypeWrapper : Wrapper<HashMap<String, BaseIngredientType>>()
