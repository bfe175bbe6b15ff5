/*
 * Opens a session through the cache client with the stored config on first demand and closes it
 * together with a separate Closeable resource. getSession and close both synchronize on the
 * instance. The first getSession call opens and caches the session, and later calls reuse it. Once
 * close has run, getSession throws IllegalStateException.
 */
package unnamed;

import java.io.Closeable;

public final class CacheSession extends BaseSession {
    public boolean isClosed;
    public SessionImpl session;
    public final CacheConfig config;
    public final CacheClient client;
    public final String cacheKey;
    public final Closeable resource;

    public CacheSession(CacheConfig config, CacheClient connectionPool, String cacheKey, Closeable snapshot) {
        this.config = config;
        this.client = connectionPool;
        this.cacheKey = cacheKey;
        this.resource = snapshot;
    }

    @Override
    public final Snapshot getSnapshot() {
        return null;
    }

    @Override
    public final synchronized void close() {
        // The flag is set before anything is closed, so a getSession call after close fails
        // instead of opening a new session.
        this.isClosed = true;
        SessionImpl session = this.session;
        if (session != null) {
            IoUtils.closeQuietly(session);
        }
        Closeable closeable = this.resource;
        if (closeable != null) {
            IoUtils.closeQuietly(closeable);
        }
    }

    @Override
    public final synchronized Session getSession() {
        SessionImpl sessionImpl;
        if (this.isClosed) {
            throw new IllegalStateException("closed");
        }
        SessionImpl session = this.session;
        if (session != null) {
            return session;
        }
        SessionConfig sessionConfig = this.client.open(this.config);
        // getClass acts as a null check: a null config from open throws NullPointerException
        // before a SessionImpl is built.
        sessionConfig.getClass();
        sessionImpl = new SessionImpl(sessionConfig);
        this.session = sessionImpl;
        return sessionImpl;
    }
}
