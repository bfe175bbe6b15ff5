/*
 * Supplies a value built from fixed text: kind 0 returns AppContext.create(text), and any other
 * kind returns a new TextValue wrapping the same text on every call.
 */
package unnamed;

public final class StringValueSupplier implements Action2 {
    public final int kind;
    public final String text;

    public StringValueSupplier(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return AppContext.create(this.text);
            default:
                return new TextValue(this.text);
        }
    }
}
