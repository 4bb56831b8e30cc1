/*
 * Map helpers for NotificationType: a key counts only when its value's string is non-blank.
 */
@file:JvmName("NotificationTypeKt")

package com.sollavel.android.notifications

internal fun Map<String, Any>.containsDataForKey(key: String): Boolean =
    get(key)?.toString()?.isNotBlank() ?: false

internal fun Map<String, Any>.valuesContainsSubstring(match: String): Boolean =
    values.any { it?.toString()?.contains(match) ?: false }
