/*
 * Event carrying the chosen SortOption. Equality and hashing use only sort, and toString renders
 * OnSortChange(sort=...).
 */
package unnamed;

public final class OnSortChange2 extends BaseTracker {
	public final SortOption sort;
	
	public OnSortChange2(SortOption sort) {
		this.sort = sort;
	}
	
	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof OnSortChange2))
			return false;
		OnSortChange2 other2 = (OnSortChange2) other;
		if (!sort.equals(other2.sort))
			return false;
		return true;
	}
	
	@Override
	public final int hashCode() {
		return sort.hashCode();
	}
	
	@Override
	public final String toString() {
		// The prefix and suffix wrap the sort's text form.
		return RequestBuilder.surround("OnSortChange(sort=", sort, ")");
	}
	

}
