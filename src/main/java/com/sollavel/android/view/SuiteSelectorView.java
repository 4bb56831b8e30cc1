/*
 * A compound widget that pairs a suite-type spinner with a text field for the suite number. The
 * spinner lists the keys of GeoAddress.APTCODES; getSelectedCode maps the chosen key back to its
 * value, while setSelection accepts either a value or a key. Picking any entry after the first two
 * enables and focuses the number field, and picking one of the first two clears and locks it.
 * Which labels fill those first two spots depends on the key iteration order of APTCODES.
 */
package com.sollavel.android.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.sollavel.android.R;
import com.sollavel.android.transport.model.GeoAddress;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * SuiteSelector gives users the option to choose between Apt, Unit, and anything else specified by
 * the constant GeoAddress.APTCODES.  When a selection past the first two entries is made, it opens
 * the suite number for editing, prompting users to enter the apartment number.
 *
 */
public class SuiteSelectorView extends LinearLayout implements AdapterView.OnItemSelectedListener {

    public SuiteSelectorView(Context context) {
        super(context);
        init();
    }

    public SuiteSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        (((Activity)getContext()).getLayoutInflater()).inflate(R.layout.suite_selector, this, true);
        // The spinner comes from the inflated suite_selector layout; if the layout lacks it, init
        // leaves it without an adapter or listener.
        Spinner address2Spinner = findViewById(R.id.street_address_2_prefix);

        if (address2Spinner != null) {
            Set<String> keys = GeoAddress.APTCODES.keySet();
            List<String> prefixes = new ArrayList<String>(keys);
            SuiteTypeAdapter adapter = new SuiteTypeAdapter(prefixes);
            address2Spinner.setAdapter(adapter);
            address2Spinner.setOnItemSelectedListener(this);
            address2Spinner.setPrompt(getResources().getString(R.string.street_address2));
        }
    }

    public String getSelectedCode() {
        Spinner aptCode = findViewById(R.id.street_address_2_prefix);
        // The spinner shows keys, so the selected label is looked up in APTCODES to return its
        // code; the result is null if the label has no entry.
        return GeoAddress.APTCODES.get((String)aptCode.getSelectedItem());
    }

    public void setSelection(String text) {
        // First treats text as a code and looks for the key whose value matches it, ignoring case,
        // then selects that key's label. Only when no value matches is text tried as a label
        // itself.
        for(String key : GeoAddress.APTCODES.keySet()) {
            String value = GeoAddress.APTCODES.get(key);
            if(value != null && value.equalsIgnoreCase(text)) {
                selectString(key);
                return;
            }
        }

        selectString(text);
    }

    public void selectString(String text) {
        Spinner aptCode = findViewById(R.id.street_address_2_prefix);
        SuiteTypeAdapter adapter = (SuiteTypeAdapter)aptCode.getAdapter();
        // ArrayAdapter.getPosition returns -1 when the label is not in the list, and then the
        // selection stays as it was. The match uses equals, so it is exact and case-sensitive.
        int position = adapter.getPosition(text);
        if(position > -1)
            aptCode.setSelection(position);
    }

    public void setText(String text) {
        EditText addressText = findViewById(R.id.street_address_2);
        addressText.setText(text);
    }

    public String getText() {
        EditText addressText = findViewById(R.id.street_address_2);
        return addressText.getText().toString();
    }

    @Override
    public void onItemSelected(AdapterView adapter, View view, int position, long id) {
        TextView address2 = findViewById(R.id.street_address_2);

        // Positions 0 and 1 are treated as needing no number. For example, choosing position 2
        // enables the field and moves focus to it.
        if(position > 1) {
            // if they pick an option besides the first two, they can fill out the text
            address2.setEnabled(true);
            address2.setFocusable(true);
            address2.setFocusableInTouchMode(true);
            address2.requestFocus();
        } else {
            // for either of the first two entries, clear and disable the text
            address2.setText("");
            address2.setFocusableInTouchMode(false);
            address2.setFocusable(false);
            address2.setEnabled(false);
        }
    }

    /**
     * When the selection is lost, the field is only disabled; its text and focusability are left
     * as they were.
     */
    @Override
    public void onNothingSelected(AdapterView adapter) {
        ((TextView) findViewById(R.id.street_address_2)).setEnabled(false);
    }

    /**
     * Enables or disables the suite prefix spinner along with this view.
     */
    @Override
    public void setEnabled(boolean b) {
        // The number field is not changed here; its enabled state depends only on the spinner
        // selection.
        super.setEnabled(b);
        findViewById(R.id.street_address_2_prefix).setEnabled(b);
    }


    /**
     * Keeps the collapsed spinner text at size 14.
     *
     */
    private class SuiteTypeAdapter extends ArrayAdapter<String> {
        public SuiteTypeAdapter(List<String> types) {
            super(SuiteSelectorView.this.getContext(), android.R.layout.simple_spinner_item, types);

            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }

        @Override
        public View getDropDownView(int position, View cellView, ViewGroup parent) {
            if (cellView == null)
                cellView = ((Activity)getContext()).getLayoutInflater().inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);

            String type = this.getItem(position);
            TextView cell = ((TextView) cellView);
            if (type != null)
                cell.setText(type);
            else
                cell.setText("Select");

            return cellView;
        }

        @Override
        public View getView(int position, View cellView, ViewGroup parent) {
            if (cellView == null)
                cellView = ((Activity)getContext()).getLayoutInflater().inflate(android.R.layout.simple_spinner_item, parent, false);

            String type = this.getItem(position);
            TextView cell = ((TextView) cellView);
            // Only the collapsed view is set to size 14; drop-down cells keep the text size of the
            // platform layout.
            cell.setTextSize(14f);

            if (type != null)
                cell.setText(type);
            else
                cell.setText("Select");

            return cellView;
        }
    }
}
