/*
 * Holds a clip function; toString prints a fixed clip=true label without reading that function.
 */
package unnamed;

public final class SizeTransform {

    public final TwoArgFunction clip;

    public SizeTransform(TwoArgFunction twoArgFunction) {
        this.clip = twoArgFunction;
    }

    @Override
    public final String toString() {
        return "SizeTransform(clip=true)";
    }
}
