package com.sollavel.android.stickers;

import l4.e_2;

public final class StickerFailureListener implements e_2 {
    @Override
    public final void onFailure(Exception exception) {
      StickerIndexingUtil.reportFailure(exception);
    }
}
