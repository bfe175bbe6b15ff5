/*
 * Computes sizes for a content-size transition from a ContentSizeScope, chosen by variant. Variant
 * 0 takes a TransitionSegment, looks up the sizes of its initial and target states and asks the
 * scope's SizeTransform for an animation spec, falling back to CollectionsHelper.spring; any other
 * variant returns the size of a single state as a PackedSize. A state's size is the measured size
 * when it is the current state, fallbackOffset when that size is not measured yet, the target
 * map's entry otherwise, or 0 when there is no entry.
 */
package unnamed;

public final class OffsetLambda extends SingletonProviderBase implements SuspendFunction1 {
    public final int variant;
    public final ContentSizeScope owner;
    public final long fallbackOffset;

    public OffsetLambda(ContentSizeScope owner, long fallbackOffset, int variant) {
        // Arity 1: invoke takes one argument.
        super(1);
        this.variant = variant;
        this.owner = owner;
        this.fallbackOffset = fallbackOffset;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0: {
                TransitionSegment segment = (TransitionSegment) arg;
                ContentSizeScope scope = this.owner;
                long fallback = this.fallbackOffset;

                long maxOffset = 0;
                // maxOffset receives the segment's initial-state size, looked up the same way as a
                // single state.
                if (CollectionsHelper.nullSafeEquals(segment.getInitialState(), scope.transition.getCurrentState())) {
                    // Both packed halves at Int.MIN_VALUE mean the size is not measured yet.
                    if (!PackedSize.packedEquals(scope.measuredSize, -9223372034707292160L)) {
                        maxOffset = scope.measuredSize;
                    } else {
                        maxOffset = fallback;
                    }
                } else {
                    sa5 sizeState = (sa5) scope.transition.targetSizeMap.get(segment.getInitialState());
                    if (sizeState != null) {
                        maxOffset = ((PackedSize) sizeState.getValue()).packedValue;
                    } else {
                        maxOffset = 0;
                    }
                }

                long minOffset = 0;
                // minOffset receives the target state's size, or stays 0 if the map has no entry
                // for it.
                sa5 sizeState = (sa5) scope.transition.targetSizeMap.get(segment.getTargetState());
                if (sizeState != null) {
                    minOffset = ((PackedSize) sizeState.getValue()).packedValue;
                }

                SizeTransform transform = (SizeTransform) scope.sizeTransform.getValue();
                if (transform != null) {
                    // The transform's a is invoked with the initial size first and the target size
                    // second; a null answer falls through to the default spring.
                    AnchorAnimation result = (AnchorAnimation) transform.a.invoke(new PackedSize(maxOffset), new PackedSize(minOffset));
                    if (result != null) {
                        return result;
                    }
                }
                return CollectionsHelper.spring(0.0f, 400.0f, null, 5);
            }
            default: {
                Object key = arg;
                ContentSizeScope scope = this.owner;
                long fallback = this.fallbackOffset;

                long offset = 0;
                if (CollectionsHelper.nullSafeEquals(key, scope.transition.getCurrentState())) {
                    if (!PackedSize.packedEquals(scope.measuredSize, -9223372034707292160L)) {
                        offset = scope.measuredSize;
                    } else {
                        offset = fallback;
                    }
                } else {
                    sa5 sizeState = (sa5) scope.transition.targetSizeMap.get(key);
                    if (sizeState != null) {
                        offset = ((PackedSize) sizeState.getValue()).packedValue;
                    } else {
                        offset = 0;
                    }
                }

                return new PackedSize(offset);
            }
        }
    }
}
