package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v2.GlobalRule;

import java.util.List;

/**
 * Service response wrapper for the configuration rules.
 */
public class GlobalRuleListWrapper extends Wrapper<List<GlobalRule>> {
}
