/*
 * Single-method callback turning a StorageAccess into any result object.
 */
package unnamed;

public interface ValueCallback {
    Object apply(StorageAccess p0);
}
