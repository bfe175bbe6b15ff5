/*
 * Draws a screen body under three overridden local values: the captured size, a ScreenDensityImpl
 * built from the current density and 1.0, and LayoutDir.Ltr. invoke receives a composer and change
 * flags. When the composer agrees to run, it wraps a new ScreenContentLambda over the captured
 * navigator, activity, destination and state holders as a composable and passes it with the locals
 * to AppContext.provide; otherwise it skips to the group end.
 */
package unnamed;

import com.zalvovel.MainActivity;
import com.zalvovel.presentation.destinations.TypedDestination;

public final class TopBarContentLambda implements BinaryFunction {
    public final float size;
    public final ValueProvider2 cultureValue;
    public final AppNavigator navigator;
    public final MainActivity activity;
    public final TypedDestination destination;
    public final MutableStateHolder keywordState;
    public final ValueProvider2 warehouseState;
    public final MutableStateHolder barcodeState;

    public TopBarContentLambda(float size, MutableStateHolder cultureValue, AppNavigator navigator, MainActivity activity, TypedDestination destination, MutableStateHolder keywordState, MutableStateHolder warehouseState, MutableStateHolder barcodeState) {
        this.size = size;
        this.cultureValue = cultureValue;
        this.navigator = navigator;
        this.activity = activity;
        this.destination = destination;
        this.keywordState = keywordState;
        this.warehouseState = warehouseState;
        this.barcodeState = barcodeState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        UiComposer composer = (UiComposer) o;
        int intValue = (Integer) o1;
        int flags = MainActivity.defaultFlags;
        // Skip rendering when the change flags report nothing to redraw.
        boolean shouldRender = (intValue & 3) != 2;
        // Only the lowest flag bit is passed on, together with shouldRender, to shouldExecute. For
        // example, flags 2 give shouldRender false and bit 0, while flags 3 give true and 1.
        int changedBit = intValue & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldExecute(changedBit, shouldRender)) {
            LocalValue[] items = new LocalValue[3];
            items[0] = SizeLocals.local.provides(size);
            LocalKey densityKey = UiLocals.localDensity;
            // The current density is read before being overridden, so the replacement keeps its
            // value.
            float density = ((ScreenDensity) impl.consume(densityKey)).density();
            items[1] = densityKey.provides(new ScreenDensityImpl(density, 1.0F));
            LocalKey layoutDirectionKey = UiLocals.localLayoutDirection;
            ((CultureHolder) cultureValue.getValue()).getClass();
            // Content is always laid out left-to-right.
            items[2] = layoutDirectionKey.provides(LayoutDir.Ltr);
            AppContext.provide(items, ComposableLambdaFactory.composable(1011869129, new ScreenContentLambda(navigator, activity, destination, keywordState, warehouseState, barcodeState), impl), impl, 56);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
