/*
 * Spring animation spec defined by damping ratio, stiffness and an optional visibility threshold,
 * which vectorize turns into a provider wrapped for a given value type.
 */
package unnamed;

public final class SizeTransitionSpec implements AnchorAnimation {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SizeTransitionSpec(float f, float f2, Object obj) {
        this.dampingRatio = f;
        this.stiffness = f2;
        this.visibilityThreshold = obj;
    }

    @Override
    public final AnimationMutex vectorize(TwoWayConverter twoWayConverter) {
        AnimationVector animationVector;
        Object obj = this.visibilityThreshold;
        if (obj == null) {
            animationVector = null;
        } else {
            // The threshold is converted to vector form with the converter's toVector.
            animationVector = (AnimationVector) twoWayConverter.toVector.invoke(obj);
        }
        int[] table = CurveDefaults.TABLE;
        float f = this.dampingRatio;
        float f2 = this.stiffness;
        ItemProvider provider;
        // No threshold with damping 1 and stiffness 1500 reuses the shared DefaultSpringProvider;
        // any threshold yields a TypedDelegate that carries it; otherwise a new SpringProvider is
        // built. For example, damping 0.5 with stiffness 1500 and no threshold takes the last
        // branch.
        if (animationVector == null && f == 1.0f && f2 == 1500.0f) {
            provider = DefaultSpringProvider.INSTANCE;
        } else if (animationVector != null) {
            provider = new TypedDelegate(animationVector, f, f2);
        } else {
            RepositoryFactory springFactory = new RepositoryFactory();
            springFactory.provider = new SpringProvider(f, f2);
            provider = springFactory;
        }
        // Whichever provider was chosen is wrapped in a ProviderBuilder.
        RepositoryFactory repositoryFactory = new RepositoryFactory();
        repositoryFactory.provider = new ProviderBuilder(provider);
        return repositoryFactory;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof SizeTransitionSpec) && ((SizeTransitionSpec) obj).dampingRatio == this.dampingRatio && ((SizeTransitionSpec) obj).stiffness == this.stiffness && Checks.areEqual(((SizeTransitionSpec) obj).visibilityThreshold, this.visibilityThreshold);
    }

    @Override
    public final int hashCode() {
        Object obj = this.visibilityThreshold;
        return Float.hashCode(this.stiffness) + HashMath.mixFloat(this.dampingRatio, (obj != null ? obj.hashCode() : 0) * 31, 31);
    }
}
