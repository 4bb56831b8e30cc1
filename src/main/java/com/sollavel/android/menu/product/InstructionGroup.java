/*
 * Named group of instructions, such as sauce, cheese, bake or cut options, kept sorted by
 * sortOrder, with lookups by id, by name and for the default. Group ids are process-wide mutable
 * statics with built-in values. reMapInstructionGroupIds overwrites those ids using server forms
 * matched by name, so code that reads them before remapping sees the built-in values. Instances
 * hold an id, name, default instruction id and the instruction list.
 */
package com.sollavel.android.menu.product;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.sollavel.android.service.model.v6.InstructionGroupIDForm;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.parceler.Parcel;

@Parcel
public class InstructionGroup {

  /**
   * Form names that reMapInstructionGroupIds looks up; each one selects the static id field it
   * updates.
   */
  @VisibleForTesting
  static final String
      SAUCE_NAME = "SAUCE_PORTION",
      SAUCE_PAPADIA_NAME = "RESTRICTED_SAUCE_PORTION",
      SAUCE_PAPA_BOWL_NAME = "RESTRICTED_NO_SAUCE_PORTION",
      RESTRICTED_CUT_NAME = "RESTRICTED_CUT",
      RESTRICTED_SAUCE_LIMITED_NAME = "RESTRICTED_SAUCE_LIMITED",
      CHEESE_NAME = "CHEESE",
      BAKE_NAME = "BAKE",
      CUT_NAME = "CUT";

  /**
   * These are shared statics. A remap changes what every later reader sees, and the DEFAULT_ ids
   * are never reassigned in this class.
   */
  public static long BAKE = 3L;
  public static long CHEESE = 2L;
  public static long CUT = 4L;
  public static long DEFAULT_BAKE_ID = 96L;
  public static long DEFAULT_CHEESE_ID = 5L;
  public static long DEFAULT_CUT_ID = 84L;
  public static long DEFAULT_SAUCE_ID = 429L;
  public static long DEFAULT_SAUCE_PORTIONS_ID = 1L;
  public static long RESTRICTED_CUT = 10L;
  public static long RESTRICTED_SAUCE_LIMITED = 33L;
  public static long SAUCE = 1L;
  public static long SAUCE_PAPADIA = 8L;
  public static long SAUCE_PAPA_BOWL = 27L;

  private final long defaultInstructionId;
  private final long id;
  private final String name;
  private List<Instruction> instructions;

  /**
   * Constructor for tests only: it sets the ids to 0 and the name to null, and it does not sort
   * the list.
   */
  @VisibleForTesting(otherwise = VisibleForTesting.NONE)
  public InstructionGroup(List<Instruction> instructions) {
    this.id = 0;
    this.name = null;
    this.defaultInstructionId = 0;
    this.instructions = instructions;
  }

  public InstructionGroup(long id, String name, long defaultInstructionId, List<Instruction> instructions) {
    this.id = id;
    this.name = name;
    this.defaultInstructionId = defaultInstructionId;
    // Sorts the caller's list in place and keeps that same list, so the caller sees the new order;
    // passing a null list throws here.
    Collections.sort(instructions);
    this.instructions = instructions;
  }

