/*
 * Encodes objects into the protocol buffer wire format on an output stream. Each field's number
 * and integer encoding come from a ProtoField annotation stored in the FieldInfo properties.
 * encodeObject dispatches on the value's runtime type. Strings, byte arrays, doubles and floats
 * are written directly. Other numbers and booleans go through encodeLong or encodeInt. Remaining
 * objects go to registered object encoders, registered value writers or a fallback encoder.
 * encodeNested handles submessages by encoding them twice: once into a counting stream to learn
 * the length, and again after the length prefix. The output field is replaced during the first
 * pass, so calls on one writer must not overlap.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class ProtoWriter implements EncoderSink {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * These are descriptors named key and value, each with its own ProtoField entry in a read-only
     * property map, for the two halves of a map entry. EMPTY_SERIALIZER is the encoder that
     * encodeObject passes for each map entry.
     */
    public static final FieldInfo KEY_FIELD;
    public static final FieldInfo VALUE_FIELD;
    public static final EntryEncoder EMPTY_SERIALIZER;

    static {
        HashMap hashMap = RequestBuilder.mapOf(ProtoField.class, new ProtoFieldImpl(1));
        KEY_FIELD = new FieldInfo("key", RequestBuilder.readOnly(hashMap));
        HashMap hashMap2 = RequestBuilder.mapOf(ProtoField.class, new ProtoFieldImpl(2));
        VALUE_FIELD = new FieldInfo("value", RequestBuilder.readOnly(hashMap2));
        EMPTY_SERIALIZER = new EntryEncoder(1);
    }

    public OutputStream output;
    /**
     * This one sink is reused for every registered value writer. encodeObject primes it with the
     * current field and flag before each use, so its contents only matter for the call in
     * progress.
     */
    public final ValueSink valueWrapper;
    /**
     * Both encoder maps are looked up by exact runtime class, so a subclass of a registered type
     * does not match.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;

    public ProtoWriter(ByteArrayOutputStream byteArrayOutputStream, HashMap hashMap, HashMap hashMap2) {
        this.valueWrapper = new ValueSink(this);
        this.output = byteArrayOutputStream;
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
    }

    /**
     * A field without a ProtoField annotation throws ProtoEncodingException instead of being
     * skipped.
     */
    public static int getTag(FieldInfo field) {
        Annotation annotation = (Annotation) field.properties.get(ProtoField.class);
        if (annotation != null) {
            return ((ProtoField) annotation).tag();
        }
        throw new ProtoEncodingException("Field has no @Protobuf config");
    }

    @Override // unnamed.EncoderSink
    public final EncoderSink add(FieldInfo field, Object obj) throws IOException {
        encodeObject(field, obj, true);
        return this;
    }

    /**
     * Writes the key, then the value, in the encoding chosen by the annotation's ordinal: 0 is a
     * plain varint, 1 is a zigzag varint, and 2 is a fixed 4-byte little-endian value. Any other
     * ordinal writes nothing. When skipDefault is set, 0 is dropped before the annotation is read,
     * so a zero on an unannotated field does not throw.
     */
    public final void encodeInt(FieldInfo field, int i, boolean skipDefault) throws IOException {
        if (!skipDefault || i != 0) {
            Annotation annotation = (Annotation) field.properties.get(ProtoField.class);
            if (annotation != null) {
                int ordinal = ((ProtoField) annotation).intEncoding().ordinal();
                if (ordinal == 0) {
                    // Wire type 0 adds nothing to tag<<3, so field 3 gets key 24. A negative i is
                    // written by writeVarint32 as five bytes.
                    writeVarint32(((ProtoField) annotation).tag() << 3);
                    writeVarint32(i);
                    return;
                } else if (ordinal == 1) {
                    writeVarint32(((ProtoField) annotation).tag() << 3);
                    // ZigZag maps small magnitudes to small codes: 0→0, -1→1, 1→2, -2→3. For i =
                    // -3 the result is (-1) ^ (-6) = 5.
                    writeVarint32((i >> 31) ^ (i << 1));
                    return;
                } else if (ordinal != 2) {
                    return;
                } else {
                    // Wire type 5 marks a fixed 32-bit value, so field 2 gets key (2<<3)|5 = 21.
                    writeVarint32((((ProtoField) annotation).tag() << 3) | 5);
                    this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(i).array());
                    return;
                }
            }
            throw new ProtoEncodingException("Field has no @Protobuf config");
        }
    }

    /**
     * Uses the same scheme as encodeInt for 64-bit values. The fixed encoding here takes 8 bytes
     * under wire type 1.
     */
    public final void encodeLong(FieldInfo field, long j, boolean skipDefault) throws IOException {
        if (!skipDefault || j != 0) {
            Annotation annotation = (Annotation) field.properties.get(ProtoField.class);
            if (annotation != null) {
                int ordinal = ((ProtoField) annotation).intEncoding().ordinal();
                if (ordinal == 0) {
                    writeVarint32(((ProtoField) annotation).tag() << 3);
                    writeVarint64(j);
                    return;
                } else if (ordinal == 1) {
                    writeVarint32(((ProtoField) annotation).tag() << 3);
                    // 64-bit ZigZag: for j = -1 the result is (-1) ^ (-2) = 1.
                    writeVarint64((j >> 63) ^ (j << 1));
                    return;
                } else if (ordinal != 2) {
                    return;
                } else {
                    writeVarint32((((ProtoField) annotation).tag() << 3) | 1);
                    this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(j).array());
                    return;
                }
            }
            throw new ProtoEncodingException("Field has no @Protobuf config");
        }
    }

    @Override // unnamed.EncoderSink
    public final EncoderSink addInt(FieldInfo field, int i) throws IOException {
        encodeInt(field, i, true);
        return this;
    }

    @Override // unnamed.EncoderSink
    public final EncoderSink addLong(FieldInfo field, long j) throws IOException {
        encodeLong(field, j, true);
        return this;
    }

    public final void encodeObject(FieldInfo field, Object obj, boolean skipDefault) throws IOException {
        // null is never written, even when skipDefault is false.
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (!skipDefault || charSequence.length() != 0) {
                // Wire type 2 is length-delimited: the key, then the byte count, then the UTF-8
                // bytes. For example, "hé" on field 1 writes 0x0A, then 3, then three bytes,
                // because é takes two bytes in UTF-8.
                writeVarint32((getTag(field) << 3) | 2);
                byte[] bytes = charSequence.toString().getBytes(UTF_8);
                writeVarint32(bytes.length);
                this.output.write(bytes);
                return;
            }
            return;
        } else if (obj instanceof Collection) {
            // Each element is written as a separate occurrence of the same field with skipDefault
            // false, so zeros and empty strings inside a collection are kept. An empty collection
            // writes nothing.
            for (Object item : (Collection) obj) {
                encodeObject(field, item, false);
            }
            return;
        } else if (obj instanceof Map) {
            for (Object entry : ((Map) obj).entrySet()) {
                // Each map entry becomes its own nested message on the same field.
                encodeNested(EMPTY_SERIALIZER, field, entry, false);
            }
            return;
        } else if (obj instanceof Double) {
            double doubleValue = ((Double) obj).doubleValue();
            if (!skipDefault || doubleValue != 0.0d) {
                writeVarint32((getTag(field) << 3) | 1);
                this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
                return;
            }
            return;
        } else if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (!skipDefault || floatValue != 0.0f) {
                writeVarint32((getTag(field) << 3) | 5);
                this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                return;
            }
            return;
        } else if (obj instanceof Number) {
            encodeLong(field, ((Number) obj).longValue(), skipDefault);
            return;
        } else if (obj instanceof Boolean) {
            encodeInt(field, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
            return;
        } else if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            if (!skipDefault || bytes.length != 0) {
                writeVarint32((getTag(field) << 3) | 2);
                writeVarint32(bytes.length);
                this.output.write(bytes);
                return;
            }
            return;
        } else {
            // The remaining cases are tried in order: a registered object encoder, then a
            // registered value writer, then CounterSource, then Enum, and finally the fallback
            // encoder.
            TypeAdapter typeAdapter = (TypeAdapter) this.objectEncoders.get(obj.getClass());
            if (typeAdapter != null) {
                encodeNested(typeAdapter, field, obj, skipDefault);
                return;
            }
            ValueWriter valueWriter = (RegisteredValueWriter) this.valueEncoders.get(obj.getClass());
            if (valueWriter != null) {
                ValueSink valueSink = this.valueWrapper;
                // The shared sink gets this call's field and flag, and has its encoded flag
                // cleared, before the writer receives it.
                valueSink.encoded = false;
                valueSink.field = field;
                valueSink.skipDefault = skipDefault;
                valueWriter.write(obj, valueSink);
                return;
            } else if (obj instanceof CounterSource) {
                // Counts and enum ordinals always use skipDefault true, whatever the caller
                // passed. So a zero count, or an enum's first constant, is never written.
                encodeInt(field, ((CounterSource) obj).count(), true);
                return;
            } else if (obj instanceof Enum) {
                encodeInt(field, ((Enum) obj).ordinal(), true);
                return;
            } else {
                encodeNested(AnimationKeys.FALLBACK_ENCODER, field, obj, skipDefault);
                return;
            }
        }
    }

    public final void encodeNested(TypeAdapter typeAdapter, FieldInfo field, Object obj, boolean skipDefault) throws IOException {
        // a first pass only counts the bytes so the length can precede the nested message
        CountingOutputStream countingOutputStream = new CountingOutputStream();
        countingOutputStream.bytesWritten = 0L;
        long length;
        try {
            OutputStream outputStream = this.output;
            // While the output is swapped, every write by the adapter, including those from its
            // own nested calls, goes to the counter. The finally block puts the real stream back
            // even if encoding throws.
            this.output = countingOutputStream;
            try {
                typeAdapter.encode(obj, this);
            } finally {
                this.output = outputStream;
            }
            length = countingOutputStream.bytesWritten;
        } catch (Throwable th) {
            try {
                countingOutputStream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        countingOutputStream.close();
        // With skipDefault set, an empty nested message is dropped entirely, including its key.
        if (skipDefault && length == 0L) {
            return;
        }
        // The second pass writes the real bytes after the length prefix. The adapter must produce
        // the same bytes both times, or the prefix will not match the content. Each nesting level
        // repeats both passes, so a message at depth d is encoded 2^d times.
        writeVarint32((getTag(field) << 3) | 2);
        writeVarint64(length);
        typeAdapter.encode(obj, this);
    }

    /**
     * Emits 7 bits at a time, lowest group first, and sets the high bit on every byte except the
     * last. The unsigned shift makes the loop end after five bytes for negative values. For
     * example, 300 writes 0xAC, then 0x02.
     */
    public final void writeVarint32(int i) throws IOException {
        while ((-128 & i) != 0) {
            this.output.write((i & 127) | 128);
            i >>>= 7;
        }
        this.output.write(i & 127);
    }

    /**
     * Works the same way as writeVarint32 for 64 bits, so a negative value takes ten bytes.
     */
    public final void writeVarint64(long j) throws IOException {
        while (((-128) & j) != 0) {
            this.output.write((int) (127 & j) | 128);
            j >>>= 7;
        }
        this.output.write((int) (j & 127));
    }
}
