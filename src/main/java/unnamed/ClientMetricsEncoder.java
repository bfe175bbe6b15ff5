/*
 * Writes a ClientMetrics object into an EncodingContext as four named fields tagged 1 to 4. The
 * four FieldSpec descriptors are built once when the class loads. Every call through the singleton
 * INSTANCE shares them. encode reads the four fields of the metrics object and hands each to the
 * context with its descriptor, in tag order.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ClientMetricsEncoder implements ValueEncoder {
   public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
   public static final FieldSpec WINDOW_DESCRIPTOR;
   public static final FieldSpec LOG_SOURCE_METRICS_DESCRIPTOR;
   public static final FieldSpec GLOBAL_METRICS_DESCRIPTOR;
   public static final FieldSpec APP_NAMESPACE_DESCRIPTOR;

   static {
      // Each descriptor pairs a field name with an unmodifiable property map that records its
      // ProtoField tag. The tags 1, 2, 3 and 4 follow the order in which encode adds the fields.
      HashMap windowProperties = RequestBuilder.mapOf(ProtoField.class, new ProtoFieldValue(1));
      WINDOW_DESCRIPTOR = new FieldSpec("window", RequestBuilder.unmodifiableCopy(windowProperties));
      HashMap logSourceProperties = RequestBuilder.mapOf(ProtoField.class, new ProtoFieldValue(2));
      LOG_SOURCE_METRICS_DESCRIPTOR = new FieldSpec("logSourceMetrics", RequestBuilder.unmodifiableCopy(logSourceProperties));
      HashMap globalProperties = RequestBuilder.mapOf(ProtoField.class, new ProtoFieldValue(3));
      GLOBAL_METRICS_DESCRIPTOR = new FieldSpec("globalMetrics", RequestBuilder.unmodifiableCopy(globalProperties));
      HashMap namespaceProperties = RequestBuilder.mapOf(ProtoField.class, new ProtoFieldValue(4));
      APP_NAMESPACE_DESCRIPTOR = new FieldSpec("appNamespace", RequestBuilder.unmodifiableCopy(namespaceProperties));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Both casts throw ClassCastException when a caller passes any other type, so this encoder
      // must only be used for ClientMetrics values with an EncodingContext.
      ClientMetrics metrics = (ClientMetrics) value;
      EncodingContext encodingContext = (EncodingContext) context;
      encodingContext.add(WINDOW_DESCRIPTOR, metrics.window);
      encodingContext.add(LOG_SOURCE_METRICS_DESCRIPTOR, metrics.logSourceMetrics);
      encodingContext.add(GLOBAL_METRICS_DESCRIPTOR, metrics.globalMetrics);
      encodingContext.add(APP_NAMESPACE_DESCRIPTOR, metrics.appNamespace);
   }
}
