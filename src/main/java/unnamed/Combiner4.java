/*
 * Function that takes four values and returns one combined value.
 */
package unnamed;

public interface Combiner4 extends LambdaBase {
    Object combine(Object first, Object second, Object third, Object fourth);
}
