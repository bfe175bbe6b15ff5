/*
 * An immutable value holding text, an int value and an index. Equality and hashing use all three
 * fields.
 */
package unnamed;

public final class Year {
    public final String text;
    public final int value;
    public final int index;

    public Year(int value, int index, String text) {
        // A null text throws NullPointerException naming "text" before any field is assigned.
        if (text != null) {
            this.text = text;
            this.value = value;
            this.index = index;
            return;
        }
        throw new NullPointerException("text");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Year)) {
            return false;
        }
        Year year = (Year) other;
        if (!Objects2.equal(this.text, year.text)) {
            return false;
        }
        if (this.value != year.value) {
            return false;
        }
        return this.index == year.index;
    }

    @Override
    public int hashCode() {
        // The hash multiplies text's hash by 31, folds in value through HashCodes.combine, then
        // adds index's hash. That keeps it consistent with equals over the same three fields.
        int result = this.text.hashCode() * 31;
        int combined = HashCodes.combine(this.value, result, 31);
        return Integer.hashCode(this.index) + combined;
    }

    @Override
    public String toString() {
        return "Year(text=" + this.text + ", value=" + this.value + ", index=" + this.index + ")";
    }
}
