/*
 * Immutable-looking wrapper around a tag map. Equality, hash and text all come from the map, and
 * EMPTY is a shared instance built on an empty map.
 */
package unnamed;

import java.util.Map;

public final class TagSet {
    /**
     * A single shared instance, so callers that need no tags can reuse it instead of allocating a
     * new one.
     */
    public static final TagSet EMPTY = new TagSet(SpacingDefaults2.EMPTY_MAP);
    public final Map tags;

    public TagSet(Map map) {
        this.tags = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagSet) || !Objects2.equal(this.tags, ((TagSet) obj).tags)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the map's own hash, which keeps it consistent with equality based on map contents.
        return this.tags.hashCode();
    }

    public final String toString() {
        return "Tags(tags=" + this.tags + ")";
    }
}
