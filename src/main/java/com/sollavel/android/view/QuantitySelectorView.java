package com.sollavel.android.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.R;

import java.util.ArrayList;

/**
 * QuantitySelectorView is a widget used for selecting a quantity between a minimum and the
 * MAX_ORDERABLE_QTY global rule.
 * LAYOUT XML:
 *      <QuantitySelectorView
 *          android:id="@id/quantitySelector"
 *          android:layout_width="100dp"
 *          android:layout_height="100dp"
 *          minimum="1"
 *          quantity="2"
 *          postfix="days"
 *          prefix="$"
 *          textColor="@color/black" />
 *
 * XML ATTRIBUTES:
 *  minimum - minimum quantity (default == 0)
 *  quantity - starting quantity (default is the minimum)
 *  prefix - text to appear in front of the quantity
 *  postfix - text to appear after the quantity
 *  textColor - color resource for the quantity text
 *
 * JAVA USAGE SAMPLE:
 *  QuantitySelectorView mySelector = (QuantitySelectorView)findViewById(R.id.quantitySelector);
 *
 */
public class QuantitySelectorView extends LinearLayout {
    /**
     * Only changed through setQuantity, which clamps to [minimum, maximum] before asking
     * listeners.
     */
    private int quantity;
    private int minimum;
    private int maximum;
    private String prefix;
    private String postfix;
    private ArrayList<OnQuantityChangedListener> listeners;

    /**
     * In order to keep track of our state across screen orientation changes
     * or other destructive operations, we need to extend BaseSavedState and
     * pass it around.
     */
    static class SavedState extends BaseSavedState {
        /**
         * The saved quantity. It is restored through setQuantity, so it is clamped and approved
         * again.
         */
        int q;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Read in the same order writeToParcel writes: the parent state first, then q.
         */
        private SavedState(Parcel in) {
            super(in);
            q = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(q);
        }

        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Saves the current quantity so it can be restored later.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        SavedState ss = new SavedState(superState);
        ss.q = getQuantity();
        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if(!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState)state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Goes through setQuantity, so the restored value is clamped to the current bounds,
        // offered to listeners and announced to them.
        setQuantity(ss.q);
    }

    public QuantitySelectorView(Context context) {
        super(context);
        init(context, null);
    }

    public QuantitySelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater =
            (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated first, because every findViewById below and in setQuantity needs the child
        // views.
        inflater.inflate(R.layout.quantity_picker, this, true);

        // Must exist before the setQuantity calls below, which iterate over it.
        listeners = new ArrayList<OnQuantityChangedListener>();
        // The context must be a BaseActivity and the rule must be a decimal integer string, or
        // this throws. Maximum is set before any setQuantity so clamping already uses it.
        setMaximum(Integer.valueOf(((BaseActivity)context).getOnlineOrderApplication().getGlobalRules().get("MAX_ORDERABLE_QTY")));

        if(attrs != null) {
            // Minimum is set before quantity so the default quantity of 0 is raised to it. For
            // example, minimum="1" with no quantity yields 1.
            setMinimum(attrs.getAttributeIntValue(null, "minimum", 0));
            setPrefix(attrs.getAttributeValue(null, "prefix"));
            setPostfix(attrs.getAttributeValue(null, "postfix"));
            setQuantity(attrs.getAttributeIntValue(null, "quantity", 0));
            setTextColor(getResources().getColor(attrs.getAttributeResourceValue(null, "textColor", R.color.black)));
        } else {
            // Minimum is still 0 here, so setting quantity first gives the same result.
            setQuantity(0);
            setMinimum(0);
        }

        findViewById(R.id.quantity_plus_button).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Relies on setQuantity clamping; the button is also disabled at the maximum.
                setQuantity(quantity + 1);
            }
        });

        findViewById(R.id.quantity_minus_button).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                setQuantity(quantity - 1);
            }
        });
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Sets the selected count and updates the display appropriately.
     * Fires a quantityChanged event - will let listeners tell us if
     * we're allowed to change the displayed quantity.
     *
     * @param qty       - an int value representing the desired quantity
     */
    public void setQuantity(int qty) {
        // Maximum is applied before minimum, so if minimum exceeds maximum the minimum wins.
        if(qty > maximum)
            qty = maximum;

        if(qty < minimum)
            qty = minimum;

        // A veto keeps the old value, but the text, the buttons and onQuantityChanged still run
        // with that old value.
        if(approveQuantityChanged(qty))
            quantity = qty;

        TextView txtQty = findViewById(R.id.quantity_text);
        txtQty.setText((prefix == null ? "" : prefix) + quantity + (postfix == null ? "" : postfix));

        // Disabling at each bound keeps the buttons from requesting values that would only be
        // clamped back.
        if(quantity == maximum)
            setPlusEnabled(false);
        else
            setPlusEnabled(true);

        if(quantity == minimum)
            setMinusEnabled(false);
        else
            setMinusEnabled(true);


        for(OnQuantityChangedListener listener : listeners)
            listener.onQuantityChanged(this);
    }

    /**
     * Asks all listeners if they approve the new value
     *
     * @param newQty        - an int representing the desired quantity
     * @return              - true if all listeners return true; otherwise false
     */
    public boolean approveQuantityChanged(int newQty) {
        // With no listeners the change is approved. Because of &&, listeners after the first
        // refusal are not asked.
        boolean approved = true;
        for(OnQuantityChangedListener listener : listeners)
            approved = (approved && listener.approveQuantityChange(newQty));

        return approved;
    }

    public String getPrefix() {
        return prefix;
    }

    /**
     * Takes effect at the next setQuantity, which rebuilds the text.
     */
    public void setPrefix(String text) {
        prefix = text;
    }

    public String getPostfix() {
        return postfix;
    }

    public void setPostfix(String text) {
        postfix = text;
    }

    public void setMinusEnabled(boolean enabled) {
        findViewById(R.id.quantity_minus_button).setEnabled(enabled);
    }

    public void setPlusEnabled(boolean enabled) {
        findViewById(R.id.quantity_plus_button).setEnabled(enabled);
    }

    /**
     * Neither bound re-clamps or redraws; call setQuantity afterwards to apply it.
     */
    public void setMinimum(int min) {
        minimum = min;
    }

    public void setMaximum(int max) {
        maximum = max;
    }

    public void setTextColor(int color) {
        TextView txtQty = findViewById(R.id.quantity_text);
        txtQty.setTextColor(color);
    }

    /**
     * Adds rather than replaces. A listener added twice is called twice, and remove drops one
     * entry.
     */
    public void setOnQuantityChangedListener(OnQuantityChangedListener listener) {
        listeners.add(listener);
    }

    public void removeQuantityChangedListener(OnQuantityChangedListener listener) {
        listeners.remove(listener);
    }

    /**
     * Defines the interface used for listeners to interact with this
     * widget - the listener must implement this interface and pass
     * itself to the QuantitySelectorView built to respond to this event.
     * The listener gets called before the quantity is changed, and gets
     * another chance to look at the quantity after it's changed.
     */
    public interface OnQuantityChangedListener {
        public boolean approveQuantityChange(int newQty);
        public void onQuantityChanged(QuantitySelectorView quantitySelectorView);
    }
}
