/*
 * Carries out drawing commands for this draw scope by turning each call into a CanvasWrapper call
 * with a reusable PaintState. Two paints are created lazily and kept: fillPaint for the fill style
 * and strokePaint for StrokeStyle, both returned by obtainPaint, so successive draws overwrite
 * each other's settings on the same objects. configurePaint and applyPaint change only the
 * properties that differ from the paint's current state. Geometry arrives as longs that pack two
 * floats, which the rect, round-rect and arc methods unpack into left, top, right and bottom.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintingDrawScope implements Event {
    /**
     * Created with this scope in the constructor, after drawParams has been filled in.
     */
    public final FactoryBundle drawContext;
    public final DrawParams drawParams;
    public PaintState fillPaint;
    public PaintState strokePaint;

    /**
     * Drawing goes to whatever canvas drawParams holds, which is SizeKeys.defaultCanvas with a
     * packed size of 0 until it is changed.
     */
    public PaintingDrawScope() {
        DrawParams params = new DrawParams();
        t01 density = AlignmentKeys.defaultDensity;
        params.density = density;
        params.layoutDirection = v02.Ltr;
        params.canvas = SizeKeys.defaultCanvas;
        params.size = 0L;
        this.drawParams = params;
        this.drawContext = new FactoryBundle(this);
    }

    /**
     * Prepares the fill or stroke paint for a solid color: it scales the color's alpha, clears any
     * shader and color filter, sets the filter quality and turns bitmap filtering on, calling each
     * setter only when the current value differs.
     */
    public static PaintState configurePaint(PaintingDrawScope scope, long color, RouteRunner style, float alpha, int filterQuality) {
        PaintState paintState = scope.obtainPaint(style);
        Paint paint = (Paint) paintState.paint;

        // Alpha 1.0 keeps the color as it is; with alpha 0.5 and a color whose own alpha is 1.0,
        // the paint gets the same color at alpha 0.5.
        long colorWithAlpha = alpha == 1.0f ? color : ColorTokens.copyWithAlpha(ColorTokens.alphaOf(color) * alpha, color);
        if (!ColorEquality.equalTo(paintState.getColor(), colorWithAlpha)) {
            paintState.setColor(colorWithAlpha);
        }
        if (paintState.shader != null) {
            paintState.setShader(null);
        }
        if (!Objects2.nullSafeEquals(paintState.colorFilter, null)) {
            paintState.setColorFilter(null);
        }
        if (paintState.filterQuality != filterQuality) {
            paintState.setFilterQuality(filterQuality);
        }
        if (!paint.isFilterBitmap()) {
            paint.setFilterBitmap(true);
        }
        return paintState;
    }

    @Override
    public final FactoryBundle getDrawContext() {
        return this.drawContext;
    }

    @Override
    public final void drawRect(long color, long topLeft, long size, float alpha, RouteRunner style, int blendMode) {
        // blendMode is passed on as configurePaint's filterQuality; right and bottom are topLeft
        // plus size, e.g. topLeft (10, 20) and size (30, 40) give the rectangle 10, 20, 40, 60.
        CanvasWrapper canvas = this.drawParams.canvas;
        // Offsets and sizes pack two floats: x/width in the high 32 bits, y/height in the low 32 bits.
        canvas.drawRect(
                Float.intBitsToFloat((int) (topLeft >> 32)),
                Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)),
                Float.intBitsToFloat((int) (topLeft >> 32)) + Float.intBitsToFloat((int) (size >> 32)),
                Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)),
                configurePaint(this, color, style, alpha, blendMode)
        );
    }

    @Override
    public final void drawImage(ImageSource image, long topLeft, long size, long filterQuality, float alpha, ColorFilterSpec colorFilter, int blendMode) {
        // With no brush, applyPaint sets the fill paint to black at the given alpha, applies
        // colorFilter and filter quality 3, and uses blendMode as the bitmap-filter flag, where 0
        // turns filtering off.
        this.drawParams.canvas.drawImage(image, topLeft, size, filterQuality, applyPaint(null, DrawStyleKeys.fill, alpha, colorFilter, 3, blendMode));
    }

    @Override
    public final void drawPainter(PathShape color, long topLeft, float alpha, RouteRunner style) {
        // topLeft is the value configurePaint uses as the color, and the PathShape named color is
        // the path drawn.
        this.drawParams.canvas.drawPath(color, configurePaint(this, topLeft, style, alpha, 3));
    }

    @Override
    public final void drawLine(long color, long start, long end, float strokeWidth, int cap) {
        CanvasWrapper canvas = this.drawParams.canvas;
        // Uses the stroke paint whatever style was used before, forcing miter 4, join 0, filter
        // quality 3 and no path effect, so settings left by an earlier StrokeStyle are
        // overwritten.
        PaintState paintState = this.strokePaint;
        if (paintState == null) {
            paintState = CoroutineScopeProvider.createPaintState();
            paintState.setStyle(1);
            this.strokePaint = paintState;
        }

        Paint paint = (Paint) paintState.paint;
        if (!ColorEquality.equalTo(paintState.getColor(), color)) {
            paintState.setColor(color);
        }
        if (paintState.shader != null) {
            paintState.setShader(null);
        }
        if (!Objects2.nullSafeEquals(paintState.colorFilter, null)) {
            paintState.setColorFilter(null);
        }
        if (paintState.filterQuality != 3) {
            paintState.setFilterQuality(3);
        }
        if (paint.getStrokeWidth() != strokeWidth) {
            paint.setStrokeWidth(strokeWidth);
        }
        if (paint.getStrokeMiter() != 4.0f) {
            paint.setStrokeMiter(4.0f);
        }
        if (paintState.getStrokeCap() != cap) {
            paintState.setStrokeCap(cap);
        }
        if (paintState.getStrokeJoin() != 0) {
            paintState.setStrokeJoin(0);
        }
        if (!Objects2.nullSafeEquals(paintState.pathEffect, null)) {
            // Both the native paint and the tracked pathEffect are cleared, so later comparisons
            // in obtainPaint match the real state.
            paint.setPathEffect(null);
            paintState.pathEffect = null;
        }
        if (!paint.isFilterBitmap()) {
            paint.setFilterBitmap(true);
        }
        canvas.drawLine(start, end, paintState);
    }

    /**
     * With a brush, the brush writes into the paint using the current size; without one, the paint
     * becomes plain black with alpha set separately.
     */
    public final PaintState applyPaint(Brush2 brush, RouteRunner style, float alpha, ColorFilterSpec colorFilter, int filterQuality, int filterBitmap) {
        PaintState paintState = obtainPaint(style);
        Paint paint = (Paint) paintState.paint;

        if (brush != null) {
            brush.applyTo(alpha, getSize(), paintState);
        } else {
            if (paintState.shader != null) {
                paintState.setShader(null);
            }
            long color = ColorTokens.black;
            if (!ColorEquality.equalTo(paintState.getColor(), color)) {
                paintState.setColor(color);
            }
            // Compares against the paint's alpha over 255, so alpha 0.5 against a stored 128
            // (about 0.502) still calls setAlpha.
            if (paint.getAlpha() / 255.0f != alpha) {
                paintState.setAlpha(alpha);
            }
        }
        if (!Objects2.nullSafeEquals(paintState.colorFilter, colorFilter)) {
            paintState.setColorFilter(colorFilter);
        }
        if (paintState.filterQuality != filterQuality) {
            paintState.setFilterQuality(filterQuality);
        }
        // filterBitmap is read as 0 for off and anything else for on; since the paint side is only
        // 1 or 0, a value such as 2 calls setFilterBitmap(true) every time.
        if ((paint.isFilterBitmap() ? 1 : 0) != filterBitmap) {
            paint.setFilterBitmap(!(filterBitmap == 0));
        }
        return paintState;
    }

    @Override
    public final float getDensity() {
        return this.drawParams.density.c();
    }

    @Override
    public final void drawRoundRect(long color, long topLeft, long size, long cornerRadius, RouteRunner style) {
        CanvasWrapper canvas = this.drawParams.canvas;
        // cornerRadius packs the x radius in the high 32 bits and the y radius in the low bits;
        // the paint is configured at full alpha and filter quality 3.
        canvas.drawRoundRect(
                Float.intBitsToFloat((int) (topLeft >> 32)),
                Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)),
                Float.intBitsToFloat((int) (topLeft >> 32)) + Float.intBitsToFloat((int) (size >> 32)),
                Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)),
                Float.intBitsToFloat((int) (cornerRadius >> 32)),
                Float.intBitsToFloat((int) (cornerRadius & 0xFFFFFFFFL)),
                configurePaint(this, color, style, 1.0f, 3)
        );
    }

    /**
     * The fill style returns the fill paint as is; a StrokeStyle copies width, cap, miter, join
     * and path effect onto the stroke paint; any other style calls Logger.logError and returns
     * null.
     */
    public final PaintState obtainPaint(RouteRunner style) {
        if (Objects2.nullSafeEquals(style, DrawStyleKeys.fill)) {
            PaintState paintState = this.fillPaint;
            if (paintState == null) {
                paintState = CoroutineScopeProvider.createPaintState();
                paintState.setStyle(0);
                this.fillPaint = paintState;
            }
            return paintState;
        }

        if (style instanceof StrokeStyle) {
            PaintState paintState = this.strokePaint;
            if (paintState == null) {
                paintState = CoroutineScopeProvider.createPaintState();
                paintState.setStyle(1);
                this.strokePaint = paintState;
            }

            Paint paint = (Paint) paintState.paint;
            StrokeStyle strokeStyle = (StrokeStyle) style;
            PathEffectSpec pathEffect = strokeStyle.pathEffect;

            if (paint.getStrokeWidth() != strokeStyle.width) {
                paint.setStrokeWidth(strokeStyle.width);
            }
            if (paintState.getStrokeCap() != strokeStyle.cap) {
                paintState.setStrokeCap(strokeStyle.cap);
            }
            if (paint.getStrokeMiter() != strokeStyle.miter) {
                paint.setStrokeMiter(strokeStyle.miter);
            }
            if (paintState.getStrokeJoin() != strokeStyle.join) {
                paintState.setStrokeJoin(strokeStyle.join);
            }
            if (!Objects2.nullSafeEquals(paintState.pathEffect, pathEffect)) {
                // The native paint gets the effect's nativeEffect while the wrapper keeps the spec
                // itself, so the next equality check compares specs.
                paint.setPathEffect(pathEffect != null ? pathEffect.nativeEffect : null);
                paintState.pathEffect = pathEffect;
            }
            return paintState;
        }
        Logger.logError();
        return null;
    }

    @Override
    public final v02 getLayoutDirection() {
        return this.drawParams.layoutDirection;
    }

    @Override
    public final float getFontScale() {
        return this.drawParams.density.l();
    }

    @Override
    public final void drawCircle(float radius, long color, long center) {
        // Always fills at full alpha with filter quality 3.
        this.drawParams.canvas.drawCircle(radius, center, configurePaint(this, color, DrawStyleKeys.fill, 1.0f, 3));
    }

    @Override
    public final void drawPainterWithEffect(PathShape painter, Brush2 brush, float alpha, RouteRunner style, int colorFilter) {
        // colorFilter is passed as applyPaint's filterQuality and no ColorFilterSpec is given, so
        // any existing color filter is cleared and bitmap filtering is forced on.
        this.drawParams.canvas.drawPath(painter, applyPaint(brush, style, alpha, null, colorFilter, 1));
    }

    @Override
    public final void drawArc(long startAngle, float sweepAngle, float strokeWidth, long topLeft, long size, float colorFilter, RouteRunner style) {
        CanvasWrapper canvas = this.drawParams.canvas;
        // startAngle is the color argument to configurePaint and colorFilter its alpha; sweepAngle
        // and strokeWidth follow the four bounds, computed as in drawRect.
        canvas.drawArc(
                Float.intBitsToFloat((int) (topLeft >> 32)),
                Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)),
                Float.intBitsToFloat((int) (topLeft >> 32)) + Float.intBitsToFloat((int) (size >> 32)),
                Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)),
                sweepAngle,
                strokeWidth,
                configurePaint(this, startAngle, style, colorFilter, 3)
        );
    }
}
