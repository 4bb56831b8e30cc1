package com.sollavel.android.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.CheckoutActivity;
import com.sollavel.android.OnlineOrderApplication;
import com.sollavel.android.R;
import com.sollavel.android.transport.model.ShoppingCart;
import com.sollavel.android.transport.model.Store;
import com.sollavel.android.transport.model.requests.CheckoutPaymentSummary;
import com.sollavel.android.util.ViewUtil;

import java.util.Calendar;

/**
 * Lets the user schedule a plan-ahead order between earliestOrderTime and latestOrderTime. The
 * view hides itself when the store does not allow one.
 */
public class PlanAheadOrderView extends LinearLayout implements TimePickerDialog.OnTimeSetListener,
        DatePickerDialog.OnDateSetListener {

    /**
     * Null until setDefaultOrderTime runs, and it stays null when init returns early.
     */
    private Calendar orderTime;
    /**
     * How far ahead in days can we schedule an order.
     */
    private int futureDaysAllowed;
    /**
     * How soon from right now can we schedule an order.
     */
    private int minHoursAhead;
    /**
     * Earliest time allowed for the order.
     */
    private Calendar earliestOrderTime;
    /**
     * Latest time allowed for the order.
     */
    private Calendar latestOrderTime;
    
    /**
     * Last values set from the pickers. A set event repeating these values is ignored once.
     */
    private int lastSetMinute; private int lastSetHour; private int lastSetDay; private int lastSetMonth; private int lastSetYear;
    
    
    
    public PlanAheadOrderView(final Context context) {
        super(context);
        init();
    }
    
    public PlanAheadOrderView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
    private final void init() {
        final LayoutInflater layoutInflater =
            (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.plan_ahead_order, this, true);
        
        final OnlineOrderApplication app = ((BaseActivity)getContext()).getOnlineOrderApplication();
        
        final Store store = app.getStore();
        
        // When hidden, no limits or order time are set, so the pickers and validators must not be
        // reached.
        if (store == null || !store.getAllowPlanAheadOrderFlag() || !store.getStoreAllowsFutureOrderingNow()) {
            this.setVisibility(GONE);
            return;
        }
        
        // Both calls read the ticket's default ready time, so the default order time equals
        // earliestOrderTime and always passes the lower bound.
        setTimeLimits();
        setDefaultOrderTime();
        
        findViewById(R.id.future_order_container).setVisibility(VISIBLE);
        
        findViewById(R.id.future_order_enabled).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                final View timeDate = findViewById(R.id.future_order_time_container);
                if (((CheckBox)v).isChecked()) {
                    timeDate.setVisibility(VISIBLE);
                    //In case the user changed the payment method after the view was loaded.
                    setTimeLimits();
                    setDefaultOrderTime();
                } else {
                    timeDate.setVisibility(GONE);
                }
            }
        });
        
        findViewById(R.id.change_future_order_date).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                final DatePickerDialog dialog = new DatePickerDialog(getContext(),
                    PlanAheadOrderView.this, orderTime.get(Calendar.YEAR),
                    orderTime.get(Calendar.MONTH), orderTime.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });
        
        findViewById(R.id.change_future_order_time).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                final int startHour = orderTime.get(Calendar.HOUR_OF_DAY);
                final int startMin = orderTime.get(Calendar.MINUTE);
                final TimePickerDialog dialog = new TimePickerDialog(getContext(),
                    PlanAheadOrderView.this, startHour, startMin, false);
                dialog.show();
            }
        });
        
  
        
        //If the store isn't available now for the order type then this must be a pao.
        if (store.isCarryout() && !store.getStoreAvailableForCarryoutNow()
            || store.isDelivery() && !store.getStoreAvailableForDeliveryNow()) {
            
            final CheckBox paoEnabled = findViewById(R.id.future_order_enabled);
            paoEnabled.setChecked(true);
            paoEnabled.setEnabled(false);
            findViewById(R.id.future_order_time_container).setVisibility(VISIBLE);
        }
    }
    
    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final SavedState ss = new SavedState(superState);
        ss.enabled = ((CheckBox)findViewById(R.id.future_order_enabled)).isChecked();
        // If orderTime is null, the saved date and time fields stay 0.
        if (orderTime != null) {
            ss.year = orderTime.get(Calendar.YEAR);
            ss.month = orderTime.get(Calendar.MONTH);
            ss.day = orderTime.get(Calendar.DAY_OF_MONTH);
            ss.hour = orderTime.get(Calendar.HOUR_OF_DAY);
            ss.min = orderTime.get(Calendar.MINUTE);
        }
        return ss;
    }
    
    @Override
    protected void onRestoreInstanceState(final Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        final SavedState ss = (SavedState)state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Replays date, then time, through validation. A restored value outside the current limits
        // shows a dialog and leaves the default in place.
        findViewById(R.id.future_order_time_container).setVisibility(ss.enabled ? VISIBLE : GONE);
        if (ss.enabled) {
            dateSet(ss.year, ss.month, ss.day);
            timeSet(ss.hour, ss.min);
        }
    }
    
    static class SavedState extends BaseSavedState {
        //Required by Parcelable to recreate the state from a parcel.
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }
            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        
        boolean enabled;
        int year;
        int month;
        int day;
        int hour;
        int min;
        
        SavedState(final Parcelable superState) {
            super(superState);
        }
        
        /**
         * Fields must be read in the same order writeToParcel writes them.
         */
        private SavedState(final Parcel in) {
            super(in);
            enabled = in.readInt() == 1;
            year = in.readInt();
            month = in.readInt();
            day = in.readInt();
            hour = in.readInt();
            min = in.readInt();
        }
        
        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(enabled ? 1 : 0);
            out.writeInt(year);
            out.writeInt(month);
            out.writeInt(day);
            out.writeInt(hour);
            out.writeInt(min);
        }
    }
    
    /**
     * Gets the order time, will return null if no pao order time is associated with this order.
     * @return null if no pao order time is associated with this order.
     */
    public Calendar getOrderTime() {
        // Null whenever the checkbox is unchecked, even if orderTime is set.
        return ((CheckBox)findViewById(R.id.future_order_enabled)).isChecked() ? orderTime : null;
    }
    
    /**
     * Resets the order time to the default ready time of the cart's order ticket.
     */
    private void setDefaultOrderTime() {
        final ShoppingCart cart = ((BaseActivity)getContext()).getOnlineOrderApplication().getShoppingCart();
        
        orderTime = Calendar.getInstance();
        orderTime.setTime(cart.getOrderTicket().getDefaultOrderReadyTime());
        updateOrderTimeDisplay();
    }
    
    private void updateOrderTimeDisplay() {
        final TextView paoDate = findViewById(R.id.future_order_date);
        paoDate.setText(String.format(getResources().getString(R.string.future_order_date),
            orderTime, orderTime.get(Calendar.MONTH)+1));
        final TextView paoTime = findViewById(R.id.future_order_time);
        paoTime.setText(String.format(getResources().getString(R.string.future_order_time),
            orderTime));
    }

    private void setTimeLimits() {
        final OnlineOrderApplication app = ((BaseActivity)getContext()).getOnlineOrderApplication();
        // Each rule must be an integer string. A missing key or a non-number throws
        // NumberFormatException.
        minHoursAhead = Integer.parseInt(app.getGlobalRules().get("MIN_PAO_HOURS"));

        //set the starting time.
        final ShoppingCart cart = app.getShoppingCart();
        earliestOrderTime = Calendar.getInstance();
        earliestOrderTime.setTime(cart.getOrderTicket().getDefaultOrderReadyTime());
        
        // The context must be a CheckoutActivity. A missing payment summary is treated as "Cash".
        final CheckoutPaymentSummary checkout = ((CheckoutActivity)getContext()).getCheckoutPaymentSummary();
        String paymentMethod = checkout != null ? checkout.getPaymentMethod() : "Cash";

        //Get the max days based upon the payment method.
        if ("CreditCard".equalsIgnoreCase(paymentMethod)) {
            futureDaysAllowed = Integer.parseInt(app.getGlobalRules().get("MAX_PAO_CC_DAYS"));
        } else if ("GiftCard".equalsIgnoreCase(paymentMethod)) {
            futureDaysAllowed = Integer.parseInt(app.getGlobalRules().get("MAX_PAO_GC_DAYS"));
        } else {
            futureDaysAllowed = Integer.parseInt(app.getGlobalRules().get("MAX_PAO_DAYS"));
        }

        //Set the latest time.
        latestOrderTime = Calendar.getInstance();
        latestOrderTime.setTime(earliestOrderTime.getTime());
        // For example, earliest 6:00 PM on the 10th with 7 days allowed gives 6:00 PM on the 17th.
        // DAY_OF_YEAR rolls over month and year ends.
        latestOrderTime.add(Calendar.DAY_OF_YEAR, futureDaysAllowed);
        
        setInstructions();
    }
    
    public void onPaymentMethodChanged() {
        final CheckBox paoEnabled = findViewById(R.id.future_order_enabled);
        if (paoEnabled.isChecked()) {
            setTimeLimits();
            // The || short-circuits, so at most one dialog shows before the reset to the default.
            if (!validateDate(orderTime) || !validateTime(orderTime)) {
                setDefaultOrderTime();
            }
        }
    }

    private void setInstructions() {
        // 1 gives "1 hour" and 2 gives "2 hours".
        final String hoursAheadText = "" + minHoursAhead + " hour"+(minHoursAhead == 1 ? "" : "s");
        final String daysAheadText = "" + futureDaysAllowed + " day"+(futureDaysAllowed == 1 ? "" : "s");
        ((TextView)findViewById(R.id.future_order_instructions)).setText(
            String.format(getResources().getString(R.string.future_order_instructions), hoursAheadText, daysAheadText));
    }

    /**
     * Checks whether or not a Calendar object (which consists of both a time and a date) is valid or not. After validation, alerts will display
     * the reason for invalidation if any and validation will return false if Calendar object is outside of the min or max time.
     * @param time
     * @return True if the given cal object is within the application's predetermined time, false otherwise.
     */
    private boolean validateTime(final Calendar time) {
        // minHoursAhead only feeds the message; the bound itself is the ticket's default ready
        // time.
        if (time.before(earliestOrderTime)) {
            final String title = getResources().getString(R.string.time_too_early);
            final String hoursText = "" + minHoursAhead + " hour" + (minHoursAhead == 1 ? "" : "s");
            final String message = String.format(getResources().getString(R.string.time_too_early_text), hoursText);
            ViewUtil.ok_dialog(this.getContext(), title, message);
            return false;
        } else if (time.after(latestOrderTime)) {
            ViewUtil.ok_dialog(this.getContext(), R.string.time_too_late, R.string.time_too_late_text);
            return false;
        }
        return true;
    }

    private boolean validateDate(final Calendar date) {
        // Compares the full Calendar, including time of day, so the bounds match validateTime and
        // only the messages differ.
        if (date.before(earliestOrderTime)) {
            ViewUtil.ok_dialog(this.getContext(), R.string.date_too_early, R.string.date_too_early_text);
            return false;
        } else if (date.after(latestOrderTime)) {
            final String title = getResources().getString(R.string.date_too_late);
            final String daysText = "" + futureDaysAllowed + " day"+(futureDaysAllowed == 1 ? "" : "s");
            final String message = String.format(getResources().getString(R.string.date_too_late_text), daysText);
            ViewUtil.ok_dialog(this.getContext(), title, message);
            return false;
        }
        return true;
    }

    @Override
    public void onTimeSet(final TimePicker view, final int hour, final int min) {
        //A repeat of the last set time is ignored once and clears the stored values.
        if (lastSetHour == hour && lastSetMinute == min) {
            lastSetHour = 0;
            lastSetMinute = 0;
        } else {
            lastSetHour = hour;
            lastSetMinute = min;
            timeSet(hour, min);
        }
    }
    
    @Override
    public void onDateSet(final DatePicker view, final int year, final int month, final int day) {
        //A repeat of the last set date is ignored once and clears the stored values.
        if ((year == lastSetYear && month == lastSetMonth && day == lastSetDay)) {
            lastSetYear = lastSetMonth = lastSetDay = 0;
        } else {
            lastSetYear = year;
            lastSetMonth = month;
            lastSetDay = day;
            dateSet(year, month, day);
        }
    }
    
    /**
     * Rounds to one of 0, 15, 30 or 45. When roundUp is set, it rounds to the first one after the
     * minute passed, like:
     * 1:23:45.678 -> 1:30.xxx (rounds up)
     * 1:08:00.000 -> 1:15.xxx (rounds up)
     * Otherwise it rounds to the nearest one.
     */
    public Calendar roundTime(final Calendar time, final boolean roundUp) {
        // Only MINUTE changes; seconds and milliseconds are kept. Nearest: 7 gives :00, 8 gives
        // :15 and 53 gives :00 of the next hour. Up: 0 stays, 1 to 15 give :15 and 46 or more give
        // the next hour.
        int min = time.get(Calendar.MINUTE);
        final Calendar newTime = (Calendar)time.clone();
        if (!roundUp) {
            if (min < 8) {
                min = 0;
            } else if (min < 23) {
                min = 15;
            } else if (min < 38) {
                min = 30;
            } else if (min < 53) {
                min = 45;
            } else {
                min = 0;
                // Adding an hour at 11 PM rolls over to the next day.
                newTime.add(Calendar.HOUR_OF_DAY, 1);
            }
        } else {
            if (min == 0) {
                min = 0;
            } else if (min < 16) {
                min = 15;
            } else if (min < 31) {
                min = 30;
            } else if (min < 46) {
                min = 45;
            } else {
                min = 0;
                newTime.add(Calendar.HOUR_OF_DAY, 1);
            }
        }
        newTime.set(Calendar.MINUTE, min);
        
        return newTime;
    }
    
    /**
     * Gets called when the date picker dialog is updated. Validates the date selected by the user
     * against how far ahead in the future they are allowed to order.
     */
    private void dateSet(final int year, final int month, final int day) {
        // A clone, so orderTime is unchanged when the date is rejected.
        final Calendar newDate = (Calendar)orderTime.clone();
        newDate.set(Calendar.YEAR, year);
        newDate.set(Calendar.MONTH, month);
        newDate.set(Calendar.DAY_OF_MONTH, day);
        if (validateDate(newDate)) {
            orderTime = newDate;
            updateOrderTimeDisplay();
        }
    }
    /**
     * Gets called when the time picker dialog is updated by the user. Validates the time selected
     * against various rules including time of day and how far ahead in the future they are allowed
     * to order.
     */
    private void timeSet(final int hour, final int min) {
        Calendar targetTime = (Calendar)orderTime.clone();
        targetTime.set(Calendar.MINUTE, min);
        targetTime.set(Calendar.HOUR_OF_DAY, hour);
        
        // Rounding to the nearest quarter can move the time earlier (6:07 becomes 6:00) and then
        // fail the lower bound.
        targetTime = roundTime(targetTime, false);
        
        //once we've rounded, we'd better see if that is valid!
        if (validateTime(targetTime)) {
            orderTime = targetTime;
            updateOrderTimeDisplay();
        }
    }
}
