/*
 * Supplies a view through ViewProvider by passing target to a static presenter helper chosen by
 * opcode. Opcode 0 treats target as a CarryoutStateCitySearchPresenter; any other value treats it
 * as an OrderPresenter.
 */
package com.sollavel.android.location.storesearch.carryout;

import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.mvp.ViewProvider;
import com.sollavel.android.order.OrderPresenter;

// Resolves the view of one of several presenters chosen by opcode.
public final class RoutingViewProvider implements ViewProvider {

    public final int opcode;

    public final BasePresenter target;

    public RoutingViewProvider(BasePresenter target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object getView() {
        switch (opcode) {
            case 0:
                // target must be of the class cast for its opcode, or getView throws
                // ClassCastException.
                return CarryoutStateCitySearchPresenter.resolveView((CarryoutStateCitySearchPresenter) target);
            default:
                return OrderPresenter.removeFromCartView((OrderPresenter) target);

        }
    }
}
