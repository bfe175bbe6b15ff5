/*
 * Declares a single no-argument method that returns a string.
 */
package unnamed;

public interface TextProvider {
    public String text();
}
