/*
 * Feeds window insets into a LayoutNode while keeping its stable insets still during an insets
 * animation. onPrepare marks an animation as pending; onApplyWindowInsets always records the
 * insets and updates systemInsets, but updates stableInsets and dispatches only outside an
 * animation, while onProgress dispatches every frame. onEnd, or the posted run on SDK 30, clears
 * both flags and applies the stored insets once. animating, deferred and lastInsets are the state
 * these callbacks share.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsListener extends InsetsTag implements Runnable, WindowInsetsListener, View.OnAttachStateChangeListener {
	public final LayoutNode host;
	public boolean animating;
	public boolean deferred;
	public WindowInsetsCompat lastInsets;

	public InsetsListener(LayoutNode layoutNode) {
		super(!layoutNode.consumesInsets ? 1 : 0);
		host = layoutNode;
	}

	@Override
	public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
		this.lastInsets = insets;
		InsetsValueSet insetsValueSet = insets.mImpl;
		this.host.systemInsets.setRect(ResultKt.toRectInsets(insetsValueSet.getInsets(8)));
		if (!animating) {
			if (!deferred) {
				this.host.stableInsets.setRect(ResultKt.toRectInsets(insetsValueSet.getInsets(8)));
				LayoutNode.dispatchInsets(this.host, insets);
			}
		} else if (Build.VERSION.SDK_INT == 30) {
			// On SDK 30 during an animation, the listener posts itself so run can apply the stored
			// insets later if animating is still set.
			view.post(this);
		}
		return this.host.consumesInsets ? WindowInsetsCompat.CONSUMED : insets;
	}

	@Override
	public final void onEnd(InsetsAnimationController animation) {
		this.animating = false;
		this.deferred = false;
		WindowInsetsCompat windowInsetsCompat = this.lastInsets;
		// A zero-duration animation applies nothing, and lastInsets is cleared in both cases.
		if (animation.controller.getDurationMillis() > 0 && windowInsetsCompat != null) {
			InsetsValueSet insetsValueSet = windowInsetsCompat.mImpl;
			this.host.stableInsets.setRect(
				ResultKt.toRectInsets(insetsValueSet.getInsets(8)));
			this.host.systemInsets.setRect(
				ResultKt.toRectInsets(insetsValueSet.getInsets(8)));
			LayoutNode.dispatchInsets(this.host, windowInsetsCompat);
		}
		this.lastInsets = null;
	}

	@Override
	public final void onPrepare() {
		this.animating = true;
		this.deferred = true;
	}

	@Override
	public final WindowInsetsCompat onProgress(WindowInsetsCompat windowInsetsCompat,
		List runningAnimations) {
		LayoutNode.dispatchInsets(this.host, windowInsetsCompat);
		return this.host.consumesInsets ? WindowInsetsCompat.CONSUMED : windowInsetsCompat;
	}

	@Override
	public final BindingProvider onStart(InsetsAnimationController animation, BindingProvider bindingProvider) {
		// Only animating is cleared; deferred stays set, so onApplyWindowInsets keeps holding back
		// stable insets until onEnd.
		this.animating = false;
		return bindingProvider;
	}

	@Override
	public final void onViewAttachedToWindow(View view) {
		// Asking for insets on attach makes onApplyWindowInsets run for the newly attached view.
		view.requestApplyInsets();
	}

	@Override
	public final void onViewDetachedFromWindow(View view) {
	}

	@Override
	public final void run() {
		if (this.animating) {
			this.animating = false;
			this.deferred = false;
			WindowInsetsCompat windowInsetsCompat = this.lastInsets;
			if (windowInsetsCompat != null) {
				this.host.stableInsets.setRect(
					ResultKt.toRectInsets(windowInsetsCompat.mImpl.
						getInsets(8)));
				LayoutNode.dispatchInsets(this.host, windowInsetsCompat);
				this.lastInsets = null;
			}
		}
	}
}
