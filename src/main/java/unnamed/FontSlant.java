/*
 * Wraps an int style that is compared and hashed by its value alone; toString names 0 Normal, 1
 * Italic and any other value Invalid.
 */
package unnamed;

public final class FontSlant {
    public final int style;

    public FontSlant(int style) {
        this.style = style;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof FontSlant) && this.style == ((FontSlant) obj).style;
    }

    public final int hashCode() {
        return Integer.hashCode(this.style);
    }

    public final String toString() {
        int i = this.style;
        // For example, style 2 prints Invalid.
        return i == 0
                ? "Normal"
                : i == 1
                        ? "Italic"
                        : "Invalid";
    }
}
