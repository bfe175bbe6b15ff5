/*
 * Function object described as ColorMath.min(II)I; invoke unboxes both arguments as Number and
 * returns the smaller int, boxed. MIN is the shared instance.
 */
package unnamed;

public final class IntMinFunction extends FunctionRef implements TwoArgFunction {
    public static final IntMinFunction MIN = new IntMinFunction(2, ColorMath.class, "min", "min(II)I", 1);

    public IntMinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        return Integer.valueOf(Math.min(((Number) p1).intValue(), ((Number) obj).intValue()));
    }
}
