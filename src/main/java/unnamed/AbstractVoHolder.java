/*
 * Abstract base type that implements ReturnListIntent and adds no members.
 */
package unnamed;

public abstract class AbstractVoHolder implements ReturnListIntent {

}
