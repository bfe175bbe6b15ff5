/*
 * Computes how many bytes a key/value pair takes when encoded as two fields, with the key as field
 * 1 and the value as field 2. Each side costs its tag size plus a payload size chosen by its
 * FieldType ordinal. Fixed types take a fixed width, integer types take a varint size, and
 * strings, bytes and messages are sized by their content. The constructor only packs the two types
 * and the converter into a FactoryBundle, and computePairSize later reads both types back from it.
 */
package unnamed;

public final class FieldSizeCalculator {
    public final FactoryBundle sizer;

    public FieldSizeCalculator(FieldType keyType, FieldType valueType, Converter converter) {
        sizer = new FactoryBundle(keyType, valueType, converter, 19);
    }

    /**
     * key and value must have the Java type their case casts to (Long, Integer, String, ByteBlock,
     * byte[] or MessageBase). Otherwise a ClassCastException is thrown, or a NullPointerException
     * when a null wrapper is unboxed.
     */
    public static int computePairSize(FactoryBundle factoryBundle, Object key, Object value) {
        int keySize;
        int valueSize;
        FieldType keyType = (FieldType) factoryBundle.keyType;

        int keyTagSize = ProtoWriter.tagSize(1);
        if (keyType == FieldType.GROUP) {
            // A group is framed by an opening and a closing tag, as TaggedFieldSet.writeTo shows,
            // so its tag cost counts twice.
            keyTagSize *= 2;
        }
        // cases follow the declaration order of FieldType
        switch (keyType.ordinal()) {
            // Ordinals 0, 5 and 15 cost 8 bytes and ordinals 1, 6 and 14 cost 4 bytes, whatever
            // the key holds.
            case 0:
                keySize = 8;
                break;
            case 1:
                keySize = 4;
                break;
            case 2:
                long longValue = (Long) key;
                keySize = ProtoWriter.varint64Size(longValue);
                break;
            case 3:
                long longValue2 = (Long) key;
                keySize = ProtoWriter.varint64Size(longValue2);
                break;
            case 4:
                // The int is sign-extended to long before sizing, so a negative key is sized as a
                // 64-bit varint. Case 13 does the same.
                int intValue = (Integer) key;
                keySize = ProtoWriter.varint64Size(intValue);
                break;
            case 5:
                keySize = 8;
                break;
            case 6:
                keySize = 4;
                break;
            case 7:
                keySize = 1;
                break;
            case 8:
                // A ByteBlock has its varint32 length prefix added here, while a String is sized
                // by utf8Size alone.
                if (!(key instanceof ByteBlock)) {
                    String str = (String) key;
                    keySize = ProtoWriter.utf8Size(str);
                } else {
                    ByteBlock byteBlock = (ByteBlock) key;
                    int bytesLength = byteBlock.size();
                    int bytesSize = ProtoWriter.varint32Size(bytesLength);
                    keySize = bytesSize + bytesLength;
                }
                break;
            case 9:
                // The message is sized bare with no length prefix, unlike case 10, which adds a
                // varint32 prefix for the message length.
                MessageBase genericMessage = (MessageBase) key;
                int generatedMessageSize = genericMessage.sizeOf(null);
                keySize = generatedMessageSize;
                break;
            case 10:
                MessageBase genericMessage2 = (MessageBase) key;
                int generatedMessageSize2 = genericMessage2.sizeOf(null);
                int generatedMessageSizeSize = ProtoWriter.varint32Size(generatedMessageSize2);
                keySize = generatedMessageSizeSize + generatedMessageSize2;
                break;
            case 11:
                // Both representations give the raw byte count, and then the varint32 size of that
                // count is added on top.
                if (!(key instanceof ByteBlock)) {
                    byte[] bytes = (byte[]) key;
                    keySize = bytes.length;
                } else {
                    keySize = ((ByteBlock) key).size();
                }
                int bytesLengthSize = ProtoWriter.varint32Size(keySize);
                keySize += bytesLengthSize;
                break;
            case 12:
                int intValue2 = (Integer) key;
                // Unlike case 4, the int goes to varint32Size without being widened to long.
                keySize = ProtoWriter.varint32Size(intValue2);
                break;
            case 13:
                int intValue3 = (Integer) key;
                keySize = ProtoWriter.varint64Size(intValue3);
                break;
            case 14:
                keySize = 4;
                break;
            case 15:
                keySize = 8;
                break;
            case 16:
                int intValue4 = (Integer) key;
                // ZigZag maps small negatives to small unsigned values. For -1, (-2) ^ (-1) = 1.
                // For 2, 4 ^ 0 = 4. So -1 is sized like 1.
                int zigZag32 = (intValue4 << 1) ^ (intValue4 >> 31);
                keySize = ProtoWriter.varint32Size(zigZag32);
                break;
            case 17:
                long longValue3 = (Long) key;
                // This is the same ZigZag mapping on 64 bits, with the sign spread by the 63-bit
                // arithmetic shift.
                long zigZag64 = (longValue3 << 1) ^ (longValue3 >> 63);
                keySize = ProtoWriter.varint64Size(zigZag64);
                break;
            default:
                // Only an ordinal above 17 reaches this. The whole pair is then reported as 0
                // bytes, not just the key.
                LogUtil.error("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        int keyTotalSize = keySize + keyTagSize;

        FieldType valueType = (FieldType) factoryBundle.valueType;

        // The value follows the same size rules as the key, with field number 2 for its tag.
        int valueTagSize = ProtoWriter.tagSize(2);
        if (valueType == FieldType.GROUP) {
            valueTagSize *= 2;
        }
        switch (valueType.ordinal()) {
            case 0:
                valueSize = 8;
                break;
            case 1:
                valueSize = 4;
                break;
            case 2:
                long valueLongValue = (Long) value;
                valueSize = ProtoWriter.varint64Size(valueLongValue);
                break;
            case 3:
                long valueLongValue2 = (Long) value;
                valueSize = ProtoWriter.varint64Size(valueLongValue2);
                break;
            case 4:
                int valueIntValue = (Integer) value;
                valueSize = ProtoWriter.varint64Size(valueIntValue);
                break;
            case 5:
                valueSize = 8;
                break;
            case 6:
                valueSize = 4;
                break;
            case 7:
                int boolValue = 1;
                valueSize = boolValue;
                break;
            case 8:
                if (!(value instanceof ByteBlock)) {
                    String valueString = (String) value;
                    valueSize = ProtoWriter.utf8Size(valueString);
                } else {
                    ByteBlock valueByteBlock = (ByteBlock) value;
                    int valueBytesLength = valueByteBlock.size();
                    int valueBytesSize = ProtoWriter.varint32Size(valueBytesLength);
                    valueSize = valueBytesSize + valueBytesLength;
                }
                break;
            case 9:
                MessageBase valueGenericMessage = (MessageBase) value;
                int valueGenericMessageSize = valueGenericMessage.sizeOf(null);
                valueSize = valueGenericMessageSize;
                break;
            case 10:
                MessageBase valueGenericMessage2 = (MessageBase) value;
                int valueGenericMessageSize2 = valueGenericMessage2.sizeOf(null);
                // The length prefix is sized from the message size and then added to it, as in the
                // key's case 10.
                valueSize = ProtoWriter.varint32Size(valueGenericMessageSize2);
                valueSize += valueGenericMessageSize2;
                break;
            case 11:
                if (!(value instanceof ByteBlock)) {
                    byte[] valueBytes = (byte[]) value;
                    valueSize = valueBytes.length;
                } else {
                    valueSize = ((ByteBlock) value).size();
                }
                int valueBytesLengthSize = ProtoWriter.varint32Size(valueSize);
                valueSize += valueBytesLengthSize;
                break;
            case 12:
                int valueIntValue2 = (Integer) value;
                valueSize = ProtoWriter.varint32Size(valueIntValue2);
                break;
            case 13:
                int valueIntValue3 = (Integer) value;
                valueSize = ProtoWriter.varint64Size(valueIntValue3);
                break;
            case 14:
                valueSize = 4;
                break;
            case 15:
                valueSize = 8;
                break;
            case 16:
                int valueIntValue4 = (Integer) value;
                int valueZigZag32 = (valueIntValue4 << 1) ^ (valueIntValue4 >> 31);
                valueSize = ProtoWriter.varint32Size(valueZigZag32);
                break;
            case 17:
                long valueLongValue3 = (Long) value;
                long valueZigZag64 = (valueLongValue3 << 1) ^ (valueLongValue3 >> 63);
                valueSize = ProtoWriter.varint64Size(valueZigZag64);
                break;
            default:
                LogUtil.error("There is no way to get here, but the compiler thinks otherwise.");
                // As with the key, this returns 0 for the whole pair and discards the key size
                // already computed.
                return 0;
        }
        // With one-byte tags, a key of ordinal 0 (8 bytes) and a value of ordinal 7 (1 byte) give
        // (8 + 1) + (1 + 1) = 11.
        return keyTotalSize + (valueSize + valueTagSize);
    }
}
