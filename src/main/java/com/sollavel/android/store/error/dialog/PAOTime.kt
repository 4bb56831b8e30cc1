/*
 * Pairs one offered store time with whether it is selected.
 */
package com.sollavel.android.store.error.dialog

import org.joda.time.LocalTime

data class PAOTime(val time: LocalTime, val isSelected: Boolean)
