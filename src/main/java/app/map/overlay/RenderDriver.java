/*
 * Runs a background thread that calls the render callback when a frame is requested, waking every
 * frame interval to check. Callers set the thread's request flag and interrupt its sleep for a
 * prompt render. The driver's lock guards the thread reference, while the thread's own lock guards
 * its flags and is held through onRender, so a request from another thread waits until a render in
 * progress ends. A separate redraw flag is set by requestRedraw and read-and-cleared by
 * consumeRedraw.
 */
package app.map.overlay;

import android.os.SystemClock;

public final class RenderDriver implements FrameListener {
    public final int frameIntervalMs;
    public final RenderCallback callback;
    public int ticks;
    public int interval;
    public int nextInterval;
    public int counter;
    public boolean running;
    public boolean interrupting;
    public boolean statusComp;
    public boolean redrawRequested = false;
    public RenderThread thread;
    public long lastFrameTime;
    public int frames;

    public RenderDriver(boolean useLowEnergy, RenderCallback callback) {
        // Integer division: 33 ms at 30 fps in low-energy mode, 16 ms at 60 fps.
        this.frameIntervalMs = 1000 / (useLowEnergy ? 30 : 60);
        this.nextInterval = Math.max(this.frameIntervalMs, this.frameIntervalMs);
        this.callback = callback;
    }

    /**
     * The thread is interrupted only when alreadyStopped is true; in every case a frame is
     * requested, so the next wake renders.
     */
    public final void requestInterrupt(boolean toggle, boolean alreadyStopped) {
        synchronized (this) {
            if (toggle) {
                requestRedraw();
            }
            if (this.thread != null) {
                if (alreadyStopped) {
                    this.thread.requestFrame();
                    this.thread.interrupt();
                }
                this.thread.requestFrame();
            }
        }
    }

    public final synchronized void requestExit() {
        this.running = true;
        if (this.thread != null) {
            this.thread.requestFrame();
            this.thread.interrupt();
        }
    }

    public final synchronized void requestRedraw() {
        this.redrawRequested = true;
    }

    /**
     * Each call creates and starts a new thread and replaces the stored reference.
     */
    public final void startThread() {
        synchronized (this) {
            this.thread = new RenderThread();
            this.thread.start();
        }
    }

    /**
     * Clears keepRunning and interrupts, so the loop ends after its current pass; it does not wait
     * for the thread to finish.
     */
    public final void stopThread() {
        synchronized (this) {
            if (this.thread != null) {
                this.thread.keepRunning = false;
                this.thread.interrupt();
                this.thread = null;
            }
        }
    }

    /**
     * Read and clear happen under one lock, so each request is reported once.
     */
    public final synchronized boolean consumeRedraw() {
        boolean requested;
        requested = this.redrawRequested;
        this.redrawRequested = false;
        return requested;
    }

    public final boolean isThreadDone() {
        RenderThread renderThread;
        synchronized (this) {
            renderThread = this.thread;
        }
        // True when no thread exists or a frame request is still pending.
        return renderThread == null || renderThread.frameRequested;
    }

    public interface RenderCallback {
        void onRender();

        void onFrameRequested();
    }

    public final class RenderThread extends Thread {
        public volatile boolean keepRunning;
        public volatile int sleepMs;
        public volatile boolean wake;
        public boolean frameRequested;
        public long nextFrameTime;

        public RenderThread() {
            super("RenderDrive");
            this.keepRunning = true;
            this.sleepMs = RenderDriver.this.frameIntervalMs;
            this.wake = false;
            this.frameRequested = false;
            this.nextFrameTime = Long.MAX_VALUE;
        }

        public final synchronized void drawFrame() {
            RenderDriver.this.callback.onRender();
        }

        public final synchronized void requestFrame() {
            if (RenderDriver.this.callback != null) {
                RenderDriver.this.callback.onFrameRequested();
            }
            this.frameRequested = true;
        }

        public final synchronized long getNextFrameTime() {
            return this.nextFrameTime;
        }

        @Override
        public final void run() {
            while (this.keepRunning) {
                // An interrupt cuts the sleep short; the loop sleeps again only if wake was set
                // meanwhile.
                do {
                    try {
                        this.wake = false;
                        Thread.sleep(this.sleepMs);
                    } catch (InterruptedException unused) {
                    }
                } while (this.wake);
                synchronized (this) {
                    // nextFrameTime is reset to Long.MAX_VALUE after each render, so rendering
                    // waits for a request unless that time is lowered.
                    if (this.frameRequested || this.nextFrameTime <= SystemClock.uptimeMillis()) {
                        this.frameRequested = false;
                        this.nextFrameTime = Long.MAX_VALUE;
                        RenderDriver.this.callback.onRender();
                    }
                }
            }
        }
    }
}
