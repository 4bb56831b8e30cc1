/*
 * Wraps a spinner in a labelled frame with a progress view and an underline, and publishes every
 * user or programmatic selection through an Rx subject. The constructors all route through init,
 * which inflates the layout, wires the selection listener to the subject and applies XML
 * attributes for label, margins and underline. Items are supplied through one of several setters,
 * each of which installs a fresh adapter and resets the selection to the first row. The spinner's
 * own saved state is nested inside this view's SavedState so that the selection survives
 * recreation.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import com.sollavel.android.R;
import com.sollavel.android.menu.product.CrustSize;
import com.sollavel.android.menu.product.Size;
import com.sollavel.android.menu.product.detail.SizeSpinnerAdapter;
import com.sollavel.android.views.models.SpinnerItem;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Spinner with a label, an optional progress indicator and an optional underline
 */
public class LabeledSpinner<T extends SpinnerItem> extends FrameLayout implements LabeledField<T> {

    /**
     * Public tag value that init assigns to the inner spinner.
     */
    public static final String SPINNER_TAG = "spinner";

    private Spinner spinner;
    private TextView spinnerLabel;
    private View spinnerProgress;
    private LinearLayout textWrapper;
    private View underline;

    /**
     * Created only outside edit mode, so it stays null in the layout preview; as a BehaviorSubject
     * it hands its latest selection to each new subscriber.
     */
    private BehaviorSubject<T> selectSubject;

    /**
     * Depth-first walk over the inflated children that returns the first Spinner it reaches, or
     * null when none is found at this level.
     */
    private Spinner findSpinner(final ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            final View view = root.getChildAt(i);

            if (view instanceof Spinner) {
                return (Spinner) view;
            } else if (view instanceof ViewGroup) {
                return findSpinner((ViewGroup) view);
            }
        }

