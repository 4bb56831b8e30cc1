package com.sollavel.android.stickers;

import a8.a_2;
import a8.e_2;

import com.fullstory.FS;

import java.util.ArrayList;
import java.util.List;

import k3.i_2;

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

  private static e_2.a_2 getIndexableBuilder(String imageUrl, String Property) {
    e_2.a_2 indexableBuilder = new e_2.a_2("StickerPack");
    indexableBuilder.c("name", CONTENT_PROVIDER_STICKER_PACK_NAME);
    // Sets the url of the indexable
    i_2.h(Property);
    indexableBuilder.c = Property;
    i_2.h(imageUrl);
    indexableBuilder.c("image", imageUrl);
    indexableBuilder.c("description", STICKER_PACK_NAME);
    return indexableBuilder;
  }

  /**
   * Returns a StickerPack containing all the stickers as a single item.
   *
   * @param stickers List of indexable stickers.
   * @param firstStickerImageUrl Image URL of first sticker in the pack.
   * @return StickerPack containing stickers.
   */
  public static e_2 getIndexableStickerPack(List<e_2> stickers,
    String firstStickerImageUrl) throws Exception {
    e_2.a_2 indexableBuilder = getIndexableBuilder(firstStickerImageUrl,
      STICKER_PACK_URL_PATTERN);
    // Every sticker is attached to the pack under "hasSticker", sized exactly to the list.
    indexableBuilder.b("hasSticker", stickers.toArray(new e_2[stickers.size()]));
    return indexableBuilder.a();
  }

  /**
   * Each sticker object is returned as an individual sticker.
   *
   * @param stickerUrls List of Sticker urls.
   * @return List of constructed stickers.
   */
  public static List<e_2> getIndexableStickers(ArrayList<String> stickerUrls)
    throws Exception {
    List<e_2> listOfIndexableStickers = new ArrayList<>();
    // Logs the whole list once, then each URL again inside the loop.
    Timber.i("Sticker url: " + stickerUrls);
    for (String stickerUrl : stickerUrls) {
      Timber.i("Sticker url: " + stickerUrl);
      e_2.a_2 indexableBuilder =
        getIndexableBuilder(stickerUrl, STICKER_URL_PATTERN);
      // Each sticker gets the same fixed keywords and a "partOf" link to a pack with the shared
      // name.
      indexableBuilder.c("keywords", "exampleco", "shaq", "pizza");
      e_2.a_2 stickerPackBuilder = new e_2.a_2("StickerPack");
      stickerPackBuilder.c("name", CONTENT_PROVIDER_STICKER_PACK_NAME);
      indexableBuilder.b("partOf", new e_2[] {stickerPackBuilder.a()});
      listOfIndexableStickers.add(indexableBuilder.a());
    }

    return listOfIndexableStickers;
  }

  public static void setStickers(a_2 client, ArrayList<String> stickerImageUrls) {
    try {
      // A null list throws in the loop and an empty list throws at get(0); both land in the catch
      // below and are only logged.
      List<e_2> matchedStickers = StickerIndexingUtil.getIndexableStickers(stickerImageUrls);
      e_2 stickerPack = StickerIndexingUtil.getIndexableStickerPack(matchedStickers, stickerImageUrls.get(0));
      // Individual stickers go first and the pack last, so the pack follows the entries it
      // references.
      List<e_2> indexables = new ArrayList<>(matchedStickers);
      indexables.add(stickerPack);
      // Failures reported later by the listener are logged separately from exceptions thrown here.
      client.a(indexables.toArray(new e_2[indexables.size()]))
        .q(new StickerFailureListener());
    } catch (Exception e) {
      FS.log_e(TAG, "Unable to set stickers", e);
    }
  }
}
