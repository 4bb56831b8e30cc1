/*
 * Runtime-retained qualifier annotation that lets injection tell apart bindings sharing one type.
 */
package com.sollavel.android.leanplum.dagger.location;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Delivery {
}
