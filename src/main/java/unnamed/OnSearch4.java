/*
 * Search event holding one keyword. Equality compares keywords, hashing uses the keyword's hash,
 * and toString renders OnSearch(keyword=...).
 */
package unnamed;

public final class OnSearch4 extends Marker {
	public final String keyword;
	
	public OnSearch4(String keyword) {
		this.keyword = keyword;
	}
	
	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof OnSearch4))
			return false;
		OnSearch4 other2 = (OnSearch4) other;
		// Null-safe comparison, so two events whose keywords are both null are equal here.
		if (!CollectionsHelper.nullSafeEquals(keyword, other2.keyword))
			return false;
		return true;
	}
	
	@Override
	public final int hashCode() {
		return keyword.hashCode();
	}
	
	@Override
	public final String toString() {
		return HashMath.surround("OnSearch(keyword=", keyword, ")");
	}
	

}
