/*
 * Event carrying an InputField keyword. Equality and hashing depend only on that keyword, and both
 * call the keyword's methods with no null check. toString places the keyword between the
 * ChangeBarcodeKeyword(keyword= prefix and ")" through RequestBuilder.concatValue.
 */
package unnamed;

public final class ChangeBarcodeKeyword extends BarcodeScreenEvent {
    public final InputField keyword;

    public ChangeBarcodeKeyword(final InputField keyword) {
        this.keyword = keyword;
    }

    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ChangeBarcodeKeyword) {
                final ChangeBarcodeKeyword changeBarcodeKeyword = (ChangeBarcodeKeyword)o;
                if (this.keyword.equals(changeBarcodeKeyword.keyword)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.keyword.hashCode();
    }

    @Override
    public String toString() {
        return RequestBuilder.concatValue(this.keyword, "ChangeBarcodeKeyword(keyword=", ")");
    }
}
