/*
 * Builds app-index entries for stickers and submits them. setStickers turns each URL into a
 * sticker Indexable and wraps them all in one pack whose image is the first URL. It then sends the
 * stickers and the pack in a single FirebaseAppIndex update. If that update fails,
 * StickerFailureListener logs it through reportFailure; exceptions thrown while building are
 * caught and logged through FS. All members are static and share no state.
 */
package com.sollavel.android.stickers;

import com.fullstory.FS;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.Indexable;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

class StickerIndexingUtil {
  private static final String TAG = "StickerIndexingUtil";
  private static final String FAILED_TO_INSTALL_STICKERS = "Failed to install stickers";
  private static final String CONTENT_PROVIDER_STICKER_PACK_NAME =
    "ExampleCo Shaq Content Pack";

  private static final String STICKER_PACK_NAME = "ExampleCo Sticker Set";
  private static final String STICKER_PACK_URL_PATTERN = "papastickers://sticker/pack/%s";
  private static final String STICKER_URL_PATTERN = "papastickers://sticker/%s";

  public static void reportFailure(Exception exception) {
    Timber.tag(TAG).e(exception, FAILED_TO_INSTALL_STICKERS);
  }

  /**
   * Shared base for pack and sticker entries. If either URL is null, checkNotNull throws before
   * anything is stored, and setStickers catches it.
   */
  private static Indexable.Builder getIndexableBuilder(String imageUrl, String url) {
    Indexable.Builder indexableBuilder = new Indexable.Builder("StickerPack");
    indexableBuilder.put("name", CONTENT_PROVIDER_STICKER_PACK_NAME);
    // Sets the url of the indexable
    Preconditions.checkNotNull(url);
    indexableBuilder.setUrl(url);
    Preconditions.checkNotNull(imageUrl);
    indexableBuilder.put("image", imageUrl);
    indexableBuilder.put("description", STICKER_PACK_NAME);
    return indexableBuilder;
  }

  /**
   * Returns a StickerPack containing all the stickers as a single item.
   *
   * @param stickers List of indexable stickers.
   * @param firstStickerImageUrl Image URL of first sticker in the pack.
   * @return StickerPack containing stickers.
   */
  public static Indexable getIndexableStickerPack(List<Indexable> stickers,
    String firstStickerImageUrl) throws Exception {
    Indexable.Builder indexableBuilder = getIndexableBuilder(firstStickerImageUrl,
      STICKER_PACK_URL_PATTERN);
    // Links every built sticker through hasSticker; an empty list gives an empty array.
    indexableBuilder.put("hasSticker", stickers.toArray(new Indexable[stickers.size()]));
    return indexableBuilder.build();
  }

  /**
   * Each sticker object is returned as an individual sticker.
   *
   * @param stickerUrls List of Sticker urls.
   * @return List of constructed stickers.
   */
  public static List<Indexable> getIndexableStickers(ArrayList<String> stickerUrls)
    throws Exception {
    List<Indexable> listOfIndexableStickers = new ArrayList<>();
    Timber.i("Sticker url: " + stickerUrls);
    for (String stickerUrl : stickerUrls) {
      Timber.i("Sticker url: " + stickerUrl);
      Indexable.Builder indexableBuilder =
        getIndexableBuilder(stickerUrl, String.format(STICKER_URL_PATTERN, stickerUrl));
      indexableBuilder.put("keywords", "exampleco", "shaq", "pizza");
      // Each sticker links through partOf to a new entry holding only the pack name, not to the
      // full pack.
      Indexable.Builder stickerPackBuilder = new Indexable.Builder("StickerPack");
      stickerPackBuilder.put("name", CONTENT_PROVIDER_STICKER_PACK_NAME);
      indexableBuilder.put("partOf", new Indexable[] {stickerPackBuilder.build()});
      listOfIndexableStickers.add(indexableBuilder.build());
    }

    return listOfIndexableStickers;
  }

  public static void setStickers(FirebaseAppIndex client, ArrayList<String> stickerImageUrls) {
    try {
      List<Indexable> matchedStickers = StickerIndexingUtil.getIndexableStickers(stickerImageUrls);
      // get(0) throws on an empty list and the loop throws on a null one; both reach the catch, so
      // nothing is sent.
      Indexable stickerPack = StickerIndexingUtil.getIndexableStickerPack(matchedStickers, stickerImageUrls.get(0));
      // The pack goes after the stickers, so N URLs yield N+1 entries in a single update call.
      List<Indexable> indexables = new ArrayList<>(matchedStickers);
      indexables.add(stickerPack);
      client.update(indexables.toArray(new Indexable[indexables.size()]))
        .addOnFailureListener(new StickerFailureListener());
    } catch (Exception e) {
      FS.log_e(TAG, "Unable to set stickers", e);
    }
  }
}
