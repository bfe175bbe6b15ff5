/*
 * Handler that forwards every request to the inherited handle method and has an empty completion
 * hook.
 */
package unnamed;

public final class HandlerFunction extends BaseHandler {
    @Override
    public final void onComplete() {
    }

    @Override
    public final Object handleRequest(FactoryBundle factoryBundle) throws MissingDependencyException {
        return handle(factoryBundle);
    }

    public HandlerFunction(HandlerContext handlerContext) {
        super(handlerContext);
    }
}
