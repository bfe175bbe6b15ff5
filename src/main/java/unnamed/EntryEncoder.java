/*
 * Encodes a value into an EncoderContext according to kind. Kind 1 writes a Map.Entry as two
 * fields, its key under MapEntryFields.KEY and its value under MapEntryFields.VALUE. Every other
 * kind throws MissingEncoderException naming the value's class.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class EntryEncoder implements ValueEncoder {
    public final int kind;

    public EntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object obj, Object context) throws IOException {
        switch (kind) {
            case 0:
                // obj must be non-null here, since getClass on null throws NullPointerException
                // before this exception is built.
                throw new MissingEncoderException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                { // writes a map entry as its key and value fields
                    Map.Entry entry = (Map.Entry) obj;
                    EncoderContext encoderContext = (EncoderContext) context;
                    encoderContext.add(MapEntryFields.KEY, entry.getKey());
                    encoderContext.add(MapEntryFields.VALUE, entry.getValue());
                    return;
                }
            default:
                throw new MissingEncoderException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
