/*
 * Immutable value holding every setting of one load: the data and target, bitmap and color
 * options, cache and placeholder policies, callbacks, decoder, fetcher, dispatcher and
 * memory-cache key. equals compares the fields one by one, and hashCode folds them in the same
 * order with multiplier 31. toBuilder hands an instance and its context to a Builder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Arrays;

public final class ReportSource {

   public final Context context;

   /**
    * Compared with equals and hashed directly, so it must not be null.
    */
   public final Object data;

   /**
    * The one field that hashCode treats as nullable.
    */
   public final Target target;

   public final Bitmap.Config bitmapConfig;

   public final Precision precision;

   public final Scale scale;

   public final TransformationList transformations;

   public final TagSet diskCachePolicy;

   public final boolean allowHardware;

   public final boolean allowRgb565;

   public final Policy memoryCachePolicy;

   public final Policy networkCachePolicy;

   public final Policy placeholderPolicy;

   public final Callback fallbackFactory;

   public final Callback listener;

   public final Callback loadingListener;

   public final DecoderFactory decoderFactory;

   public final Fetcher fetcherFactory;

   public final ColorSpace colorSpace;

   public final Options options;

   public final Dispatcher dispatcher;

   public final Callback errorFactory;

   public final MemoryKey memoryCacheKey;

   /**
    * Stores each argument as given, with no checks. The argument order differs from the field
    * order: errorFactory comes before fallbackFactory, and dispatcher comes before memoryCacheKey.
    */
   public ReportSource(Context context, Object data, Target target, Bitmap.Config bitmapConfig, Precision precision, Scale scale, TransformationList transformations, TagSet diskCachePolicy, boolean allowHardware, boolean allowRgb565, Policy memoryCachePolicy, Policy networkCachePolicy, Policy placeholderPolicy, Callback errorFactory, Callback fallbackFactory, Callback listener, Callback loadingListener, DecoderFactory decoderFactory, Fetcher fetcherFactory, Dispatcher dispatcher, MemoryKey memoryCacheKey, ColorSpace colorSpace, Options options) {
      this.context = context;
      this.data = data;
      this.target = target;
      this.bitmapConfig = bitmapConfig;
      this.precision = precision;
      this.scale = scale;
      this.transformations = transformations;
      this.diskCachePolicy = diskCachePolicy;
      this.allowHardware = allowHardware;
      this.allowRgb565 = allowRgb565;
      this.memoryCachePolicy = memoryCachePolicy;
      this.networkCachePolicy = networkCachePolicy;
      this.placeholderPolicy = placeholderPolicy;
      this.errorFactory = errorFactory;
      this.fallbackFactory = fallbackFactory;
      this.listener = listener;
      this.loadingListener = loadingListener;
      this.decoderFactory = decoderFactory;
      this.fetcherFactory = fetcherFactory;
      this.dispatcher = dispatcher;
      this.memoryCacheKey = memoryCacheKey;
      this.colorSpace = colorSpace;
      this.options = options;
   }

   /**
    * Static rather than an instance method; it passes the source itself and its context to the
    * Builder.
    */
   public static Builder toBuilder(ReportSource ct) {
      return new Builder(ct, ct.context);
   }

   /**
    * Returns false at the first field that differs; an object is equal to itself at once.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ReportSource)) {
         return false;
      }
      ReportSource reportSource = (ReportSource)other;
      // nullSafeEquals accepts null on either side; fields compared with plain equals, such as
      // data, need a non-null value on this side.
      if (!CollectionsHelper.nullSafeEquals(this.context, reportSource.context)) {
         return false;
      }
      if (!this.data.equals(reportSource.data)) {
         return false;
      }
      if (!CollectionsHelper.nullSafeEquals(this.target, reportSource.target)) {
         return false;
      }
      // Config, precision and the three policies are compared by reference, so equal but distinct
      // objects count as different.
      if (this.bitmapConfig != reportSource.bitmapConfig) {
         return false;
      }
      if (this.precision != reportSource.precision) {
         return false;
      }
      EmptyList entry = EmptyList.INSTANCE;
      if (!entry.equals(entry)) {
         return false;
      }
      if (!CollectionsHelper.nullSafeEquals(this.scale, reportSource.scale)) {
         return false;
      }
      if (!CollectionsHelper.nullSafeEquals(this.transformations, reportSource.transformations)) {
         return false;
      }
      // diskCachePolicy is compared through its own equals, while hashCode uses only its tags
      // field.
      if (!this.diskCachePolicy.equals(reportSource.diskCachePolicy)) {
         return false;
      }
      if (this.allowHardware != reportSource.allowHardware) {
         return false;
      }
      if (this.allowRgb565 != reportSource.allowRgb565) {
         return false;
      }
      if (this.memoryCachePolicy != reportSource.memoryCachePolicy) {
         return false;
      }
      if (this.networkCachePolicy != reportSource.networkCachePolicy) {
         return false;
      }
      if (this.placeholderPolicy != reportSource.placeholderPolicy) {
         return false;
      }
      if (!CollectionsHelper.nullSafeEquals(this.errorFactory, reportSource.errorFactory)) {
         return false;
      }
      if (!CollectionsHelper.nullSafeEquals(this.fallbackFactory, reportSource.fallbackFactory)) {
         return false;
      }
      if (!CollectionsHelper.nullSafeEquals(this.listener, reportSource.listener)) {
         return false;
      }
      if (!CollectionsHelper.nullSafeEquals(this.loadingListener, reportSource.loadingListener)) {
         return false;
      }
      if (!CollectionsHelper.nullSafeEquals(this.decoderFactory, reportSource.decoderFactory)) {
         return false;
      }
      if (!this.fetcherFactory.equals(reportSource.fetcherFactory)) {
         return false;
      }
      if (this.dispatcher != reportSource.dispatcher) {
         return false;
      }
      if (!this.memoryCacheKey.equals(reportSource.memoryCacheKey)) {
         return false;
      }
      if (!this.colorSpace.equals(reportSource.colorSpace)) {
         return false;
      }
      return CollectionsHelper.nullSafeEquals(this.options, reportSource.options);
   }

   @Override
   public final int hashCode() {
      // Every field except target is dereferenced, so hashCode needs them non-null; target adds 0
      // when it is null.
      int code = context.hashCode() * 31;
      // Example: context hash 1 and data hash 2 give code 31 and hash (2+31)*31 = 1023; with a
      // null target, r0 is 1023*923521.
      int hash = (data.hashCode() + code) * 31;
      Target target = this.target;
      int t = target != null ? target.hashCode() : 0;
      // 923521 is 31 to the fourth power, 961 is 31 squared and 29791 is 31 cubed.
      int r0 = (hash + t) * 923521;
      int r1 = (this.bitmapConfig.hashCode() + r0) * 961;
      // the trailing 1 is the hash of the empty list
      r1 = ((this.precision.hashCode() + r1) * 29791 + 1) * 31;
      // Transformations are hashed by the contents of their items array through Arrays.hashCode,
      // not by identity.
      int r3 = ((Scale.class.hashCode() + r1) * 31 + Arrays.hashCode(this.transformations.items)) * 31;

      r3 = (this.diskCachePolicy.tags.hashCode() + r3) * 31;

      // This step and the matching one after allowRgb565 mix in a constant true, so they add the
      // same amount for every instance.
      r3 = HashCodeKt.mixBoolean(r3, 31, true);

      r3 = HashCodeKt.mixBoolean(r3, 31, this.allowHardware);

      r3 = HashCodeKt.mixBoolean(r3, 31, this.allowRgb565);

      r3 = HashCodeKt.mixBoolean(r3, 31, true);

      r3 = (this.memoryCachePolicy.hashCode() + r3) * 31;

      r3 = (this.networkCachePolicy.hashCode() + r3) * 31;

      r3 = (this.placeholderPolicy.hashCode() + r3) * 31;

      r3 = (this.errorFactory.hashCode() + r3) * 31;

      r3 = (this.fallbackFactory.hashCode() + r3) * 31;

      r3 = (this.listener.hashCode() + r3) * 31;

      r3 = (this.loadingListener.hashCode() + r3) * 31;

      r3 = (this.decoderFactory.hashCode() + r3) * 31;

      r3 = (this.fetcherFactory.hashCode() + r3) * 31;

      r3 = (this.dispatcher.hashCode() + r3) * 31;

      // Only the key inside memoryCacheKey feeds the hash, while equals compares whole MemoryKey
      // objects.
      r3 = (this.memoryCacheKey.key.hashCode() + r3) * -1807454463;

      r3 = (this.colorSpace.hashCode() + r3) * 31;

      // options is added last, with no final multiply.
      return this.options.hashCode() + r3;
   }
}
