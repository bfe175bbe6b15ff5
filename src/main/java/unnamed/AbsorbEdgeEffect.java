/*
 * Extends the platform EdgeEffect so that every absorb, pull and release first resets pullDistance
 * to zero and then runs the stock behavior. edgeSize is fixed at construction.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class AbsorbEdgeEffect extends EdgeEffect {
	public final float edgeSize;
	public float pullDistance;

	public AbsorbEdgeEffect(Context context) {
		super(context);
		// The density value read from the context, times 1.0.
		edgeSize = 1.0f * CollectionsHelper.createDensity(context).value;
	}

	@Override
	public void onAbsorb(int velocity) {
		pullDistance = 0.0f;
		super.onAbsorb(velocity);
	}

	@Override
	public void onPull(float deltaDistance, float displacement) {
		pullDistance = 0.0f;
		super.onPull(deltaDistance, displacement);
	}

	@Override
	public void onPull(float deltaDistance) {
        pullDistance = 0.0f;
        super.onPull(deltaDistance);
    }

	@Override
	public void onRelease() {
		pullDistance = 0.0f;
		super.onRelease();
	}
	

}
