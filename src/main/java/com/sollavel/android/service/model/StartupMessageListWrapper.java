package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v2.StartupMessage;

import java.util.List;

/**
 * Service response wrapper for the startup messages.
 */
public class StartupMessageListWrapper extends Wrapper<List<StartupMessage>> {
}
