/*
 * Bundles provider handles. close() closes only the ConnectionHandle taken from factory, so
 * factory must be set before closing.
 */
package unnamed;

import java.io.Closeable;

public final class ManagedConnection implements Closeable {

    public ProviderHandle connection;
    public ContextHolder repository;
    public ProviderHandle cache;
    public RepositoryFactory job;
    public ProviderHandle factory;
    public ProviderHandle clock;

    @Override
    public final void close() {
        ((ConnectionHandle) this.factory.get()).close();
    }
}
