/*
 * Abstract base that stores a single Function2 for subclasses.
 */
package unnamed;

public abstract class FunctionHolder {
    public final Function2 function;

    public FunctionHolder(Function2 function2) {
        this.function = function2;
    }
}
