/*
 * Runs an InvokeSuspendStub with a Continuation and exposes a Flow through getScope.
 */
package unnamed;

public interface Transformer3 {
	
	Object transform(InvokeSuspendStub func, Continuation $completion);
	
	Flow getScope();
}
