package com.sollavel.android.stickers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.Indexable;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.welcome.WelcomeActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

/**
 * Sticker indexing as the program starts it: the launcher, once the configuration is in, hands the
 * stickers it names to the indexing service when the device has Gboard, and the service puts them
 * into the on-device index (the Firebase App Indexing stand-in).
 */
@RunWith(AppTestRunner.class)
@Config(shadows = StickerIndexingTest.WorkKeepingJobScheduler.class)
public class StickerIndexingTest {

    /** The device's job scheduler, keeping the work it is given for the job to take, as Android does. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class WorkKeepingJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        static final List<JobWorkItem> work = new ArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem item) {
            work.add(item);
            return super.enqueue(job, item);
        }
    }

    @Rule
    public final Program.Backend backend = new Program.Backend();

    @Before
    public void nothingQueuedYet() {
        WorkKeepingJobScheduler.work.clear();
    }

    @Test
    public void theLauncherHasTheConfiguredStickersIndexedForGboard() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        PackageInfo gboard = new PackageInfo();
        gboard.packageName = "com.google.android.inputmethod.latin";
        shadowOf(context.getPackageManager()).installPackage(gboard);

        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Program.waitFor(() -> !WorkKeepingJobScheduler.work.isEmpty());

        // The job system runs the service with the work it was given.
        StickerIndexingService service = Robolectric.setupService(StickerIndexingService.class);
        service.onHandleWork(WorkKeepingJobScheduler.work.get(0).getIntent());

        Field held = FirebaseAppIndex.class.getDeclaredField("indexables");
        held.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<Indexable> index = (List<Indexable>) held.get(FirebaseAppIndex.getInstance(context));
        // One entry a sticker the configuration names, then the pack that holds them all.
        assertEquals(3, index.size());
        assertEquals("[http://127.0.0.1:8089/images/sticker-slice.png]", String.valueOf(index.get(0).get("image")));
        assertEquals("[http://127.0.0.1:8089/images/sticker-box.png]", String.valueOf(index.get(1).get("image")));
        assertEquals(index.subList(0, 2), index.get(2).get("hasSticker"));
    }
}
