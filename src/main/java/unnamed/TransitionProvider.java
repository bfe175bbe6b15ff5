/*
 * Shape whose outline ignores size, layout direction and density, returning a new ProviderWrapper
 * around the stored path on each call.
 */
package unnamed;

public final class TransitionProvider implements Shape {

    public final PathWriter path;

    public TransitionProvider(PathWriter pathwriter) {
        path = pathwriter;
    }

    @Override
    public final TextComposable createOutline(long l, LayoutDirection layoutdirection, Density density) {
        return new ProviderWrapper(path);
    }
}
