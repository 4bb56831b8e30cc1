/*
 * Adapts a list of ProductInfo items for an Android Spinner, building each row itself instead of
 * using ArrayAdapter's default layout. The open dropdown shows the description and display price
 * in two text views. The closed spinner shows only the description, in a fixed color.
 */
package com.sollavel.android.menu.product.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sollavel.android.R;
import com.sollavel.android.menu.nutrition.ProductInfo;

import java.util.List;

public class SizeSpinnerAdapter<T extends ProductInfo> extends ArrayAdapter<T> {

    /**
     * Resource id 0 is passed because both view methods inflate their own layouts.
     */
    public SizeSpinnerAdapter(final Context context, final List<T> sizes) {
        super(context, 0, sizes);
    }

    @Override
    public View getDropDownView(final int position, final View convertView, @NonNull final ViewGroup parent) {
        final View view;
        final View rootView;
        // A recycled view is reused as it is; only a null convertView triggers inflation of the
        // popup row layout.
        if (convertView == null) {
            final LayoutInflater inflater;
            inflater = LayoutInflater.from(getContext());
            rootView = inflater.inflate(R.layout.spinner_size_popup_item, parent, false);
            view = rootView;
        } else {
            view = convertView;
        }
        final T size;
        size = getItem(position);
        final TextView sizeNameText;
        // The popup layout must contain both the android text1 and text2 ids, or findViewById
        // returns null and setText throws.
        sizeNameText = view.findViewById(android.R.id.text1);
        sizeNameText.setText(size.getDescription());
        final TextView sizePriceText;
        sizePriceText = view.findViewById(android.R.id.text2);
        sizePriceText.setText(size.getDisplayPrice());
        return view;
    }

    @NonNull
    @Override
    public View getView(final int position, final View convertView, @NonNull final ViewGroup parent) {
        final View view;
        final View rootView;
        if (convertView == null) {
            final LayoutInflater inflater;
            inflater = LayoutInflater.from(getContext());
            rootView = inflater.inflate(R.layout.spinner_item, parent, false);
            view = rootView;
        } else {
            view = convertView;
        }
        final T size;
        size = getItem(position);
        final TextView sizeText;
        sizeText = view.findViewById(android.R.id.text1);
        sizeText.setText(size.getDescription());
        // The color is resolved from the adapter's context on every bind, whether the view was
        // inflated or recycled.
        sizeText.setTextColor(ContextCompat.getColor(getContext(), R.color.txt_on_background));
        return view;
    }

}
