/*
 * Runs work on the given executor only while the device user is unlocked, checked through
 * UserManager on each call. fetchIfUnlocked returns a task already completed with an empty string
 * when locked, otherwise an async UnlockCallable of kind 0. refresh starts kind 1 only when
 * groupIds is non-empty and the user is unlocked, and returns nothing.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;

import java.util.Set;
import java.util.concurrent.Executor;

public final class UnlockGatedLoader
implements AsyncInitializer, Preloadable {
    public final Context context;
  public final Tracker tracker;
  public final SingletonProvider database;
  public final Executor executor;
  public final Set<String> groupIds;

  public UnlockGatedLoader(Context context, String url,
                           Set<String> groupIds,
                           Tracker tracker, Executor executor) {

    this.context = context;this.groupIds = groupIds;this.executor = executor;     this.tracker= tracker;
    // The database comes through a SingletonProvider wrapped around a DatabaseFactory for this
    // context and url.
    this.database = new SingletonProvider(new DatabaseFactory(1, context, url));
  }

  public final Task fetchIfUnlocked() {
    boolean userUnlocked = context.getSystemService(UserManager.class).isUserUnlocked();
    if (!userUnlocked) {
      return ComposeUtils.completedTask("");
    }
    return ComposeUtils.callAsync(executor, new  UnlockCallable(this, 0));
  }

  public final void refresh() {
    if (groupIds.size() <= 0) {
      ComposeUtils.completedTask(null);
    } else if (!context.getSystemService(UserManager.class).isUserUnlocked()) {
      ComposeUtils.completedTask(null);
    } else {
      ComposeUtils.callAsync(executor, new UnlockCallable(this, 1));
    }
  }
}
