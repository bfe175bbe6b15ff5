/*
 * Declares a single invoke taking two objects and returning one.
 */
package unnamed;

public interface TwoArgFunction extends FunctionBase {
    Object invoke(Object arg1, Object arg2);
}
