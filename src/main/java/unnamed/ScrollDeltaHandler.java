/*
 * Connects nested scrolling to a sheet's AnchoredDraggableState. Scroll deltas from source 1 drag
 * the sheet and report how much was consumed, and flings pass their velocity to callback. Deltas
 * are read from the low 32 bits of each packed long, and consumed amounts are packed back the same
 * way by packFloat.
 */
package unnamed;

public final class ScrollDeltaHandler implements NestedScroller {
	
	public final SheetState state;
	public final ResultTransform callback;

	public ScrollDeltaHandler(SheetState state, ResultTransform callback) {
		this.state = state;
		this.callback = callback;
	}

	@Override
	public final Object onPostFling(long consumed, long available, Continuation $completion) {
		// Always notifies callback and hands back the full available velocity.
		float velocity = Velocity.unpackFloat(available);
		Float boxedVelocity = velocity;
		callback.invoke(boxedVelocity);
		return new Velocity(available);
	}

	@Override
	public final long onPreScroll(int source, long consumed, long available) {
		// Pre-scroll takes only negative deltas, so the sheet moves before the child does. The
		// consumed amount is the change in offsetSink: with the sink at 100 and dragTo returning
		// 70, this returns a packed -30.
		if (source == 1 && Float.intBitsToFloat((int) (0xffffffffL & available)) < 0.0f) {
			AnchoredDraggableState draggableState = state.anchoredDraggable;
			float newOffset = draggableState.dragTo(Float.intBitsToFloat((int) (0xffffffffL & available)));
			// Read after dragTo but before setValue, so this is still the previous offset; NaN
			// counts as 0.
			float oldOffset = Float.isNaN(draggableState.offsetSink.getFloatValue()) ? 0.0f : draggableState.offsetSink.getFloatValue();
			draggableState.offsetSink.setValue(newOffset);
			return packFloat(newOffset - oldOffset);
		}
		return 0L;
	}

	@Override
	public final Object onPreFling(long available, Continuation $completion) {
		float velocity = Velocity.unpackFloat(available);
		SheetState state = this.state;
		float offset = state.anchoredDraggable.getOffset();
		float limit = state.anchoredDraggable.getAnchors().getMin();
		// The whole fling is consumed only when velocity is negative and the sheet sits above its
		// minimum anchor; otherwise zero is reported as consumed.
		if (velocity < 0.0f && offset > limit) {
			Float boxedVelocity = Float.valueOf(velocity);
			callback.invoke(boxedVelocity);
		} else {
			available = 0L;
		}
		return new Velocity(available);
	}

	// Packs the value into the low 32 bits, with 0.0f in the high 32 bits.
	public final long packFloat(float f) {
		long zeroBits = Float.floatToRawIntBits(0.0f);
		// The mask stops a negative int's sign extension from filling the high half.
		return Float.floatToRawIntBits(f) & 0xffffffffL | zeroBits << 32;
	}

	@Override
	public final long onPostScroll(int source, long available) {
		float delta = Float.intBitsToFloat((int) (available & 0xffffffffL));
		if (source == 1) {
			AnchoredDraggableState draggableState = state.anchoredDraggable;
			float newOffset = draggableState.dragTo(delta);
			float oldOffset = !Float.isNaN(draggableState.offsetSink.getFloatValue()) ? draggableState.offsetSink.getFloatValue() : 0.0f;
			draggableState.offsetSink.setValue(newOffset);
			return packFloat(newOffset - oldOffset);
		}
		return 0L;
	}
}
