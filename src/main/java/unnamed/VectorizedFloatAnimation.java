/*
 * Animation that starts from a value and a velocity and, in the constructor, precomputes the end
 * value, the duration and the end velocity. Afterwards it answers value and velocity for any play
 * time. Values move to and from vector form through the TwoWayConverter. Per-component math goes
 * to the spec held in vectorHolder, whose vectors are created lazily and reused as scratch space.
 * Once play time reaches the end, the stored target value and clamped velocity are returned
 * instead.
 */
package unnamed;

public final class VectorizedFloatAnimation implements VectorizedAnimation {
   /**
    * Holds the spec, maxBound and the lazily created scratch vectors used by every computation
    * below.
    */
   public final VectorHolder vectorHolder;
   public final TwoWayConverter typeConverter;
   public final AnimationVector initialVector;
   /**
    * Holds a copy of the start velocity, not the end value; value and velocity queries pass it to
    * the spec.
    */
   public final AnimationVector targetVector;
   public final AnimationVector velocityVector;
   public final long durationNanos;
   public final java.lang.Object targetValue;
   public final Object initialValue;

   public VectorizedFloatAnimation(DismissAnimationSpec spec, TwoWayConverter converter, Object value, AnimationVector velocity) {
      this.vectorHolder = new VectorHolder(spec.animationData);
      this.typeConverter = converter;
      this.initialValue = value;
      // The start value is converted once; its newVector supplies blank vectors of matching size.
      AnimationVector initial = (AnimationVector)converter.toVector.invoke(value);
      this.initialVector = initial;
      this.targetVector = BindingKeys.copyOf(velocity);
      ResultTransform fromVector = converter.fromVector;
      AnimationVector target = this.vectorHolder.targetVector;
      AnimationVector sized = target;
      // The scratch target vector is created only if absent, and each component is then filled
      // from computeTarget with the start component and the velocity component.
      if (target == null) {
         sized = initial.newVector();
         this.vectorHolder.targetVector = sized;
      }

      int size = sized.getSize();

      for(int i = 0; i < size; ++i) {
         target = this.vectorHolder.targetVector;
         if (target == null) {
            Objects2.fail("targetVector");
            throw null;
         }

         target.set(this.vectorHolder.spec.computeTarget(initial.get(i), velocity.get(i)), i);
      }

      sized = this.vectorHolder.targetVector;
      if (sized == null) {
         Objects2.fail("targetVector");
         throw null;
      } else {
         // The end value is converted back from the filled scratch target vector.
         this.targetValue = fromVector.invoke(sized);
         sized = this.vectorHolder.velocityVector;
         target = sized;
         if (sized == null) {
            target = initial.newVector();
            this.vectorHolder.velocityVector = target;
         }

         size = target.getSize();
         // Duration is the longest per-component duration from durationFromVelocity; component
         // durations of 2 and 5 give 5, and with no components it stays 0.
         long longest = 0L;

         for(int i = 0; i < size; ++i) {
            long duration = this.vectorHolder.spec.durationFromVelocity(velocity.get(i));
            initial.getClass();
            longest = Math.max(longest, duration);
         }

         this.durationNanos = longest;
         // The end velocity is taken at the full duration. Each component is then clamped between
         // -maxBound and maxBound, so 14 with a maxBound of 10 becomes 10.
         this.velocityVector = BindingKeys.copyOf(this.vectorHolder.velocityVectorAt(this.durationNanos, this.initialVector, velocity));
         size = this.velocityVector.getSize();

         for(int i = 0; i < size; ++i) {
            AnimationVector clamped = this.velocityVector;
            clamped.set(ShippingDetailSerialContent.clamp(clamped.get(i), -this.vectorHolder.maxBound, this.vectorHolder.maxBound), i);
         }

      }
   }

   public final boolean isInfinite() {
      // Always reports a finite animation that ends at durationNanos.
      return false;
   }

   public final java.lang.Object getValueFromNanos(long playTimeNanos) {
      // Before the end, each component comes from valueAt with the start component, the start
      // velocity component and the play time. It is written into the reused scratch valueVector
      // and converted back. After the end, the precomputed target value is returned.
      if (!this.isFinishedAt(playTimeNanos)) {
         ResultTransform fromVector = this.typeConverter.fromVector;
         AnimationVector existing = this.vectorHolder.valueVector;
         AnimationVector values = existing;
         if (existing == null) {
            values = this.initialVector.newVector();
            this.vectorHolder.valueVector = values;
         }

         int size = values.getSize();

         for(int i = 0; i < size; ++i) {
            values = this.vectorHolder.valueVector;
            if (values == null) {
               Objects2.fail("valueVector");
               throw null;
            }

            values.set(this.vectorHolder.spec.valueAt(this.initialVector.get(i), this.targetVector.get(i), playTimeNanos), i);
         }

         values = this.vectorHolder.valueVector;
         if (values == null) {
            Objects2.fail("valueVector");
            throw null;
         } else {
            return fromVector.invoke(values);
         }
      } else {
         return this.targetValue;
      }
   }

   public final long getDurationNanos() {
      return this.durationNanos;
   }

   public final TwoWayConverter getTypeConverter() {
      return this.typeConverter;
   }

   public final java.lang.Object getTargetValue() {
      return this.targetValue;
   }

   public final AnimationVector getVelocityVectorFromNanos(long playTimeNanos) {
      // Before the end, velocity is recomputed from the start vector and the start velocity. Once
      // finished, the clamped end velocity computed in the constructor is returned.
      return !this.isFinishedAt(playTimeNanos)?this.vectorHolder.velocityVectorAt(playTimeNanos, this.initialVector, this.targetVector):this.velocityVector;
   }
}
