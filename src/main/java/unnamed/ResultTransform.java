/*
 * Function of one argument: invoke takes any object and returns a result object.
 */
package unnamed;

public interface ResultTransform extends FunctionType {
   Object invoke(Object input);
}
