/*
 * Shared font-family constants: one default font plus four generic families. Each family pairs the
 * generic family name with a descriptive label string.
 */
package unnamed;

public abstract class FontFamilies {
    public static final DefaultFont DEFAULT_FONT = new DefaultFont();
    public static final LabeledString SANS_SERIF = new LabeledString("sans-serif", "FontFamily.SansSerif");
    public static final LabeledString SERIF = new LabeledString("serif", "FontFamily.Serif");
    public static final LabeledString MONOSPACE = new LabeledString("monospace", "FontFamily.Monospace");
    public static final LabeledString CURSIVE = new LabeledString("cursive", "FontFamily.Cursive");
}
