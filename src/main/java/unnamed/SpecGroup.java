/*
 * Describes a named group with one member and answers ItemSpec queries from three lazy values
 * built by SpecGroupLambda with selectors 0, 1 and 2. getItem reads the lazy SpecSource array, and
 * equals compares names, the lazy ItemSpec arrays and each member's name and type. hashCode uses
 * the lazy count, and toString joins the member indices. Reading any of these forces the matching
 * lazy value.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class SpecGroup implements ItemSpec {
   public final String name;
   public final LazyTypeSource kind;
   public final int count;
   public final String[] labels;
   public final LazyValue lazyItems;
   public final LazyValue lazyItemArray;
   public final LazyValue lazyCount;
   public final boolean valid;

   public SpecGroup(String name, LazyTypeSource kind) {
      this.name = name;
      this.kind = kind;
      // count is fixed at 1, and labels gets a single "[UNINITIALIZED]" entry.
      this.count = 1;
      String[] labels = new String[1];

      for(int i = 0; i < 1; ++i) {
         labels[i] = "[UNINITIALIZED]";
      }

      this.labels = labels;
      int count = this.count;
      List[] lists = new List[count];
      boolean[] flags = new boolean[count];
      this.lazyItems = LazyFactory.create(LazyMode.PUBLICATION, new SpecGroupLambda(this, 0));
      this.lazyItemArray = LazyFactory.create(LazyMode.PUBLICATION, new SpecGroupLambda(this, 1));
      this.lazyCount = LazyFactory.create(LazyMode.PUBLICATION, new SpecGroupLambda(this, 2));
      this.valid = true;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public ItemKind getType() {
      return ItemKinds.CLASS;
   }

   @Override
   public final int getCount() {
      return this.count;
   }

   @Override
   public ItemSpec getItem(int index) {
      // Resolves the member through the lazy SpecSource array; an index outside that array throws
      // ArrayIndexOutOfBoundsException.
      return ((SpecSource[])this.lazyItems.getValue())[index].getSpec();
   }

   public final int getLazyCount() {
      return ((Number)this.lazyCount.getValue()).intValue();
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof SpecGroup) {
            ItemSpec otherSpec = (ItemSpec)o;
            String otherName = otherSpec.getName();
            if (this.name.equals(otherName)) {
               SpecGroup other = (SpecGroup)o;
               // The other group must be valid, and its lazy ItemSpec array must match this one
               // element by element under Arrays.equals before counts and members are compared.
               if (other.valid && Arrays.equals((ItemSpec[])this.lazyItemArray.getValue(), (ItemSpec[])other.lazyItemArray.getValue())) {
                  int otherCount = otherSpec.getCount();
                  int count = this.count;
                  if (count == otherCount) {
                     // Members are compared by position: both name and type must match at every
                     // index below count.
                     for (int i = 0; i < count; i++) {
                        if (!Equality.areEqual(this.getItem(i).getName(), otherSpec.getItem(i).getName())
                              || !Equality.areEqual(this.getItem(i).getType(), otherSpec.getItem(i).getType())) {
                           return false;
                        }
                     }
                     return true;
                  }
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Hash depends only on the lazy count, so groups with different names can collide; a lazy
      // count of 1 gives 31.
      return this.getLazyCount() * 31;
   }

   @Override
   public String toString() {
      Iterable indices = Ranges.until(0, this.count);
      // Example: name "Box" with count 1 gives "Box(", then the text ElementLambda yields for
      // index 0, then ")". More members would be separated by ", ".
      return JoinHelpers.joinToString(indices, ", ", this.name.concat("("), ")", new ElementLambda(5, this), 24);
   }
}
