/*
 * Holds a Throwable parent and a guest flag; two shared instances are built when the class loads,
 * unless OutcomeSupport.skipSharedOutcomes is set, in which case host and mHost stay null.
 */
package unnamed;

public final class Outcome {
    public static Outcome host;
    public static Outcome mHost;
    public final boolean guest;
    public final Throwable parent;

    static {
        if (OutcomeSupport.skipSharedOutcomes) {
            mHost = null;
            host = null;
        } else {
            mHost = new Outcome(null, false);
            host = new Outcome(null, true);
        }
    }

    public Outcome(Throwable parent, boolean guest) {
        this.guest = guest;
        this.parent = parent;
    }
}
