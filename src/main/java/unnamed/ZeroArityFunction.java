package unnamed;

public abstract class ZeroArityFunction extends FunctionBase implements ChronoChain {

    public ZeroArityFunction() {
        super(0);
    }

    // The argument is not used; the base always receives zero.
    public ZeroArityFunction(int arity) {
        super(0);
    }
}
