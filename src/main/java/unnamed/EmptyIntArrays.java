package unnamed;

public abstract class EmptyIntArrays {
    static {
        // The instance is discarded; only its construction is needed.
        new hu2(0);
    }

    /**
     * One shared zero-length array; having no elements, it cannot be changed through this
     * reference.
     */
    public static final int[] emptyIntArray = new int[0];
}
