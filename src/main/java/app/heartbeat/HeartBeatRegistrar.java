/*
 * Builds a DefaultHeartBeatController from a dependency container, with storage supplied through a
 * HeartBeatStorageProvider wrapped in u_2, and separately acts as an Action1 that passes retrofit
 * responses to CheckoutRepository's logger.
 */
package app.heartbeat;

import android.content.Context;

import com.sollavel.android.checkout.CheckoutRepository;

import d8.g_2;
import d8.u_2;
import d8.z;

import e9.b;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

import retrofit2.Response;

public final class HeartBeatRegistrar implements g_2, Action1 {
    @Override
    public Object b(z container) {
        Context context = container.a(Context.class);
        container.d(Overlay.class);
        HeartBeatStorageProvider storageProvider = new HeartBeatStorageProvider(context);
        u_2 heartBeatProvider = new u_2<>(storageProvider);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        new ThreadPoolExecutor(0, 1, 30L, timeUnit, new LinkedBlockingQueue(), DefaultHeartBeatController.rejectionHandler);
        DefaultHeartBeatController defaultHeartBeatController = new DefaultHeartBeatController();
        // The controller reads storage only through this field, so it must be set before the
        // controller is returned.
        defaultHeartBeatController.heartBeatStorageProvider = heartBeatProvider;
        return defaultHeartBeatController;
    }

    @Override
    public final void call(Object obj) {
        // A value that is not a retrofit2 Response throws ClassCastException here.
        CheckoutRepository.logSplunkResponse((Response) obj);
    }
}