  /**
   * Builds a map from name to form, where the last form wins when a name repeats, then sets each
   * id field from the form with the matching name. A missing form or a null id leaves the field at
   * its current value. For example, a form named CHEESE with id 7 sets CHEESE to 7, while BAKE
   * keeps its current value if no BAKE form is given.
   */
  public static void reMapInstructionGroupIds(List<InstructionGroupIDForm> instructionGroupIDForms) {
    HashMap<String, InstructionGroupIDForm> instructionGroupMap = new HashMap<>();
    for (InstructionGroupIDForm instructionGroupIDForm : instructionGroupIDForms) {
      instructionGroupMap.put(instructionGroupIDForm.name, instructionGroupIDForm);
    }

    InstructionGroupIDForm sauce = instructionGroupMap.get(SAUCE_NAME);
    SAUCE = sauce != null && sauce.id != null ? sauce.id : SAUCE;

    InstructionGroupIDForm sauce_papadia = instructionGroupMap.get(SAUCE_PAPADIA_NAME);
    SAUCE_PAPADIA = sauce_papadia != null && sauce_papadia.id != null ? sauce_papadia.id : SAUCE_PAPADIA;

    InstructionGroupIDForm sauce_papa_bowl = instructionGroupMap.get(SAUCE_PAPA_BOWL_NAME);
    SAUCE_PAPA_BOWL = sauce_papa_bowl != null && sauce_papa_bowl.id != null ? sauce_papa_bowl.id : SAUCE_PAPA_BOWL;

    InstructionGroupIDForm cheese = instructionGroupMap.get(CHEESE_NAME);
    CHEESE = cheese != null && cheese.id != null ? cheese.id : CHEESE;

    InstructionGroupIDForm bake = instructionGroupMap.get(BAKE_NAME);
    BAKE = bake != null && bake.id != null ? bake.id : BAKE;

    InstructionGroupIDForm cut = instructionGroupMap.get(CUT_NAME);
    CUT = cut != null && cut.id != null ? cut.id : CUT;

    InstructionGroupIDForm restricted_cut = instructionGroupMap.get(RESTRICTED_CUT_NAME);
    RESTRICTED_CUT = restricted_cut != null && restricted_cut.id != null ? restricted_cut.id : RESTRICTED_CUT;

    InstructionGroupIDForm restricted_sauce_limited = instructionGroupMap.get(RESTRICTED_SAUCE_LIMITED_NAME);
    RESTRICTED_SAUCE_LIMITED = restricted_sauce_limited != null && restricted_sauce_limited.id != null ? restricted_sauce_limited.id : RESTRICTED_SAUCE_LIMITED;
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InstructionGroup that = (InstructionGroup) o;
    // Equality covers the id, default id, name and the full instruction list in order.
    return id == that.id &&
        defaultInstructionId == that.defaultInstructionId &&
        Objects.equals(name, that.name) &&
        Objects.equals(instructions, that.instructions);
  }

  @Nullable
  public Instruction findInstructionById(Long instructionId) {
    for (Instruction instruction : instructions) {
      // instructionId is unboxed for this comparison, so it must not be null; the first
      // instruction with a matching id is returned.
      if (instruction.getId() == instructionId)
        return instruction;
    }
    return null;
  }

  @Nullable
  public Instruction findInstructionByName(String name) {
    Instruction foundInstruction = null;
    for (Instruction instruction : instructions) {
      // name must be non-null; the first match in sortOrder is returned, and null is returned when
      // none matches.
      if (name.equals(instruction.getName())) {
        foundInstruction = instruction;
        break;
      }
    }
    return foundInstruction;
  }

  /**
   * Falls back to the first instruction, which has the lowest sortOrder after construction, when
   * no instruction is flagged default. An empty list throws here, and defaultInstructionId is not
   * consulted.
   */
  public Instruction getDefaultInstruction() {
    Instruction defaultInstruction = this.instructions.get(0);
    for (Instruction instruction : instructions) {
      if (instruction.isDefault()) {
        defaultInstruction = instruction;
        break;
      }
    }
    return defaultInstruction;
  }

  public long getDefaultInstructionId() {
    return defaultInstructionId;
  }
  public long getId() {
    return id;
  }

  public List<Instruction> getInstructions() {
    return instructions;
  }

  public String getName() {
    return name;
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name, defaultInstructionId, instructions);
  }

  // used for unit test only
  @VisibleForTesting(otherwise = VisibleForTesting.NONE)
  public void setInstructions(List<Instruction> instructions) {
    this.instructions = instructions;
  }

  @Override
  public String toString() {
    return "InstructionGroup{" +
        "id=" + id +
        ", name='" + name + '\'' +
        ", defaultInstructionId=" + defaultInstructionId +
        ", instructions=" + instructions +
        '}';
  }
}
