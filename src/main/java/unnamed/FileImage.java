/*
 * Image source backed by a File; it is compared, hashed and printed by that file alone.
 */
package unnamed;

import java.io.File;

public final class FileImage implements ImageSource {

   public final File file;

   public FileImage(File file) {
      // Throws NullPointerException at once for a null file, so file is never null afterwards.
      file.getClass();
      this.file = file;
   }

   @Override
   public final File getFile() {
      return this.file;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof FileImage)) {
         return false;
      }
      FileImage fileImage = (FileImage)other;
      if (!CollectionsHelper.nullSafeEquals(this.file, fileImage.file)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Matches equals, since both rest only on file.
      return this.file.hashCode();
   }

   @Override
   public final String toString() {
      return "Image(file=" + this.file + ")";
   }
}
