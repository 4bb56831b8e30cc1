package com.sollavel.android.stickers;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import a8.a_2;

import c8.m_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import k3.i_2;

/**
 * Indexes stickers in the background via JobIntentService.
 */
public class StickerIndexingService extends JobIntentService {
  private static final String STICKER_URLS_KEY = "Sticker Urls";
  // JobService Unique ID
  private static final int UNIQUE_JOB_ID = 42;

  public static void enqueueWork(Context context, ArrayList<String> stickerUrls) {
    Intent intent = new Intent();
    intent.putStringArrayListExtra(STICKER_URLS_KEY, stickerUrls);

    // JobIntentService needs the same job ID for every enqueue of this class.
    enqueueWork(context, StickerIndexingService.class, UNIQUE_JOB_ID, intent);
  }

  @Override public void onHandleWork(@NonNull Intent intent) {
    // A missing extra yields null; setStickers catches the resulting exception.
    StickerIndexingUtil.setStickers(getAppIndexInstance(),
      intent.getStringArrayListExtra(STICKER_URLS_KEY));
  }

  /**
   * Returns the cached index instance, creating and caching a new one when none is held.
   */
  private a_2 getAppIndexInstance() {
    Context applicationContext = getApplicationContext();
    a_2 appIndex;
    // Locking on the class keeps two workers from both creating and caching an instance.
    synchronized (a_2.class) {
      i_2.h(applicationContext);
      // The reference is weak, so a cached instance may be collected; then a fresh one is made and
      // stored.
      appIndex = a_2.a == null ? null : (a_2) a_2.a.get();
      if (appIndex == null) {
        appIndex = new m_2(applicationContext.getApplicationContext());
        a_2.a = new WeakReference<>(appIndex);
      }
    }
    return appIndex;
  }
}
