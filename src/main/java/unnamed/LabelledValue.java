/*
 * Immutable pair of a label string and a Descriptor, both public final fields.
 */
package unnamed;

public final class LabelledValue {
    public final String label;
    public final Descriptor descriptor;

    public LabelledValue(String label, Descriptor descriptor) {
        this.label = label;
        this.descriptor = descriptor;
    }
}
