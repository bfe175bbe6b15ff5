/*
 * Result of loading a Typeface: either a typeface with error code 0, or a null typeface with the
 * given error code.
 */
package unnamed;

import android.graphics.Typeface;

public final class LoadResult {

    public final Typeface typeface;
    public final int errorCode;

    public LoadResult(final int errorCode) {
        this.typeface = null;
        this.errorCode = errorCode;
    }

    public LoadResult(final Typeface typeface) {
        this.typeface = typeface;
        this.errorCode = 0;
    }
}
