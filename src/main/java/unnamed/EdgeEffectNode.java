/*
 * Draw node that paints the content and then an Android EdgeEffect glow on each edge that
 * EdgeEffectHolder reports active. drawEdge rotates and translates the canvas so one effect can
 * serve any side, and the ScrollConfig insets push each glow inward. The shared OverscrollState
 * gets the current size on every draw, and its notifyReset is called when any effect's draw
 * returns true.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

	public final class EdgeEffectNode extends EdgeEffectBase implements DrawNode {
	   public final OverscrollState edgeState; 
	   public final EdgeEffectHolder edgeEffects; 
	   public final ScrollConfig edgeInsets; 

	   public EdgeEffectNode(FlingConfig config, OverscrollState edgeState, EdgeEffectHolder edgeEffects, ScrollConfig edgeInsets) {
	      super();
	      this.edgeState = edgeState;
	      this.edgeEffects = edgeEffects;
	      this.edgeInsets = edgeInsets;
	      applyConfig(config);
	   }

	   // position packs the x offset in the high 32 bits and the y offset in the low 32 bits.
	   public static boolean drawEdge(float angleDeg, long position, EdgeEffect effect, Canvas canvas) {
	      // restoreToCount undoes both the rotation and the translation, so each edge starts from
	      // the caller's canvas state; the returned flag is EdgeEffect.draw's own result.
	      int save = canvas.save();
	      canvas.rotate(angleDeg);
	      canvas.translate(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) (position & 0xffffffffL)));
	      boolean drawn = effect.draw(canvas);
	      canvas.restoreToCount(save);
	      return drawn;
	   }

	   @Override
	   public final void draw(ContentDrawer scope) {
	      DrawSession drawInfo = scope.session;
	      long size = drawInfo.size();
	      OverscrollState overscroll = this.edgeState;
	      // The size reaches the state even when it is empty and no edge is drawn.
	      overscroll.updateSize(size);
	      if (PackedSize.isEmpty(drawInfo.size())) {
	         scope.drawContent();
	      } else {
	         scope.drawContent();
	         // Only the read matters here; the returned value is discarded.
	         overscroll.redrawSignal.getValue();
	         Canvas canvas = CanvasAccess.nativeCanvas(drawInfo.drawTarget.canvas());
	         EdgeEffectHolder holder = this.edgeEffects;
	         ScrollConfig insets = this.edgeInsets;
	         boolean drawn = false;
	         if (EdgeEffectHolder.isActive(holder.left)) {
	            EdgeEffect effect = holder.getOrCreateLeft();
	            // Rotating 270 degrees and translating by (-height, leftInset) lays the effect
	            // along the left edge, growing rightward. Left and right insets depend on layout
	            // direction; top and bottom insets do not.
	            float pull = -Float.intBitsToFloat((int) (drawInfo.size() & 0xffffffffL));
	            float gap = scope.toPx(insets.left(scope.getLayoutDirection()));
	            drawn |= drawEdge(270.0F, (long) Float.floatToRawIntBits(pull) << 32 | Float.floatToRawIntBits(gap) & 0xffffffffL,
	                  effect, canvas);
	         }
	         if (EdgeEffectHolder.isActive(holder.top)) {
	            EdgeEffect effect = holder.getOrCreateTop();
	            float gap = scope.toPx(insets.top);
	            drawn |= drawEdge(0.0F, (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(gap) & 0xffffffffL, effect, canvas);
	         }
	         if (EdgeEffectHolder.isActive(holder.right)) {
	            EdgeEffect effect = holder.getOrCreateRight();
	            // Only this edge rounds the width: a width of 1080.4 with inset 0 gives
	            // translate(0, -1080) under a 90 degree turn, putting the glow on the right edge,
	            // growing leftward.
	            int pad = ColorMath.roundToInt(Float.intBitsToFloat((int) (drawInfo.size() >> 32)));
	            float pull = -(float) pad;
	            float gap = scope.toPx(insets.right(scope.getLayoutDirection()));
	            float effectiveStart = gap + pull;
	            drawn |= drawEdge(90.0F, (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(effectiveStart) & 0xffffffffL, effect, canvas);
	         }
	         if (EdgeEffectHolder.isActive(holder.bottom)) {
	            EdgeEffect effect = holder.getOrCreateBottom();
	            float bottom = scope.toPx(insets.bottom);
	            // After a 180 degree turn, translating by (-width, bottomInset - height) maps the
	            // effect onto the bottom edge, growing upward.
	            float pull = -Float.intBitsToFloat((int) (drawInfo.size() >> 32));
	            float horizontalOffset = -Float.intBitsToFloat((int) (drawInfo.size() & 0xffffffffL)) + bottom;
	            drawn |= drawEdge(180.0F, (long) Float.floatToRawIntBits(pull) << 32 | Float.floatToRawIntBits(horizontalOffset) & 0xffffffffL, effect, canvas);
	         }
	         if (drawn) {
	            overscroll.notifyReset();
	         }
	      }
	   }
	}
