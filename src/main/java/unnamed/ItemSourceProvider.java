/*
 * Supplies the start point and the end point that bound an item source.
 */
package unnamed;

public interface ItemSourceProvider {

   StartPoint getStart();

   EndPoint getEnd();
}