        return null;
    }

    private void init(Context context, AttributeSet attrs) {
        // The subject is skipped in the layout editor, and the listener below checks for null for
        // that reason.
        if (!isInEditMode()) {
            selectSubject = BehaviorSubject.create();
        }
        inflate(context, R.layout.labeled_spinner, this);
        spinner = findSpinner(this);
        spinnerLabel = findViewById(R.id.spinner_label);
        spinnerProgress = findViewById(R.id.spinner_progress);

        underline = findViewById(R.id.underline);
        textWrapper = findViewById(R.id.text_container);

        spinner.setTag(SPINNER_TAG);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Unchecked cast: the adapter is assumed to hold items of type T, which holds for
                // the item setters in this class.
                T selection = (T) adapterView.getAdapter().getItem(position);
                if (selectSubject != null) {
                    selectSubject.onNext(selection);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        if (attrs != null) {
            // Indices below are positions within R.styleable.LabeledSpinner
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabeledSpinner, 0, 0);
            try {
                final String labelString = a.getString(3);

                spinnerLabel.setText(labelString);
                int margin = a.getDimensionPixelOffset(6, 0);

                final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                // A non-zero uniform margin wins; otherwise each side is read separately, with
                // start falling back to attribute 11 and then to the
                // text_input_layout_start_margin dimension, and end falling back to attribute 8.
                // With no margin attributes set, start takes that dimension, so the params are
                // still applied.
                if (margin == 0) {
                    int bottom = a.getDimensionPixelSize(7, 0);
                    int end = a.getDimensionPixelSize(10, 0);
                    int top = a.getDimensionPixelSize(12, 0);
                    int start = a.getDimensionPixelSize(9, 0);
                    if (start == 0) {
                        start = a.getDimensionPixelSize(11, getResources().getDimensionPixelSize(R.dimen.text_input_layout_start_margin));
                    }
                    if (end == 0) {
                        end = a.getDimensionPixelSize(8, 0);
                    }
                    if (start != 0 || top != 0 || end != 0 || bottom != 0) {
                        params.setMargins(start, top, end, bottom);
                        textWrapper.setLayoutParams(params);
                    }
                } else {
                    params.setMargins(margin, margin, margin, margin);
                    textWrapper.setLayoutParams(params);
                }

                // The underline is shown unless the attribute is explicitly false.
                if (a.getBoolean(13, true)) {
                    underline.setVisibility(VISIBLE);
                } else {
                    underline.setVisibility(GONE);
                }
            } finally {
                // Recycled in finally so the TypedArray is returned even if reading an attribute
                // throws.
                a.recycle();
            }
        }
    }

    @Override
    public void clear() {
        // Removing items through ArrayAdapter leaves callers' lists alone, since the adapters
        // built here are given copies.
        ArrayAdapter adapter = (ArrayAdapter) spinner.getAdapter();
        if (adapter != null) {
            adapter.clear();
        }
    }

    public CharSequence getLabelText() {
        return spinnerLabel.getText();
    }

    /**
     * Returns null when the view was built in edit mode.
     */
    public Observable<T> getObservable() {
        return selectSubject;
    }

    public int getSelectedItemPosition() {
        return spinner.getSelectedItemPosition();
    }

    /**
     * Returns the adapter's own instance that equals the current selection, or null when nothing
     * matches.
     */
    public T getSelection() {
        Adapter adapter = spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).equals(spinner.getSelectedItem())) {
                return (T) adapter.getItem(i);
            }
        }

        return null;
    }

    public int getSpinnerItemCount() {
        // Null-safe, unlike the other accessors, and reports 0 before any items are set.
        if (spinner == null || spinner.getAdapter() == null) {
            return 0;
        } else {
            return spinner.getAdapter().getCount();
        }
    }

    public T getSpinnerSelectedItem() {
        return (T) spinner.getSelectedItem();
    }

    public void makeWidthAsWrapContent() {
        // Edits the spinner's existing layout params in place.
        spinner.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Foreign state types go straight to the superclass so nothing is cast wrongly.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        spinner.onRestoreInstanceState(ss.spinnerState);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The superclass state is wrapped together with the spinner's, so the spinner's state is
        // saved here alongside this view's own.
        Parcelable superState = super.onSaveInstanceState();
        Parcelable spinnerState = spinner.onSaveInstanceState();

        return new SavedState(superState, spinnerState);
    }

    public void setCrustSpinnerItems(List<CrustSize> options) {
        spinner.setAdapter(new SizeSpinnerAdapter(getContext(), options));
        spinner.setSelection(0);
    }

    @Override
    public void setLabelText(int resId) {
        spinnerLabel.setText(resId);
    }

    public void setProgressVisible(boolean visible) {
        spinnerProgress.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSelection(int position) {
        spinner.setSelection(position);
    }

    public void setSizeSpinnerItems(List<Size> options) {
        spinner.setAdapter(new SizeSpinnerAdapter(getContext(), options));
        spinner.setSelection(0);
    }

    public void setSpinnerBackground(@DrawableRes int resId) {
    }

    /**
     * Puts the default item at position 0 ahead of the options, so the setSelection(0) that
     * follows selects the default. For example, a default plus three options gives a four-row
     * adapter showing the default.
     */
    public void setSpinnerItems(SpinnerItem defaultItem, List<? extends SpinnerItem> options) {
        List<SpinnerItem> anyItems = new ArrayList<>(options.size() + 1);
        anyItems.add(defaultItem);
        anyItems.addAll(options);
        setSpinnerItems(anyItems);
    }

    public void setUnderlineVisibility(int visibility) {
        underline.setVisibility(visibility);
    }

    public LabeledSpinner(Context context) {
        super(context);
        init(context, null);
    }

    public void setSelection(T item) {
        Adapter adapter = spinner.getAdapter();
        // The loop does not stop at a match, so when several items are equal the last one stays
        // selected.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).equals(item)) {
                setSelection(i);
            }
        }
    }

    public LabeledSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LabeledSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public void setSpinnerItems(SpinnerItem defaultItem, List<? extends SpinnerItem> options,
                                @LayoutRes int spinnerItemResource, @LayoutRes int dropdownItemResource) {
        List<SpinnerItem> anyItems = new ArrayList<>(options.size() + 1);
        anyItems.add(defaultItem);
        anyItems.addAll(options);
        setSpinnerItems(anyItems, spinnerItemResource, dropdownItemResource);
    }

    public void setSelection(String phoneNumberType) {
        Adapter adapter = spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Matches on each item's toString ignoring case, so "Mobile" selects an item printing
            // "MOBILE"; the last match wins.
            if (adapter.getItem(i).toString().equalsIgnoreCase(phoneNumberType)) {
                setSelection(i);
            }
        }
    }

    public void setSpinnerItems(List<? extends SpinnerItem> options) {
        // Options are copied into a new list, so later changes to the adapter do not reach the
        // caller's list.
        SollaVelSpinnerAdapter<T> adapter = new SollaVelSpinnerAdapter<T>(getContext(), new ArrayList(options));
        spinner.setAdapter(adapter);
        spinner.setSelection(0);
    }

    public void setSpinnerItems(List<? extends SpinnerItem> options,
                                @LayoutRes int spinnerItemResource, @LayoutRes int dropdownItemResource) {
        SollaVelSpinnerAdapter<T> adapter = new SollaVelSpinnerAdapter<T>(getContext(), new ArrayList(options),
                spinnerItemResource, dropdownItemResource);
        spinner.setAdapter(adapter);
        spinner.setSelection(0);
    }

    /**
     * Holds the inner spinner's state next to the superclass state.
     */
    public static class SavedState extends BaseSavedState {
        final Parcelable spinnerState;

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public SavedState(Parcelable superState, Parcelable spinnerState) {
            super(superState);
            this.spinnerState = spinnerState;
        }

        private SavedState(Parcel source) {
            super(source);
            // Reads the fields in the same order writeToParcel writes them: superclass state
            // first, then the spinner state.
            spinnerState = source.readParcelable(LabeledSpinner.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeParcelable(spinnerState, 0);
        }
    }
}
