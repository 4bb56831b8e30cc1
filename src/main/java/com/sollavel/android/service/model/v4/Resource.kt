/*
 * Gson-mapped and Java-serializable strings; id lacks @Expose, so Gson built with
 * excludeFieldsWithoutExposeAnnotation skips it.
 */
package com.sollavel.android.service.model.v4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Resource(
    @SerializedName("id") val id: String?,
    @Expose @SerializedName("token") val token: String?,
    @Expose @SerializedName("expires") val expires: String?,
    @Expose @SerializedName("appSpec") val appSpec: String?
) : Serializable
