/*
 * Abstract implementation of ViewIntent with no members of its own, so any concrete use comes from
 * subclasses.
 */
package unnamed;

public abstract class BaseCalendarSource implements ViewIntent {}
