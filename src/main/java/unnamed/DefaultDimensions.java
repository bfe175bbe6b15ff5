/*
 * ec0.A(16f, 8f) runs once at class load, before defaultDimension becomes 200f.
 */
package unnamed;

public abstract class DefaultDimensions {
    public static final float defaultDimension;

    static {
        ec0.A(16.0f, 8.0f);
        defaultDimension = 200.0f;
    }
}
