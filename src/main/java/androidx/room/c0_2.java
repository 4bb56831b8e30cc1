/*
 * A Runnable that pairs an integer code with a target object and, when run, casts the target to
 * the type that code expects and performs one action on it. Both values are fixed at construction.
 * The caller must pass a target whose runtime type matches the code, or run fails with a
 * ClassCastException.
 */
package androidx.room;

import com.leanplum.ActionContext;
import com.leanplum.messagetemplates.actions.OpenUrlAction;
import com.sollavel.android.order.OrderActivity;

import frame.ErrorActionWrapper;
import frame.FrameListener;

import state.StateController;

public final class c0_2 implements Runnable {
    /**
     * Codes 0 to 3 each pick a specific action; every other value takes the default branch.
     */
    public final int b;
    /**
     * Its runtime type must match b: InvalidationTracker for 0, StateController for 1,
     * FrameListener for 2, ActionContext for 3, and OrderActivity otherwise.
     */
    public final Object c;

    public c0_2(int code, Object target) {
        this.b = code;
        this.c = target;
    }

    // Runs the action selected by b on the target c.
    @Override
    public final void run() {
        int code = this.b;
        Object target = this.c;

        switch (code) {
            case 0: {
                ((InvalidationTracker) target).onAutoCloseCallback();
                return;
            }
            case 1: {
                StateController controller = (StateController) target;
                Object value = StateController.LOCK;
                controller.update(false);
                return;
            }
            case 2: {
                FrameListener listener = (FrameListener) target;
                ErrorActionWrapper wrapper = listener.errorActions;
                // The flag is read once and applied to both wrapped items, so both end up in the
                // same enabled state.
                boolean value = listener.enabled;

                wrapper.first.setEnabled(value);
                wrapper.second.setEnabled(value);
                return;
            }
            case 3: {
                OpenUrlAction.a((ActionContext) target);
                return;
            }
            // Covers every code outside 0 to 3; for example, both 4 and -1 cast the target to
            // OrderActivity.
            default: {
                OrderActivity.showPapaPriorityAddedToast((OrderActivity) target);
                return;
            }
        }
    }
}
