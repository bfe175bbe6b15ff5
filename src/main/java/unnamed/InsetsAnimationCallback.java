/*
 * Adapts platform window-insets animation callbacks to a host object. Each platform animation maps
 * to one AnimationState, created on first sight, reused through prepare, start and progress, and
 * removed from the map on end. onProgress rebuilds a shared list of states for the running
 * animations and hands the host a read-only view of it with wrapped insets. It then converts the
 * host's result back to platform insets.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends
        WindowInsetsAnimation.Callback {
    public final InsetsAnimationHost host;
    public final HashMap<WindowInsetsAnimation, AnimationState> animationMap =
            new HashMap<>();
    public List<AnimationState> unmodifiableAnimations;
    public ArrayList<AnimationState> animations;

    public InsetsAnimationCallback(InsetsAnimationHost host) {
        super(host.dispatchMode);
        this.host = host;
    }

    /**
     * The state is created lazily, so any callback, even onProgress without a prior onPrepare,
     * gets a state backed by a PlatformAnimation around that animation.
     */
    public final AnimationState stateFor(WindowInsetsAnimation animation) {
        AnimationState state = animationMap.get(animation);
        if (state == null) {
            state = new AnimationState(0,
                    null,
                    0L);
            state.impl = new PlatformAnimation(animation);
            animationMap.put(animation, state);
        }
        return state;
    }

    @Override
    public void onEnd(WindowInsetsAnimation animation) {
        host.onEnd(stateFor(animation));
        // Removing after notifying the host lets onEnd still see the same state; without removal
        // the map would keep every finished animation.
        animationMap.remove(animation);
    }

    @Override
    public void onPrepare(WindowInsetsAnimation animation) {
        stateFor(animation);
        host.onPrepare();
    }

    @Override
    public WindowInsets onProgress(
            WindowInsets insets,
            List<WindowInsetsAnimation> runningAnimations) {
        // Create an animations list if it doesn't exist
        if (animations == null) {
            animations = new ArrayList<>(runningAnimations.size());
            // The read-only view wraps the same list, so later clear and add calls show through it
            // without building a new view each frame.
            unmodifiableAnimations = Collections.unmodifiableList(animations);
        } else {
            animations.clear();
        }

        // Iterate through the animations in reverse order.
        for (int i = runningAnimations.size() - 1; i >= 0; i--) {
            WindowInsetsAnimation animation = runningAnimations.get(i);
            AnimationState state = stateFor(animation);
            // Copies the platform's current fraction into the state before the host reads it.
            state.impl.setFraction(animation.getFraction());
            animations.add(state);
        }
        return host.onProgress(
                InsetsSnapshot.wrap(insets, null),
                unmodifiableAnimations).toWindowInsets();
    }

    @Override
    public WindowInsetsAnimation.Bounds onStart(
            WindowInsetsAnimation animation,
            WindowInsetsAnimation.Bounds bounds) {
        AnimationState state = stateFor(animation);
        GfPolynomial result = host.onStart(state,
                new GfPolynomial(bounds));
        BoundsFactory.ensureAvailable();
        return BoundsFactory.create(((InsetsHolder) result.lowerBound).toPlatformInsets(),
                ((InsetsHolder) result.upperBound).toPlatformInsets());
    }
}
