package com.sollavel.android.service.model.v6;

/**
 * The id and name of an instruction group.
 */
public class InstructionGroupIDForm {
  /**
   * Boxed Long, so the id can be null when absent.
   */
  public Long id;
  public String name;
}
