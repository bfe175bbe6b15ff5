/*
 * Chooses the animation spec for a transition segment: stage 0 yields the scale spec and any other
 * stage yields the fade spec. A PreEnter-to-Visible segment reads the owner's enter data, and a
 * Visible-to-PostExit segment reads its exit data. Any other segment, or a missing transition or
 * spec, falls back to the default in TransitionDefaults.
 */
package unnamed;

public final class TransitionEffectLambda extends ComposableBase implements ResultTransform {

   public final int stage;
   public final TransitionNode owner;

   public TransitionEffectLambda(TransitionNode owner, int stage) {
      super(1);
      this.stage = stage;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object segmentArg) {
      VisibilityPhase postExit = VisibilityPhase.PostExit;
      VisibilityPhase visible = VisibilityPhase.Visible;
      VisibilityPhase preEnter = VisibilityPhase.PreEnter;
      TransitionNode owner = this.owner;
      switch(this.stage) {
         case 0: {
            TransitionSegment segment = (TransitionSegment)segmentArg;
            TransitionSpec spec = null;
            if (segment.isTransitioning(preEnter, visible)) {
               ScaleTransition scale = owner.enter.data.scale;
               if (scale != null) {
                  spec = scale.spec;
               }
            } else if (segment.isTransitioning(visible, postExit)) {
               ScaleTransition scale = owner.exit.data.scale;
               if (scale != null) {
                  spec = scale.spec;
               }
            } else {
               spec = TransitionDefaults.scaleSpec;
            }

            // This single check covers both a missing scale transition and a scale whose spec is
            // null, so stage 0 returns the default whenever no spec was found.
            return spec == null ? TransitionDefaults.scaleSpec : spec;
         }
         default: {
            TransitionSegment segment = (TransitionSegment)segmentArg;
            if (segment.isTransitioning(preEnter, visible)) {
               // Fade checks the transition and its spec inline and returns the default on each
               // miss, instead of using one final fallback.
               FadeTransition fade = owner.enter.data.fade;
               if (fade != null) {
                  TransitionSpec spec = fade.spec;
                  if (spec != null) {
                     return spec;
                  }
               }

               return TransitionDefaults.fadeSpec;
            } else if (segment.isTransitioning(visible, postExit)) {
               FadeTransition fade = owner.exit.data.fade;
               if (fade != null) {
                  TransitionSpec spec = fade.spec;
                  if (spec != null) {
                     return spec;
                  }
               }

               return TransitionDefaults.fadeSpec;
            } else {
               return TransitionDefaults.fadeSpec;
            }
         }
      }
   }
}
