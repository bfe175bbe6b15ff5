/*
 * Retrofit converter factory that decodes response bodies with the supplied Gson for whatever type
 * a call declares, by fetching Gson's adapter for that type and wrapping both in a GsonConverter.
 * Companion.create just calls the constructor.
 */
package com.zalvovel.data.common.utils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class StringConverterFactory extends Converter.Factory {
   public static final Companion Companion = new Companion(0);
   private final Gson gson;
   public static final int $stable = 8;

   public StringConverterFactory(Gson gson) {
      super();
      this.gson = gson;
   }

   @Override
   public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
      // The unchecked cast lets a single converter type cover any declared type; the adapter
      // itself still produces that type.
      TypeAdapter<Object> adapter = (TypeAdapter<Object>) this.gson.getAdapter(TypeToken.get(type));
      return new GsonConverter<Object>(this.gson, adapter);
   }

   public static final class Companion {
      private Companion() {
      }

      public final StringConverterFactory create(Gson gson) {
         return new StringConverterFactory(gson);
      }

      public Companion(int i) {
      }
   }
}
