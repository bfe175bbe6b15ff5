/*
 * Builds JSON value adapters in one of three modes chosen by kind: 0 for Collection types, 1 for
 * types whose class carries a CustomAdapter annotation, and any other value for Map types. Each
 * mode returns null when the requested type is not of its kind. For collections and maps it
 * resolves the element, key and value type arguments against the requested type and asks the
 * JsonContext for adapters of them. Those adapters are paired with an ObjectFactory from the
 * ConstructorProvider, looked up with the full container type.
 */
package unnamed;

import com.zalvovel.data.common.utils.StringOrObjectDeserializer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class ContainerAdapterFactory implements AdapterFactory {
    /**
     * Mode selector read on every create call: 0 collections, 1 annotation, anything else maps.
     */
    public final int kind;
    public final ConstructorProvider gson;

    public ContainerAdapterFactory(ConstructorProvider gson, int kind) {
        this.kind = kind;
        this.gson = gson;
    }

    /**
     * Instantiates the annotation's class through the ConstructorProvider and turns it into an
     * adapter: a ValueAdapter is used as is, an AdapterFactory is asked for fieldType, and a
     * StringOrObjectDeserializer is wrapped together with the context, the type and the nullSafe
     * flag. Any other object throws IllegalArgumentException. The deserializer case clears the
     * flag after passing it on, so its wrapper is not wrapped again below.
     */
    public static ValueAdapter createFromAnnotation(ConstructorProvider gson, JsonContext context, TypeKey fieldType, CustomAdapter customAdapter) {
        Class<? extends Object> value2 = customAdapter.value();
        Object value = gson.get(new TypeKey(value2)).construct();
        boolean optionalLeft = customAdapter.nullSafe();
        ValueAdapter adapterLeft;
        if (value instanceof ValueAdapter) {
            adapterLeft = (ValueAdapter) value;
        } else if (value instanceof AdapterFactory) {
            adapterLeft = ((AdapterFactory) value).create(context, fieldType);
        } else {
            if (!(value instanceof StringOrObjectDeserializer)) {
                throw new IllegalArgumentException("Invalid attempt to bind an instance of " + value.getClass().getName() + " as a @JsonAdapter for " + AnimationVectorConstants.typeToString(fieldType.type) + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
            }
            StringOrObjectDeserializer deserializer = (StringOrObjectDeserializer) value;
            StringOrObjectTypeAdapter typeAdapterRuntimeTypeWrapper = new StringOrObjectTypeAdapter(deserializer, context, fieldType, optionalLeft);
            optionalLeft = false;
            adapterLeft = typeAdapterRuntimeTypeWrapper;
        }
        // A factory may return null for fieldType; that null is returned as is, never wrapped.
        if (adapterLeft != null && optionalLeft) {
            return new AdapterWrapper(adapterLeft, 3);
        }
        return adapterLeft;
    }

    @Override
    public final ValueAdapter create(JsonContext go, TypeKey typeKey) {
        Type type;
        int kind = this.kind;
        ValueAdapter rhs = null;
        Type type3 = Object.class;
        ConstructorProvider constructors = this.gson;
        switch (kind) {
            case 0:
                Type type4 = typeKey.type;
                Class<?> rawType = typeKey.rawType;
                if (!Collection.class.isAssignableFrom(rawType)) {
                    return rhs;
                }
                // A wildcard such as ? extends List<String> is replaced by its first upper bound
                // before resolving.
                if (type4 instanceof WildcardType) {
                    type4 = ((WildcardType) type4).getUpperBounds()[0];
                }
                ProviderKeys.checkArgument(Collection.class.isAssignableFrom(rawType));
                // The resolved Collection supertype supplies the element type when it is
                // parameterized, e.g. Collection<String> gives String; any other result treats
                // elements as Object.
                Type type2 = AnimationVectorConstants.resolve(type4, rawType, AnimationVectorConstants.getGenericSupertype(type4, rawType, Collection.class), new HashMap<>());
                if (type2 instanceof ParameterizedType) {
                    type = ((ParameterizedType) type2).getActualTypeArguments()[0];
                } else {
                    type = type3;
                }
                ValueAdapter adapter = go.getAdapter(new TypeKey(type));
                // The ObjectFactory is fetched for the full requested type, since it builds the
                // collection instance, not its elements.
                ObjectFactory constructor = constructors.get(typeKey);
                return new TypeAdapterImpl(go, type, adapter, constructor);
            case 1:
                // Only the annotation on the raw class is read here.
                CustomAdapter jsonAdapter = (CustomAdapter) typeKey.rawType.getAnnotation(CustomAdapter.class);
                if (jsonAdapter != null) {
                    return createFromAnnotation(constructors, go, typeKey, jsonAdapter);
                }
                return rhs;
            default:
                Type type5 = typeKey.type;
                Class<?> rawType2 = typeKey.rawType;
                if (!Map.class.isAssignableFrom(rawType2)) {
                    return rhs;
                }
                Type[] types = null;
                // Properties is fixed to String keys and values rather than resolved, since its
                // declared Map supertype has Object type arguments.
                if (type5 == Properties.class) {
                    Type[] types2 = {String.class, String.class};
                    types = types2;
                } else {
                    if (type5 instanceof WildcardType) {
                        type5 = ((WildcardType) type5).getUpperBounds()[0];
                    }
                    ProviderKeys.checkArgument(Map.class.isAssignableFrom(rawType2));
                    Type type6 = AnimationVectorConstants.resolve(type5, rawType2, AnimationVectorConstants.getGenericSupertype(type5, rawType2, Map.class), new HashMap<>());
                    // A parameterized Map supertype gives key and value types, e.g. Map<String,
                    // Integer> gives String and Integer; otherwise both are Object.
                    if (type6 instanceof ParameterizedType) {
                        types = ((ParameterizedType) type6).getActualTypeArguments();
                    } else {
                        Type[] types3 = {Object.class, Object.class};
                        types = types3;
                    }
                }
                Type type7 = types[0];
                // Boolean keys, primitive or boxed, use TypeAdapters2.BOOLEAN_FACTORY instead of
                // the context's adapter.
                if (type7 == Boolean.TYPE || type7 == Boolean.class) {
                    rhs = TypeAdapters2.BOOLEAN_FACTORY;
                } else {
                    rhs = go.getAdapter(new TypeKey(type7));
                }
                Type type8 = types[1];
                ValueAdapter adapter2 = go.getAdapter(new TypeKey(type8));
                ObjectFactory constructor2 = constructors.get(typeKey);
                Type type9 = types[0];
                Type type10 = types[1];
                // This factory instance is handed to MapAdapter along with both type arguments,
                // both adapters and the map constructor.
                return new MapAdapter(this, go, type9, rhs, type10, adapter2, constructor2);
        }
    }
}
