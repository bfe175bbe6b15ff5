/*
 * Binds a method argument as the request body, converting it with the given converter.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

public final class BodyParameterHandler extends ParameterHandlerBase {
    public final Method method;
    public final int index;
    public final ResponseConverter converter;

    public BodyParameterHandler(Method method, int index, ResponseConverter converter) {
        this.method = method;
        this.index = index;
        this.converter = converter;
    }

    @Override
    public final void bindValue(RequestBuilder builder, Object object) {
        int index = this.index;
        Method method = this.method;
        // A null value is rejected with an error naming the method and the parameter index.
        if (object == null) {
            throw SharedHelpers.parameterError(method, index, "Body parameter value must not be null.");
        }
        RequestBodyBase body;
        try {
            body = (RequestBodyBase) this.converter.convert(object);
        } catch (IOException e) {
            // An IOException from conversion is rethrown with the value in the message and the
            // original exception as the cause.
            throw SharedHelpers.parameterErrorWithCause(method, e, index, "Unable to convert " + object + " to RequestBody");
        }
        // The body is set only after conversion has succeeded.
        builder.body = body;
    }
}
