/*
 * Trie keyed by codepoints that files a CmapTable under its codepoint sequence. insert walks from
 * position i up to index, creates missing children and stores the table on the node for the last
 * codepoint. For codepoints [A,B], insert(t,0,1) builds root, A, B and sets B's value to t.
 */
package unnamed;

import android.util.SparseArray;

public final class PathTrie {

   public final SparseArray children;

   public CmapTable value;

   public PathTrie(int capacity) {
      this.children = new SparseArray<>(capacity);
   }

   public final void insert(CmapTable glyph, int i, int index) {
      int key = glyph.codepointAt(i);
      SparseArray children = this.children;
      PathTrie child = (PathTrie) children.get(key);
      if (child == null) {
         child = new PathTrie(1);
         children.put(glyph.codepointAt(i), child);
      }
      if (index > i) {
         child.insert(glyph, i + 1, index);
         return;
      }
      child.value = glyph;
   }
}
