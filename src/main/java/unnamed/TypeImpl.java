/*
 * Describes a named type as an ItemSpec built from a ProductSession. getItem indexes the arguments
 * array, and equals compares the name, the parameters, the count and then each argument's name and
 * type. The hash code is taken from a lazy value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class TypeImpl implements ItemSpec {
    public final String name;
    public final ResultKt owner;
    public final int parameterCount;
    public final String[] argumentNames;
    public final ItemSpec[] arguments;
    public final ItemSpec[] parameters;
    public final LazyValue hashCodeLazy;

    public TypeImpl(String str, ResultKt owner, int i, List list, ProductSession ft) {
        this.name = str;
        this.owner = owner;
        this.parameterCount = i;
        ArrayList arrayList = (ArrayList) ft.names;
        CollectionUtils.toCollection(arrayList, new HashSet(MapUtils.mapCapacity(IterableUtils.collectionSizeOrDefault(arrayList, 12))));
        this.argumentNames = (String[]) arrayList.toArray(new String[0]);
        this.arguments = ProviderKeys.toSpecArray((ArrayList) ft.arguments);
        List[] listArr = (List[]) ((ArrayList) ft.parameterLists).toArray(new List[0]);
        CollectionUtils.toPrimitiveArray((ArrayList) ft.extras);
        IndexedIterable indexedNames = new IndexedIterable(0, new PalletFlowCollector(1, this.argumentNames));
        ArrayList arrayList2 = new ArrayList(IterableUtils.collectionSizeOrDefault(indexedNames, 10));
        Iterator iterator = indexedNames.iterator();
        // Walks indexedNames by testing the source iterator directly and pairs each entry's value
        // with its index; values a and b give KeyValue(a, 0) and KeyValue(b, 1).
        while (true) {
            IndexedIterator indexedIterator = (IndexedIterator) iterator;
            if (!indexedIterator.source.hasNext()) {
                break;
            }
            IndexedEntry entry = (IndexedEntry) indexedIterator.next();
            arrayList2.add(new KeyValue(entry.value, entry.index));
        }
        MapUtils.toMap(arrayList2);
        this.parameters = ProviderKeys.toSpecArray(list);
        DispatchFunction0 initializer = new DispatchFunction0(26, this);
        // The hash comes from DispatchFunction0 kind 26, handed to a LazyValue that hashCode reads
        // from.
        this.hashCodeLazy = new LazyValue(initializer);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public ResultKt getType() {
        return this.owner;
    }

    @Override
    public int getCount() {
        return this.parameterCount;
    }

    @Override
    public ItemSpec getItem(int i) {
        // Apart from the array's own bounds there is no check, so an index outside arguments
        // throws ArrayIndexOutOfBoundsException.
        return this.arguments[i];
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeImpl)) {
            return false;
        }
        ItemSpec other = (ItemSpec) obj;
        if (!this.name.equals(other.getName()) || !Arrays.equals(this.parameters, ((TypeImpl) obj).parameters) || other.getCount() != this.parameterCount) {
            return false;
        }
        // Arguments are compared only by name and type, read through getItem on the other side.
        // Two types whose arguments differ in any other way still count as equal.
        for (int i = 0; i < this.parameterCount; i++) {
            if (!CollectionsHelper.areEqual(this.arguments[i].getName(), other.getItem(i).getName()) || !CollectionsHelper.areEqual(this.arguments[i].getType(), other.getItem(i).getType())) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return ((Number) this.hashCodeLazy.getValue()).intValue();
    }

    public String toString() {
        // With name "Pair" and count 2, this gives "Pair(", then the renderings of indices 0 and 1
        // joined by ", ", then ")".
        return CollectionUtils.joinToString(ShippingDetailSerialContent.until(0, parameterCount), ", ", name.concat("("), ")", new DispatchFunction1(18, this), 24);
    }
}
