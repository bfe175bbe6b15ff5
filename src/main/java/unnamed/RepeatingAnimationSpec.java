/*
 * Describes an animation repeated without end using the given interpolator. The constructor
 * refuses animations whose length would be zero. createPlan turns the animation into a plan
 * through the converter and wraps that plan in a RepeatingPlan.
 */
package unnamed;

public final class RepeatingAnimationSpec implements AnimationScope {
    public final Transformer animation;

    public final RepeatInterpolator interpolator;

    public RepeatingAnimationSpec(Transformer animation, RepeatInterpolator interpolator) {
        this.animation = animation;
        this.interpolator = interpolator;
        if (animation instanceof DismissThreshold) {
            DismissThreshold eventAnimation = (DismissThreshold) animation;
            // A DismissThreshold is rejected only when duration and delay are both 0, so a nonzero
            // delay alone is enough to pass.
            if (eventAnimation.duration == 0 && eventAnimation.delay == 0) {
                IllegalStateHelper.fail("Animation to be infinitely repeated cannot have a 0-duration");
                throw null;
            }
            return;
        }
        // ImmediateSpec is always rejected, and a FrameSequenceSpec is rejected when its config
        // duration is 0. Other animation types pass without a check.
        if (animation instanceof ImmediateSpec) {
            IllegalStateHelper.fail("Animation to be infinitely repeated cannot have a 0-duration");
            throw null;
        }
        if ((animation instanceof FrameSequenceSpec) && ((FrameSequenceSpec) animation).config.duration == 0) {
            IllegalStateHelper.fail("Animation to be infinitely repeated cannot have a 0-duration");
            throw null;
        }
    }

    @Override
    public final AnimationPlan createPlan(ValueConverter converter) {
        return new RepeatingPlan(this.animation.transform(converter), this.interpolator);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof RepeatingAnimationSpec) {
            RepeatingAnimationSpec other = (RepeatingAnimationSpec) obj;
            // The interpolator is compared by identity and the animation by equals.
            if (other.animation.equals(this.animation) && other.interpolator == this.interpolator) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(0L) + (this.interpolator.hashCode() + this.animation.hashCode() * 31) * 31;
    }
}
