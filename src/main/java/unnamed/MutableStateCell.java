/*
 * Extends sa5, through which getValue is read, with setValue so the held value can be replaced.
 */
package unnamed;

public interface MutableStateCell extends sa5 {
    public void setValue(Object value);
}
