/*
 * Single-method contract that decodes a value into a DoubleHistogramBuffer under a DecodeMode and
 * returns an int.
 */
package unnamed;

public interface Decoder {
    int decode(DoubleHistogramBuffer doubleHistogramBuffer, long value, int i, DecodeMode mode);
}
