/*
 * Holds one shared TimeTable built with 0, for use as a common default.
 */
package unnamed;

public abstract class Defaults6 {
   public static final TimeTable empty = new TimeTable(0);
}
