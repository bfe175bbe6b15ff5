/*
 * Adds or subtracts one on a counter of the target object. Kind 0 treats the target as xl1 and
 * changes its A field; any other kind treats it as f95 and changes its k field.
 */
package unnamed;

public final class CounterStep {
    public final int kind;
    public final Object target;

    public CounterStep(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void decrement() {
        switch (this.kind) {
            case 0:
                ((xl1) this.target).A--;
                return;
            default:
                ((f95) this.target).k--;
                return;
        }
    }

    public final void increment() {
        switch (this.kind) {
            case 0:
                ((xl1) this.target).A++;
                return;
            default:
                ((f95) this.target).k++;
                return;
        }
    }
}
