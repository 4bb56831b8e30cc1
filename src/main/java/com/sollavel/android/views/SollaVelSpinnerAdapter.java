/*
 * An array adapter for SpinnerItem rows. It is built on the application context, with default row
 * and dropdown layouts unless others are given. Each closed-spinner view is restyled from its
 * item: prompts use the primary color and other items the on-background text color. Items marked
 * centered also get the sub-sub-heading text size and centered gravity. Only getView is
 * overridden, so dropdown rows keep their layout's styling.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sollavel.android.R;
import com.sollavel.android.views.models.SpinnerItem;

import java.util.List;

public class SollaVelSpinnerAdapter<T extends SpinnerItem> extends ArrayAdapter<T> {

    public SollaVelSpinnerAdapter(Context context, List<T> objects) {
        this(context, objects, R.layout.spinner_item, R.layout.spinner_popup_item);
    }

    public SollaVelSpinnerAdapter(Context context, List<T> objects, @LayoutRes int spinnerItemLayout,
                                   @LayoutRes int spinnerDropdownLayout) {
        // Both layouts must contain a TextView with the id android.R.id.text1, because the
        // superclass binds item text there.
        super(context.getApplicationContext(), spinnerItemLayout, android.R.id.text1, objects);
        setDropDownViewResource(spinnerDropdownLayout);
    }

    @Override
    public
    @NonNull
    View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The cast relies on the superclass returning that text1 TextView.
        TextView spinnerItem = (TextView) super.getView(position, convertView, parent);

        SpinnerItem entry = getItem(position);
        if (entry != null) {
            if (entry.isPrompt()) {
                spinnerItem.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.primary));
            } else {
                spinnerItem.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.txt_on_background));
            }

            if (entry.isCenteredText()) {
                spinnerItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.sub_sub_heading_text_size));
                spinnerItem.setGravity(Gravity.CENTER);
            }
        }

        return spinnerItem;
    }

}
