/*
 * Runtime-retained injection qualifier that tells apart bindings sharing the same type.
 */
package com.sollavel.android.alcoholic;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface AgeConfirmation { }
