/*
 * Interface for date-time values where adjusting, adding, subtracting or setting a field each
 * returns a ChronoChain.
 */
package unnamed;

public interface ChronoChain extends StorageAccess {
    ChronoChain adjust(DateAdjuster dateAdjuster);

    ChronoChain minus(long amount, TimeUnitKind unit);

    ChronoChain plus(long amount, TimeUnitKind unit);

    ChronoChain setField(long value, DateField dateField);
}
