package unnamed;

/**
 * Default capacity of buffered channels, read from a system property
 * (64 unless set, limited to 1..2147483646).
 */
public final class Defaults4 {
    public final static Defaults4 INSTANCE = new Defaults4();
    /**
     * Out-of-range property values are limited to 1..2147483646 rather than rejected.
     */
    public final static int DEFAULT_BUFFER = (int) PropertyReader.readLong("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
}
