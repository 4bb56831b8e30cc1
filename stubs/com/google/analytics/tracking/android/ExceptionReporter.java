// Stand-in for Google Analytics v2 for Android (not served by any registry): just the members the app
// calls. Nothing is sent anywhere.
package com.google.analytics.tracking.android;

/**
 * Reports an uncaught exception on the tracker, then hands it to the handler that was in place.
 */
public class ExceptionReporter implements Thread.UncaughtExceptionHandler {

    private final Tracker tracker;
    private final GAServiceManager serviceManager;
    private final Thread.UncaughtExceptionHandler originalHandler;

    public ExceptionReporter(Tracker tracker, GAServiceManager serviceManager, Thread.UncaughtExceptionHandler originalHandler) {
        this.tracker = tracker;
        this.serviceManager = serviceManager;
        this.originalHandler = originalHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        tracker.trackException(thread.getName(), throwable, true);
        serviceManager.dispatch();
        if (originalHandler != null) {
            originalHandler.uncaughtException(thread, throwable);
        }
    }
}
