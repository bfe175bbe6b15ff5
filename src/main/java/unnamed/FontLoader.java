/*
 * Resolves font requests through a locked cache. A cacheable hit is returned at once, a stale
 * entry is removed, and a miss is loaded and then stored if the entry is still absent and the
 * result is cacheable.
 */
package unnamed;

public final class FontLoader implements FontResolver {
    public final ResultLoader loader;
    public final FontCallback callback;
    public final BrokenRequestCache requestCache;
    public final ResolverHolder resolverHolder;
    public final CacheFactory cacheFactory;
    public final BoundCallback createCallback;

    public FontLoader(ResultLoader loader, FontCallback callback) {
        BrokenRequestCache defaultCache = FontDefaults.requestCache;
        ResolverHolder holder = new ResolverHolder(FontDefaults.resolverDefaults);
        CacheFactory factory = new CacheFactory(0);
        this.loader = loader;
        this.callback = callback;
        this.requestCache = defaultCache;
        this.resolverHolder = holder;
        this.cacheFactory = factory;
        this.createCallback = new BoundCallback(29, this);
    }

    public final FontResult resolve(FontRequest request) {
        BrokenRequestCache cache = this.requestCache;
        FontLoaderCallback loadCallback = new FontLoaderCallback(24, this, request);
        synchronized ((SyncLock) cache.lock) {
            FontResult cached = (FontResult) ((CacheHolder) cache.entries).get(request);
            if (cached != null) {
                // Entries that are no longer cacheable are evicted, so the load below replaces
                // them.
                if (cached.isCacheable()) {
                    return cached;
                }
                FontResult removed = (FontResult) ((CacheHolder) cache.entries).remove(request);
            }
        }
        FontResult result;
        try {
            // Loading runs outside the lock, so a slow load does not block other lookups; any
            // exception is wrapped in an IllegalStateException.
            result = (FontResult) loadCallback.invoke(new FontLoadRequest(15, cache, request));
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized ((SyncLock) cache.lock) {
            // Checked again under the lock because another thread may have stored a result
            // meanwhile; the first stored entry is the one kept.
            if (((CacheHolder) cache.entries).get(request) == null && result.isCacheable()) {
                ((CacheHolder) cache.entries).put(request, result);
            }
        }
        return result;
    }
}
