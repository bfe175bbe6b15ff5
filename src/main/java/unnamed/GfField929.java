package unnamed;

/**
 * Arithmetic in the prime field GF(929), using tables of the powers of 3 and their logarithms.
 */
public final class GfField929 {
    public GfField929() {
        powers = new int[929];
        logs = new int[929];
        // Fills powers[0..928]; 3 generates GF(929)'s multiplicative group, so powers[928] wraps
        // back to 1 and is never used as a log.
        for (int i = 0, e = 1; i < 929; i++, e = (e * 3) % 929) {
            powers[i] = e;
        }
        // Stops at 927, so every nonzero element gets its unique log in 0..927 and logs[1] stays
        // 0.
        for (int i = 0; i < 929 - 1; i++) {
            logs[powers[i]] = i;
        }
        zero = new GfPolynomial(this, new int[] { 0 });
        one = new GfPolynomial(this, new int[] { 1 });
    }

    /**
     * the shared instance
     */
    public static final GfField929 instance = new GfField929();

    /**
     * holds 3^0,3^1,3^2,...,3^928
     */
    public final int[] powers;
    /**
     * holds the inverse of powers (log to the base 3); logs[0] is unused
     */
    public final int[] logs;

    /**
     * The zero element
     */
    public final GfPolynomial zero;

    /**
     * The one element
     */
    public final GfPolynomial one;

    public final int add(final int a, final int b) {
        return (a + b) % 929;
    }

    public final int multiply(final int a, final int b) {
        if (a == 0 || b == 0) return 0;
        int sum = logs[a] + logs[b];
        // Logs run 0..927, so the sum is at most 1854; one subtraction of 928 brings it back into
        // range.
        if (sum > 927) {
            sum = sum - 928;
        }
        return powers[sum];
    }

    public final int inverse(final int a) {
        if (a == 0) throw new ArithmeticException();
        int loga = logs[a];
        // 3^(928 - log a) times a gives 3^928 = 1; for a == 1 this indexes powers[928], which is
        // also 1.
        loga = 928 - loga;
        return powers[loga];
    }
}
