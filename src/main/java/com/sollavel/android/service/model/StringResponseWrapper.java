package com.sollavel.android.service.model;

/**
 * Service response wrapper for calls that answer with a plain text value.
 */
public class StringResponseWrapper extends Wrapper<String> {
}
