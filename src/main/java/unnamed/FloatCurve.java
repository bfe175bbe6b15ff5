/*
 * Contract for a float mapping with forward and inverse directions.
 */
package unnamed;

public interface FloatCurve {
    float forward(float value);

    float inverse(float value);
}
