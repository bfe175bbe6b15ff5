/*
 * Flow described by a context, a capacity and an overflow strategy, with subclasses supplying
 * create and collectTo. fuse merges requested settings into these and returns this same instance
 * when nothing changes, otherwise a new flow from create. collect runs a CollectorBlock inside
 * coroutineScope, and produceIn starts a ProducerCoroutine over a new channel built from the same
 * settings.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Flow backed by a channel with a given capacity and buffer overflow strategy.
 */
public abstract class ChannelFlow implements FusibleFlow {
    public final CoroutineContext2 context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public ChannelFlow(CoroutineContext2 context, int capacity, BufferOverflow onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    @Override
    public final Flow fuse(CoroutineContext2 context, int capacity, BufferOverflow onBufferOverflow) {
        CoroutineContext2 currentContext = this.context;
        CoroutineContext2 newContext = context.plus(currentContext);
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        BufferOverflow currentOverflow = this.onBufferOverflow;
        int currentCapacity = this.capacity;
        // Only a SUSPEND request merges capacities and keeps this flow's own overflow strategy;
        // any other strategy replaces both capacity and strategy with the requested ones.
        if (onBufferOverflow == suspend) {
            // combine the requested capacity with this flow's capacity
            if (currentCapacity != -3) {
                // A -3 on either side yields the other side's capacity; a -2 on this flow keeps
                // the requested one and a -2 request keeps this flow's; otherwise the two are
                // summed, so 4 plus 6 gives 10.
                if (capacity != -3) {
                    if (currentCapacity != -2) {
                        if (capacity != -2) {
                            capacity += currentCapacity;
                            // Summing Integer.MAX_VALUE and 1 wraps to a negative int, so the
                            // result is clamped to Integer.MAX_VALUE.
                            if (capacity < 0) {
                                // check for overflow
                                capacity = Integer.MAX_VALUE;
                            }
                        } else {
                            capacity = currentCapacity;
                        }
                    }
                } else {
                    capacity = currentCapacity;
                }
            }
            onBufferOverflow = currentOverflow;
        }
        // When context, capacity and strategy all match, no new flow is created; the context is
        // compared with nullSafeEquals and the strategy by reference.
        if (EqualityHelper.nullSafeEquals(newContext, currentContext) && capacity == currentCapacity
                && onBufferOverflow == currentOverflow) {
            return this;
        }
        return create(newContext, capacity, onBufferOverflow);
    }

    /**
     * A descriptor of this flow, if any, used in {@link #toString()}.
     */
    public String additionalToStringProps() {
        return null;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = ScopeHelper.coroutineScope(new CollectorBlock(collector, this, null, 10), continuation);
        // A suspended scope hands the COROUTINE_SUSPENDED marker back to the caller; any completed
        // result is replaced by UnitValue.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public Flow fusedFlow() {
        return null;
    }

    public ReceiveChannel produceIn(CoroutineScope scope) {
        int capacity = this.capacity;
        // A capacity of -3 is turned into -2 before the channel is made; other values pass
        // through.
        int channelCapacity = capacity == -3 ? -2 : capacity;
        ProducerBlock block = new ProducerBlock(this, null, 12);
        Channel channel = ChannelFactory.create(channelCapacity, 4, onBufferOverflow);
        CoroutineContext2 newContext = CoroutineContextHelper.newCoroutineContext(scope, context);
        ProducerCoroutine producer = new ProducerCoroutine(newContext, channel);
        producer.start(CoroutineStart.ATOMIC, producer, block);
        return producer;
    }

    @Override
    public String toString() {
        // Only settings that differ from the defaults are listed, so a flow with capacity 5 and
        // nothing else set prints as its simple class name followed by [capacity=5].
        ArrayList<String> buffer = new ArrayList<>(4);
        String props = additionalToStringProps();
        if (props != null) {
            buffer.add(props);
        }
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        CoroutineContext2 context = this.context;
        if (context != emptyContext) {
            buffer.add("context=" + context);
        }
        int capacity = this.capacity;
        if (capacity != -3) {
            buffer.add("capacity=" + capacity);
        }
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        BufferOverflow onBufferOverflow = this.onBufferOverflow;
        if (onBufferOverflow != suspend) {
            buffer.add("onBufferOverflow=" + onBufferOverflow);
        }
        return new StringBuilder(getClass().getSimpleName()).append('[')
                .append(CollectionsHelper.joinToString(buffer, ", ", null, null, null, 62)).append(']').toString();
    }

    public abstract Object collectTo(ProducerCoroutine scope, Continuation continuation);

    public abstract ChannelFlow create(CoroutineContext2 newContext, int newCapacity, BufferOverflow onBufferOverflow);
}
