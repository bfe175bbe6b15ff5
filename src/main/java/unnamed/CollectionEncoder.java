/*
 * Binds a multi-valued value by passing each of its elements, in iteration order, to a wrapped
 * element encoder against the same statement. The kind set at construction picks how the value is
 * walked. Kind 0 treats it as an Iterable, and any other kind treats it as an array read through
 * reflection.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Iterator;

public final class CollectionEncoder extends ColumnBuilder {
    public final ColumnBuilder elementEncoder;
    public final int kind;

    public CollectionEncoder(ColumnBuilder delegate, int kind) {
        super();
        this.kind = kind;
        this.elementEncoder = delegate;
    }

    @Override
    public final void bindValue(ValueWriter statement, Object value) {
        int length;
        int kind = this.kind;
        ColumnBuilder element = this.elementEncoder;
        // In both branches a null value binds nothing, so the element encoder is never called.
        switch (kind) {
            case 0:
                Iterable collection = (Iterable) value;
                if (collection != null) {
                    Iterator iterator = collection.iterator();
                    while (iterator.hasNext()) {
                        element.bindValue(statement, iterator.next());
                    }
                }
                return;
            default:
                if (value != null) {
                    // Array.getLength and Array.get also accept primitive arrays, and Array.get
                    // boxes each element before it is passed on.
                    length = Array.getLength(value);
                    for (int i = 0; i < length; i = i + 1) {
                        element.bindValue(statement, Array.get(value, i));
                    }
                }
                return;
        }
    }
}
