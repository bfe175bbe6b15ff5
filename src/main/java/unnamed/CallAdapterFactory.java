/*
 * Abstract factory whose subclasses return a CallAdapterHandle for a given type and its
 * annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class CallAdapterFactory {
    public abstract CallAdapterHandle createCallAdapter(Type type, Annotation[] annotationArr);
}
