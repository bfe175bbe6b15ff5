package com.zalvovel.data.common.utils;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class StringOrObjectDeserializer implements JsonDeserializer<Object> {
   public static final int $stable = 0;

   /**
    * The try covers the context fetch, so any exception while decoding an object yields the
    * element's text instead of propagating.
    */
   @Override
   public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
      // Objects go through the context; other values, and failures, fall back to their text.
      Object result;
      try {
         result = json instanceof JsonObject ? context.deserialize(json, typeOfT) : json.getAsString();
      } catch (Exception e) {
         result = json.toString();
      }

      return result;
   }
}
