/*
 * Protocol buffer lite schema for a message-set style message whose content is kept only in its
 * unknown-field store. Hashing and equality compare the unknown fields alone, and merging goes
 * through a shared helper. The serialized size is computed from the stored entries and cached in
 * the store. New instances come from the default instance captured at construction.
 */
package unnamed;

public final class UnknownFieldSetSchema implements MessageSchema {
   public final UnknownFieldSupport unknownSchema;
   public final ExtensionHandler extensionRegistry;
   public final BaseMessage defaultInstance;

   /**
    * The extension handler is checked for null here, so a missing one fails at construction.
    */
   public UnknownFieldSetSchema(UnknownFieldSupport unknownSchema, ExtensionHandler extensionRegistry, BaseMessage defaultInstance) {
      this.unknownSchema = unknownSchema;
      extensionRegistry.getClass();
      this.extensionRegistry = extensionRegistry;
      this.defaultInstance = defaultInstance;
   }

   @Override
   public final int hashCode(LiteMessage message) {
      this.unknownSchema.getClass();
      return message.unknownFields.hashCode();
   }

   @Override
   public final void mergeFrom(Object message, Object other) {
      UnknownFieldMerger.mergeUnknownFields(this.unknownSchema, message, other);
   }

   /**
    * Clearing the mutable flag freezes the unknown-field store.
    */
   @Override
   public final void makeImmutable(Object message) {
      this.unknownSchema.getClass();
      UnknownFieldStore unknownFields = ((LiteMessage)message).unknownFields;
      if (unknownFields.mutable) {
         unknownFields.mutable = false;
      }

      this.extensionRegistry.getClass();
      RequestBuilder.requireCast(message);
      throw null;
   }

   /**
    * A memoized size of -1 means not yet computed; any other value is returned as is, so the
    * cached value holds only while the store stays unchanged.
    */
   @Override
   public final int getSerializedSize(LiteMessage message) {
      this.unknownSchema.getClass();
      UnknownFieldStore unknownFields = message.unknownFields;
      int size = unknownFields.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         int total = 0;

         for(int index = 0; index < unknownFields.count; ++index) {
            // Shifting right by 3 drops the wire-type bits of the tag and leaves the field number,
            // which serves as the item's type id.
            int typeId = unknownFields.tags[index] >>> 3;
            ByteString value = (ByteString)unknownFields.values[index];
            // Each item is a group on field 1, so it needs a start tag and an end tag. The type id
            // follows as a uint32 on field 2, and the value as bytes on field 3. A type id of 5,
            // for instance, adds one varint byte to the header.
            int groupTags = CodedOutputStream.computeTagSize(1) * 2;
            int typeIdTag = CodedOutputStream.computeTagSize(2);
            int header = CodedOutputStream.computeUInt32SizeNoTag(typeId) + typeIdTag + groupTags;
            total += CodedOutputStream.computeBytesSize(3, value) + header;
         }

         // The total is cached in the store, so later calls return it without running the loop.
         unknownFields.memoizedSize = total;
         return total;
      }
   }

   @Override
   public final boolean isInitialized(Object message) {
      this.extensionRegistry.getClass();
      RequestBuilder.requireCast(message);
      throw null;
   }

   @Override
   public final boolean equals(LiteMessage first, LiteMessage second) {
      this.unknownSchema.getClass();
      return first.unknownFields.equals(second.unknownFields);
   }

   @Override
   public final void writeTo(Object message, ServiceFactory2 writer) {
      this.extensionRegistry.getClass();
      RequestBuilder.requireCast(message);
      throw null;
   }

   @Override
   public final void mergeFromReader(Object message, ComposeContext2 reader, ExtensionRegistryHolder registry) {
      this.unknownSchema.getClass();
      UnknownFieldSupport.getOrCreateUnknownFields(message);
      this.extensionRegistry.getClass();
      message.getClass();
      throw new ClassCastException();
   }

   /**
    * A default instance that is a LiteMessage yields a new mutable message of the same type.
    */
   @Override
   public final LiteMessage newInstance() {
      BaseMessage instance = this.defaultInstance;
      return instance instanceof LiteMessage ? ((LiteMessage)instance).newMutableInstance() : ((GeneratedBuilder)((LiteMessage)instance).dynamicMethod(5)).buildPartial();
   }
}
