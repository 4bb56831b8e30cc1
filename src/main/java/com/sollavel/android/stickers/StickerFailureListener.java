/*
 * Failure callback for the app-index update task, which hands the exception to
 * StickerIndexingUtil.reportFailure for logging.
 */
package com.sollavel.android.stickers;

import com.google.android.gms.tasks.OnFailureListener;

public final class StickerFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception exception) {
      StickerIndexingUtil.reportFailure(exception);
    }
}
