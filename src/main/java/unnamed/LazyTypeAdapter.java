/*
 * JSON type adapter that defers finding its real adapter. On the first read or write that is not
 * skipped, it asks the JSON context for a delegate adapter for the raw type and token, caches it,
 * and forwards to it from then on. skipRead discards input values and returns null, and skipWrite
 * emits JSON null.
 */
package unnamed;

public final class LazyTypeAdapter extends TypeAdapter {
    public TypeAdapter delegate;
    public final RawType rawType;
    public final boolean skipRead;
    public final boolean skipWrite;
    public final JsonContext factory;
    public final TypeToken typeToken;

    public LazyTypeAdapter(RawType rawType, boolean skipRead, boolean skipWrite, JsonContext context, TypeToken typeToken) {
        this.rawType = rawType;
        this.skipRead = skipRead;
        this.skipWrite = skipWrite;
        this.factory = context;
        this.typeToken = typeToken;
    }

    @Override
    public final Object read(JsonReader reader) {
        if (this.skipRead) {
            // The value is still consumed, so the reader moves past it to the next token.
            reader.skipValue();
            return null;
        }
        // The delegate is looked up on first use and cached.
        TypeAdapter typeAdapter = this.delegate;
        if (typeAdapter == null) {
            RawType rawType = this.rawType;
            TypeToken typeToken = this.typeToken;
            typeAdapter = this.factory.getDelegateAdapter(rawType, typeToken);
            this.delegate = typeAdapter;
        }
        return typeAdapter.read(reader);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) {
        if (this.skipWrite) {
            jsonWriter.nullValue();
            return;
        }
        // Same lookup as in read: whichever of read or write runs first fills the shared delegate
        // field.
        TypeAdapter typeAdapter = this.delegate;
        if (typeAdapter == null) {
            RawType rawType = this.rawType;
            TypeToken typeToken = this.typeToken;
            typeAdapter = this.factory.getDelegateAdapter(rawType, typeToken);
            this.delegate = typeAdapter;
        }
        typeAdapter.write(jsonWriter, value);
    }
}
