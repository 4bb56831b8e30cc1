/*
 * FutureTask that takes a sequence number from TaskExecutor's shared counter and carries a
 * background flag and a failure message. compareTo puts background tasks ahead of the others and,
 * inside each group, lower numbers first, so sorting yields creation order within a group. A
 * failure in the wrapped work is logged with the task's message before the future stores it.
 */
package app.analytics;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityTask<V> extends FutureTask<V> implements Comparable {
    /**
     * Assigned during field initialization, before the constructor body runs, so the overflow
     * check below sees the final value.
     */
    public final long index = TaskExecutor.nextIndex.getAndIncrement();
    public final String description;
    public final boolean background;
    public final TaskExecutor owner;

    public PriorityTask(TaskExecutor taskExecutor, Callable<V> callable, boolean background) {
        super(callable);
        this.owner = taskExecutor;
        // Tasks built from a Callable always log failures under this fixed message.
        this.description = "Task exception on worker thread";
        this.background = background;
        // Reaching Long.MAX_VALUE is only logged; the task is still created.
        if (this.index == Long.MAX_VALUE) {
            ServiceRegistry registry = taskExecutor.runtime.serviceRegistry;
            AppRuntime.requireActive(registry);
            registry.error.logMessage("Tasks index overflow");
        }
    }

    public PriorityTask(TaskExecutor taskExecutor, Runnable runnable, boolean background, String description) {
        super(runnable, null);
        this.owner = taskExecutor;
        this.description = description;
        this.background = background;
        if (this.index == Long.MAX_VALUE) {
            ServiceRegistry registry = taskExecutor.runtime.serviceRegistry;
            AppRuntime.requireActive(registry);
            registry.error.logMessage("Tasks index overflow");
        }
    }


    @Override
    public final int compareTo(@NonNull Object object) {
        PriorityTask other = (PriorityTask) object;
        boolean thisBackground = this.background;
        boolean otherBackground = other.background;
        if (thisBackground != otherBackground) {
            // Example: if this task is background and the other is not, the result is -1, so this
            // task sorts first whatever the indexes are.
            return thisBackground ? -1 : 1;
        }
        long thisIndex = this.index;
        long otherIndex = other.index;
        if (thisIndex < otherIndex) {
            return -1;
        }
        // Only equal indexes reach here, because a larger index returns 1 below. The duplicate is
        // logged and treated as a tie.
        if (thisIndex <= otherIndex) {
            ServiceRegistry registry = this.owner.runtime.serviceRegistry;
            AppRuntime.requireActive(registry);
            registry.alert.logWithValue("Two tasks share the same index. index", Long.valueOf(thisIndex));
            return 0;
        }
        return 1;
    }

    @Override
    public final void setException(Throwable cause) {
        ServiceRegistry registry = this.owner.runtime.serviceRegistry;
        AppRuntime.requireActive(registry);
        registry.error.logWithValue(this.description, cause);
        super.setException(cause);
    }
}
