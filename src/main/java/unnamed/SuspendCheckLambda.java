/*
 * Three boolean checks chosen by kind. invoke passes its first argument to create, which makes a
 * fresh instance of that variant holding it as receiver, then runs invokeSuspend on the copy with
 * ip5.a. The instance that receives invoke is left unchanged.
 */
package unnamed;

public final class SuspendCheckLambda extends hd5 implements dl1 {
    /**
     * Set only by create on the new copy; invokeSuspend casts it to ra5, ga4 or zu4 by kind, so
     * its type must match the variant.
     */
    public Object receiver;
    public final int kind;
    public SuspendCheckLambda(int arity, lf0 continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }
    public final lf0 create(Object arg1, lf0 arg2) {
        switch (kind) {
            case 0: {
                SuspendCheckLambda lambda = new SuspendCheckLambda(2, arg2, 0);
                lambda.receiver = arg1;
                return lambda;
            }
            case 1: {
                SuspendCheckLambda lambda = new SuspendCheckLambda(2, arg2, 1);
                lambda.receiver = arg1;
                return lambda;
            }
            // Any kind other than 0 or 1 yields a kind-2 copy, which invokeSuspend handles in its
            // default branch anyway.
            default: {
                SuspendCheckLambda lambda = new SuspendCheckLambda(2, arg2, 2);
                lambda.receiver = arg1;
                return lambda;
            }
        }
    }
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Object receiver2 = create((ra5) p1, (lf0) p2);
                ip5 unit = ip5.a;
                return ((SuspendCheckLambda) receiver2).invokeSuspend(unit);
            }
            case 1: {
                Object receiver3 = create((ga4) p1, (lf0) p2);
                ip5 unit = ip5.a;
                return ((SuspendCheckLambda) receiver3).invokeSuspend(unit);
            }
            default: {
                Object receiver4 = create((zu4) p1, (lf0) p2);
                ip5 unit = ip5.a;
                return ((SuspendCheckLambda) receiver4).invokeSuspend(unit);
            }
        }
    }
    public final Object invokeSuspend(Object arg1) {
        boolean result = false;
        switch (kind) {
            case 0: {
                // y14.J is applied to the argument first; the test itself reads only receiver.
                y14.J(arg1);
                // True when the ra5 value is not a de1; a null receiver also gives true, since
                // instanceof is false for null.
                return !(((ra5) this.receiver) instanceof de1);
            }
            case 1: {
                y14.J(arg1);
                // True only for ga4.ShutDown.
                if (((ga4) this.receiver) == ga4.ShutDown) {
                    result = true;
                }
                return result;
            }
            default: {
                y14.J(arg1);
                // True for every zu4 value except START, null included.
                if (((zu4) this.receiver) != zu4.START) {
                    result = true;
                }
                return result;
            }
        }
    }
}
