/*
 * Pairs a name with a display label. toString returns only the label, so the name never appears
 * when the object is printed.
 */
package unnamed;

public final class LabeledString extends BaseLabel {
    public final String name;
    public final String label;

    public LabeledString(String name, String label) {
        this.name = name;
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
