/*
 * Holds one shared default WindowTypeKey, built once at class load.
 */
package unnamed;

public abstract class DefaultConfig2 {
	
	public static final WindowTypeKey defaultInstance = new WindowTypeKey(new TextStyleSpec(11), 1);
}
