/*
 * Logs each exception that escapes a thread to the executor's error log, under the name given at
 * construction. It is synchronized, so concurrent reports are logged one at a time.
 */
package app.analytics;

public final class UncaughtHandler implements Thread.UncaughtExceptionHandler {
    public final String threadName;
    public final TaskExecutor service;

    public UncaughtHandler(TaskExecutor service, String str) {
        this.service = service;
        this.threadName = str;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable th) {
        ServiceRegistry registry = this.service.runtime.serviceRegistry;
        AppRuntime.requireActive(registry);
        registry.error.logWithValue(threadName, th);
    }

}
