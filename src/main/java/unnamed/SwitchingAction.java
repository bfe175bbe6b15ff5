/*
 * Action wrapper whose variant decides what invoke does with the delegate. Every variant except 23
 * calls the delegate, discards its return value and returns unit. Variant 23 instead returns the
 * delegate's result as a list, and substitutes EmptyValues.LIST when the delegate throws
 * SSLPeerUnverifiedException.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class SwitchingAction implements Action2 {
    /**
     * Fixed at construction. Values below 0 or above 28 go to the default branch, which behaves
     * like the other unit cases.
     */
    public final int variant;
    public final Action2 delegate;

    /**
     * Always uses variant 16; the state holder argument is accepted but not stored.
     */
    public SwitchingAction(Action2 action2, MutableStateHolder mutableStateHolder) {
        this.variant = 16;
        this.delegate = action2;
    }

    /**
     * Only variant 23 can return anything other than unit, so callers using any other variant
     * cannot read the delegate's result through this action.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Cases 0 to 22 and 24 to 28 are interchangeable: each runs the delegate and ignores
            // what it returns.
            case 0:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 1:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 2:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 3:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 4:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 5:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 6:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 7:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 8:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 9:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 10:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 11:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 12:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 13:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 14:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 15:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 16:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 17:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 18:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 19:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 20:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 21:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 22:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 23:
                // The delegate's result is cast to List, so a value of any other type makes this
                // branch throw ClassCastException instead of returning.
                List list;
                try {
                    // Lets the checked exception thrown by the delegate be caught here.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) this.delegate.invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    // Only SSLPeerUnverifiedException is caught here; any other exception from the
                    // delegate still propagates out of invoke.
                    list = EmptyValues.LIST;
                }
                return list;
            case 24:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 25:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 26:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 27:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 28:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            // Same effect as cases 0 to 22 and 24 to 28.
            default:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
        }
    }

    /**
     * Accepts any int: for example, 23 selects the list-returning branch, and 99 behaves like the
     * default case.
     */
    public SwitchingAction(Action2 action2, int n) {
        this.variant = n;
        this.delegate = action2;
    }
}
