/*
 * Bundles a ColorStateList, a Configuration and the hash of a Resources.Theme into one value; a
 * null theme is recorded as hash 0.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ResourceCacheKey {
    public final int themeHash;
    public final ColorStateList colors;

    public final Configuration config;

    public ResourceCacheKey(ColorStateList colors, Configuration config, Resources.Theme theme) {
        this.colors = colors;
        this.config = config;
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }

}
