/*
 * Single-method interface mapping an Argument to a Result2.
 */
package unnamed;

public interface Mapper {
    Result2 map(Argument ctx);
}
