/*
 * Immutable load result for one icon entry: its drawable, style, shape, tint, label and enabled
 * and selected flags, with style also reported as its source.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class IconItem extends LoadResult {
    public final Drawable icon;
    public final ReportSource style;
    public final CacheLocation shape;
    public final CacheKey tint;
    public final String label;
    public final boolean isEnabled;
    public final boolean isSelected;

    public IconItem(
            Drawable icon,
            ReportSource style,
            CacheLocation shape,
            CacheKey tint,
            String label,
            boolean isEnabled,
            boolean isSelected) {

        this.icon = icon;
        this.style = style;
        this.shape = shape;
        this.tint = tint;
        this.label = label;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
    }

    @Override
    public ReportSource getSource() {
        return style;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof IconItem)) {
            return false;
        }

        IconItem other = ((IconItem) o);

        // shape is compared by reference and every other object through nullSafeEquals, so two
        // items with equal but distinct shape objects are unequal.
        return Objects2.nullSafeEquals(icon, other.icon)
                && Objects2.nullSafeEquals(style, other.style)
                && shape == other.shape
                && Objects2.nullSafeEquals(tint, other.tint)
                && Objects2.nullSafeEquals(label, other.label)
                && isEnabled == other.isEnabled
                && isSelected == other.isSelected;
    }

    @Override
    public int hashCode() {
        // Each field is folded into the running value and multiplied by 31. icon, style and shape
        // are dereferenced directly and must be non-null here, while a null tint or label adds 0.
        int result = icon.hashCode() * 31;
        result = (this.style.hashCode() + result) * 31;
        result = (this.shape.hashCode() + result) * 31;
        result = (result + (tint != null ? tint.hashCode() : 0)) * 31;
        // The label step multiplies by 31 before isEnabled is mixed in; isSelected is added last
        // with no further multiply.
        result = HashUtil.mixBoolean((result + (label != null ? label.hashCode() : 0)) * 31, 31, isEnabled);
        return Boolean.hashCode(isSelected) + result;
    }
}
