/*
 * Draws Android overscroll edge effects around content. It records the content and the active
 * effects into a lazily created RenderNode, then draws that node onto the screen canvas. Every
 * drawContent call first stores the size into the shared OverscrollState and reads its trigger. It
 * then either draws the content plainly through drawScope.skip (empty size, software canvas, or no
 * active axis), or sizes the node, draws each edge and its paired handle effect at a rotation, and
 * redirects the content drawing into the recording with an offset. The EdgeEffectHolder is shared
 * state: missing effects are created here on demand and stored back into it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectDrawer
        extends EdgeEffectBase
        implements DrawModifier {

    /**
     * Stays null until getRenderNode first needs it. After that the same node is reused on every
     * frame.
     */
    public RenderNode renderNode;
    /**
     * Gets the canvas size on every frame. Supplies the packed normalized pull offset and receives
     * notifyReset when an edge still animates.
     */
    public final OverscrollState scrollState;
    public final EdgeEffectHolder edgeEffects;

    public EdgeEffectDrawer(FlingConfig config, OverscrollState scrollState, EdgeEffectHolder edgeEffects) {
        this.scrollState = scrollState;
        this.edgeEffects = edgeEffects;
        setConfig(config);
    }

    /**
     * Draws the effect rotated by degrees about the canvas origin. Returns edgeEffect.draw's
     * result, which is true while the effect needs more frames. A zero angle skips the save and
     * restore. Otherwise restoreToCount removes the rotation so later effects start unrotated.
     */
    public static boolean drawEdgeEffect(final float degrees, EdgeEffect edgeEffect, Canvas canvas) {
        if (degrees == 0.0f) {
            return edgeEffect.draw(canvas);
        }
        int checkpoint = canvas.save();
        canvas.rotate(degrees);
        boolean result = edgeEffect.draw(canvas);
        canvas.restoreToCount(checkpoint);
        return result;
    }

    @Override
    public final void drawContent(DrawingScope drawScope) {
        DrawingContext drawContext = drawScope.drawContext;
        long canvasSize = drawContext.getSize();
        // The size is stored before any early return, so the state sees the size even on frames
        // that draw no effects.
        scrollState.setSize(canvasSize);
        Canvas androidCanvas = CanvasConverter.toCanvas(drawContext.bundle.getCanvas());
        // The value is discarded. Only the read matters, which ties this draw to the trigger.
        scrollState.trigger.getValue();
        if (PackedSize.isEmpty(drawContext.getSize())) {
            drawScope.skip();
            return;
        }
        // drawRenderNode needs a hardware-accelerated canvas. On a software canvas, every existing
        // edge and handle is finished so that none stays mid-animation, and the content is drawn
        // plainly.
        if (!androidCanvas.isHardwareAccelerated()) {
            EdgeEffect edge = edgeEffects.topEdge;
            if (edge != null) {
                edge.finish();
            }
            edge = edgeEffects.bottomEdge;
            if (edge != null) {
                edge.finish();
            }
            edge = edgeEffects.leftEdge;
            if (edge != null) {
                edge.finish();
            }
            edge = edgeEffects.rightEdge;
            if (edge != null) {
                edge.finish();
            }
            edge = edgeEffects.bottomHandle;
            if (edge != null) {
                edge.finish();
            }
            edge = edgeEffects.topHandle;
            if (edge != null) {
                edge.finish();
            }
            edge = edgeEffects.leftHandle;
            if (edge != null) {
                edge.finish();
            }
            edge = edgeEffects.rightHandle;
            if (edge != null) {
                edge.finish();
            }
            drawScope.skip();
            return;
        }
        // 30 in density units, converted to pixels. It serves as the padding for the node size and
        // as the shift applied to the content.
        float overscrollOffsetX = drawScope.toPx(30.0f);
        // An axis counts as active if either of its edges is absorbing or either of its handles
        // has a pull. The two flags decide the node size, the content shift, and whether anything
        // is recorded at all.
        boolean isVerticalActive = EdgeEffectHolder.isAbsorbing(edgeEffects.topEdge)
                || EdgeEffectHolder.hasPull(edgeEffects.bottomHandle)
                || EdgeEffectHolder.isAbsorbing(edgeEffects.bottomEdge)
                || EdgeEffectHolder.hasPull(edgeEffects.topHandle);
        boolean isHorizontalActive = EdgeEffectHolder.isAbsorbing(edgeEffects.leftEdge)
                || EdgeEffectHolder.hasPull(edgeEffects.leftHandle)
                || EdgeEffectHolder.isAbsorbing(edgeEffects.rightEdge)
                || EdgeEffectHolder.hasPull(edgeEffects.rightHandle);

        // Both axes active: the node matches the canvas. Vertical only: the width grows by twice
        // the rounded offset. Horizontal only: the height grows by that amount. For example, a
        // 1080x1920 canvas with an offset of 82.4 rounds to 82, giving a padding of 164, so
        // vertical-only yields a 1244x1920 node.
        if (isVerticalActive && isHorizontalActive) {
            getRenderNode().setPosition(0, 0, androidCanvas.getWidth(), androidCanvas.getHeight());
        } else if (isVerticalActive) {
            int width = androidCanvas.getWidth();
            int pad = ColorMath.roundToInt(overscrollOffsetX) * 2;
            int height = androidCanvas.getHeight();
            getRenderNode().setPosition(0, 0, width + pad, height);
        } else if (isHorizontalActive) {
            int width = androidCanvas.getWidth();
            int height = androidCanvas.getHeight();
            int pad = ColorMath.roundToInt(overscrollOffsetX) * 2;
            getRenderNode().setPosition(0, 0, width, height + pad);
        } else {
            // With no active axis there is nothing to record, so the content is drawn directly.
            drawScope.skip();
            return;
        }

        // Every draw up to endRecording goes into the node, not into the screen canvas.
        RecordingCanvas record = getRenderNode().beginRecording();

        // A handle is drawn once and then finished, so it shows only on frames where an edge pull
        // below pulls it again. A missing handle is created and stored back in the holder.
        if (EdgeEffectHolder.hasPull(edgeEffects.leftHandle)) {
            EdgeEffect edgeEffect = edgeEffects.leftHandle;
            if (edgeEffect == null) {
                edgeEffect = edgeEffects.createEdge(ScrollAxis.Horizontal);
                edgeEffects.leftHandle = edgeEffect;
            }
            drawEdgeEffect(90f, edgeEffect, record);
            edgeEffect.finish();
        }

        // Set to true if any edge's draw reports that it needs more frames. The state is notified
        // once, after all four edges have been drawn.
        boolean handleDrawn = false;
        if (EdgeEffectHolder.isAbsorbing(edgeEffects.leftEdge)) {
            EdgeEffect edgeEffect = edgeEffects.getOrCreateLeftEdge();
            handleDrawn = drawEdgeEffect(270f, edgeEffect, record);

            // While the left edge has a pull, its distance moves to the left handle. The low 32
            // bits of the packed offset hold this float, and the handle is pulled at 1 minus it.
            // For example, a normalized value of 0.25 gives 0.75.
            if (EdgeEffectHolder.hasPull(edgeEffects.leftEdge)) {
                long packed = scrollState.getNormalizedOffset();
                float normalized = Float.intBitsToFloat(
                        (int) (packed & 0xFFFFFFFFL));

                EdgeEffect handleEdge = edgeEffects.leftHandle;
                if (handleEdge == null) {
                    handleEdge = edgeEffects.createEdge(ScrollAxis.Horizontal);
                    edgeEffects.leftHandle = handleEdge;
                }

                // getDistance exists only on API 31 and later. Older versions pull with a distance
                // of 0, so the handle receives only the position.
                float distJoin = Build.VERSION.SDK_INT >= 31
                        ? EdgeEffectSupport.getDistance(edgeEffect) : 0f;
                float armN = 1.0f - normalized;
                if (Build.VERSION.SDK_INT >= 31) {
                    EdgeEffectSupport.onPull(handleEdge, distJoin, armN);
                } else {
                    handleEdge.onPull(distJoin, armN);
                }
            }
        }

        if (EdgeEffectHolder.hasPull(edgeEffects.bottomHandle)) {
            EdgeEffect edgeEffect = edgeEffects.bottomHandle;
            if (edgeEffect == null) {
                edgeEffect = edgeEffects.createEdge(ScrollAxis.Vertical);
                edgeEffects.bottomHandle = edgeEffect;
            }
            drawEdgeEffect(180f, edgeEffect, record);
            edgeEffect.finish();
        }

        // The top edge reads the high 32 bits of the packed offset and pulls the bottom handle at
        // that value unchanged. The left edge, by contrast, mirrors its value.
        if (EdgeEffectHolder.isAbsorbing(edgeEffects.topEdge)) {
            EdgeEffect edgeEffect = edgeEffects.getOrCreateTopEdge();
            boolean drawn = drawEdgeEffect(0f, edgeEffect, record);
            handleDrawn |= drawn;

            if (EdgeEffectHolder.hasPull(edgeEffects.topEdge)) {
                long packed = scrollState.getNormalizedOffset();
                float normalized = Float.intBitsToFloat(
                        (int) (packed >> 32));

                EdgeEffect handleEdge = edgeEffects.bottomHandle;
                if (handleEdge == null) {
                    handleEdge = edgeEffects.createEdge(ScrollAxis.Vertical);
                    edgeEffects.bottomHandle = handleEdge;
                }

                float distJoin = Build.VERSION.SDK_INT >= 31
                        ? EdgeEffectSupport.getDistance(edgeEffect) : 0f;
                float armN = normalized;
                if (Build.VERSION.SDK_INT >= 31) {
                    EdgeEffectSupport.onPull(handleEdge, distJoin, armN);
                } else {
                    handleEdge.onPull(distJoin, armN);
                }
            }
        }

        // Same draw-once-then-finish pattern as the left handle, at 270 degrees.
        if (EdgeEffectHolder.hasPull(edgeEffects.rightHandle)) {
            EdgeEffect edgeEffect = edgeEffects.rightHandle;
            if (edgeEffect == null) {
                edgeEffect = edgeEffects.createEdge(ScrollAxis.Horizontal);
                edgeEffects.rightHandle = edgeEffect;
            }
            drawEdgeEffect(270f, edgeEffect, record);
            edgeEffect.finish();
        }

        if (EdgeEffectHolder.isAbsorbing(edgeEffects.rightEdge)) {
            EdgeEffect edgeEffect = edgeEffects.getOrCreateRightEdge();
            boolean drawn = drawEdgeEffect(90f, edgeEffect, record);
            handleDrawn |= drawn;

            // The right edge reads the low float like the left edge but does not mirror it, and it
            // feeds the right handle.
            if (EdgeEffectHolder.hasPull(edgeEffects.rightEdge)) {
                long packed = scrollState.getNormalizedOffset();
                float normalized = Float.intBitsToFloat(
                        (int) (packed & 0xFFFFFFFFL));

                EdgeEffect handleEdge = edgeEffects.rightHandle;
                if (handleEdge == null) {
                    handleEdge = edgeEffects.createEdge(ScrollAxis.Horizontal);
                    edgeEffects.rightHandle = handleEdge;
                }

                float distJoin = Build.VERSION.SDK_INT >= 31
                        ? EdgeEffectSupport.getDistance(edgeEffect) : 0f;
                float armN = normalized;
                if (Build.VERSION.SDK_INT >= 31) {
                    EdgeEffectSupport.onPull(handleEdge, distJoin, armN);
                } else {
                    handleEdge.onPull(distJoin, armN);
                }
            }
        }

        // The top handle is drawn unrotated and then finished.
        if (EdgeEffectHolder.hasPull(edgeEffects.topHandle)) {
            EdgeEffect edgeEffect = edgeEffects.topHandle;
            if (edgeEffect == null) {
                edgeEffect = edgeEffects.createEdge(ScrollAxis.Vertical);
                edgeEffects.topHandle = edgeEffect;
            }
            drawEdgeEffect(0f, edgeEffect, record);
            edgeEffect.finish();
        }

        if (EdgeEffectHolder.isAbsorbing(edgeEffects.bottomEdge)) {
            EdgeEffect edgeEffect = edgeEffects.getOrCreateBottomEdge();
            boolean drawn = drawEdgeEffect(180f, edgeEffect, record);
            if (drawn) {
                handleDrawn = true;
            }

            // The bottom edge reads the high float, mirrors it as 1 minus the value, and feeds the
            // top handle.
            if (EdgeEffectHolder.hasPull(edgeEffects.bottomEdge)) {
                long packed = scrollState.getNormalizedOffset();
                float normalized = Float.intBitsToFloat(
                        (int) (packed >> 32));

                EdgeEffect handleEdge = edgeEffects.topHandle;
                if (handleEdge == null) {
                    handleEdge = edgeEffects.createEdge(ScrollAxis.Vertical);
                    edgeEffects.topHandle = handleEdge;
                }

                float distJoin = Build.VERSION.SDK_INT >= 31
                        ? EdgeEffectSupport.getDistance(edgeEffect) : 0f;
                float armN = 1.0f - normalized;
                if (Build.VERSION.SDK_INT >= 31) {
                    EdgeEffectSupport.onPull(handleEdge, distJoin, armN);
                } else {
                    handleEdge.onPull(distJoin, armN);
                }
            }
        }

        // Notifies once per frame, however many edges asked for more frames.
        if (handleDrawn) {
            scrollState.notifyReset();
        }

        // The content is shifted by the offset only along the padded axis, and the node is later
        // drawn at the negative offset, so the content stays in place on screen. For example,
        // vertical-only gives dx 82.4 and dy 0, and both axes active give 0 and 0.
        float dx = isHorizontalActive ? 0.0f : overscrollOffsetX;
        float dy = isVerticalActive ? 0.0f : overscrollOffsetX;

        LayoutDir outerLayoutDir = drawScope.getLayoutDirection();

        // Wraps the recording canvas so that the draw context can target it in place of the screen
        // canvas.
        CanvasHolder recordingHolder = new CanvasHolder();
        recordingHolder.canvas = record;

        // Redirect the content drawing into the render node's recording canvas
        long prevSize = drawContext.getSize();

        // Saves density, layout direction, canvas, size and current layer. The finally block
        // restores them even if drawing throws. Without that restore, later drawing would still
        // aim at the recording canvas.
        FactoryBundle bundle = drawContext.bundle;
        DensityInfo savedDensity = bundle.getDensity();
        LayoutDir savedLayoutDir = bundle.getLayoutDirection();
        UiCanvas savedCanvas = bundle.getCanvas();
        long savedSize = bundle.getSize();
        RenderLayer savedLayer = (RenderLayer) bundle.currentLayer;
        bundle.setDensity(drawScope);
        bundle.setLayoutDirection(outerLayoutDir);
        bundle.setCanvas(recordingHolder);
        bundle.setSize(prevSize);
        // Cleared for the duration of the recording and put back afterwards.
        bundle.currentLayer = null;

        // begin and end bracket the use of the recording canvas, and end runs in finally.
        recordingHolder.begin();
        try {
            ((ServiceFactory2) bundle.serviceFactory).translate(dx, dy);
            try {
                // The content is drawn into the node through the translated recording canvas. The
                // inner finally undoes the translation even if drawing fails.
                drawScope.skip();
            } finally {
                ((ServiceFactory2) bundle.serviceFactory).translate(-dx, -dy);
            }
        } finally {
            recordingHolder.end();
            bundle = drawContext.bundle;
            bundle.setDensity(savedDensity);
            bundle.setLayoutDirection(savedLayoutDir);
            bundle.setCanvas(savedCanvas);
            bundle.setSize(savedSize);
            bundle.currentLayer = savedLayer;
        }

        // Must come after content drawing and context restore. From this point the node is
        // complete and can be drawn.
        getRenderNode().endRecording();

        // Drawing at (-dx, -dy) cancels the content shift. The save and restore keep this
        // translation off later drawing.
        int save = androidCanvas.save();
        androidCanvas.translate(-dx, -dy);
        androidCanvas.drawRenderNode(getRenderNode());
        androidCanvas.restoreToCount(save);
    }

    /**
     * Creates the node on the first call and caches it in renderNode. Every later call returns the
     * same node.
     */
    public final RenderNode getRenderNode() {
        RenderNode node = renderNode;
        if (node == null) {
            node = RenderNodeFactory.create();
            renderNode = node;
        }
        return node;
    }
}
