/*
 * Lazily builds one shared repository for a given name. The first getOrCreate call runs the
 * migrations producer on the application context, wires a file locator and file storage around
 * this holder, and wraps the repository in factory objects. Later calls return the cached instance
 * from a volatile field without locking.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class CoroutineScopeHolder {
    public final Object lock;
    public final CoroutineContextProvider serializer;
    public final SuspendFunction1 produceMigrations;
    public final String name;
    public final ScopeHandle scope;
    public volatile RepositoryFactory instance;

    public CoroutineScopeHolder(String name, CoroutineContextProvider serializer, SuspendFunction1 produceMigrations, ScopeHandle scope) {
        this.name = name;
        this.serializer = serializer;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
        this.lock = new Object();
    }

    // Creates the instance once, guarded by the lock.
    public final RepositoryFactory getOrCreate(Context context, PropertyRef property) {
        // The volatile field is read once, so when an instance already exists the fast path takes
        // no lock.
        RepositoryFactory current = this.instance;
        if (current == null) {
            RepositoryFactory created;
            synchronized (lock) {
                // This second null check inside the lock stops a thread that waited on the lock
                // from building a second instance.
                if (this.instance == null) {
                    // Only the application context reaches the migrations producer and the file
                    // locator; the passed context is not kept.
                    Context applicationContext = context.getApplicationContext();
                    List migrations = (List) produceMigrations.invoke(applicationContext);
                    FileLocator fileLocator = new FileLocator(5, applicationContext, this);
                    FileStorage storage = new FileStorage(new FocusChangeListener(12, fileLocator));
                    List initTasks = CollectionsHelper.listOf(new MigrationsTask(migrations, null, 3));
                    InventoryRepository2 repository = new InventoryRepository2(storage, initTasks, serializer, scope);
                    RepositoryFactory factory = new RepositoryFactory(repository);
                    this.instance = new RepositoryFactory(factory);
                }
                created = this.instance;
            }
            return created;
        }
        return current;
    }
}
