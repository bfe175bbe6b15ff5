/*
 * Builds two static defaults once, when the class initializes. The first is a font family list of
 * seven bundled font resources. The second is an AppTheme wrapping a text style of size 16, line
 * height 24 and letter spacing 0.5.
 */
package unnamed;

import com.zalvovel.R;

import java.util.List;

   public abstract class TextDefaults {
   public static final FontFamilyList fontFamily;

   public static final AppTheme textStyle;

   static {
      // The array order fixes the family order: black, bold, italic, light, regular, medium, thin.
      // Entries 2 to 6 are created before they are stored, which leaves that order unchanged.
      FontEntry[] entries = new FontEntry[7];
      entries[0] = FontEntries.create(R.font.roboto_black, ButtonStyle.black, 12);
      entries[1] = FontEntries.create(R.font.roboto_bold, ButtonStyle.bold, 12);
      FontEntry italic = FontEntries.create(R.font.roboto_italic, null, 10);
      FontEntry light = FontEntries.create(R.font.roboto_light, ButtonStyle.light, 12);
      FontEntry regular = FontEntries.create(R.font.roboto_regular, null, 14);
      FontEntry medium = FontEntries.create(R.font.roboto_medium, ButtonStyle.medium, 12);
      FontEntry thin = FontEntries.create(R.font.roboto_thin, ButtonStyle.thin, 12);
      entries[2] = italic;
      entries[3] = light;
      entries[4] = regular;
      entries[5] = medium;
      entries[6] = thin;
      List list = Objects2.asList(entries);
      fontFamily = new FontFamilyList(list);

      ButtonStyle weight = ButtonStyle.normal;
      // The sizes go through ColorateWeb converters into the packed long form that TextStyleValues
      // takes.
      long fontSize = ColorateWeb.fromInt(16);
      long lineHeight = ColorateWeb.fromInt(24);
      long letterSpacing = ColorateWeb.fromDouble(0.5);
      TextStyleValues style = new TextStyleValues(0L, fontSize, weight, FontSource.DEFAULT, letterSpacing, 0L, lineHeight, 16645977);

      textStyle = new AppTheme(style, 32255);
   }
}
