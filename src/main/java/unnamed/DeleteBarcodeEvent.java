/*
 * Selection event carrying one RollCageBarcode to delete. Equality goes through
 * CollectionsHelper.areEqual on the barcodes, while hashCode uses only the barcode's value and
 * dereferences both barcode and value.
 */
package unnamed;

public final class DeleteBarcodeEvent extends RollCageSelection {
    public final RollCageBarcode barcode;

    public DeleteBarcodeEvent(RollCageBarcode barcode) {
        this.barcode = barcode;
    }

    @Override
    public int hashCode() {
        return this.barcode.value.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteBarcodeEvent)) {
            return false;
        }
        return CollectionsHelper.areEqual(this.barcode, ((DeleteBarcodeEvent) other).barcode);
    }

    @Override
    public String toString() {
        return "Delete(barcode=" + this.barcode + ")";
    }
}
