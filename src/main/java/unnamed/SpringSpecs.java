/*
 * Holds six shared spring animation specs, built once at class load through
 * CollectionsHelper.spring. They differ only in their first two arguments: the first is 0.9f for
 * the bouncy specs and 1.0f for the others, and the second ranges from 300 to 3800.
 */
package unnamed;

public final class SpringSpecs {

    public static final SpringSpecs INSTANCE = new SpringSpecs();

    public static final SpringAnimationSpec bouncySlowSpring = CollectionsHelper.spring(0.9f, 700.0f, null, 4);
    public static final SpringAnimationSpec bouncyFastSpring = CollectionsHelper.spring(0.9f, 1400.0f, null, 4);
    public static final SpringAnimationSpec bouncyLowStiffnessSpring = CollectionsHelper.spring(0.9f, 300.0f, null, 4);
    public static final SpringAnimationSpec stiffSpring = CollectionsHelper.spring(1.0f, 1600.0f, null, 4);
    public static final SpringAnimationSpec nonBouncyFastSpring = CollectionsHelper.spring(1.0f, 3800.0f, null, 4);
    public static final SpringAnimationSpec nonBouncySpring = CollectionsHelper.spring(1.0f, 800.0f, null, 4);
}
