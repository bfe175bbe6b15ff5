/*
 * Binds one Java field to a JSON property for writing. write reads the value through the accessor
 * method when one is set, and otherwise directly from the field. It then emits the serialized name
 * and writes the value with a type adapter. A type resolved at build time uses the stored adapter
 * as is; otherwise the adapter is wrapped with the declared type in a TypeAdapterRuntimeWrapper.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * Represents a reflectively accessible field for serialization/deserialization.
 */
public final class ReflectiveFieldBinding {
    public final Method accessor;
    public final boolean isTypeResolved;
    public final TypeAdapter typeAdapter;
    public final JsonContext context;
    public final TypeToken typeToken;
    public final boolean isSerialized;
    public final boolean isDeserialized;
    public final String serializedName;
    public final Field field;
    public final String fieldName;
    public final boolean serializeEnabled;
    public final boolean deserializeEnabled;

    public ReflectiveFieldBinding(String serializedName, Field rawField, boolean serializeEnabled, boolean deserializeEnabled, Method accessor, boolean isTypeResolved, TypeAdapter typeAdapter, JsonContext context, TypeToken typeToken, boolean isSerialized, boolean isDeserialized) {
        this.accessor = accessor;
        this.isTypeResolved = isTypeResolved;
        this.typeAdapter = typeAdapter;
        this.context = context;
        this.typeToken = typeToken;
        this.isSerialized = isSerialized;
        this.isDeserialized = isDeserialized;
        this.serializedName = serializedName;
        this.field = rawField;
        this.fieldName = rawField.getName();
        this.serializeEnabled = serializeEnabled;
        this.deserializeEnabled = deserializeEnabled;
    }

    public final void write(JsonWriter jsonWriter, Object source) throws IllegalAccessException {
        TypeAdapter adapter;
        // With serialization disabled, write emits nothing, not even the property name.
        if (this.serializeEnabled) {
            Method method = this.accessor;
            Object value = method;
            if (method != null) {
                try {
                    value = method.invoke(source, null);
                } catch (InvocationTargetException e) {
                    // An exception thrown by the accessor is rethrown as JsonIoException
                    // describing the accessor, with the accessor's own cause attached.
                    throw new JsonIoException(HashMath.concat("Accessor ", AccessorNames.describe(this.accessor, false), " threw exception"), e.getCause());
                }
            } else {
                // Reading the field directly may throw IllegalAccessException, which this method
                // declares rather than wraps.
                value = this.field.get(source);
            }
            // A field referring to its owner is skipped.
            if (value == source) {
                // The check runs before jsonWriter.name, so no property name is left without a
                // value.
                return;
            }
            jsonWriter.name(this.serializedName);
            if (this.isTypeResolved) {
                adapter = this.typeAdapter;
            } else {
                Type type = this.typeToken.type;
                JsonContext jsonContext = this.context;
                // In the unresolved case, a new wrapper is built on every write.
                adapter = new TypeAdapterRuntimeWrapper(jsonContext, this.typeAdapter, type);
            }
            adapter.write(jsonWriter, value);
        }
    }
}
