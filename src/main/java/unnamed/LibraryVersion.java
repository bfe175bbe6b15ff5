/*
 * An immutable pair of library name and version string with value equality. The constructor
 * rejects a null version, equals needs both strings equal, and hashCode mixes the two with the
 * multiplier 1000003.
 */
package unnamed;

public final class LibraryVersion {
   public final String libraryName;
   public final String version;

   public LibraryVersion(String libraryName, String version) {
      this.libraryName = libraryName;
      // libraryName is stored without a check, but equals and hashCode call methods on it, so it
      // must not be null for them to work.
      if (version != null) {
         this.version = version;
      } else {
         Failure.raise("Null version");
         // If Failure.raise returns normally, throw null still ends the constructor with a
         // NullPointerException, so a null version never yields an object.
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         if (other instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion)other;
            if (this.libraryName.equals(that.libraryName) && this.version.equals(that.version)) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The name hash is XORed with 1000003 and multiplied by it, then XORed with the version
      // hash, so swapping name and version usually changes the result.
      return this.version.hashCode() ^ (this.libraryName.hashCode() ^ 1000003) * 1000003;
   }

   @Override
   public final String toString() {
      return HashMath.finish(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
   }
}
