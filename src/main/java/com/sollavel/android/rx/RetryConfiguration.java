package com.sollavel.android.rx;

import java.util.concurrent.TimeUnit;

/**
 * How often a failed request is tried again and how long to wait before each try.
 */
public class RetryConfiguration {
    private final int maxRetries;
    private final long delay;
    private final TimeUnit timeUnit;

    public RetryConfiguration(int maxRetries, long delay, TimeUnit timeUnit) {
        this.maxRetries = maxRetries;
        this.delay = delay;
        this.timeUnit = timeUnit;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public long getDelay() {
        return delay;
    }

    public TimeUnit getTimeUnit() {
        return timeUnit;
    }
}
