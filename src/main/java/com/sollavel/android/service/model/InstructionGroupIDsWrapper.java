package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v6.InstructionGroupIDForm;

import java.util.List;

/**
 * Service response wrapper for the instruction group ids.
 */
public class InstructionGroupIDsWrapper extends Wrapper<List<InstructionGroupIDForm>> {
}
