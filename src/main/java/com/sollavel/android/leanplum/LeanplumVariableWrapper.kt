/*
 * Returns the current enableBraze Leanplum variable as a Boolean.
 */
package com.sollavel.android.leanplum

class LeanplumVariableWrapper {
    fun isBrazeEnabled(): Boolean = LeanplumVariables.enableBraze.value()
}
