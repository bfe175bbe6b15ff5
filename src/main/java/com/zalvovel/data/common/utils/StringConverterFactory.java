package com.zalvovel.data.common.utils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import unnamed.Retrofit;
import unnamed.TypeToken;
import unnamed.ConstructorMarker;
import unnamed.Gson;
import unnamed.ConverterFactory;
import unnamed.ResponseConverter;
import unnamed.TypeAdapter;

/**
 * Builds response converters that decode bodies with the supplied Gson, for any requested type.
 */
public final class StringConverterFactory extends ConverterFactory {
   public static final Companion Companion = new Companion(0);
   private final Gson gson;
   public static final int $stable = 8;

   public StringConverterFactory(Gson gson) {
      super();
      this.gson = gson;
   }

   public ResponseConverter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
      // An adapter is looked up for the exact declared type on every call.
      TypeAdapter adapter = this.gson.getAdapter(new TypeToken(type));
      return new GsonConverter<Object>(this.gson, adapter);
   }

   public static final class Companion {
      private Companion() {
      }

      public final StringConverterFactory create(Gson gson) {
         return new StringConverterFactory(gson);
      }

      public Companion(ConstructorMarker $constructor_marker) {
         this();
      }

      public Companion(int i) {
      }
   }
}
