/*
 * Declares three name formats, whose ordinals follow the listed order: FULL 0, SHORT 1, NUMERIC 2.
 */
package unnamed;

public enum NameFormat {
   FULL,
   SHORT,
   NUMERIC;
}
