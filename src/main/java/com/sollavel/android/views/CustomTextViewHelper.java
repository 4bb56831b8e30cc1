/*
 * Loads the app's custom typefaces from assets and applies them to views. initFonts fills the
 * static Typeface fields. The Font enum copies those fields into its constants when it first
 * initializes, so initFonts must run before Font is first touched, or the faces in Font stay null.
 * A Font is chosen from a view's CustomText attribute by ordinal. setFont then walks a view tree
 * and gives each TextView the regular, bold or italic face matching its current style.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fullstory.instrumentation.InstrumentInjector;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import timber.log.Timber;

public final class CustomTextViewHelper {
  /**
   * Null until initFonts runs. Reassigning them later does not change Font constants that already
   * exist.
   */
  public static Typeface roboto;
  public static Typeface robotoBold;
  public static Typeface robotoItalic;
  public static Typeface robotoMedium;
  public static Typeface papasansRegular;
  public static Typeface italianPlateNo2Regular;
  public static Typeface italianPlateNo2Black;
  public static Typeface italianPlateNo2Bold;

  private CustomTextViewHelper() {
  }

  @NonNull
  public static Font getFont(Resources.Theme theme, @Nullable AttributeSet attrs) {
    TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.CustomText, 0, 0);
    try {
      // Reads attribute index 0 as an ordinal and defaults to ITALIANPLATE when it is absent. The
      // array is recycled even if lookup throws.
      return Font.lookup(typedArray.getInt(0, Font.ITALIANPLATE.ordinal()));
    } finally {
      typedArray.recycle();
    }
  }

  public static void initFonts(Context context) {
    AssetManager am = context.getAssets();
    roboto = InstrumentInjector.typefaceCreateFromAsset(am, "fonts/Roboto-Regular.ttf");
    // papasansRegular is the same Roboto Regular object, not a separate face.
    papasansRegular = roboto;
    robotoBold = InstrumentInjector.typefaceCreateFromAsset(am, "fonts/Roboto-Bold.ttf");
    robotoItalic = InstrumentInjector.typefaceCreateFromAsset(am, "fonts/Roboto-Italic.ttf");
    robotoMedium = InstrumentInjector.typefaceCreateFromAsset(am, "fonts/Roboto-Medium.ttf");
    italianPlateNo2Regular = InstrumentInjector.typefaceCreateFromAsset(am, "fonts/ItalianPlateNo2-Regular.otf");
    italianPlateNo2Black = InstrumentInjector.typefaceCreateFromAsset(am, "fonts/ItalianPlateNo2-Black.otf");
    italianPlateNo2Bold = InstrumentInjector.typefaceCreateFromAsset(am, "fonts/ItalianPlateNo2-Bold.otf");
  }

  public static void setFont(View view, Font font) {
    if (view instanceof TextView) {
      TextView tv = (TextView) view;
      Typeface tf = tv.getTypeface();
      // Bold is tested before italic, so a bold-italic face maps to font.bold, and a null or plain
      // face gets font.regular. For example, a bold TextView under ROBOTO gets robotoBold.
      Typeface newFont = tf != null ? tf.isBold() ? font.bold : tf.isItalic() ? font.italic : font.regular : font.regular;
      tv.setTypeface(newFont);
      String feature = font.getFeature();
      // Only the ItalianPlate constants carry a feature string. The empty string of the others
      // skips this call, as does an API level below 21.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !feature.isEmpty()) {
        tv.setFontFeatureSettings(feature);
      }
    } else if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        setFont(group.getChildAt(i), font);
      }
    }
  }

  public static void setFontBasedOnAttributes(View view, AttributeSet attrs) {
    Resources.Theme theme = view.getContext().getTheme();
    Font font = getFont(theme, attrs);
    setFont(view, font);
  }

  public static void setFontOnInputLayout(TextInputLayout inputLayout, Font font) {
    // A temporary error makes the error text view exist while the font is applied to the children.
    inputLayout.setError(" ");
    setFont(inputLayout, font);
    // Clearing the temporary error leaves no error shown once the fonts are applied.
    inputLayout.setError(null);
    try {
      // The hint is drawn by a private helper, so its typeface is set through reflection.
      Field field = TextInputLayout.class.getDeclaredField("mCollapsingTextHelper");
      field.setAccessible(true);
      Object collapsingTextHelper = field.get(inputLayout);
      Method setTypefaces = collapsingTextHelper.getClass().getDeclaredMethod("setTypefaces", Typeface.class);
      setTypefaces.setAccessible(true);
      setTypefaces.invoke(collapsingTextHelper, font.regular);
    } catch (NoSuchFieldException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
      // A failed reflection is only logged at debug level. The child text views keep the new font,
      // and the hint keeps its old typeface.
      Timber.d(e, "Unable to set font: %s on view %s", font.name(), inputLayout);
    }
  }

  public static void setFontOnTabs(TabLayout tabLayout, Typeface font) {
    // Assumes the first child is the tab strip and that each tab holds its text at child index 1;
    // a different structure makes a cast throw ClassCastException.
    LinearLayout slidingTabStrip = (LinearLayout) tabLayout.getChildAt(0);
    for (int i = 0; i < tabLayout.getTabCount(); i++) {
      LinearLayout tab = (LinearLayout) slidingTabStrip.getChildAt(i);
      TextView tabTextView = (TextView) tab.getChildAt(1);
      tabTextView.setTypeface(font);
    }
  }

  public enum Font {
    /**
     * Each constant takes the static faces in the order regular, bold, italic, as they stand when
     * Font initializes.
     */
    ITALIANPLATE(italianPlateNo2Regular, italianPlateNo2Black, italianPlateNo2Bold, "ss02 1"),
    ITALIANPLATE_BLACK(italianPlateNo2Black, italianPlateNo2Black, italianPlateNo2Black, "ss02 1"),
    ITALIANPLATE_BOLD(italianPlateNo2Bold, italianPlateNo2Bold, italianPlateNo2Bold, "ss02 1"),
    ROBOTO(CustomTextViewHelper.roboto, robotoBold, robotoItalic),
    ROBOTO_MEDIUM(robotoMedium, robotoMedium, robotoMedium),
    // No PapaSans face ships in assets/fonts; these two draw with the Roboto faces.
    PAPASANS(CustomTextViewHelper.roboto, robotoBold, robotoItalic),
    PAPASANS_MEDIUM(robotoMedium, robotoMedium, robotoMedium);

    public final String fontFeatures;
    public final Typeface regular;
    public final Typeface bold;
    public final Typeface italic;

    Font(Typeface regular, Typeface bold, Typeface italic) {
      this(regular, bold, italic, "");
    }

    Font(Typeface regular, Typeface bold, Typeface italic, String fontFeatures) {
      this.regular = regular;
      this.bold = bold;
      this.italic = italic;
      this.fontFeatures = fontFeatures;
    }

    static Font lookup(int value) {
      // Values index by declaration order, so reordering constants changes which font an attribute
      // value selects. A value outside 0 to 6 throws ArrayIndexOutOfBoundsException.
      return Font.values()[value];
    }

    public String getFeature() {
      return fontFeatures;
    }
  }
}
