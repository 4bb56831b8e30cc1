/*
 * Fills the header row of a library list from an AboutData. getViewHolder looks up and colors the
 * views once. bindView then shows or hides the icon, app name, up to three extra buttons, the
 * version line, the HTML description and a divider, each by the data's flags and texts. Clicks on
 * the icon and buttons go to this package's listener classes, which first offer the event to
 * AboutConfig's global listener.
 */
package ui.about;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.aboutlibraries.R;

import items.BaseItem;
import libs.AboutConfig;
import libs.AboutData;
import styling.Styler;
import theme.ThemeColors;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public final class AboutHeaderItem extends BaseItem {
   /**
    * Shown only when aboutData.showIcon is true; a null icon hides the icon view.
    */
   public Drawable icon;
   public String versionName;
   /**
    * Joined into text by concatenation, so a null code appears as "null" in the version line.
    */
   public Integer versionCode;
   public AboutData aboutData;

   @Override
   public final int getLayoutRes() {
      return R.layout.listheader_opensource;
   }

   @Override
   public final int getType() {
      return R.id.header_item_id;
   }

   @Override
   public final RecyclerView.ViewHolder getViewHolder(View view) {
      return new AboutHeaderViewHolder(view);
   }

   @Override
   public final void bindView(RecyclerView.ViewHolder viewHolder, List payloads) {
      // Relies on the holder having been created by getViewHolder.
      AboutHeaderViewHolder holder = (AboutHeaderViewHolder) viewHolder;
      super.bindView(holder, payloads);
      Context ctx = holder.itemView.getContext();
      Boolean showIcon = this.aboutData.showIcon;
      // A null flag counts as false; 8 is View.GONE and 0 is View.VISIBLE.
      if (showIcon != null && showIcon) {
         if (this.icon != null) {
            holder.icon.setImageDrawable(this.icon);
            // Both listeners act only when AboutConfig has a global listener; without one, a long
            // press returns false.
            holder.icon.setOnClickListener(new IconClickListener());
            holder.icon.setOnLongClickListener(new IconLongClickListener());
         } else {
            holder.icon.setVisibility(8);
         }
      } else {
         holder.icon.setVisibility(8);
      }

      // A null or empty appName hides the name view.
      if (!TextUtils.isEmpty(this.aboutData.appName)) {
         holder.name.setText(this.aboutData.appName);
      } else {
         holder.name.setVisibility(8);
      }

      // Every extra button and their container start hidden. Each button below is revealed only if
      // it has a label and either a description to show or a global listener to take the click.
      // The container shows once any button does.
      holder.specialContainer.setVisibility(8);
      holder.special1.setVisibility(8);
      holder.special2.setVisibility(8);
      holder.special3.setVisibility(8);
      if (!TextUtils.isEmpty(this.aboutData.special1) && (!TextUtils.isEmpty(this.aboutData.special1Description) || AboutConfig.getInstance().listener != null)) {
         holder.special1.setText(this.aboutData.special1);
         new Styler.ViewBuilder(ctx, new LinkedList<>(), holder.special1, new LinkedList<>(), new HashMap<>()).build();
         holder.special1.setVisibility(0);
         // The listener reads special1Description when clicked, not at bind time.
         holder.special1.setOnClickListener(new SpecialOneClickListener(this, ctx));
         holder.specialContainer.setVisibility(0);
      }

      if (!TextUtils.isEmpty(this.aboutData.special2) && (!TextUtils.isEmpty(this.aboutData.special2Description) || AboutConfig.getInstance().listener != null)) {
         holder.special2.setText(this.aboutData.special2);
         new Styler.ViewBuilder(ctx, new LinkedList<>(), holder.special2, new LinkedList<>(), new HashMap<>()).build();
         holder.special2.setVisibility(0);
         holder.special2.setOnClickListener(new SpecialTwoClickListener(this, ctx));
         holder.specialContainer.setVisibility(0);
      }

      if (!TextUtils.isEmpty(this.aboutData.special3) && (!TextUtils.isEmpty(this.aboutData.special3Description) || AboutConfig.getInstance().listener != null)) {
         holder.special3.setText(this.aboutData.special3);
         new Styler.ViewBuilder(ctx, new LinkedList<>(), holder.special3, new LinkedList<>(), new HashMap<>()).build();
         holder.special3.setVisibility(0);
         holder.special3.setOnClickListener(new SpecialThreeClickListener(this, ctx));
         holder.specialContainer.setVisibility(0);
      }

      // Picks one version format in priority order: showVersion, then showVersionName, then
      // showVersionCode. For versionName "1.2" and versionCode 12 these give the version label
      // followed by "1.2 (12)", "1.2" or "12". With none set, the line is hidden.
      Boolean showVersion = this.aboutData.showVersion;
      Boolean showVersionName;
      Boolean showVersionCode;
      if (showVersion != null && showVersion) {
         holder.version.setText(ctx.getString(R.string.version) + " " + this.versionName + " (" + this.versionCode + ")");
      } else if ((showVersionName = this.aboutData.showVersionName) != null && showVersionName) {
         holder.version.setText(ctx.getString(R.string.version) + " " + this.versionName);
      } else if ((showVersionCode = this.aboutData.showVersionCode) != null && showVersionCode) {
         holder.version.setText(ctx.getString(R.string.version) + " " + this.versionCode);
      } else {
         holder.version.setVisibility(8);
      }

      if (!TextUtils.isEmpty(this.aboutData.description)) {
         // The description is parsed as HTML, and LinkMovementMethod makes its links respond to
         // taps.
         holder.description.setText(Html.fromHtml(this.aboutData.description));
         new Styler.ViewBuilder(ctx, new LinkedList<>(), holder.description, new LinkedList<>(), new HashMap<>()).build();
         holder.description.setMovementMethod(LinkMovementMethod.getInstance());
      } else {
         holder.description.setVisibility(8);
      }

      // Parsed as (!showIcon && !showVersion) || empty description. As in the reads above, a null
      // flag counts as false.
      if ((showIcon == null || !showIcon) && (showVersion == null || !showVersion) || TextUtils.isEmpty(this.aboutData.description)) {
         // GONE also frees the divider's space in the layout.
         holder.divider.setVisibility(8);
      }

   }

   /**
    * Finds each header view by id once. It colors the name, version, description and divider
    * through ThemeColors.resolveColor, each time from a theme attribute paired with a color
    * resource.
    */
   public static final class AboutHeaderViewHolder extends RecyclerView.ViewHolder {
      public final ImageView icon;
      public final TextView name;
      public final View specialContainer;
      public final Button special1;
      public final Button special2;
      public final Button special3;
      public final TextView version;
      public final View divider;
      public final TextView description;

      public AboutHeaderViewHolder(View view) {
         super(view);
         this.icon = (ImageView) view.findViewById(R.id.aboutIcon);
         this.name = (TextView) view.findViewById(R.id.aboutName);
         this.name.setTextColor(ThemeColors.resolveColor(view.getContext(), R.attr.about_libraries_title_description, R.color.about_libraries_title_description));
         this.specialContainer = view.findViewById(R.id.aboutSpecialContainer);
         this.special1 = (Button) view.findViewById(R.id.aboutSpecial1);
         this.special2 = (Button) view.findViewById(R.id.aboutSpecial2);
         this.special3 = (Button) view.findViewById(R.id.aboutSpecial3);
         this.version = (TextView) view.findViewById(R.id.aboutVersion);
         this.version.setTextColor(ThemeColors.resolveColor(view.getContext(), R.attr.about_libraries_text_description, R.color.about_libraries_text_description));
         this.divider = view.findViewById(R.id.aboutDivider);
         this.divider.setBackgroundColor(ThemeColors.resolveColor(view.getContext(), R.attr.about_libraries_divider_description, R.color.about_libraries_divider_description));
         this.description = (TextView) view.findViewById(R.id.aboutDescription);
         this.description.setTextColor(ThemeColors.resolveColor(view.getContext(), R.attr.about_libraries_text_description, R.color.about_libraries_text_description));
      }
   }
}
