/*
 * Passes Android component and window-focus callbacks on to the DrawScope owner. Configuration
 * changes go to updateConfiguration. Low-memory and trim-memory both clear the vector cache and
 * the resource cache. Window focus is written into windowInfo.isWindowFocused.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class MemoryAndFocusCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {

    public final DrawScope owner;

    public MemoryAndFocusCallbacks(DrawScope owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        this.owner.updateConfiguration(configuration);
    }

    @Override
    public final void onLowMemory() {
        DrawScope drawScope = this.owner;
        drawScope.vectorCache.entries.clear();
        ResourceCache syntheticLock = drawScope.resourceCache;
        // The resource cache is cleared while holding its own monitor; the vector cache clear
        // above takes no lock.
        synchronized (syntheticLock) {
            syntheticLock.entries.clear();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        // level is ignored, so every trim level clears both caches, exactly as onLowMemory does.
        DrawScope drawScope = this.owner;
        drawScope.vectorCache.entries.clear();
        ResourceCache syntheticLock = drawScope.resourceCache;
        synchronized (syntheticLock) {
            syntheticLock.entries.clear();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        this.owner.windowInfo.isWindowFocused.setValue(hasFocus);
    }

}
