/*
 * Calendar list item for a year, identified by a date and an index that are also passed to
 * BaseItem.
 */
package unnamed;

public final class YearItem extends BaseItem {
    public final CalendarDate localDate;
    public final int index;

    public YearItem(CalendarDate localDate, int index) {
        super(localDate, index);
        this.localDate = localDate;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YearItem)) {
            return false;
        }
        YearItem other = (YearItem) obj;
        // Items are equal only when the dates compare equal through CollectionsHelper.areEqual and
        // the indexes match.
        if (!CollectionsHelper.areEqual(this.localDate, other.localDate)) {
            return false;
        }
        if (this.index != other.index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hash of localDate.epochDay with the index as dateHash * 31 + indexHash; for
        // a dateHash of 100 and index 2 the hash is 3102.
        int dateHash = this.localDate.epochDay.hashCode();
        int indexHash = Integer.hashCode(this.index);
        return indexHash + (dateHash * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Year(localDate=");
        sb.append(this.localDate);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(")");
        return sb.toString();
    }
}
