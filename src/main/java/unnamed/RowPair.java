package unnamed;

/**
 * Plain pair of a row key and an API result, with no equality defined.
 */
public final class RowPair {
   public final RowKey first;
   public final ApiResult second;

   public RowPair(RowKey first, ApiResult second) {
      this.first = first;
      this.second = second;
   }
}
