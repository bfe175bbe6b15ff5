/*
 * Six motion presets: spatial and effects, each default, fast or slow.
 */
package unnamed;

public enum MotionSpeedPreset {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects;

    MotionSpeedPreset() {}
}
