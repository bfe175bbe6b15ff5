/*
 * Abstract base for ViewIntent types; it adds no members of its own.
 */
package unnamed;

public abstract class BaseViewIntent implements ViewIntent {}
