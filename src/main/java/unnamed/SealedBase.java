/*
 * Empty abstract subclass of SealedParent that adds no members and serves only as a type in the
 * hierarchy.
 */
package unnamed;

public abstract class SealedBase extends SealedParent {
}
