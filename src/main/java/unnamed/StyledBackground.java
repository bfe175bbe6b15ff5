/*
 * Groups the background, border, corner radius and layout styles. The float passed to the
 * constructor is wrapped in a new CornerRadius rather than stored as a number.
 */
package unnamed;

public final class StyledBackground {
    public final BackgroundStyle background;
    public final BorderStyle border;
    public final CornerRadius cornerRadius;
    public final LayoutStyle layout;

    public StyledBackground(BackgroundStyle backgroundStyle, BorderStyle borderStyle, float f, LayoutStyle layoutStyle) {
        this.background = backgroundStyle;
        this.border = borderStyle;
        this.cornerRadius = new CornerRadius(f);
        this.layout = layoutStyle;
    }
}
