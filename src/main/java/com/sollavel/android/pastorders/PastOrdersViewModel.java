package com.sollavel.android.pastorders;

import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.orderdetail.OrderDetailTransformer;
import com.sollavel.android.service.model.v2.PastOrderForm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The type Past orders view model.
 */
public class PastOrdersViewModel {

    /**
     * Holds at most three rows, the newest that have items.
     */
    private final List<PastOrderRowData> top = new ArrayList<>();
    private final List<PastOrderRowData> other = new ArrayList<>();

    /**
     * Instantiates a new Past orders view model. For list of past orders, throw some out that have no items,
     * sort them by descending order number so newest ones come first. Break off the
     * top 3 newest into their own list.
     *
     * @param pastOrdersResponse the past orders response
     */
    public PastOrdersViewModel(PastOrdersResponse pastOrdersResponse) {
        // Each view model creates its own transformer with a fresh TimeHelper.
        final OrderDetailTransformer orderDetailTransformer = new OrderDetailTransformer(new TimeHelper());
        int index = 0;

        // Sorting is done on a copy, so the response's own list keeps its order.
        final List<PastOrderForm> pastOrdersForms = new ArrayList<>(pastOrdersResponse.getPastOrders());
        sortPastOrderFormListByOrderNumber(pastOrdersForms);

        for (PastOrderForm PastOrderForm : pastOrdersForms) {
            final PastOrderRowData pastOrderRowData = orderDetailTransformer.transform(PastOrderForm);
            // Rows with no items are skipped and do not count toward the top three. For example,
            // with orders 105 (0 items), 104, 103, 102 and 101, top holds 104, 103 and 102, and
            // other holds 101.
            boolean addToList = pastOrderRowData.getItemCount() > 0;
            if (addToList) {
                if (index < 3) {
                    top.add(pastOrderRowData);
                } else {
                    other.add(pastOrderRowData);
                }
                index++;
            }
        }
    }

    /**
     * Compare by order number int.
     *
     * @param first the first past order
     * @param second the second past order
     * @return the int
     */
    public static int compareByOrderNumber(PastOrderForm first, PastOrderForm second) {
        return comparePastOrderNumbers(first, second);
    }

    private static int comparePastOrderNumbers(PastOrderForm first, PastOrderForm second) {
        // note second before first so as to put in descending order (largest first)
        return Long.compare(second.orderNumber, first.orderNumber);
    }

    //First sort the list by descending order Numbers
    private void sortPastOrderFormListByOrderNumber(List<PastOrderForm> list) {
        Collections.sort(
            list,
            new PastOrderNumberComparator()
        );
    }

    /**
     * Gets all past orders.
     *
     * @return all past orders
     */
    public List<PastOrderRowData> getAllPastOrders() {
        // Builds a new list on each call, with top before other, so the result stays in descending
        // order number.
        final ArrayList<PastOrderRowData> list = new ArrayList<>();
        list.addAll(top);
        list.addAll(other);
        return list;
    }

    /**
     * Gets other.
     *
     * @return the other
     */
    public List<PastOrderRowData> getOther() {
        // Returns the internal list, so a caller's changes also affect this view model.
        return other;
    }

    /**
     * Gets top.
     *
     * @return the top
     */
    public List<PastOrderRowData> getTop() {
        // Returns the internal list, so a caller's changes also affect this view model.
        return top;
    }
}
