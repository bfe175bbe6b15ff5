/*
 * Strokes a rounded-rectangle border around the renderer's whole drawing area, and can leave a gap
 * in the top edge where a short text label is drawn. invoke gets the renderer as an Object and
 * converts the border width and corner radius to pixels. It then takes one of two paths. With no
 * label it draws a single stroked round rect. Otherwise it lays out the label at 12sp and builds
 * the border from four quarter-arcs and five straight lines, so the label's span on the top edge
 * stays open. Points and sizes travel as longs, with x (or width) float bits in the high 32 bits
 * and y (or height) in the low 32.
 */
package unnamed;

public final class BorderedTextPainter implements ResultTransform {
    /**
     * Both sizes are converted to pixels by renderer.toPx on every draw, so the border follows the
     * renderer's density.
     */
    public final float borderWidth;
    public final float cornerRadius;
    public final boolean hasText;
    public final String text;
    public final long fillColor;
    public final TextLayouter textStyle;
    public final ContentColors baseTextStyle;
    public final long textColor;

    public BorderedTextPainter(float borderWidth, float cornerRadius, boolean hasText, String text, long fillColor, TextLayouter textStyle, ContentColors baseTextStyle, long textColor) {
        this.borderWidth = borderWidth;
        this.cornerRadius = cornerRadius;
        this.hasText = hasText;
        this.text = text;
        this.fillColor = fillColor;
        this.textStyle = textStyle;
        this.baseTextStyle = baseTextStyle;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasRenderer renderer = (CanvasRenderer) obj;
        // Calling getClass() throws NullPointerException at once if a null renderer is passed.
        renderer.getClass();
        float strokeWidth = renderer.toPx(this.borderWidth);
        float radius = renderer.toPx(this.cornerRadius);
        long color = this.fillColor;
        Unit unit = Unit.INSTANCE;
        // An empty string takes the plain round-rect path below, so the top edge never gets a
        // zero-width gap.
        if ((this.hasText) && (this.text.length() != 0)) {
            Bounds label = new Bounds(this.text);
            long fontSize = DimenTokens.sp(12);
            ContentColors labelStyle = ContentColors.copy(this.baseTextStyle, this.textColor, fontSize, null, null, 0L, 0L, null, 16777212);
            // The layout runs on every draw. The width in its size is read as an int from the high
            // bits and sets how wide the top-edge gap is.
            LayoutCache textLayoutResult = TextLayouter.layout(this.textStyle, label, labelStyle, 1, 0L, null, null, null, 2028);
            long labelSize = textLayoutResult.size;
            // The gap starts 12 units from the left and adds 4 units of padding on each side of
            // the text.
            float labelPadding = renderer.toPx(4.0f);
            float labelStart = renderer.toPx(12.0f);
            // Strokes are centered on the path, so everything is inset by half the stroke width
            float inset = strokeWidth / 2.0f;
            // For example, a 100x50 area with a 2px stroke gives inset 1, right 99 and bottom 49.
            float bottom = Float.intBitsToFloat((int) (renderer.size() & 0xffffffffL)) - inset;
            float right = Float.intBitsToFloat((int) (renderer.size() >> 32)) - inset;
            long topLeft = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL;
            // Each corner is a 90-degree arc drawn in a diameter-by-diameter square. topLeft is
            // the square for the first arc.
            float diameter = radius * 2.0f;
            // Top-left corner
            CanvasRenderer.drawArc(renderer, color, 180.0f, 90.0f, topLeft,
                    (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL, 0.0f,
                    new Stroke(strokeWidth, 0.0f, 0, 0, null, 30), 832);
            // cornerEnd is where a straight edge meets a corner arc. With inset 1 and radius 8 it
            // is 9.
            float cornerEnd = inset + radius;
            // Top edge up to the label
            CanvasRenderer.drawLine(renderer, color, (long) Float.floatToRawIntBits(cornerEnd) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(labelStart) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL, strokeWidth, 0, 496);
            // At one pixel per unit, a labelStart of 12, padding of 4 and a 40px-wide label make
            // the top edge resume at x=60.
            long labelEnd = (long) Float.floatToRawIntBits(labelStart + (labelPadding * 2.0f + (int) (labelSize >> 32))) << 32
                    | Float.floatToRawIntBits(inset) & 0xffffffffL;
            float rightCornerStart = right - radius;
            // Top edge after the label
            CanvasRenderer.drawLine(renderer, color, labelEnd, (long) Float.floatToRawIntBits(rightCornerStart) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL, strokeWidth,
                    0, 496);
            // arcLeft and arcTop place the right and bottom arc squares so they end exactly at
            // right and bottom.
            float arcLeft = right - diameter;
            // Top-right corner
            CanvasRenderer.drawArc(renderer, color, 270.0f, 90.0f,
                    (long) Float.floatToRawIntBits(arcLeft) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL, 0.0f,
                    new Stroke(strokeWidth, 0.0f, 0, 0, null, 30), 832);
            long rightEdgeStart = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(cornerEnd) & 0xffffffffL;
            float bottomCornerStart = bottom - radius;
            // Right edge
            CanvasRenderer.drawLine(renderer, color, rightEdgeStart, (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottomCornerStart) & 0xffffffffL, strokeWidth,
                    0, 496);
            float arcTop = bottom - diameter;
            // Bottom-right corner
            CanvasRenderer.drawArc(renderer, color, 0.0f, 90.0f,
                    (long) Float.floatToRawIntBits(arcLeft) << 32 | Float.floatToRawIntBits(arcTop) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL, 0.0f,
                    new Stroke(strokeWidth, 0.0f, 0, 0, null, 30), 832);
            // Bottom edge
            CanvasRenderer.drawLine(renderer, color, (long) Float.floatToRawIntBits(rightCornerStart) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(cornerEnd) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL, strokeWidth, 0, 496);
            // Bottom-left corner
            CanvasRenderer.drawArc(renderer, color, 90.0f, 90.0f,
                    (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(arcTop) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL, 0.0f,
                    new Stroke(strokeWidth, 0.0f, 0, 0, null, 30), 832);
            // Left edge
            CanvasRenderer.drawLine(renderer, color, (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(bottomCornerStart) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(cornerEnd) & 0xffffffffL, strokeWidth, 0, 496);
            // The label is vertically centered on the top edge
            long textOrigin = (long) Float.floatToRawIntBits(labelStart + labelPadding) << 32
                    | Float.floatToRawIntBits(-(int) (labelSize & 0xffffffffL) / 2.0f) & 0xffffffffL;
            // The paragraphs and paint settings come from the layout's own input style, so the
            // text is painted with the style it was measured with.
            RowList paragraphs = textLayoutResult.paragraphs;
            long unspecified = ColorTokens.UNSPECIFIED;
            LayoutEntry input = textLayoutResult.input;
            PathSegment segment = input.style.segment;
            ParagraphStyle paragraphStyle = segment.paragraphStyle;
            TextPaint textPaint = segment.textPaint;
            RouteRunner routeRunner = segment.routeRunner;
            BlendMode context = renderer.drawContext();
            // The size is recorded before save so the finally block can restore it together with
            // the canvas state.
            long previousSize = context.size();
            context.canvas().save();
            try {
                ServiceFactory2 transform = (ServiceFactory2) context.transform;
                // The layout's origin moves to the label position. In the example above that is
                // x=16, and y is minus half the label height.
                transform.translate(Float.intBitsToFloat((int) (textOrigin >> 32)), Float.intBitsToFloat((int) (textOrigin & 0xffffffffL)));
                // Text that visually overflows is clipped to the laid-out label box, unless the
                // input overflow is 3.
                if (textLayoutResult.hasVisualOverflow() && input.overflow != 3) {
                    ((BlendMode) transform.drawContext).canvas().clipRect(0.0f, 0.0f, (int) (labelSize >> 32), (int) (labelSize & 0xffffffffL), 1);
                }
                ContentColors style = input.style;
                Font font = style.segment.foreground.font();
                float alpha = Float.NaN;
                // A foreground that has a font paints through AlignmentKeys.paint using the
                // foreground alpha. Otherwise the paragraphs paint with one color taken from the
                // style or from unspecified.
                if (font != null && unspecified == 16L) {
                    AlignmentKeys.paint(paragraphs, renderer.drawContext().canvas(), font, Float.isNaN(Float.NaN) ? style.segment.foreground.alpha() : alpha, paragraphStyle, textPaint, routeRunner);
                } else {
                    paragraphs.paint(renderer.drawContext().canvas(), ColorMath.withAlpha(Float.NaN, unspecified == 16L ? style.color() : unspecified), paragraphStyle, textPaint, routeRunner);
                }
            } finally {
                // Restoring in finally keeps the translate and clip from reaching later drawing,
                // even if painting throws.
                CanvasState.restore(context, previousSize);
            }
            return unit;
        }
        // This is the path with no label: one stroke all the way round, with the same radius on
        // both axes.
        Stroke stroke = new Stroke(strokeWidth, 0.0f, 0, 0, null, 30);
        CanvasRenderer.drawRoundRect(renderer, color, (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, stroke);
        return unit;
    }
}
