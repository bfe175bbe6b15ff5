/*
 * Turns a tree of SortNodes into a flat list in reading order. collectItems walks the tree and
 * gathers nodes that pass the filters, but it does not descend into group nodes. Instead it sorts
 * each group's children separately through sortAndGroup and stores them in a map under the group's
 * key. sortAndGroup buckets the gathered nodes into rows by overlapping vertical spans, orders the
 * rows by top, orders each row with a comparator chosen by layout direction, sorts the whole list
 * again, and then splices each group's sorted children in at the group's place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class ItemSorter {
    /**
     * Index 0 is built on ASCENDING and index 1 on DESCENDING. Each wraps an OrderComparator of
     * variant 0 inside one of variant 1.
     */
    public static final Comparator[] comparators;
    public static final SortParams defaultParams;

    static {
        Comparator[] comparatorArr = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            SortDirection sortDirection = i == 0 ? SortDirection.ASCENDING : SortDirection.DESCENDING;
            comparatorArr[i] = new OrderComparator(new OrderComparator(sortDirection, 0), 1);
        }
        comparators = comparatorArr;
        defaultParams = new SortParams(25, (byte) 0);
    }

    /**
     * A node flagged IS_GROUP (a missing flag counts as false) is added when filter accepts it,
     * whatever filter2 says. Any other node must pass both filter2 and filter.
     */
    public static final void collectItems(SortNode sortNode, ArrayList arrayList, Filter filter, Filter filter2, GroupMap groupMap) {
        Object obj = sortNode.props.values.get(PropertyKeys.IS_GROUP);
        boolean booleanValue = ((Boolean) (obj == null ? Boolean.FALSE : obj)).booleanValue();
        if ((booleanValue || ((Boolean) filter2.invoke(sortNode)).booleanValue()) && ((Boolean) filter.invoke(sortNode)).booleanValue()) {
            arrayList.add(sortNode);
        }
        if (booleanValue) {
            // A group's children are collected and sorted as a separate sublist under the group's
            // key. They never enter the caller's list directly, and the method returns without
            // recursing.
            groupMap.put(sortNode.key, sortAndGroup(sortNode, filter, filter2, SortNode.childrenOf(7, sortNode)));
            return;
        }
        List childrenOf = SortNode.childrenOf(7, sortNode);
        int size = childrenOf.size();
        for (int i = 0; i < size; i++) {
            collectItems((SortNode) childrenOf.get(i), arrayList, filter, filter2, groupMap);
        }
    }

    /**
     * Every node in list is collected into one flat list, and each group found along the way adds
     * an entry to groupMap2. Only the layout direction of sortNode itself is read.
     */
    public static final ArrayList sortAndGroup(SortNode sortNode, Filter filter, Filter filter2, List list) {
        GroupMap groupMap = GroupMaps.EMPTY;
        GroupMap groupMap2 = new GroupMap();
        ArrayList arrayList = new ArrayList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            collectItems((SortNode) list.get(i), arrayList, filter, filter2, groupMap2);
        }
        boolean z = sortNode.context.direction == LayoutDirection.Rtl;
        ArrayList arrayList2 = new ArrayList(arrayList.size() / 2);
        int size2 = arrayList.size() - 1;
        if (size2 >= 0) {
            int i2 = 0;
            while (true) {
                SortNode sortNode2 = (SortNode) arrayList.get(i2);
                addToRow:
                {
                    // Every item after the first joins the first row whose vertical span overlaps its own
                    if (i2 != 0) {
                        float top = sortNode2.bounds().top;
                        float bottom = sortNode2.bounds().bottom;
                        // A node whose top is not above its bottom has an empty span. It can never
                        // join an existing row and always starts its own row.
                        boolean z2 = top >= bottom;
                        int size3 = arrayList2.size() - 1;
                        if (size3 >= 0) {
                            int i3 = 0;
                            while (true) {
                                PointF pointF = (PointF) ((KeyValue) arrayList2.get(i3)).bounds;
                                float f2 = pointF.top;
                                float f3 = pointF.bottom;
                                boolean z3 = f2 >= f3;
                                // Strict overlap test. A node spanning 10 to 20 joins a row
                                // spanning 15 to 30, because max(10, 15) = 15 < min(20, 30) = 20.
                                // The row's span then shrinks to the intersection, 15 to 20, and
                                // its left edge is clamped to at least 0.
                                if (!z2 && !z3 && Math.max(top, f2) < Math.min(bottom, f3)) {
                                    arrayList2.set(i3, new KeyValue(new PointF(Math.max(pointF.left, 0.0f), Math.max(pointF.top, top), Math.min(pointF.right, Float.POSITIVE_INFINITY), Math.min(f3, bottom)), ((KeyValue) arrayList2.get(i3)).items));
                                    ((List) ((KeyValue) arrayList2.get(i3)).items).add(sortNode2);
                                    break addToRow;
                                }
                                if (i3 == size3) {
                                    break;
                                }
                                i3++;
                            }
                        }
                    }
                    // Reached by the first node, and by any node that overlaps no existing row.
                    // The new row starts with that node's own bounds.
                    PointF bounds = sortNode2.bounds();
                    arrayList2.add(new KeyValue(bounds, CollectionsHelper.mutableListOf(new SortNode[]{sortNode2})));
                }
                if (i2 == size2) {
                    break;
                }
                i2++;
            }
        }
        ListSorter.sort(arrayList2, SortDirection.BY_TOP);
        ArrayList arrayList3 = new ArrayList();
        // Left-to-right layouts use the DESCENDING-based comparator at index 1, and right-to-left
        // layouts use index 0, for ordering within each row.
        Comparator comparator = comparators[!z ? 1 : 0];
        int size4 = arrayList2.size();
        for (int i4 = 0; i4 < size4; i4++) {
            KeyValue keyValue = (KeyValue) arrayList2.get(i4);
            ListSorter.sort((List) keyValue.items, comparator);
            arrayList3.addAll((Collection) keyValue.items);
        }
        // The whole flattened list is sorted once more, so the row-by-row order built above is the
        // input to this final comparator.
        ListSorter.sort(arrayList3, new ItemComparator(6));
        int i5 = 0;
        // When a node is a group key, its sorted children are inserted at its place. If the group
        // node passes filter2 it stays and the children follow it; otherwise it is removed and the
        // children take its position. For example, A, G, B with G's children c1 and c2 becomes A,
        // G, c1, c2, B, or A, c1, c2, B. The index then skips past the inserted children so they
        // are not examined again.
        while (i5 <= arrayList3.size() - 1) {
            List list2 = (List) groupMap2.get(((SortNode) arrayList3.get(i5)).key);
            if (list2 != null) {
                if (!((Boolean) filter2.invoke(arrayList3.get(i5))).booleanValue()) {
                    arrayList3.remove(i5);
                } else {
                    i5++;
                }
                arrayList3.addAll(i5, list2);
                i5 += list2.size();
            } else {
                i5++;
            }
        }
        return arrayList3;
    }
}
