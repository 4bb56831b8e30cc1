/*
 * Feeds a RecyclerView with a heading at position 0, followed either by one empty-state row or by
 * one row per past order, plus a trailing show-more row while more orders are available.
 * getItemCount and getItemViewType derive this layout from ordersList and areMoreOrdersAvailable.
 * onCreateViewHolder inflates a binding-backed holder for each view type, and onBindViewHolder
 * fills it, offsetting order rows by one for the heading. Row and show-more clicks are forwarded
 * to interactionListener. The list mutators change ordersList in place or replace it without
 * notifying the RecyclerView, so the caller has to request a refresh.
 */
package com.sollavel.android.account.pastorders;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.VisibleForTesting;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sollavel.android.R;
import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.databinding.LayoutPastOrderEmptyBinding;
import com.sollavel.android.databinding.LayoutPastOrderHeadingBinding;
import com.sollavel.android.databinding.LayoutPastOrderItemBinding;
import com.sollavel.android.databinding.LayoutPastOrderShowmoreBinding;
import com.sollavel.android.pastorders.PastOrderRowData;
import com.sollavel.android.utils.MoneyFormatter;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.RobotoButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for past order list and handling row listener to open the past order on single terms.
 */

public final class PastOrderFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder, where
     * PAST_ORDER_VIEWTYPE is also the default branch.
     */
    public static final int PAST_ORDER_HEADING_VIEWTYPE = 0;
    public static final int PAST_ORDER_VIEWTYPE = 1;
    public static final int PAST_ORDER_EMPTY_VIEWTYPE = 2;
    public static final int PAST_ORDER_SHOW_MORE = 3;

    /**
     * The heading plus the single empty-state row shown when ordersList has no entries.
     */
    private static final int SIZE_WITH_EMPTY_LIST = 2;

    /**
     * Backing list. Order i appears at adapter position i + 1 because the heading occupies
     * position 0. setPastOrders and setOrdersList keep the caller's list itself, so later add,
     * remove and clear calls change that same list.
     */
    private List<PastOrderRowData> ordersList = new ArrayList<>();
    /**
     * Read inside the click lambdas when a click happens, not at bind time. A listener set after
     * binding therefore still receives clicks, and it must be non-null by the time any row or
     * show-more click occurs.
     */
    @VisibleForTesting
    public PastOrderInteractionListener interactionListener;
    /**
     * Chooses the show-more label: false shows show_more and true shows show_less. It is flipped
     * on each show-more click.
     */
    private boolean viewingExtendedList;
    /**
     * Starts true, so a non-empty list gets a show-more row until the caller sets this to false.
     */
    private boolean areMoreOrdersAvailable = true;
    /**
     * Formats the order date text; it can be replaced through its setter.
     */
    private TimeHelper timeHelper = new TimeHelper();

    public PastOrderFragmentAdapter() {

    }

    /**
     * Any type other than heading, empty or show-more, including PAST_ORDER_VIEWTYPE, gets an
     * order row holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case PAST_ORDER_HEADING_VIEWTYPE:
                return inflateHeading(parent);
            case PAST_ORDER_EMPTY_VIEWTYPE:
                return inflateEmpty(parent);
            case PAST_ORDER_SHOW_MORE:
                return inflateViewMore(parent);
            default:
                return inflateRow(parent);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are matched by class rather than by view type. Heading and empty rows bind no
        // data and only have their click listener cleared.
        if (holder instanceof PastOrderHeadingViewHolder) {
            ((PastOrderHeadingViewHolder) holder).getHeading().setOnClickListener(null);
        } else if (holder instanceof PastOrderViewHolder) {
            PastOrderViewHolder pastOrderViewHolder = (PastOrderViewHolder) holder;
            // Subtracting one skips the heading, so position 1 reads ordersList.get(0).
            PastOrderRowData pastOrder = ordersList.get(position - 1);
            // The item count is shown in parentheses, so 3 becomes (3).
            pastOrderViewHolder.getOrderCount().setText("(" + pastOrder.getItemCount() + ")");
            pastOrderViewHolder.getOrderDate().setText(timeHelper.getDayIsToday(pastOrder.getDateTime()));
            pastOrderViewHolder.getOrderDate().setOnClickListener(view -> interactionListener.openPastOrderActivity(pastOrder.getOrderNumber()));
            // Post-tip takes precedence over curbside, which takes precedence over the default
            // tracking row. Each branch sets the label and leading icon. The section stays visible
            // only if the URL that branch checks (postTipUrl for post-tip, papaTrackUrl otherwise)
            // is non-null and non-blank; otherwise it is GONE.
            if (pastOrder.shouldShowPostTip()) {
                pastOrderViewHolder.getTrackSection().setVisibility(StringsUtil.isNotNullNorBlank(pastOrder.getPostTipUrl()) ? View.VISIBLE : View.GONE);
                pastOrderViewHolder.getTrackText().setText(holder.itemView.getContext().getString(R.string.post_tip_title));
                pastOrderViewHolder.getTrackText().setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(holder.itemView.getContext(), R.drawable.ic_rate_tip_green), null, null, null);
            } else if (pastOrder.isCurbside()) {
                pastOrderViewHolder.getTrackSection().setVisibility(StringsUtil.isNotNullNorBlank(pastOrder.getPapaTrackUrl()) ? View.VISIBLE : View.GONE);
                pastOrderViewHolder.getTrackText().setText(holder.itemView.getContext().getString(R.string.curbside_check_in, holder.itemView.getContext().getString(R.string.driveup_pickup_text)));
                pastOrderViewHolder.getTrackText().setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(holder.itemView.getContext(), R.drawable.ic_curbside_green), null, null, null);
            } else {
                pastOrderViewHolder.getTrackSection().setVisibility(StringsUtil.isNotNullNorBlank(pastOrder.getPapaTrackUrl()) ? View.VISIBLE : View.GONE);
                pastOrderViewHolder.getTrackText().setText(holder.itemView.getContext().getString(R.string.track_with_papa_track));
                pastOrderViewHolder.getTrackText().setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(holder.itemView.getContext(), R.drawable.ic_papatrack), null, null, null);
            }
            // The click re-checks only shouldShowPostTip. Post-tip rows open the tip URL, while
            // curbside and default rows both go to trackMyPizzaSelected with the track URL, the
            // order number and the store id narrowed to int.
            pastOrderViewHolder.getTrackSection().setOnClickListener(view -> {
                if (pastOrder.shouldShowPostTip()) {
                    interactionListener.openPostTripUrl(pastOrder.getPostTipUrl());
                } else {
                    interactionListener.trackMyPizzaSelected(pastOrder.getPapaTrackUrl(), pastOrder.getOrderNumber(), pastOrder.getStoreId().intValue());
                }
            });
            // Going through String.valueOf(double) yields the shortest decimal text, so 12.1
            // becomes BigDecimal 12.1 rather than the long binary expansion that new
            // BigDecimal(double) would give.
            pastOrderViewHolder.getOrderTotal().setText(MoneyFormatter.format(new BigDecimal(String.valueOf(pastOrder.getGrandTotal().doubleValue()))));
        } else if (holder instanceof PastOrderEmptyViewHolder) {
            ((PastOrderEmptyViewHolder) holder).getEmpty().setOnClickListener(null);
        } else {
            // Only the show-more holder is left at this point, so the cast holds as long as
            // onCreateViewHolder creates just these four holder classes.
            PastOrderViewMoreViewHolder pastOrderViewMoreViewHolder = (PastOrderViewMoreViewHolder) holder;
            pastOrderViewMoreViewHolder.getShowMore().setText(viewingExtendedList ? pastOrderViewMoreViewHolder.itemView.getContext().getString(R.string.show_less) : pastOrderViewMoreViewHolder.itemView.getContext().getString(R.string.show_more));
            // The flag is toggled before the listener is notified, so a refresh triggered from
            // viewMoreClicked binds the opposite label. The adapter does not rebind this row
            // itself.
            pastOrderViewMoreViewHolder.getShowMore().setOnClickListener(view -> {
                viewingExtendedList = !viewingExtendedList;
                interactionListener.viewMoreClicked();
            });
        }
    }

    /**
     * An empty list gives 2 (heading and empty row). Otherwise the count is the orders plus the
     * heading, plus one more for show-more when available; for example, 3 orders with more
     * available gives 5.
     */
    @Override
    public int getItemCount() {
        //include the heading
        return !ordersList.isEmpty() ? (areMoreOrdersAvailable ? ordersList.size() + 2 : ordersList.size() + 1) : SIZE_WITH_EMPTY_LIST;
    }

    /**
     * Mirrors getItemCount. With 3 orders and more available, position 0 is the heading, 1 to 3
     * are order rows and 4 is show-more. With an empty list every position after 0 is the empty
     * row, and getItemCount limits that to position 1.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (position == 0) {
            viewType = PAST_ORDER_HEADING_VIEWTYPE;
        } else if (position > 0 && ordersList.isEmpty()) {
            viewType = PAST_ORDER_EMPTY_VIEWTYPE;
        } else if (position == ordersList.size() + 1 && areMoreOrdersAvailable) {
            viewType = PAST_ORDER_SHOW_MORE;
        } else {
            viewType = PAST_ORDER_VIEWTYPE;
        }
        return viewType;
    }

    private PastOrderHeadingViewHolder inflateHeading(ViewGroup parent) {
        LayoutPastOrderHeadingBinding headingLayout = LayoutPastOrderHeadingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PastOrderHeadingViewHolder(headingLayout);
    }

    private PastOrderViewHolder inflateRow(ViewGroup parent) {
        LayoutPastOrderItemBinding pastOrderItemLayout = LayoutPastOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PastOrderViewHolder(pastOrderItemLayout);
    }

    private PastOrderEmptyViewHolder inflateEmpty(ViewGroup parent) {
        LayoutPastOrderEmptyBinding emptyLayout = LayoutPastOrderEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PastOrderEmptyViewHolder(emptyLayout);
    }

    private PastOrderViewMoreViewHolder inflateViewMore(ViewGroup parent) {
        LayoutPastOrderShowmoreBinding pastOrderShowmoreLayout = LayoutPastOrderShowmoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PastOrderViewMoreViewHolder(pastOrderShowmoreLayout);
    }

    /**
     * Holder for the heading row, exposing its message view.
     */
    public static final class PastOrderHeadingViewHolder extends RecyclerView.ViewHolder {
        private final CustomFontTextView heading;

        public PastOrderHeadingViewHolder(LayoutPastOrderHeadingBinding binding) {
            super(binding.getRoot());
            heading = binding.pastOrdersMessage;
        }

        public CustomFontTextView getHeading() {
            return heading;
        }
    }

    /**
     * Holder for the empty-state row, exposing its message view.
     */
    public static final class PastOrderEmptyViewHolder extends RecyclerView.ViewHolder {
        private final CustomFontTextView empty;

        public PastOrderEmptyViewHolder(LayoutPastOrderEmptyBinding binding) {
            super(binding.getRoot());
            empty = binding.noPastOrdersMessage;
        }

        public CustomFontTextView getEmpty() {
            return empty;
        }
    }

    /**
     * Holder for one order row. It caches the binding's views so that each bind reuses them.
     */
    public static final class PastOrderViewHolder extends RecyclerView.ViewHolder {
        private final CustomFontTextView orderTotal;
        private final CustomFontTextView orderDate;
        private final CustomFontTextView orderCount;
        private final ConstraintLayout trackSection;
        private final CustomFontTextView trackText;

        public PastOrderViewHolder(LayoutPastOrderItemBinding binding) {
            super(binding.getRoot());
            orderTotal = binding.pastOrderTotal;
            orderDate = binding.orderDate;
            orderCount = binding.pastOrderItemCount;
            trackSection = binding.trackSection;
            trackText = binding.trackText;
        }

        public CustomFontTextView getOrderCount() {
            return orderCount;
        }

        public CustomFontTextView getOrderDate() {
            return orderDate;
        }

        public CustomFontTextView getOrderTotal() {
            return orderTotal;
        }

        public ConstraintLayout getTrackSection() {
            return trackSection;
        }

        public CustomFontTextView getTrackText() {
            return trackText;
        }
    }

    /**
     * Holder for the show-more button, whose label and click action are set on every bind.
     */
    public static final class PastOrderViewMoreViewHolder extends RecyclerView.ViewHolder {
        private final RobotoButton showMore;

        public PastOrderViewMoreViewHolder(LayoutPastOrderShowmoreBinding binding) {
            super(binding.getRoot());
            showMore = binding.pastOrdersViewMore;
        }

        public RobotoButton getShowMore() {
            return showMore;
        }
    }

    /**
     * Replaces the backing list with the given list rather than a copy. Rows update only after the
     * RecyclerView is notified.
     */
    public void setPastOrders$android_release(List<PastOrderRowData> orders) {
        ordersList = orders;
    }

    /**
     * Appends in place, so the current list must be modifiable.
     */
    public void addMoreOrders$android_release(List<PastOrderRowData> newOrders) {
        ordersList.addAll(newOrders);
    }

    /**
     * Removes every entry that equals one in removedOrders, using PastOrderRowData equality.
     */
    public void removeOrders$android_release(List<PastOrderRowData> removedOrders) {
        ordersList.removeAll(removedOrders);
    }

    public PastOrderInteractionListener getInteractionListener() {
        return interactionListener;
    }

    /**
     * Clicks that were bound earlier also reach the new listener, because the lambdas read the
     * field at click time.
     */
    public void setInteractionListener(PastOrderInteractionListener listener) {
        interactionListener = listener;
    }

    public void setInteractionListener$android_release(PastOrderInteractionListener listener) {
        setInteractionListener(listener);
    }

    /**
     * Empties the list in place; after a refresh the adapter shows the heading and the empty row.
     */
    public void clear$android_release() {
        ordersList.clear();
    }

    /**
     * Adds or drops the trailing show-more row, which getItemCount and getItemViewType read on the
     * next layout.
     */
    public void setAreMoreOrdersAvailable$android_release(boolean areMoreOrdersAvailable) {
        this.areMoreOrdersAvailable = areMoreOrdersAvailable;
    }

    public boolean getAreMoreOrdersAvailable$android_release() {
        return this.areMoreOrdersAvailable;
    }

    @VisibleForTesting
    public List<PastOrderRowData> getOrdersList() {
        return ordersList;
    }

    /**
     * Same effect as setPastOrders.
     */
    public void setOrdersList(List<PastOrderRowData> ordersList) {
        this.ordersList = ordersList;
    }

    public TimeHelper getTimeHelper$android_release() {
        return timeHelper;
    }

    /**
     * Swaps the date formatter used on later binds.
     */
    public void setTimeHelper$android_release(TimeHelper timeHelper) {
        this.timeHelper = timeHelper;
    }

    public boolean getViewingExtendedList$android_release() {
        return viewingExtendedList;
    }

    /**
     * Sets which label the show-more row shows on its next bind, without calling the listener.
     */
    public void setViewingExtendedList$android_release(boolean viewingExtendedList) {
        this.viewingExtendedList = viewingExtendedList;
    }

}
