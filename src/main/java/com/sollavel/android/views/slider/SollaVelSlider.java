/*
 * Seek bar that snaps to a list of items. Progress from 0 to getMax is split into equal segments,
 * one for each gap between neighbouring items, and the nearest item index is found by rounding.
 * One label model feeds both the background label drawable and the track drawable, and show
 * replaces the items and moves the thumb. Every progress change sends the item at the rounded
 * index to the listener, and when a drag ends the thumb snaps to that index's exact progress.
 */
package com.sollavel.android.views.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.sollavel.android.R;
import com.sollavel.android.views.AbstractSeekBarChangeListener;

import java.util.List;

public class SollaVelSlider<T> extends AppCompatSeekBar {

    private final SimpleSliderLabelModel<T> model = new SimpleSliderLabelModel<>();
    private ItemChangedListener<T> itemChangedListener;

    public interface ItemChangedListener<T> {
        void itemChanged(T item);
    }

    public SollaVelSlider(Context context) {
        super(context);
        initialize();
    }

    public SollaVelSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public SollaVelSlider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        setBackground(new TrackLabelDrawable(this, model));
        setProgressDrawable(new TrackDrawable(this, model));
        setThumb(ContextCompat.getDrawable(getContext(), R.drawable.green_thumb));
        setOnSeekBarChangeListener(new AbstractSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The emptiness check keeps model.get from being called on an empty list.
                if (itemChangedListener != null && !model.isEmpty()) {
                    itemChangedListener.itemChanged(model.get(getProgressIndex()));
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Moves the thumb from wherever the drag stopped to the exact progress of the
                // nearest index.
                setProgressToIndex(getProgressIndex());
            }
        });
    }

    private float getPointsPerSegment() {
        // With one item getMaxIndex is 0, so this float division gives infinity. With an empty
        // list it gives a negative value.
        return (float) getMax() / (float) model.getMaxIndex();
    }

    public int getIndexOfLabel(String label) {
        return this.model.indexOf(label);
    }

    public String getLabelAt(int index) {
        return this.model.lookupLabel(index);
    }

    public int getProgressIndex() {
        float pointsPerSegment = getPointsPerSegment();
        // Adding half a segment before truncating rounds to the nearest index. For example, max
        // 100 with 5 items gives 25 points per segment, so progress 40 becomes (40 + 12.5) / 25 =
        // 2.1, which is index 2.
        return (int) ((getProgress() + (pointsPerSegment / 2f)) / pointsPerSegment);
    }

    public void setItemChangedListener(ItemChangedListener<T> itemChangedListener) {
        this.itemChangedListener = itemChangedListener;
    }

    public void setProgressToIndex(int index) {
        float pointsPerSegment = getPointsPerSegment();
        // Truncating to int can leave progress just below the exact segment point. The rounding in
        // getProgressIndex still maps it back to the same index.
        setProgress((int) (index * pointsPerSegment));
    }

    public void setProgressToLabel(String label) {
        this.setProgressToIndex(this.model.indexOf(label));
    }

    public void show(@NonNull List<T> data, T value) {
        model.setData(data);
        // Uses the list's equals-based indexOf, so a value not in the list gives index -1.
        setProgressToIndex(data.indexOf(value));
        invalidate();
    }
}
