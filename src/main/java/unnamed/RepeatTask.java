/*
 * A slot operation that walks the applier upward: execute calls moveUp once per unit of its first
 * int argument, so a zero or negative count does nothing.
 */
package unnamed;

public final class RepeatTask extends SlotOperation {

    public static final RepeatTask DEFAULT;

    static {
        DEFAULT = new RepeatTask(1, 0, 2);
    }

    @Override
    public final void execute(final OperationArgs args, final NodeApplier applier, final SlotWriterState writer, final ScrollStateHolder holder, final OperationContext context) {
        // The first int argument tells how many times the applier moves up.
        for (int count = args.intAt(0), i = 0; i < count; ++i) {
            applier.moveUp();
        }
    }

    /**
     * Passes the three ints unchanged to SlotOperation.
     */
    public RepeatTask(final int firstArg, final int secondArg, final int thirdArg) {
        super(firstArg, secondArg, thirdArg);
    }
}
