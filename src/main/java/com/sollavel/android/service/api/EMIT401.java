/*
 * Marker kept at runtime on methods so it can be read by reflection; CustomerApi.signIn carries
 * it.
 */
package com.sollavel.android.service.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD })
public @interface EMIT401 { }
