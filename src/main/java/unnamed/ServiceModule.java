/*
 * Holds a CompletionHandler built around the given collector, six DispatchFunction instances
 * created with the distinct ids 24 through 29, and a StateUpdateLambda created with 0. Every field
 * is final and built once in the constructor, so each module keeps one fixed set of these objects.
 */
package unnamed;

public final class ServiceModule {
    
    public final CompletionHandler client;
    
    public final DispatchFunction loadingState;
    public final DispatchFunction pageState;
    public final DispatchFunction errorState;
    public final DispatchFunction emptyState;
    public final DispatchFunction successState;
    public final DispatchFunction refreshState;
    
    public final StateUpdateLambda retryPolicy;

    public ServiceModule(CollectorSource collector) {
        client = new CompletionHandler(collector);
        loadingState = new DispatchFunction(24);
        pageState = new DispatchFunction(25);
        errorState = new DispatchFunction(26);
        emptyState = new DispatchFunction(27);
        successState = new DispatchFunction(28);
        refreshState = new DispatchFunction(29);
        retryPolicy = new StateUpdateLambda(0);
    }
}
