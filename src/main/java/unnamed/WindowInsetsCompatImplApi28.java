/*
 * Insets wrapper that answers bounding-rectangle queries from the platform WindowInsets, after
 * converting the type mask with DisplayFeatureUtils.toPlatformType.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

final class WindowInsetsBoundsImpl extends WindowInsetsTypedImpl {
    public WindowInsetsBoundsImpl(InsetsHost insetsHost, WindowInsets windowInsets) {
        super(insetsHost, windowInsets);
    }

    @Override
    public List<Rect> getBoundingRects(int i) {
        return platformInsets.getBoundingRects(DisplayFeatureUtils.toPlatformType(i));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int i) {
        // Differs from getBoundingRects only in the platform method it calls.
        return platformInsets.getBoundingRectsIgnoringVisibility(DisplayFeatureUtils.toPlatformType(i));
    }

    @Override
    public void resetDisplayFeatures() {
    }

    /**
     * Copy constructor that passes another instance to the superclass.
     */
    public WindowInsetsBoundsImpl(InsetsHost insetsHost, WindowInsetsBoundsImpl other) {
        super(insetsHost, other);
    }
}
