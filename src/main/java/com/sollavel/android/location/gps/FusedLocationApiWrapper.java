package com.sollavel.android.location.gps;

import android.location.Location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import d4.d_2;
import d4.g_2;

import i3.e_2;
import i3.f_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import k3.i_2;

import l4.j_2;

import location.c_2;
import location.i1_2;
import location.l0_2;
import location.l_2;
import location.z;

/**
 * Blocks the caller for up to 30 seconds waiting for the last known location. Returns null if
 * issuing the request throws, the wait times out, or the result itself is null.
 */
public class FusedLocationApiWrapper {
    public Location getLastLocation(e_2 client) {
        i_2.b(client != null, "GoogleApiClient parameter is required.");
        l0_2 locationClient = (l0_2) client.g(l_2.j);
        AtomicReference reference = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        j_2 taskSource = new j_2<>();
        try {
            LastLocationRequest request = new LastLocationRequest(Long.MAX_VALUE, 0, false, null, null);
            if (locationClient.L(g_2.b)) {
                ((i1_2) locationClient.B()).E3(request, new z(taskSource));
            } else {
                taskSource.b(((i1_2) locationClient.B()).o());
            }
        } catch (Exception e) {
            return null;
        }
        // Attached only after the request is issued. The wait below reads the reference only once
        // the latch has reached zero.
        taskSource.a.c(new c_2(reference, latch));

        // Wait up to 30 seconds for the result, restoring the interrupt flag if interrupted while waiting
        boolean interrupted = false;
        try {
            long remainingNanos = TimeUnit.SECONDS.toNanos(30L);
            // The deadline is fixed once, so interrupts never stretch the total wait. If
            // interrupted at 10s, the next await gets about 20s.
            long deadline = System.nanoTime() + remainingNanos;
            while (true) {
                try {
                    // If await returns false, the wait timed out and the result is null. A
                    // negative remaining time makes await return false at once.
                    return latch.await(remainingNanos, TimeUnit.NANOSECONDS) ? (Location) reference.get() : null;
                } catch (InterruptedException e) {
                    interrupted = true;
                    remainingNanos = deadline - System.nanoTime();
                }
            }
        } finally {
            if (interrupted) {
                // Restores the interrupt status swallowed by the retry loop, so the caller still
                // sees it.
                Thread.currentThread().interrupt();
            }
        }
    }

    public f_2<Status> removeLocationUpdates(e_2 client, d_2 listener) {
        return client.f(new z3.e_2(client, listener));
    }

    public f_2<Status> requestLocationUpdates(e_2 client, LocationRequest request, d_2 listener) {
        return LocationServices.b.a(client, request, listener);
    }
}
