package com.zalvovel.data.common.utils;

import java.lang.reflect.Type;

import unnamed.TypedDelegate;
import unnamed.DeserializationContext;
import unnamed.JsonValue;
import unnamed.RequestBuilder2;

public final class StringOrObjectDeserializer {
   public static final int $stable = 0;

   /**
    * The try covers the context fetch, so any exception while decoding an object yields typeName()
    * instead of propagating.
    */
   public Object deserialize(JsonValue json, Type typeOfT, DeserializationContext context) {
      // Objects go through the context; other values, and failures, fall back to typeName().
      Object result;
      try {
         result = json instanceof RequestBuilder2 ? ((TypedDelegate)context).fetchWith((RequestBuilder2)json) : json.typeName();
      } catch (Exception e) {
         result = json.typeName();
      }

      return result;
   }
}
