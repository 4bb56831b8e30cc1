/*
 * Handles a click on a library's author. AboutConfig's global listener gets first say; only when
 * it is absent or returns false does the click open library.authorWebsite in a VIEW intent.
 */
package ui.about;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import libs.AboutConfig;

public final class LibraryAuthorClickListener implements View.OnClickListener {
   public final CheckoutSession item;
   public final Context context;

   public LibraryAuthorClickListener(CheckoutSession item, Context context) {
      this.item = item;
      this.context = context;
   }

   @Override
   public final void onClick(View view) {
      if (AboutConfig.getInstance().listener == null || !AboutConfig.getInstance().listener.onLibraryAuthorClicked(view, this.item.library)) {
         String url = this.item.library.authorWebsite;

         try {
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
         } catch (Exception e) {
            // Any failure to parse the URL or start an activity is dropped, leaving the click
            // without effect.
            ;
         }

      }
   }
}
