/*
 * Serves as one callback object for several listener interfaces, each of which casts c to the type
 * it needs. then inspects a crash-report task, deleting that report's files from three directories
 * on success and logging a warning on failure. call and getView dispatch on b, while error and
 * onSuccess forward c unchanged to static handlers.
 */
package com.braze.location;

import android.util.Log;

import com.fullstory.FS;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.leanplum.internal.FileTransferManager;
import com.leanplum.internal.Request;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.favorites.ui.order.FavoriteOrdersPresenter;
import com.sollavel.android.home.favorites.HomeFavoritesPresenter;
import com.sollavel.android.mvp.ViewProvider;
import com.sollavel.android.welcome.WelcomeContract;
import com.sollavel.android.welcome.WelcomePresenter;

import i8.f0_2;
import i8.s0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

// Shared callback; b selects the target used by call and getView.
public final class e_2 implements OnSuccessListener, Continuation, Request.ErrorCallback, ViewProvider, Action1 {
    /**
     * In call, 0 means CartRepository and any other value WelcomePresenter; in getView, 3 means
     * FavoriteOrdersPresenter and any other value HomeFavoritesPresenter.
     */
    public final int b;
    /**
     * Its type is checked only when a method casts it, so a mismatched b and c fail with
     * ClassCastException at that point.
     */
    public final Object c;

    public e_2(int i, Object obj) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final Object then(Task task) {
        s0_2 crashReporter = (s0_2) this.c;
        boolean succeeded = false;
        if (task.isSuccessful()) {
            f0_2 report = (f0_2) task.getResult();
            report.b();
            Log.isLoggable("FirebaseCrashlytics", 3);
            String reportName = report.b();
            n8.g_2 reportStore = crashReporter.b_3;
            // The filter built from the report name picks that report's files in each of the three
            // directories; the lists are then merged and each file is deleted.
            n8.f_2 filter = new n8.f_2(reportName);
            List[] lists = new List[3];
            lists[0] = n8.g_2.c(reportStore.c, filter);
            List<File> list = n8.g_2.c(reportStore.e, filter);
            succeeded = true;
            lists[1] = list;
            lists[2] = n8.g_2.c(reportStore.d, filter);
            for (File file : (ArrayList<File>) n8.g_2.a(lists)) {
                file.delete();
            }
        } else {
            FS.log_w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
        }
        // This is true only when the task succeeded and its files were gathered; a failed task
        // yields false.
        return succeeded;
    }

    @Override
    public final void call(Object obj) {
        switch (this.b) {
            case 0:
                CartRepository.handleRepositoryStatus((CartRepository) this.c, (RepositoryStatus) obj);
                return;
            default:
                WelcomePresenter.showSignOutProgress2((WelcomePresenter) this.c, (WelcomeContract.WelcomeAction) obj);
                return;
        }
    }

    @Override
    public final void error(Exception exc) {
        FileTransferManager.a((Runnable) this.c, exc);
    }

    @Override
    public final Object getView() {
        switch (this.b) {
            case 3:
                return FavoriteOrdersPresenter.getPresenterView((FavoriteOrdersPresenter) this.c);
            default:
                return HomeFavoritesPresenter.currentView((HomeFavoritesPresenter) this.c);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        GooglePlayLocationUtils.d((Function1) this.c, obj);
    }
}
