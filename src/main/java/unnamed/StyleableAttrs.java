/*
 * Integer arrays of attribute resource ids, grouped by name, for looking up styled attributes.
 * Each array is in ascending order, as Android's obtainStyledAttributes expects of an attribute
 * set.
 */
package unnamed;

public abstract class StyleableAttrs {
    public static final int[] colorAttrs = new int[] {
        16843173,
        16843551,
        16844359,
        2130903084,
        2130903224
    };
    public static final int[] sizeAttrs = new int[] {
        2130903194,
        2130903195,
        2130903196,
        2130903197,
        2130903198,
        2130903199,
        2130903200,
        2130903201
    };
    public static final int[] layoutAttrs = new int[] {
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130903192,
        2130903202,
        2130903203,
        2130903204,
        2130903374
    };
    /**
     * All three ids also appear elsewhere: the first two in sizeAttrs and the last in layoutAttrs.
     */
    public static final int[] paddingAttrs = new int[] {
        2130903200,
        2130903201,
        2130903203
    };
    public static final int[] textAttrs = new int[] {
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051
    };
    /**
     * Its first id is also the first entry of colorAttrs.
     */
    public static final int[] iconAttrs = new int[] {
        16843173,
        16844052
    };
}
