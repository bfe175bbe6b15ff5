/*
 * Function object for segment creation in buffered channels: given a segment id and the previous
 * segment, it builds the next segment on the same channel.
 */
package unnamed;

import java.util.Objects;

public final class CreateSegmentFunction extends FunctionRef implements TwoArgFunction {
    /**
     * Shared instance describing a two-argument reference to BufferedChannelSupport.createSegment.
     */
    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, BufferedChannelSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(Object id, Object previous) {
        long segmentId = ((Number) id).longValue();
        ChannelSegment prev = (ChannelSegment) previous;
        ChannelSegment sentinel = BufferedChannelSupport.NULL_SEGMENT;
        // The new segment takes the previous segment's channel; a null channel makes
        // requireNonNull throw NullPointerException.
        return new ChannelSegment(segmentId, prev, Objects.requireNonNull(prev.channel), 0);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
