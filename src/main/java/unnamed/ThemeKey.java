/*
 * Map key that pairs a theme with a style id. Two keys are equal when their themes match under
 * areEqual and their ids are identical.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int styleId;

    public ThemeKey(Resources.Theme theme, int i) {
        this.theme = theme;
        this.styleId = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeKey)) {
            return false;
        }
        ThemeKey themeKey = (ThemeKey) obj;
        return CollectionsHelper.areEqual(this.theme, themeKey.theme) && this.styleId == themeKey.styleId;
    }

    public final int hashCode() {
        // The hash is the theme's hash times 31 plus the id's hash. For example, a theme hash of 2
        // and an id of 5 give 2 × 31 + 5 = 67.
        return Integer.hashCode(this.styleId) + (this.theme.hashCode() * 31);
    }

    public final String toString() {
        return "Key(theme=" + this.theme + ", id=" + this.styleId + ")";
    }
}
