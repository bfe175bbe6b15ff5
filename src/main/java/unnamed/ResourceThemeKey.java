/*
 * Key pairing Resources with a Theme for lookups. Equality needs exactly the same class, equal
 * resources and equal themes, where a null theme matches only another null theme. hashCode
 * combines both with Objects.hash, so equal keys hash alike.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

/**
 * 资源主题键
 */
public final class ResourceThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourceThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (ResourceThemeKey.class != obj.getClass()) {
            return false;
        }
        ResourceThemeKey resourceThemeKey = (ResourceThemeKey) obj;
        return this.resources.equals(resourceThemeKey.resources) && Objects.equals(this.theme, resourceThemeKey.theme);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.resources, this.theme);
    }
}
