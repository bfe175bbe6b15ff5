/*
 * Renders library versions as space-separated name/version text. The set given at construction is
 * joined once into cachedTags. describeTags appends the current contents of the state's versions
 * set when that set is not empty, reading it while holding the set's own lock.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class TagSet2 {
    /**
     * Cached tag string.
     */
    public final String cachedTags;
    public final ServiceFactory2 state;

    public TagSet2(final Set tagSet, final ServiceFactory2 state) {
        this.cachedTags = joinTags(tagSet);
        this.state = state;
    }

    public String describeTags() {
        final ServiceFactory2 state = this.state;
        Set ownTags;
        synchronized ((HashSet) state.versions) {
            ownTags = Collections.unmodifiableSet((HashSet) state.versions);
        }
        // The unmodifiable view tracks the live set, so this emptiness check sees the set as it is
        // now, outside the lock.
        if (ownTags.isEmpty()) {
            return this.cachedTags;
        }
        StringBuilder builder = new StringBuilder(this.cachedTags).append(' ');
        Set currentTags;
        synchronized ((HashSet) state.versions) {
            currentTags = new HashSet((HashSet) state.versions);
        }
        return builder.append(joinTags(currentTags)).toString();
    }

    /**
     * Entries are joined in the set's iteration order; e.g. entries (core, 2) and (ui, 1) give
     * core/2 ui/1.
     */
    public static String joinTags(final Set tagSet) {
        final StringBuilder sb = new StringBuilder();
        final Iterator iterator = tagSet.iterator();
        while (iterator.hasNext()) {
            final LibraryVersion description = (LibraryVersion) iterator.next();
            sb.append(description.libraryName);
            sb.append('/');
            sb.append(description.version);
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
