/*
 * Picks body converters by the factory's kind and returns null whenever it has no match. For
 * Optional response types, responseBodyConverter asks retrofit again for the wrapped type's
 * converter and wraps that result. In that case resolution runs through retrofit once more for the
 * inner type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

/**
 * Converter factory. Kind 0 supplies the built-in request and response body converters; any other kind
 * handles {@link Optional} response types by delegating to the converter of the wrapped type.
 */
public final class BuiltInConverterFactory extends ConverterFactory {

    public final int kind;

    public BuiltInConverterFactory(final int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final ResponseConverter responseBodyConverter(final Type type, final Annotation[] annotations, final Retrofit retrofit) {
        ResponseConverter converter = null;
        switch (kind) {
            case 0:
                // An identity comparison, so only the exact class matches. Subclasses and
                // parameterized forms fall through to null.
                if (type == ResponseClass.class) {
                    // The ResponseMeta annotation on the call decides between the annotated and
                    // the plain response converter.
                    if (TypeUtils.isAnnotationPresent(annotations, ResponseMeta.class)) {
                        converter = BuiltInConverters.ANNOTATED_RESPONSE;
                    } else {
                        converter = BuiltInConverters.RESPONSE;
                    }
                } else if (type == Void.class) {
                    converter = BuiltInConverters.VOID;
                } else if (TypeUtils.checkForKotlinUnit && type == Unit.class) {
                    converter = BuiltInConverters.UNIT;
                }
                break;
            default:
                if (TypeUtils.getRawType(type) == Optional.class) {
                    // The cast requires type to be parameterized, so a raw Optional fails with
                    // ClassCastException. The upper bound of the first argument is looked up, so
                    // Optional<? extends Foo> asks for Foo's converter.
                    final ResponseConverter delegate = retrofit.responseBodyConverter(TypeUtils.getParameterUpperBound(0, (ParameterizedType) type), annotations);
                    converter = new OptionalAdapter(25, delegate);
                }
        }
        return converter;
    }

    @Override
    public ResponseConverter requestBodyConverter(final Type type, final Annotation[] parameterAnnotations, final Annotation[] methodAnnotations,
            final Retrofit retrofit) {
        switch (kind) {
            case 0:
                // Any subtype of ApiResult gets the shared REQUEST converter. Every other type
                // gets null.
                return ApiResult.class.isAssignableFrom(TypeUtils.getRawType(type)) ? BuiltInConverters.REQUEST : null;
            default:
                // Kinds other than 0 add no request converters of their own and defer to the base
                // class.
                return super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }
}
