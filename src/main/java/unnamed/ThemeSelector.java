/*
 * Reads the current AppTheme from the composer under cacheKey and returns the color entry whose
 * number matches the key's ordinal, so the order of the color keys decides which theme field each
 * one gets.
 */
package unnamed;

public abstract class ThemeSelector {
    /**
     * Key handed to the composer to read the current AppTheme.
     */
    public static final WindowTypeKey cacheKey = new WindowTypeKey(new DefaultValueProvider(14), 1);

    // Picks the theme entry that belongs to the key's position in its enum.
    public static final ContentColors resolveColor(AppColorKey appColor, Composer composer) {
        // The composer is cast to ComposerImpl, so any other Composer implementation throws
        // ClassCastException here.
        AppTheme appTheme = (AppTheme) ((ComposerImpl) composer).get(cacheKey);
        // Ordinals 0 to 29 map one to one onto color0 to color29; for example, ordinal 7 returns
        // color7.
        switch (appColor.ordinal()) {
            case 0:
                return appTheme.color0;
            case 1:
                return appTheme.color1;
            case 2:
                return appTheme.color2;
            case 3:
                return appTheme.color3;
            case 4:
                return appTheme.color4;
            case 5:
                return appTheme.color5;
            case 6:
                return appTheme.color6;
            case 7:
                return appTheme.color7;
            case 8:
                return appTheme.color8;
            case 9:
                return appTheme.color9;
            case 10:
                return appTheme.color10;
            case 11:
                return appTheme.color11;
            case 12:
                return appTheme.color12;
            case 13:
                return appTheme.color13;
            case 14:
                return appTheme.color14;
            case 15:
                return appTheme.color15;
            case 16:
                return appTheme.color16;
            case 17:
                return appTheme.color17;
            case 18:
                return appTheme.color18;
            case 19:
                return appTheme.color19;
            case 20:
                return appTheme.color20;
            case 21:
                return appTheme.color21;
            case 22:
                return appTheme.color22;
            case 23:
                return appTheme.color23;
            case 24:
                return appTheme.color24;
            case 25:
                return appTheme.color25;
            case 26:
                return appTheme.color26;
            case 27:
                return appTheme.color27;
            case 28:
                return appTheme.color28;
            case 29:
                return appTheme.color29;
            // An ordinal of 30 or more is reported, and null is returned in place of a color.
            default:
                Logger.reportUnhandled();
                return null;
        }
    }
}
