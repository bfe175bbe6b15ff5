/*
 * Publishes alignment presets and a default animation spec as static constants taken from
 * AlignDefaults. The static initialiser checks a fixed percent of 100 against the range [0, 100]
 * and calls AnimationErrors.fail only when that value falls outside the range.
 */
package unnamed;

public abstract class Alignments {
    public static final AlignmentSpec startAlign = AlignDefaults.START;
    public static final AlignmentSpec endAlign = AlignDefaults.END;
    public static final AlignmentSpec centerAlign = AlignDefaults.CENTER;
    public static final AlignmentSpec spaceBetween = AlignDefaults.SPACE_BETWEEN;
    public static final AlignmentSpec spaceAround = AlignDefaults.SPACE_AROUND;
    public static final AlignmentSpec spaceEvenly = AlignDefaults.SPACE_EVENLY;
    public static final AlignmentSpec stretchAlign = AlignDefaults.STRETCH;
    public static final AlignmentSpec topAlign = AlignDefaults.TOP;
    public static final FixedCornerSize defaultAnimation = AlignDefaults.ANIMATION;

    static {
        float f = 100;
        if (f < 0.0f || f > 100) {
            AnimationErrors.fail("The percent should be in the range of [0, 100]");
        }
    }
}
