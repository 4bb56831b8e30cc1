package com.sollavel.android.service.model;

/**
 * Service response wrapper for a curbside check-in; callers read only its messages.
 */
public class CheckInFormWrapper extends Wrapper<String> {
}
