/*
 * Parses protocol-buffer wire fields that a message does not recognise and stores them in an
 * UnknownFieldStore attached to the message. If the message still holds EMPTY, a mutable store is
 * created for it first. mergeFieldFrom handles one field whose tag is already in input.tag. It
 * splits the tag into field number and wire type, reads a value of the matching kind, and adds it
 * under the rebuilt tag. It returns false only for an end-group tag, which is how the loop reading
 * a group learns that the group has closed.
 */
package unnamed;

import java.io.IOException;

public final class UnknownFieldSupport {
    public static UnknownFieldStore getOrCreateUnknownFields(Object obj) {
        LiteMessage message = (LiteMessage) obj;
        UnknownFieldStore unknownFieldSet = message.unknownFields;
        // The check compares identity with EMPTY. On a match, a new store with 8-slot arrays and
        // the mutable flag set replaces it on the message.
        if (unknownFieldSet == UnknownFieldStore.EMPTY) {
            UnknownFieldStore unknownFieldSet2 = new UnknownFieldStore(0, new int[8], new Object[8], true);
            message.unknownFields = unknownFieldSet2;
            return unknownFieldSet2;
        }
        return unknownFieldSet;
    }

    public static boolean mergeFieldFrom(int depth, TagInput input, Object target) throws IOException {
        int tag = input.tag;
        ValueReader reader = (ValueReader) input.reader;
        // Example: tag 26 (binary 11010) gives field number 26 >>> 3 = 3 and wire type 26 & 7 = 2,
        // which takes the length-delimited branch.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 4) {
                            if (wireType != 5) {
                                // Wire types 6 and 7 match no branch and raise truncatedMessage.
                                throw InvalidProtocolException.truncatedMessage();
                            }
                            input.checkWireType(5);
                            int fixed32 = reader.readFixed32();
                            ((UnknownFieldStore) target).addField(5 | fieldNumber << 3, fixed32);
                            return true;
                        }
                        // End of a group.
                        return false;
                    }
                    // A nested group gets its own store, which is filled recursively and then
                    // added to the target as one value.
                    UnknownFieldStore group = new UnknownFieldStore(0, new int[8], new Object[8], true);
                    int shiftedNumber = fieldNumber << 3;
                    int endGroupTag = shiftedNumber | 4;
                    int nextDepth = depth + 1;
                    // Each nested group adds one to depth, so a group nested 99 levels deep
                    // already exceeds the limit of 100 and throws.
                    if (nextDepth >= 100) {
                        throw new InvalidProtocolException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                    }
                    // Reads fields until the input ends or the group is closed.
                    while (input.readTag() != Integer.MAX_VALUE && mergeFieldFrom(nextDepth, input, group)) {}
                    // After the loop, input.tag must be this group's own end tag. For field 3 that
                    // is 3 << 3 | 4 = 28. Reaching the end of input, or the end tag of a different
                    // field, fails this check.
                    if (endGroupTag != input.tag) {
                        throw new InvalidProtocolException("Protocol message end-group tag did not match expected tag.");
                    }
                    // The group store is made immutable before it is added to the target.
                    if (group.isMutable) {
                        group.isMutable = false;
                    }
                    ((UnknownFieldStore) target).addField(shiftedNumber | 3, group);
                    return true;
                }
                ByteBlock bytes = input.readBytes();
                ((UnknownFieldStore) target).addField(fieldNumber << 3 | 2, bytes);
                return true;
            }
            input.checkWireType(1);
            long fixed64 = reader.readFixed64();
            ((UnknownFieldStore) target).addField(fieldNumber << 3 | 1, fixed64);
            return true;
        }
        input.checkWireType(0);
        long varint = reader.readInt64();
        ((UnknownFieldStore) target).addField(fieldNumber << 3, varint);
        return true;
    }
}
