/*
 * Reads and writes JSON for one type token. Reading uses the StringOrObjectDeserializer when one
 * is given; otherwise reading, like all writing, goes through a delegate adapter fetched from the
 * JsonContext. The delegate is looked up on first need and cached in a volatile field that read,
 * write and delegate all share.
 */
package unnamed;

import com.zalvovel.data.common.utils.StringOrObjectDeserializer;

public final class StringOrObjectTypeAdapter extends ValueAdapter {
    /**
     * Starts as null and is filled by whichever of read, write or delegate needs it first. Two
     * threads arriving together may both call getAdapter, and each then stores its own result.
     */
    public volatile DelegateAdapter cachedDelegate;
    /**
     * Passed as the context argument to every deserializer call.
     */
    public final TypedDelegate context = new TypedDelegate(5, this);
    public final StringOrObjectDeserializer deserializer;
    public final JsonContext json;
    public final TypeDescriptor typeToken;
    public final boolean nullSafe;

    public StringOrObjectTypeAdapter(StringOrObjectDeserializer deserializer, JsonContext json, TypeDescriptor typeToken, boolean nullSafe) {
        this.deserializer = deserializer;
        this.json = json;
        this.typeToken = typeToken;
        this.nullSafe = nullSafe;
    }

    @Override
    public final Object read(JsonInput jsonReader) {
        StringOrObjectDeserializer deserializer = this.deserializer;
        if (deserializer == null) {
            DelegateAdapter delegateAdapter = this.cachedDelegate;
            if (delegateAdapter == null) {
                delegateAdapter = this.json.getAdapter(null, this.typeToken);
                this.cachedDelegate = delegateAdapter;
            }
            return delegateAdapter.read(jsonReader);
        }
        // The whole value is parsed up front, so the deserializer receives the parsed value rather
        // than the stream.
        JsonValue parseOrDefault = ComposeHelpers.parseOrDefault(jsonReader);
        // With nullSafe set, an EmptyDocumentInfoId result returns null without calling the
        // deserializer. Without nullSafe, that value is passed on to the deserializer.
        if (this.nullSafe) {
            if (parseOrDefault instanceof EmptyDocumentInfoId) {
                return null;
            }
        }
        return deserializer.deserialize(parseOrDefault, this.typeToken.type, this.context);
    }

    @Override
    public final void write(JsonOutput jsonWriter, Object obj) {
        DelegateAdapter delegateAdapter = this.cachedDelegate;
        if (delegateAdapter == null) {
            delegateAdapter = this.json.getAdapter(null, this.typeToken);
            this.cachedDelegate = delegateAdapter;
        }
        delegateAdapter.write(jsonWriter, obj);
    }

    @Override
    public final DelegateAdapter delegate() {
        DelegateAdapter delegateAdapter = this.cachedDelegate;
        if (delegateAdapter != null) {
            return delegateAdapter;
        }
        DelegateAdapter adapter = this.json.getAdapter(null, this.typeToken);
        this.cachedDelegate = adapter;
        return adapter;
    }
}
