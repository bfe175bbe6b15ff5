/*
 * Value key pairing an Identifier with an enabled flag; two keys are equal only when both the
 * identifier and the flag match.
 */
package unnamed;

public final class CacheKey {
   public final Identifier key;
   public final boolean enabled;

   public CacheKey(Identifier key, boolean enabled) {
      this.key = key;
      this.enabled = enabled;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj instanceof CacheKey) {
         CacheKey cacheKey = (CacheKey) obj;
         return cacheKey.key.equals(this.key)
                 && cacheKey.enabled == this.enabled;
      }
      return false;
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag changes the low bits
      // of the mixed identifier hash.
      return ((this.key.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.enabled).hashCode();
   }

}
