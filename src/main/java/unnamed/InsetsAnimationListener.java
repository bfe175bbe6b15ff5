/*
 * Listens for window insets and, when some inset types grow or shrink between two dispatches, runs
 * a ValueAnimator from 0 to 1 that drives an InsetsAnimationController. lastInsets holds the
 * previous insets: it starts from the root insets and is replaced on each call, so the next
 * dispatch is compared against it. Every path ends by returning the insets unchanged when the view
 * carries the tag_on_apply_window_listener tag, or otherwise by calling the view's own
 * onApplyWindowInsets.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import com.zalvovel.R;

import java.util.Objects;

public final class InsetsAnimationListener
implements View.OnApplyWindowInsetsListener {

  public final InsetsTag listener;
  public WindowInsetsCompat lastInsets;

  public InsetsAnimationListener(View view, InsetsTag listener) {
    this.listener = listener;
    // loads ViewCompatBase before the root insets are read
    int viewCompatState = ViewCompatBase.state;
    WindowInsetsCompat rootInsets = RootInsetsHelper.getRootWindowInsets(view);
    WindowInsetsCompat copiedInsets;
    if (rootInsets != null) {
      int sdk = Build.VERSION.SDK_INT;
      // The builder is picked by SDK level, newest first, so API 36 and above use
      // InsetsBuilderApi36 and anything below 29 uses InsetsBuilderBase.
      copiedInsets = (sdk >= 36 ? new InsetsBuilderApi36(rootInsets)
          : sdk >= 35 ? new InsetsBuilderApi35(rootInsets)
          : sdk >= 34 ? new InsetsBuilderApi34(rootInsets)
          : sdk >= 31 ? new InsetsBuilderApi31(rootInsets)
          : sdk >= 30 ? new InsetsBuilderApi30(rootInsets)
          : sdk >= 29 ? new InsetsBuilderApi29(rootInsets)
          : new InsetsBuilderBase(rootInsets)).build();
    } else {
      copiedInsets = null;
    }
    lastInsets = copiedInsets;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {

    // Before the view is laid out, the insets are only recorded and passed on, with no animation.
    if (!view.isLaidOut()) {

      lastInsets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);

      if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
        return windowInsets;
      } else {
        return view.onApplyWindowInsets(windowInsets);
      }
    }

    var insets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);

    var mImpl = insets.mImpl;

    if (lastInsets == null) {
      int viewCompatState = ViewCompatBase.state;
      lastInsets = RootInsetsHelper.getRootWindowInsets(view);
    }

    // With no earlier insets there is nothing to compare against, so these become the baseline.
    if (lastInsets == null) { // lastInsets is still null

      lastInsets = insets;

      if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
        return view.onApplyWindowInsets(windowInsets);
      } else {
        return windowInsets;
      }
    }

    var callback = InsetsAnimationKt.getCallback(view);
    // Insets equal to those already held by the view's animation callback are passed on without
    // starting another animation.
    if (callback != null && Objects.equals((WindowInsetsCompat) callback.insets, insets)) { // already dispatched
      if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
        return view.onApplyWindowInsets(windowInsets);
      } else {
        return windowInsets;
      }
    }

    int[] shownTypes = new int[1];
    int[] hiddenTypes = new int[1];

    // This local keeps the previous insets for the updater, since the field is overwritten with
    // the new ones before returning.
    WindowInsetsCompat lastInsets = this.lastInsets;

    // Walks each type bit from 1 to 512; a type counts as shown when some side grew and none
    // shrank, hidden when some shrank and none grew, and is skipped when sides moved both ways or
    // not at all. For example, a bottom going from 0 to 300 on type 8 sets bit 8 in shownTypes.
    for (int i = 1; i <= 512; i <<= 1) {
      var newInsets = mImpl.getInsets(i);
      var curInsets = lastInsets.mImpl.getInsets(i);

      boolean newVisible = newInsets.left > curInsets.left || newInsets.top > curInsets.top
          || newInsets.right > curInsets.right || newInsets.bottom > curInsets.bottom;
      boolean curVisible = curInsets.left > newInsets.left || curInsets.top > newInsets.top
          || curInsets.right > newInsets.right || curInsets.bottom > newInsets.bottom;
      if (newVisible != curVisible) {
        if (newVisible)
          shownTypes[0] |= i;
        else
          hiddenTypes[0] |= i;
      }
    }

    var shownTypes0 = shownTypes[0];
    var hiddenTypes0 = hiddenTypes[0];
    var changingTypes0 = shownTypes0 | hiddenTypes0;
    if (changingTypes0 == 0) {
      this.lastInsets = insets;

      if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
        return view.onApplyWindowInsets(windowInsets);
      } else {
        return windowInsets;
      }
    }

    Interpolator interpolator;
    // The IME bit 8 wins over the 0x207 bits, and showing wins over hiding within each group; with
    // none of these changing, the interpolator is null.
    if ((shownTypes0 & 8) != 0) {
      interpolator = InsetsAnimationKt.showImeInterpolator;
    } else if ((hiddenTypes0 & 8) != 0) {
      interpolator = InsetsAnimationKt.hideImeInterpolator;
    } else if ((shownTypes0 & 0x207) != 0) {
      interpolator = InsetsAnimationKt.showBarsInterpolator;
    } else if ((hiddenTypes0 & 0x207) != 0) {
      interpolator = InsetsAnimationKt.hideBarsInterpolator;
    } else {
      interpolator = null;
    }
    // Any IME change shortens the animation to 160 ms; other changes take 250 ms.
    long duration = (changingTypes0 & 8) != 0 ? 160L : 250L;

    var controller = new InsetsAnimationController(changingTypes0, interpolator, duration);
    var animationProvider = controller.impl;
    animationProvider.setFraction(0f);

    var animator = ValueAnimator.ofFloat(0f, 1f);
    animator.setDuration(animationProvider.getDurationMillis());

    var newInsets = mImpl.getInsets(changingTypes0);
    var curInsets = lastInsets.mImpl.getInsets(changingTypes0);

    // lower and upper bounds of the changing insets
    var lower = Insets.of(
        Math.min(newInsets.left, curInsets.left), Math.min(newInsets.top, curInsets.top),
        Math.min(newInsets.right, curInsets.right), Math.min(newInsets.bottom, curInsets.bottom));
    var upper = Insets.of(
        Math.max(newInsets.left, curInsets.left), Math.max(newInsets.top, curInsets.top),
        Math.max(newInsets.right, curInsets.right), Math.max(newInsets.bottom, curInsets.bottom));

    var bounds = new BindingProvider(25, lower, upper);

    // Listeners are told to prepare before the animator is configured; the runner is handed to an
    // OnPreDrawAttachListener registered for both pre-draw and attach-state events.
    InsetsAnimationKt.dispatchOnPrepare(view, controller, insets, false);

    animator.addUpdateListener(
        new InsetsAnimationUpdater(controller, insets, lastInsets, changingTypes0, view));

    animator.addListener(new InsetsAnimationEndListener(controller, view));

    var runner = new InsetsAnimationCallbackRunner(view, controller, bounds, animator);

    if (view != null) {
      var preDraw = new OnPreDrawAttachListener(view, runner);
      view.getViewTreeObserver().addOnPreDrawListener(preDraw);
      view.addOnAttachStateChangeListener(preDraw);
    } else {
      Failure.fail("view == null");
    }

    this.lastInsets = insets;

    if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
      return view.onApplyWindowInsets(windowInsets);
    } else {
      return windowInsets;
    }
  }
}
