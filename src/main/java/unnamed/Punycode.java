/*
 * Encodes Punycode pieces: the "xn--" ACE prefix, the bias adaptation step and the
 * digit-to-character mapping.
 */
package unnamed;

public abstract class Punycode {
    public static final Digest ACE_PREFIX;

    static {
        Digest empty = Digest.EMPTY;
        ACE_PREFIX = Marker4.fromUtf8("xn--");
    }

    /**
     * For example, adaptBias(1000, 2, false) gives scaled 500, then div 750, which is reduced once
     * to 21 with k 36, so it returns 21*36/59 + 36 = 48.
     */
    public static int adaptBias(int delta, int numPoints, boolean first) {
        int scaled;
        if (first) {
            scaled = delta / 700;
        } else {
            scaled = delta / 2;
        }
        int div = scaled + (scaled / numPoints);
        int k = 0;
        while (div > 455) {
            div /= 35;
            k += 36;
        }
        return ((div * 36) / (div + 38)) + k;
    }

    /**
     * Digits 0 to 25 map to 'a' to 'z', digits 26 to 35 map to '0' to '9', and anything larger is
     * reported as a failure.
     */
    public static int digitToChar(int digit) {
        if (digit < 26) {
            return digit + 97;
        }
        if (digit < 36) {
            return (digit + 48) - 26;
        }
        Failure.fail(digit, "unexpected digit: ");
        return 0;
    }
}
