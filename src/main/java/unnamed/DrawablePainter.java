/*
 * Adapts an Android Drawable to the Painter interface. The constructor records the intrinsic size
 * in state and sets the drawable's bounds from it. start2 attaches a lazily built callback, makes
 * the drawable visible and starts animation; stop2 and release undo this. Alpha and color filter
 * changes go straight to the drawable, and onDraw resizes the bounds to the draw area before
 * drawing onto the native canvas between save and restore.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public final class DrawablePainter extends Painter implements ActionCallbacks {
    public final Drawable drawable;
    public final MutableState alphaState;
    public final MutableState sizeState;
    /**
     * Built on first getValue by a SwitchingLambda in mode 4 over this painter; start2 is where it
     * is first read and installed as the Drawable callback.
     */
    public final LazyValue callbackState;

    public DrawablePainter(Drawable drawable) {
        super();
        this.drawable = drawable;
        Integer updatedAlphaValue = 0;
        // Alpha state starts at 0 and is read at the start of onDraw.
        this.alphaState = ShippingScreensKt.createMutableState(updatedAlphaValue);
        PainterSpec defaults = PainterDefaults.DEFAULT;
        // both packed halves are NaN when the drawable has no intrinsic size
        long packedSize = drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0
                ? ComposerSlots.packSize(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) : 9205357640488583168L;
        // intrinsicSize returns this packed value unchanged.
        this.sizeState = ShippingScreensKt.createMutableState(new PackedSize(packedSize));
        SwitchingLambda callbackFactory = new SwitchingLambda(4, this);
        this.callbackState = new LazyValue(callbackFactory);
        // Gives the drawable usable bounds before the first onDraw; if either intrinsic dimension
        // is negative, the bounds are left as they are.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final void start2() {
        Drawable.Callback callback = (Drawable.Callback) this.callbackState.getValue();
        Drawable drawable = this.drawable;
        drawable.setCallback(callback);
        // Passing restart true asks the drawable to restart its animations; Animatable drawables
        // are then started explicitly as well.
        drawable.setVisible(true, true);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    public final boolean applyAlpha(float af) {
        // The alpha fraction maps onto 0..255 by rounding and then clamping: 0.2 gives 51, and 1.3
        // is clamped to 255.
        int alpha = ShippingDetailSerialContent.clamp(ColorMath.round(af * 255.0F), 0, 255);
        this.drawable.setAlpha(alpha);
        return true;
    }

    @Override
    public final void stop2() {
        this.release();
    }

    @Override
    public final boolean applyColorFilter(ColorFilterValue filterValue) {
        // A null filter value clears any color filter on the drawable.
        ColorFilter filter = filterValue != null ? filterValue.colorFilter : null;
        this.drawable.setColorFilter(filter);
        return true;
    }

    @Override
    public final void release() {
        Drawable drawable = this.drawable;
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }

        // Hiding the drawable and detaching the callback means it stops invalidating through this
        // painter; stop2 takes the same path.
        drawable.setVisible(false, false);
        drawable.setCallback(null);
    }

    @Override
    public final void onLayoutDirectionChanged(LayoutDirection direction) {
        int layoutDirection;
        // Ordinal 0 maps to 0 and ordinal 1 to 1, matching Android's LTR and RTL layout-direction
        // constants. Any other ordinal is logged and leaves the drawable unchanged.
        switch (direction.ordinal()) {
            case 0:
                layoutDirection = 0;
                break;
            case 1:
                layoutDirection = 1;
                break;
            default:
                Logger.logUnhandled();
                return;
        }

        this.drawable.setLayoutDirection(layoutDirection);
    }

    @Override
    public final long intrinsicSize() {
        return ((PackedSize) this.sizeState.getValue()).packedValue;
    }

    @Override
    public final void onDraw(DrawScope scope) {
        CanvasHolder canvasHolder = scope.getDrawContext().getCanvas();
        ((Number) this.alphaState.getValue()).intValue();
        // The bounds follow the current draw size on every draw; for example, 100.6 x 50.4 becomes
        // 0, 0, 101, 50.
        int width = ColorMath.round(PackedSize.getWidth(scope.getSize()));
        int height = ColorMath.round(PackedSize.getHeight(scope.getSize()));
        Drawable drawable = this.drawable;
        drawable.setBounds(0, 0, width, height);

        try {
            // The restore sits in finally, so the canvas save count stays balanced even if draw
            // throws.
            canvasHolder.save();
            Canvas defaultCanvas = CanvasDefaults.DEFAULT_CANVAS;
            // The holder must be a NativeCanvas, because the drawable needs the underlying
            // android.graphics.Canvas.
            drawable.draw(((NativeCanvas) canvasHolder).nativeCanvas);
        } finally {
            canvasHolder.restore();
        }
    }
}
