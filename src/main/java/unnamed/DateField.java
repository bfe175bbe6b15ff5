/*
 * Contract for one field of a date or time: reading it, adjusting a value to it, its valid ranges
 * and resolving parsed field values.
 */
package unnamed;

import java.util.HashMap;

public interface DateField {
    ChronoChain adjustInto(ChronoChain chronoChain, long newValue);

    long getFrom(StorageAccess storageAccess);

    boolean isDateBased();

    boolean isSupportedBy(StorageAccess storageAccess);

    ValueRange range();

    ValueRange rangeRefinedBy(StorageAccess storageAccess);

    StorageAccess resolve(HashMap fieldValues, ResolverStyle resolverStyle, Chronology chronology);
}
