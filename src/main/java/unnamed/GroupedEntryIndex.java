/*
 * Builds a sorted list for each group of a map of groups to inner maps, plus one combined sorted
 * list under the null key, all held in sortedIndex, while groups keeps the input map. Each inner
 * entry becomes an immutable pair of its value followed by its key, so the pairs are reversed.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class GroupedEntryIndex {
    public final Map groups;
    public final HashMap sortedIndex;

    public GroupedEntryIndex(Map map) {
        this.groups = map;
        HashMap hashMap = new HashMap();
        ArrayList arrayList = new ArrayList();
        // A group with two entries of the same value is left out; the null key holds all entries.
        arrayLoop:
        for (GroupKey group : (Set<GroupKey>) map.keySet()) {
            HashMap hashMap2 = new HashMap();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) map.get(group)).entrySet()) {
                Object value = entry.getValue();
                Object key = entry.getValue();
                Object key2 = entry.getKey();
                EntryComparator comparator = EntryOrdering.COMPARATOR;
                // Pairs are keyed by entry value, and a non-null return from put means a repeated
                // value, which jumps to the next group before any of this group is stored.
                if (hashMap2.put(value, new AbstractMap.SimpleImmutableEntry(key, key2)) != null) {
                    continue arrayLoop;
                }
            }
            ArrayList arrayList2 = new ArrayList(hashMap2.values());
            Collections.sort(arrayList2, EntryOrdering.COMPARATOR);
            hashMap.put(group, arrayList2);
            arrayList.addAll(arrayList2);
            // The combined list is the same object stored under null, so the sort after the loop
            // also orders that stored list. If the map is empty or no group survives, the null key
            // is absent.
            hashMap.put((Object) null, arrayList);
        }
        Collections.sort(arrayList, EntryOrdering.COMPARATOR);
        this.sortedIndex = hashMap;
    }
}
