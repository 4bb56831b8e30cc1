package com.sollavel.android.stickers;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.google.firebase.appindexing.FirebaseAppIndex;

import java.util.ArrayList;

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
  private FirebaseAppIndex getAppIndexInstance() {
    return FirebaseAppIndex.getInstance(getApplicationContext());
  }
}
