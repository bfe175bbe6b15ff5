package unnamed;

import java.util.AbstractMap;

public final class MapUtils {
    // Puts the source entries into the destination, taking a mutable copy first when the destination is frozen.
    public static MutableMapField mergeInto(Object destination, Object source) {
        MutableMapField target = (MutableMapField) destination;
        AbstractMap map = (MutableMapField) source;
        // An empty source returns the destination unchanged, even when that destination is frozen,
        // and nothing is copied.
        if (!map.isEmpty()) {
            // The frozen destination itself is never written to; the entries go into the copy,
            // which is then returned.
            if (!target.isMutable) {
                target = target.mutableCopy();
            }
            target.ensureMutable();
            if (!map.isEmpty()) {
                target.putAll(map);
            }
        }
        return target;
    }
}
