/*
 * Form-encoded request body built from parallel lists of names and values. One serialization
 * routine either writes into a sink's buffer or into a throwaway buffer whose size becomes the
 * content length. Names and values are written exactly as given, with no escaping here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FormUrlEncodedBody extends RequestBodyBase {
    public static final MediaType CONTENT_TYPE;
    /**
     * Index i of encodedNames pairs with index i of encodedValues, so values must have at least as
     * many entries as names.
     */
    public final List encodedNames;
    public final List encodedValues;

    static {
        MediaTypeCompanion companion = MediaType.d;
        CONTENT_TYPE = ContextUtils.toMediaType("application/x-www-form-urlencoded");
    }

    public FormUrlEncodedBody(ArrayList names, ArrayList values) {
        this.encodedNames = ListUtils.toImmutableList(names);
        this.encodedValues = ListUtils.toImmutableList(values);
    }

    @Override
    public final long contentLength() {
        // Measuring serializes the whole body once. For example, names [a, bc] with values [1, 2]
        // give a=1&bc=2, which is 8 bytes. Text is written as UTF-8, so a non-ASCII character
        // counts as more than one byte.
        return writeOrCountBytes(null, true);
    }

    @Override
    public final MediaType contentType() {
        return CONTENT_TYPE;
    }

    @Override
    public final void writeTo(DataSink sink) {
        writeOrCountBytes(sink, false);
    }

    // Writes "name=value" pairs joined by '&' into the sink, or into a scratch buffer to count the bytes.
    public final long writeOrCountBytes(DataSink sink, boolean countBytes) {
        DataBuffer buffer;
        if (countBytes) {
            buffer = new DataBuffer();
        } else {
            // Null check: a null sink throws here, before anything is written.
            sink.getClass();
            buffer = sink.buffer();
        }
        List list = this.encodedNames;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.writeByte(38);
            }
            buffer.writeUtf8((String) list.get(i));
            buffer.writeByte(61);
            buffer.writeUtf8((String) this.encodedValues.get(i));
        }
        if (!countBytes) {
            // Write mode reports 0; only the counting pass returns a length.
            return 0L;
        }
        long j = buffer.size;
        buffer.clear();
        return j;
    }
}
