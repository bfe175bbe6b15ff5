/*
 * Provider that keeps one instance: getOrCreate builds it under the object's lock on first use and
 * returns the cached object afterwards. reset clears it, so the next call builds again.
 */
package unnamed;

public final class SingleInstanceProvider extends BaseInstanceProvider {
    public Object instance;

    public SingleInstanceProvider(ProviderDefinition provider) {
        super(provider);
    }

    @Override
    public final Object createInstance(FactoryBundle scope) throws MissingDependencyException {
        Object obj = this.instance;
        if (obj == null) {
            // While nothing is cached, creation is delegated to the base class; once cached, that
            // object is returned.
            return super.createInstance(scope);
        }
        if (obj != null) {
            return obj;
        }
        ErrorLog.error("Single instance created couldn't return value");
        return null;
    }

    @Override
    public final void reset() {
        this.instance = null;
    }

    @Override
    public final Object getOrCreate(FactoryBundle scope) throws MissingDependencyException {
        synchronized (this) {
            if (this.instance == null) {
                this.instance = createInstance(scope);
            }
        }
        Object obj = this.instance;
        // A null result from creation is logged and returned as null, and stays uncached, so the
        // next call tries again.
        if (obj != null) {
            return obj;
        }
        ErrorLog.error("Single instance created couldn't return value");
        return null;
    }
}
