/*
 * Abstract base that adds no members to ReturnListIntent; subclasses supply its behaviour.
 */
package unnamed;

public abstract class AbstractInterceptor implements ReturnListIntent {
}
