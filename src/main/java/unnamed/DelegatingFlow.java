/*
 * Wraps an upstream stream: collect hands the collector and continuation straight to it, while
 * create builds a buffered flow around this wrapper with StreamOperators.buffer.
 */
package unnamed;

public final class DelegatingFlow implements AsyncStream, DataFlow, FlowMarker {
   public final AsyncStream upstream;

   public DelegatingFlow(Flow2 upstream) {
      this.upstream = upstream;
   }

   @Override
   public final DataFlow create(TaskContext context, int capacity, BufferPolicy onBufferOverflow) {
      return StreamOperators.buffer(this, context, capacity, onBufferOverflow);
   }

   @Override
   public final Object collect(StreamCollector collector, ResumeHandle continuation) {
      return this.upstream.collect(collector, continuation);
   }
}
