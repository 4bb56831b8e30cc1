/*
 * Lets the user pick one option for each special instruction and writes the picks back into
 * instruction objects taken from the application blackboard. onCreate reads the "instructions" and
 * "selectedInstructions" lists, adds a label and a Spinner for each instruction that has options,
 * tags the spinner with the selected instruction of the same code and preselects that
 * instruction's default option. Save looks each selected instruction's spinner up by that tag and
 * stores the chosen option's code as its default option; cancel finishes without changes. Spinner
 * positions are saved and restored by index through spinnerlist, so the spinners must be rebuilt
 * in the same order when the activity is recreated.
 */
package com.sollavel.android;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.sollavel.android.transport.model.Instruction;
import com.sollavel.android.transport.model.Option;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class SpecialInstructionActivity extends BaseActivity {
  /**
   * Spinners in creation order; the spinner at index i is saved and restored under the key "SP"
   * followed by i.
   */
  List<Spinner> spinnerlist = new ArrayList<Spinner>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (!getOnlineOrderApplication().isCleanStartup()) {
      return;
    }

    setContentView(R.layout.special_instruction);
    findViewById(R.id.subheading_label).setVisibility(View.VISIBLE);
    ((TextView) findViewById(R.id.subheading_label))
        .setText(R.string.special_instructions);

    final ViewGroup parent = findViewById(R.id.group_container);

    List<Instruction> instructions = (List<Instruction>) getOnlineOrderApplication()
        .getBlackboardObject("instructions");
    final List<Instruction> selectedInstructions = (List<Instruction>) getOnlineOrderApplication()
        .getBlackboardObject("selectedInstructions");

    findViewById(R.id.cancel_button).setOnClickListener(
        new OnClickListener() {
          public void onClick(View v) {
            finish();
          }
        });

    findViewById(R.id.save).setOnClickListener(new OnClickListener() {
      public void onClick(View v) {
        // Selected instructions with no tagged spinner, such as those whose instruction has null
        // options, are skipped by the null check below.
        for (Instruction selectedInstruction : selectedInstructions) {
          final Spinner spinner = (Spinner) parent
              .findViewWithTag(selectedInstruction);
          if (spinner == null) continue;
          selectedInstruction.setDefaultOption(((Option) spinner.getSelectedItem())
              .getCode());
        }
        finish();
      }
    });

    LinearLayout.LayoutParams layoutParmSpace = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
   
    LinearLayout.LayoutParams layoutParm = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    // Instructions whose options are null get neither a label nor a spinner.
    for (final Instruction instruction : instructions) {
      if (instruction.getOptions() != null) {
        TextView instructionTextView = new TextView(this);
        instructionTextView.setText(instruction.getName());
        parent.addView(instructionTextView, layoutParmSpace);

        Spinner spinner = new Spinner(this);
        spinner.setPrompt(instruction.getName());

        // Both views are overridden so each row shows the option's description instead of the
        // adapter's default text for the item.
        final ArrayAdapter<Option> adapter = new ArrayAdapter<Option>(this,
            android.R.layout.simple_spinner_item,
            instruction.getOptions()) {
          @Override
          public View getView(int position, View convertView,
              ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            Option option = this.getItem(position);
            ((TextView) view).setText(option.getDescription());
            return view;
          }

          @Override
          public View getDropDownView(int position, View convertView,
              ViewGroup parent) {
            View view = super.getDropDownView(position, convertView, parent);
            Option option = this.getItem(position);
            ((TextView) view).setText(option.getDescription());
            return view;
          }
        };
        adapter
            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinnerlist.add(spinner);

        Iterator<Instruction> selectedPoolIterator = new LinkedList<Instruction>(
            selectedInstructions).iterator();
        while (selectedPoolIterator.hasNext()) {
          Instruction selectedInstruction = selectedPoolIterator.next();

          // Matches by code; the first selected instruction with the same code becomes this
          // spinner's tag, which is how the save handler finds the spinner again.
          if (selectedInstruction.getCode().equals(instruction.getCode())) {
            selectedPoolIterator.remove();
            spinner.setTag(selectedInstruction);
            // Set the Default selected item
            for (int i = 0; i < adapter.getCount(); i++) {
              if (adapter.getItem(i).getCode()
                  .equals(selectedInstruction.getDefaultOption())) {
                spinner.setSelection(i);
                break;
              }
            }

            break;
          }
        }

        parent.addView(spinner, layoutParm);
      }
    }
  }
  

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    int sp=0;
    for (Spinner spinner : spinnerlist) {
      
      // Keys run "SP0", "SP1" and so on, following the order of spinnerlist.
      outState.putInt("SP" +  sp++, spinner.getSelectedItemPosition());
    }
      
  }
  
  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
      super.onRestoreInstanceState(savedInstanceState);
      
      int sp=0;
      for (Spinner spinner : spinnerlist) {
        // getInt yields 0 for a missing key. Android calls this after onCreate has rebuilt
        // spinnerlist, so key i refers to the same instruction only if the instructions list has
        // the same order and entries.
        spinner.setSelection(savedInstanceState.getInt("SP" + sp++));
      }
  }
}
