/*
 * Stateless event: any two instances are equal, hashCode is always 0, and toString returns one
 * fixed string.
 */
package unnamed;

public final class ShowInvoiceAction extends UiEvent {

    public boolean equals(Object other) {
        return this == other || (other instanceof ShowInvoiceAction);
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "OnShowInvoice(shipping=null)";
    }
}
