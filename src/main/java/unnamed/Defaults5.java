/*
 * Holds shared defaults: a result event and a packed timeout value.
 */
package unnamed;

public abstract class Defaults5 {

    public static final ResultEvent defaultAction = new ResultEvent(22);

    public static final long defaultTimeout = PackedValues.pack(0, 0, 15);

}
