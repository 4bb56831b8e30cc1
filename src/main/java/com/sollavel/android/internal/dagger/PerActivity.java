/*
 * Declares a javax.inject scope annotation that is retained at runtime.
 */
package com.sollavel.android.internal.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
