/*
 * writeField writes a field's tag and then its value in the protocol-buffer wire format, choosing
 * the encoding by the FieldKind's ordinal. Instances wrap a SortedFieldMap: makeImmutable freezes
 * nested GeneratedLiteMessage values and then the map, while equals and hashCode both defer to the
 * map alone.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class LiteMessage {
    public static final int DEFAULT_SIZE = 0;

    static {
        new LiteMessage(0);
    }

    public static void writeField(FieldOutput output, FieldKind type, int tag, Object value) {
        // Groups have no length prefix: the body sits between a start-group tag (wire type 3) and
        // an end-group tag (wire type 4).
        if (type == FieldKind.GROUP) {
            MessageBase group = (MessageBase) value;
            output.writeTag(tag, 3);
            group.writeTo(output);
            output.writeTag(tag, 4);
            return;
        }

        output.writeTag(tag, type.wireType);

        switch (type.ordinal()) {
            case 0:
                double doubleValue = (Double) value;
                // Raw bit conversion writes NaN bit patterns unchanged.
                output.writeFixed64(Double.doubleToRawLongBits(doubleValue));
                break;
            case 1:
                float floatValue = (Float) value;
                output.writeFixed32(Float.floatToRawIntBits(floatValue));
                break;
            case 2:
                long longValue = (Long) value;
                output.writeVarint64(longValue);
                break;
            case 3:
                longValue = (Long) value;
                output.writeVarint64(longValue);
                break;
            case 4:
                int intValue = ((Integer) value).intValue();
                output.writeInt32(intValue);
                break;
            case 5:
                longValue = (Long) value;
                output.writeFixed64(longValue);
                break;
            case 6:
                intValue = (Integer) value;
                output.writeFixed32(intValue);
                break;
            case 7:
                output.writeByte(((Boolean) value) ? (byte) 1 : (byte) 0);
                break;
            case 8:
                // Text accepts either ready-made ByteData or a String for writeString to encode.
                if (value instanceof ByteData) {
                    output.writeBytes((ByteData) value);
                } else {
                    output.writeString((String) value);
                }
                break;
            case 9:
                ((MessageBase) value).writeTo(output);
                break;
            case 10:
                MessageBase message = (MessageBase) value;
                // The nested message's size goes first as a varint, so a reader knows where the
                // message ends.
                output.writeVarint32(((GeneratedLiteMessage) message).serializedSize(null));
                message.writeTo(output);
                break;
            case 11:
                if (value instanceof ByteData) {
                    output.writeBytes((ByteData) value);
                } else {
                    // Plain arrays get a varint length followed by all of their bytes.
                    byte[] bytes = (byte[]) value;
                    int len = bytes.length;
                    output.writeVarint32(len);
                    output.writeRaw(bytes, 0, len);
                }
                break;
            case 12:
                intValue = (Integer) value;
                output.writeVarint32(intValue);
                break;
            case 13:
                intValue = (Integer) value;
                output.writeInt32(intValue);
                break;
            case 14:
                intValue = (Integer) value;
                output.writeFixed32(intValue);
                break;
            case 15:
                longValue = (Long) value;
                output.writeFixed64(longValue);
                break;
            case 16:
                // ZigZag encoding
                intValue = (Integer) value;
                // Maps 0, -1, 1, -2 to 0, 1, 2, 3: x >> 31 is all ones for negatives and flips
                // every bit of x << 1.
                output.writeVarint32(intValue >> 31 ^ intValue << 1);
                break;
            case 17:
                longValue = (Long) value;
                // Same mapping for 64 bits, using >> 63 for the sign.
                output.writeVarint64(longValue >> 63 ^ longValue << 1);
                break;
            default:
                return;
        }
    }

    public boolean immutable;
    public final SortedFieldMap fields;

    public LiteMessage() {
        this.fields = SortedFieldMap.create();
    }

    public LiteMessage(int marker) {
        this.fields = SortedFieldMap.create();
        // Freezes at once; the repeated call returns immediately because the flag is already set.
        this.makeImmutable();
        this.makeImmutable();
    }

    public final void makeImmutable() {
        if (this.immutable) {
            return;
        }

        SortedFieldMap fields = this.fields;
        int size = fields.entryList.size();
        // Nested messages are frozen through their registered schema before the map itself.
        for (int i = 0; i < size; i += 1) {
            Map.Entry entry = fields.entryAt(i);
            if (entry.getValue() instanceof GeneratedLiteMessage) {
                GeneratedLiteMessage message = (GeneratedLiteMessage) entry.getValue();
                message.getClass();
                SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
                message.markImmutable();
            }
        }

        if (!fields.immutable) {
            // An unfrozen map holding any entry, sorted or overflow, goes to FieldErrors.raise and
            // returns without setting immutable, so the freeze below runs only on an empty or
            // already frozen map.
            if (!fields.entryList.isEmpty()) {
                fields.entryAt(0).getKey().getClass();
                FieldErrors.raise();
                return;
            }
            Iterator entries = fields.overflowEntries().iterator();
            if (entries.hasNext()) {
                ((Map.Entry) entries.next()).getKey().getClass();
                FieldErrors.raise();
                return;
            }
        }

        if (!fields.immutable) {
            // Empty overflow maps become the shared empty map; others are wrapped read-only, so
            // later writes through these fields throw.
            fields.overflowMap = fields.overflowMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fields.overflowMap);
            fields.descendingOverflowMap = fields.descendingOverflowMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fields.descendingOverflowMap);
            fields.immutable = true;
        }

        this.immutable = true;
    }

    @Override
    public final Object clone() {
        // Only a message with no field entries gets a fresh empty copy; a first entry with a null
        // key ends in throw null, which raises NullPointerException, and any other entry goes to
        // FieldErrors.raise.
        LiteMessage message = new LiteMessage();
        SortedFieldMap fields = this.fields;
        if (!fields.entryList.isEmpty()) {
            Map.Entry entry = fields.entryAt(0);
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            FieldErrors.raise();
            return null;
        }
        Iterator entries = fields.overflowEntries().iterator();
        if (!entries.hasNext()) {
            return message;
        }
        Map.Entry overflowEntry = (Map.Entry) entries.next();
        if (overflowEntry.getKey() == null) {
            overflowEntry.getValue();
            throw null;
        }
        FieldErrors.raise();
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiteMessage)) {
            return false;
        }
        LiteMessage message = (LiteMessage) obj;
        // Equality and the hash below ignore the immutable flag, so a frozen and an unfrozen
        // message with equal maps match.
        return this.fields.equals(message.fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }
}
