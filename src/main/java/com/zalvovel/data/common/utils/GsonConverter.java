package com.zalvovel.data.common.utils;

import java.nio.charset.Charset;

import unnamed.ContentType;
import unnamed.Encodings;
import unnamed.JsonIncompleteException;
import unnamed.JsonMapper;
import unnamed.JsonStreamReader;
import unnamed.ProviderKeys;
import unnamed.ResponseClass;
import unnamed.ResponseConverter;
import unnamed.Source;
import unnamed.SourceReader;
import unnamed.StringMatcher;
import unnamed.TypeAdapter;

public final class GsonConverter<T> implements ResponseConverter {
    public static final int $stable = 8;
    private final JsonMapper gson;
    private final TypeAdapter adapter;
    
    public GsonConverter(@org.jetbrains.annotations.NotNull()
    JsonMapper gson, @org.jetbrains.annotations.NotNull()
    TypeAdapter adapter) {
        super();
        this.gson = gson;
        this.adapter = adapter;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final T convert(@org.jetbrains.annotations.NotNull()
    ResponseClass response) {
        try {
            Object result;
            try {
                ContentType contentType = response.contentType();
                String mediaType;
                if (contentType != null) {
                    mediaType = contentType.value;
                } else {
                    mediaType = null;
                }
                if (mediaType == null || !StringMatcher.contains(mediaType, "application/json", false)) {
                    if (mediaType != null && StringMatcher.contains(mediaType, "text/html", false)) {
                        throw new NoJsonException(0);
                    }
                    throw new IllegalArgumentException();
                }
                JsonMapper gson = this.gson;
                SourceReader reader = response.reader;
                if (reader == null) {
                    Source source = response.source();
                    ContentType bodyType = response.contentType();
                    Charset charset;
                    if (bodyType == null || (charset = ContentType.charsetOf(bodyType)) == null) {
                        charset = Encodings.UTF_8;
                    }
                    reader = new SourceReader(source, charset);
                    response.reader = reader;
                }
                JsonStreamReader jsonReader = new JsonStreamReader(reader);
                jsonReader.strictness = gson.strictness;
                result = adapter.read(jsonReader);
                // 10 is the end-of-document token
                if (jsonReader.peek() != 10) {
                    throw new JsonIncompleteException("Json not fully consumed");
                }
            } catch (Throwable e) {
                ProviderKeys.closeFinally(response, e);
                throw e;
            }
            response.close();
            return (T) result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    @java.lang.Override()
    public final Object convert(Object value) {
        return convert((ResponseClass) value);
    }
    
    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
