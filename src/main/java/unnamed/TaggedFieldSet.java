/*
 * Stores protobuf-style fields in two parallel arrays. Each tag packs a field number above three
 * wire-type bits, and values[i] holds the matching Long, Integer, ByteBlock or nested
 * TaggedFieldSet. addField appends into the first count slots and grows both arrays together.
 * getSerializedSize and writeTo walk those slots with the same wire-type rules and recurse into
 * nested sets for wire type 3. getSerializedSize stores its total in memoizedSize and returns it
 * on later calls, and addField leaves memoizedSize as it is.
 */
package unnamed;

import java.util.Arrays;

public final class TaggedFieldSet {
    /**
     * This shared instance is empty and not mutable, so addField on it throws
     * UnsupportedOperationException.
     */
    public static final TaggedFieldSet DEFAULT_INSTANCE = new TaggedFieldSet(0, new int[0], new Object[0], false);
    public int memoizedSize = -1;
    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;

    public TaggedFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public final void ensureCapacity(int minimumCapacity) {
        int currentCapacity = tags.length;
        if (minimumCapacity <= currentCapacity) {
            return;
        }
        int currentSize = count;
        // Growth is based on count, not on the array length. With count 8 and 9 slots needed, 8 +
        // 4 gives 12. An empty set asking for 1 slot gets the floor of 8.
        int growth = (currentSize / 2) + currentSize;
        int newCapacity = growth >= minimumCapacity ? growth : minimumCapacity;
        newCapacity = newCapacity < 8 ? 8 : newCapacity;

        int[] originalTags = tags;
        int[] newTags = Arrays.copyOf(originalTags, newCapacity);
        tags = newTags;

        Object[] originalValues = values;
        Object[] newValues = Arrays.copyOf(originalValues, newCapacity);
        values = newValues;
    }

    public final int getSerializedSize() {
        int cachedSize = memoizedSize;
        if (cachedSize != -1) {
            return cachedSize;
        }
        int totalSize = 0;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            // For example, tag 18 splits into field number 2 and wire type 2.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            int fieldSize;
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            // Wire type 5 costs the tag plus 4 bytes. The value is unboxed, but
                            // its content does not change the size.
                            if (wireType == 5) {
                                fieldSize = (Integer) values[i];
                                int requestFieldSize = ProtoWriter.tagSize(fieldNumber) + 4;
                                totalSize += requestFieldSize;
                            } else {
                                // Wire types 4, 6 and 7 have no size rule and throw here.
                                throw new IllegalStateException(ErrorMessages.invalidWireType());
                            }
                        } else {
                            // A nested group pays for an opening and a closing tag plus its own
                            // size, which is computed and cached recursively.
                            int tagSize = ProtoWriter.tagSize(fieldNumber) * 2;
                            fieldSize = tagSize + ((TaggedFieldSet) values[i]).getSerializedSize();
                            totalSize += fieldSize;
                        }
                    } else {
                        fieldSize = ProtoWriter.bytesSize(fieldNumber, (ByteBlock) values[i]);
                        totalSize += fieldSize;
                    }
                } else {
                    long fixedValue = (Long) values[i];
                    int longFieldSize = ProtoWriter.tagSize(fieldNumber) + 8;
                    totalSize += longFieldSize;
                }
            } else {
                long longValue = (Long) values[i];
                int varintTagSize = ProtoWriter.tagSize(fieldNumber) + ProtoWriter.varint64Size(longValue);
                totalSize += varintTagSize;
            }
        }
        memoizedSize = totalSize;
        return totalSize;
    }

    public final void addField(int tag, Object value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        ensureCapacity(count + 1);
        int index = count;
        tags[index] = tag;
        values[index] = value;
        count++;
    }

    public final void writeTo(ServiceFactory2 serviceFactory2) {
        if (count == 0) {
            return;
        }
        // A null argument fails here with NullPointerException, but only when count is non-zero,
        // because an empty set returns first.
        serviceFactory2.getClass();
        Object rawWriter = serviceFactory2.stream;
        ProtoWriter writer = (ProtoWriter) rawWriter;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            Object value = values[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType == 5) {
                                writer.writeFixed32(fieldNumber, (Integer) value);
                                continue;
                            } else {
                                throw new RuntimeException(ErrorMessages.invalidWireType());
                            }
                        }
                        // Tags 3 and 4 open and close the group, and the nested set writes between
                        // them into the same stream.
                        writer.writeTag(fieldNumber, 3);
                        ((TaggedFieldSet) value).writeTo(serviceFactory2);
                        writer.writeTag(fieldNumber, 4);
                        continue;
                    }
                    writer.writeBytes(fieldNumber, (ByteBlock) value);
                    continue;
                }
                writer.writeFixed64(fieldNumber, (Long) value);
                continue;
            }
            writer.writeUInt64(fieldNumber, (Long) value);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof TaggedFieldSet) {
            TaggedFieldSet otherSet = (TaggedFieldSet) other;
            if (count != otherSet.count) {
                return false;
            }
            int[] localTags = tags;
            int[] otherTags = otherSet.tags;
            // Only the first count entries are compared, so spare capacity never affects equality.
            // mutable and memoizedSize are ignored.
            for (int i = 0; i < count; i++) {
                if (localTags[i] != otherTags[i]) {
                    return false;
                }
            }
            Object[] localValues = values;
            Object[] otherValues = otherSet.values;
            for (int i = 0; i < count; i++) {
                if (!localValues[i].equals(otherValues[i])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For an empty set, 527 * 31 = 16337, plus 17 is 16354, times 31 is 506974, and plus 17
        // gives 506991.
        int baseOffset = (527 + count) * 31;
        int tagsHash = 17;
        for (int i = 0; i < count; i++) {
            tagsHash = (tagsHash * 31) + tags[i];
        }
        int combined = (baseOffset + tagsHash) * 31;
        int valuesHash = 17;
        for (int i = 0; i < count; i++) {
            valuesHash = (valuesHash * 31) + values[i].hashCode();
        }
        return combined + valuesHash;
    }
}
