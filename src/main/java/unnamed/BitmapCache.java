/*
 * Contract for storing, fetching and size-trimming bitmaps keyed by CacheKey.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapCache {
    void put(CacheKey key, Bitmap bmp, Map extras);

    CachedBitmap get(CacheKey key);

    void trimToSize(int maxSize);
}
