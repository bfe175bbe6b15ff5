/*
 * Turns an HTTP response body into a value of T for Retrofit, accepting only bodies whose content
 * type mentions application/json. An HTML body raises NoJsonException, and any other or missing
 * type raises IllegalArgumentException. A JSON body is read with the given TypeAdapter through a
 * Gson reader. The body is closed on success and on failure, and errors leave unchanged through
 * rethrow.
 */
package com.zalvovel.data.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Reads a JSON body with Gson; an HTML body (a login page instead of data) raises NoJsonException.
 */
public final class GsonConverter<T> implements Converter<ResponseBody, T> {
    public static final int $stable = 8;
    private final Gson gson;
    private final TypeAdapter<T> adapter;
    
    public GsonConverter(@org.jetbrains.annotations.NotNull()
    Gson gson, @org.jetbrains.annotations.NotNull()
    TypeAdapter<T> adapter) {
        super();
        this.gson = gson;
        this.adapter = adapter;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public final T convert(@org.jetbrains.annotations.NotNull()
    ResponseBody response) {
        try {
            Object result;
            try {
                MediaType contentType = response.contentType();
                String mediaType;
                if (contentType != null) {
                    mediaType = contentType.toString();
                } else {
                    mediaType = null;
                }
                // contains rather than equals lets types with parameters, such as
                // application/json; charset=utf-8, pass.
                if (mediaType == null || !mediaType.contains("application/json")) {
                    if (mediaType != null && mediaType.contains("text/html")) {
                        throw new NoJsonException(0);
                    }
                    throw new IllegalArgumentException();
                }
                Gson gson = this.gson;
                JsonReader jsonReader = gson.newJsonReader(response.charStream());
                result = adapter.read(jsonReader);
                // After the adapter reads one value, any further token, for example a second
                // object after the first, rejects the body instead of ignoring the rest.
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("Json not fully consumed");
                }
            } catch (Throwable e) {
                // Closes the body before rethrowing so a failed conversion does not leave it open.
                response.close();
                throw e;
            }
            response.close();
            return (T) result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
