/*
 * Builds a fixed table of saver codecs when the class is initialized. Each BindingProvider or
 * CodecPair joins an encoder with a decoder, each set up with a small int, and every
 * BindingProvider gets the same first argument, 20. Initializers run from top to bottom, including
 * the two static blocks, whose providers are built and then dropped. decodeOrFalse is the shared
 * helper that turns a missing or undecodable value into Boolean.FALSE.
 */
package unnamed;

public abstract class TypeAdapters {

    static {
        // The provider is not stored in any field; only its construction runs.
        new BindingProvider(20, new IndexEncoder(0), new ValueDecoder(11));
    }

    public static final BindingProvider codecB = new BindingProvider(20, new IndexEncoder(7), new ValueDecoder(23));
    public static final BindingProvider codecC = new BindingProvider(20, new IndexEncoder(19), new IndexDecoder(5));
    public static final BindingProvider codecD = new BindingProvider(20, new IndexEncoder(26), new IndexDecoder(7));
    public static final BindingProvider codecE = new BindingProvider(20, new IndexEncoder(28), new IndexDecoder(8));
    public static final BindingProvider codecF = new BindingProvider(20, new IndexEncoder(5), new ValueDecoder(20));
    public static final BindingProvider codecG = new BindingProvider(20, new IndexEncoder(16), new IndexDecoder(1));
    public static final BindingProvider codecH = new BindingProvider(20, new IndexEncoder(27), new IndexDecoder(9));
    public static final BindingProvider codecI = new BindingProvider(20, new IndexEncoder(29), new IndexDecoder(10));
    /**
     * The only entry whose encoder is a ByteEncoder.
     */
    public static final BindingProvider codecJ = new BindingProvider(20, new ByteEncoder(0, (byte) 0), new ValueDecoder(10));
    public static final BindingProvider codecK = new BindingProvider(20, new IndexEncoder(1), new ValueDecoder(12));
    public static final BindingProvider codecL = new BindingProvider(20, new IndexEncoder(2), new ValueDecoder(13));
    public static final BindingProvider codecM = new BindingProvider(20, new IndexEncoder(3), new ValueDecoder(14));
    public static final BindingProvider codecN = new BindingProvider(20, new IndexEncoder(4), new ValueDecoder(15));
    public static final BindingProvider codecO = new BindingProvider(20, new IndexEncoder(6), new ValueDecoder(16));

    static {
        new BindingProvider(20, new IndexEncoder(8), new ValueDecoder(17));
    }

    public static final BindingProvider codecQ = new BindingProvider(20, new IndexEncoder(9), new ValueDecoder(18));
    /**
     * The only entry built from the default encoder and decoder; every other entry uses a numbered
     * one.
     */
    public static final CodecPair pairA = new CodecPair(BaseEncoder.DEFAULT, BaseDecoder.DEFAULT);
    public static final CodecPair pairB = new CodecPair(new IndexEncoder(10), new ValueDecoder(19));
    public static final CodecPair pairC = new CodecPair(new IndexEncoder(11), new ValueDecoder(21));
    public static final CodecPair pairD = new CodecPair(new IndexEncoder(12), new ValueDecoder(22));
    public static final BindingProvider codecR = new BindingProvider(20, new IndexEncoder(13), new ValueDecoder(24));
    public static final BindingProvider codecS = new BindingProvider(20, new IndexEncoder(14), new ValueDecoder(25));
    public static final CodecPair pairE = new CodecPair(new IndexEncoder(15), new ValueDecoder(26));
    public static final CodecPair pairF = new CodecPair(new IndexEncoder(17), new ValueDecoder(27));
    public static final CodecPair pairG = new CodecPair(new IndexEncoder(18), new ValueDecoder(28));
    public static final BindingProvider codecT = new BindingProvider(20, new IndexEncoder(20), new ValueDecoder(29));
    public static final BindingProvider codecU = new BindingProvider(20, new IndexEncoder(21), new IndexDecoder(0));
    public static final BindingProvider codecV = new BindingProvider(20, new IndexEncoder(22), new IndexDecoder(2));
    public static final CodecPair pairH = new CodecPair(new IndexEncoder(23), new IndexDecoder(3));
    public static final CodecPair pairI = new CodecPair(new IndexEncoder(24), new IndexDecoder(4));
    public static final CodecPair pairJ = new CodecPair(new IndexEncoder(25), new IndexDecoder(6));

    /**
     * Example: a null value, or a decoder that returns null, gives Boolean.FALSE; otherwise the
     * decoded object is returned unchanged. The scope is passed to decode before the raw value.
     */
    public static final Object decodeOrFalse(Object value, Decoder decoder, ListSaverScope listSaverScope) {
        if (value != null) {
            Object decoded = decoder.decode(listSaverScope, value);
            if (decoded != null) {
                return decoded;
            }
        }
        return Boolean.FALSE;
    }

}
