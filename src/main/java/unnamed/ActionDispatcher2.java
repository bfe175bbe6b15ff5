/*
 * Zero-argument action that sends an event chosen by caseIndex to target, which it casts to zk1,
 * and then returns ip5.a. Case 0 sends a SelectItemEvent holding null.
 */
package unnamed;

public final class ActionDispatcher2 implements ok1 {
    public final int caseIndex;
    public final ol1 target;

    public ActionDispatcher2(ol1 target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object a() {
        int i = this.caseIndex;
        SubmitEvent2 submitEvent2 = SubmitEvent2.INSTANCE;
        ip5 unit = ip5.a;
        ol1 target = this.target;
        // Case 1 and the default path do the same thing, so only index 0 behaves differently;
        // every other value sends SubmitEvent2.INSTANCE.
        switch (i) {
            case 0:
                ((zk1) target).invoke(new SelectItemEvent(null));
                break;
            case 1:
                ((zk1) target).invoke(submitEvent2);
                break;
            default:
                ((zk1) target).invoke(submitEvent2);
                break;
        }
        return unit;
    }
}
