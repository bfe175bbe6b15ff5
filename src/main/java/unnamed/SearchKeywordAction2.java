/*
 * Search action carrying a keyword; equality compares keywords with nullSafeEquals, and toString
 * shows it as OnSearch(keyword=...).
 */
package unnamed;

public final class SearchKeywordAction2 extends ActionBase {
  public final String keyword;

  public SearchKeywordAction2(String keyword) {
    super();

    this.keyword = keyword;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SearchKeywordAction2)) {
      return false;
    } else {
      SearchKeywordAction2 otherAction = (SearchKeywordAction2)other;
      if (!EqualityHelper.nullSafeEquals(this.keyword, otherAction.keyword)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Equal keywords give equal hashes, matching equals.
    return this.keyword.hashCode();
  }

  @Override
  public final String toString() {
    return "OnSearch(keyword=" + this.keyword + ")";
  }
}
