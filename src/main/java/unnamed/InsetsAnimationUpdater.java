/*
 * Drives a window-insets animation frame by frame. On each animator update it stores the
 * animator's fraction in the animation's impl, reads back the interpolated fraction, and builds a
 * new WindowInsetsCompat from the start insets. Inset types whose bit is in typeMask move between
 * start and end by that fraction, while the rest keep their start values. The result is dispatched
 * to the view as progress of this single animation. Start and end insets, mask and view stay fixed
 * from construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimation state;
    public final WindowInsetsCompat startInsets;
    public final WindowInsetsCompat endInsets;
    public final int typeMask;
    public final View view;

    public InsetsAnimationUpdater(InsetsAnimation state, WindowInsetsCompat startInsets, WindowInsetsCompat endInsets, int typeMask, View view) {
        this.state = state;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.typeMask = typeMask;
        this.view = view;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float fraction = animator.getAnimatedFraction();
        InsetsAnimation animation = state;

        InsetsAnimationImpl controller = animation.impl;
        // The interpolated fraction is read only after this frame's fraction is stored.
        controller.setFraction(fraction);

        float interpolatedFraction = controller.getInterpolatedFraction();
        WindowInsetsCompat startInsets = this.startInsets;
        WindowInsetsCompat endInsets = this.endInsets;
        PathInterpolator interpolator = InsetsAnimations.interpolator;

        InsetsBuilder insetsBuilderCompat;
        // The builder is chosen by the highest matching SDK level, and each is seeded with the
        // start insets; below 29 the legacy builder is used.
        if (Build.VERSION.SDK_INT >= 36) {
            insetsBuilderCompat = new InsetsBuilderApi36(startInsets);
        } else if (Build.VERSION.SDK_INT >= 35) {
            insetsBuilderCompat = new InsetsBuilderApi35(startInsets);
        } else if (Build.VERSION.SDK_INT >= 34) {
            insetsBuilderCompat = new InsetsBuilderApi34(startInsets);
        } else if (Build.VERSION.SDK_INT >= 31) {
            insetsBuilderCompat = new InsetsBuilderApi31(startInsets);
        } else if (Build.VERSION.SDK_INT >= 30) {
            insetsBuilderCompat = new InsetsBuilderApi30(startInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            insetsBuilderCompat = new InsetsBuilderApi29(startInsets);
        } else {
            insetsBuilderCompat = new InsetsBuilderLegacy(startInsets);
        }

        // i walks the ten single-bit type masks 1, 2, 4 and so on up to 512.
        for (int i = 1; i <= 512; i <<= 1) {
            if ((typeMask & i) == 0) {
                insetsBuilderCompat.setInsets(i, startInsets.mImpl.getInsets(i));
            } else {
                EdgeInsets startInset = startInsets.mImpl.getInsets(i);
                EdgeInsets endInset = endInsets.mImpl.getInsets(i);

                // The start-end difference is scaled by 1 minus the fraction, and +0.5 then an int
                // cast rounds non-negative values. E.g. start 100, end 40 and fraction 0.25 give
                // 60 * 0.75 + 0.5 = 45.5, so 45.
                double left = (startInset.left - endInset.left) * (1f - interpolatedFraction) + 0.5;
                double top = (startInset.top - endInset.top) * (1f - interpolatedFraction) + 0.5;
                double right = (startInset.right - endInset.right) * (1f - interpolatedFraction) + 0.5;
                double bottom = (startInset.bottom - endInset.bottom) * (1f - interpolatedFraction) + 0.5;

                EdgeInsets transitionedInset = WindowInsetsCompat.insetInsets(startInset, (int) left, (int) top, (int) right, (int) bottom);
                insetsBuilderCompat.setInsets(i, transitionedInset);
            }
        }

        WindowInsetsCompat newInsets = insetsBuilderCompat.toWindowInsets();
        List list = Collections.singletonList(animation);
        InsetsAnimations.dispatchProgress(view, newInsets, list);
    }
}
