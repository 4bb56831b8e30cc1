/*
 * Builds one labelled spinner for each complimentary side that has products, and pre-selects each
 * spinner from the user's current selections held on the application blackboard. Save writes each
 * chosen SKU back into those shared selection objects and finishes, while cancel finishes without
 * changing them. Spinner positions are saved and restored by their index in creation order.
 */
package com.sollavel.android;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.sollavel.android.transport.model.ComplimentaryProduct;
import com.sollavel.android.transport.model.ComplimentarySide;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ComplementarySidesActivity extends BaseActivity {

    /**
     * Spinners are kept in the order they were created; that index becomes the saved-state key
     * suffix, so the save and restore loops depend on onCreate rebuilding them in the same order.
     * The list stays empty when startup is not clean.
     */
    List<Spinner> spinnerlist = new ArrayList<Spinner>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // prevent activity from getting to wrong place when process is killed by the os
        if (getOnlineOrderApplication().isCleanStartup()) {

            // indicate which xml file to use for markup
            setContentView(R.layout.special_instruction);

            // set a specific heading for the screen
            ((TextView)findViewById(R.id.heading_label)).setText(R.string.configure_complementary_sides);
            findViewById(R.id.subheading_label).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.subheading_label)).setText(R.string.configure_complementary_sides_subheading);

            // Labels and spinners are added to this container, and the save handler later searches
            // it by tag to find each selection's spinner.
            final ViewGroup parent = findViewById(R.id.group_container);

            // Both lists are read from the application blackboard and iterated below without a
            // null check, so both must be present before this screen opens.
            List<ComplimentarySide> complimentarySides = (List<ComplimentarySide>) getOnlineOrderApplication().getBlackboardObject("complimentarySides");
            final List<ComplimentarySide> selectedComplimentarySides = (List<ComplimentarySide>) getOnlineOrderApplication().getBlackboardObject("selectedComplementarySides");

            final ViewGroup.LayoutParams labelLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final ViewGroup.LayoutParams spinnerLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    finish();
                }
            });

            // save selection in selectedComplimentarySides list
            findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // This iterates the full selection list rather than the pool, so every
                    // selection is visited, including ones that never got a spinner.
                    for (ComplimentarySide selectedComplimentarySide : selectedComplimentarySides) {

                        // Selected sides are set as spinner tags in the loop below; a side with no
                        // spinner or no selected item keeps its SKU. The lookup compares tags with equals.
                        Spinner spinnerForSelectedComplimentarySide = parent.findViewWithTag(selectedComplimentarySide);
                        if (spinnerForSelectedComplimentarySide == null || spinnerForSelectedComplimentarySide.getSelectedItem() == null) {
                            continue;
                        }
                        // The cast holds because each spinner's adapter is built from the side's
                        // ComplimentaryProduct list.
                        String selectedSku = ((ComplimentaryProduct) spinnerForSelectedComplimentarySide.getSelectedItem()).getSku();

                        selectedComplimentarySide.setSelectedCompSideSku(selectedSku);
                    }

                    finish();
                }
            });

            // The copy lets matched selections be removed without touching the shared list, so
            // each selection tags at most one spinner. For example, with two sides sharing id A
            // and selections A1 then A2, the first spinner takes A1 and the second takes A2.
            List<ComplimentarySide> selectedPool = new ArrayList<ComplimentarySide>(selectedComplimentarySides);

            for (final ComplimentarySide complimentarySideChoice : complimentarySides) {

                // A side with a null product list gets neither label nor spinner, so any selection
                // for it stays untagged and keeps its SKU on save.
                if (complimentarySideChoice.getComplimentaryProducts() != null) {

                    // add sides label
                    TextView label = new TextView(this);
                    label.setText(complimentarySideChoice.getName());

                    parent.addView(label, labelLayoutParams);

                    // add spinner for name of sides
                    Spinner spinner = new Spinner(this);
                    spinner.setPrompt(complimentarySideChoice.getName());

                    ArrayAdapter adapter = new ArrayAdapter<ComplimentaryProduct>(this,
                            android.R.layout.simple_spinner_item, complimentarySideChoice.getComplimentaryProducts()) {

                        // Without these overrides the adapter would show each item's toString;
                        // both the closed view and the dropdown rows show the product label
                        // instead.
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {

                            View view = super.getView(position, convertView, parent);

                            ComplimentaryProduct complimentaryProduct = getItem(position);
                            TextView spinnerText = (TextView) view;
                            spinnerText.setText(complimentaryProduct.getLabel());

                            return view;
                        }

                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {

                            View view = super.getDropDownView(position, convertView, parent);

                            ComplimentaryProduct complimentaryProduct = getItem(position);
                            TextView spinnerText = (TextView) view;
                            spinnerText.setText(complimentaryProduct.getLabel());

                            return view;
                        }
                    };

                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner.setAdapter(adapter);
                    // The spinner is registered before its selection is set, so its position is
                    // still saved if no SKU matches.
                    spinnerlist.add(spinner);


                    // select the item from the user's selection
                    for (Iterator<ComplimentarySide> selectedPoolIterator = selectedPool.iterator(); selectedPoolIterator.hasNext(); ) {

                        ComplimentarySide selectedComplimentarySide = selectedPoolIterator.next();

                        // if the id matches the one being displayed this is going to be the selected element
                        if (selectedComplimentarySide.getId().equals(complimentarySideChoice.getId())) {

                            // remove the element from the pool
                            selectedPoolIterator.remove();

                            // this is the spinner associated with selectedComplimentarySide
                            spinner.setTag(selectedComplimentarySide);

                            // set the default item by finding the item that matches SKU
                            for (int i = 0; i < adapter.getCount(); ++i) {

                                String productSKU = ((ComplimentaryProduct) adapter.getItem(i)).getSku();
                                String selectedSku = selectedComplimentarySide.getSelectedCompSideSku();

                                // If no product's SKU matches, no selection is made and the
                                // spinner shows its first item, which is what save would then
                                // write back.
                                if (productSKU.equals(selectedSku)) {
                                    spinner.setSelection(i);
                                    break;
                                }
                            }

                            break;
                        }
                    }

                    // Added after its label, so each spinner sits directly below the name of its
                    // side.
                    parent.addView(spinner, spinnerLayoutParams);
                }
            }
        }
    }

    /**
     * Each position is stored under "SP" plus the spinner's index; three spinners give the keys
     * SP0, SP1 and SP2.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        int sp = 0;
        for(Spinner spinner : spinnerlist) {
            outState.putInt("SP"+sp, spinner.getSelectedItemPosition());
            sp++;
        }
    }

    /**
     * The platform calls this after onCreate has rebuilt spinnerlist, so the restored positions
     * override the pre-selection taken from the blackboard. A missing key reads as 0, which
     * selects the first item.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {

        super.onRestoreInstanceState(savedInstanceState);

        int sp = 0;
        for(Spinner spinner : spinnerlist) {
            spinner.setSelection(savedInstanceState.getInt("SP"+sp));
            sp++;
        }
    }
}
