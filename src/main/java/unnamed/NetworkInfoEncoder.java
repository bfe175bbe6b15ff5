/*
 * Encoder that writes a network info value into a field sink as two named fields, networkType and
 * mobileSubtype.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements ValueEncoder {
    public static final NetworkInfoEncoder INSTANCE;
    public static final FieldKey NETWORK_TYPE_KEY;
    public static final FieldKey MOBILE_SUBTYPE_KEY;

    @Override
    public void encode(Object value, Object context) throws IOException {
        NetworkInfo info = (NetworkInfo) value;
        FieldSink sink = (FieldSink) context;
        // The value must be a NetworkInfoValue at runtime, or the cast fails before anything is
        // written.
        sink.add(NETWORK_TYPE_KEY, ((NetworkInfoValue) info).networkType);
        sink.add(MOBILE_SUBTYPE_KEY, ((NetworkInfoValue) info).mobileSubtype);
    }

    static {
        INSTANCE = new NetworkInfoEncoder();
        NETWORK_TYPE_KEY = FieldKey.of("networkType");
        MOBILE_SUBTYPE_KEY = FieldKey.of("mobileSubtype");
    }
}
