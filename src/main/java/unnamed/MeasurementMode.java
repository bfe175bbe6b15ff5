/*
 * Enumerates four modes: measurement and placement, each in a lookahead form and a regular form.
 */
package unnamed;

public enum MeasurementMode {
    LookaheadMeasurement,
    LookaheadPlacement,
    Measurement,
    Placement;

    MeasurementMode() {}
}
