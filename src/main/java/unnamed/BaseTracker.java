/*
 * Abstract base that implements Tracker without declaring any members itself.
 */
package unnamed;

public abstract class BaseTracker implements Tracker {}
