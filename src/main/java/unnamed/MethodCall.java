/*
 * Records a reflective call, with its declaring class, receiver, Method and arguments, and renders
 * it as text. For class Foo, method bar and arguments [1, 2], toString gives "Foo.bar() [1, 2]".
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodCall {

    public final Class type;
    public final Object target;
    public final Method method;
    public final List arguments;

    public MethodCall(Class type, Object target, Method method, ArrayList arguments) {
        this.type = type;
        this.target = target;
        this.method = method;
        // Wraps the given list in a read-only view, so later changes to that ArrayList still show
        // through.
        this.arguments = Collections.unmodifiableList(arguments);
    }

    public final String toString() {
        return String.format("%s.%s() %s", this.type.getName(), this.method.getName(), this.arguments);
    }
}
