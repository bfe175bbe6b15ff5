/*
 * Bundles many small one-argument functions into one class picked by an integer variant. invoke
 * switches on the variant, casts the argument to the type that case expects, and returns a changed
 * copy, a newly built object, the argument itself, or Unit. Any Throwable raised inside, including
 * the checked IOException from resolving a canonical file path, is rethrown unchanged through
 * sneakyThrow instead of being wrapped.
 */
package unnamed;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LambdaDispatcher2 implements ResultTransform {
    /**
     * Chooses the case in invoke. Values from 0 to 28 have their own cases, and every other value
     * takes the default case, which expects a Marker.
     */
    public final int variant;

    public LambdaDispatcher2(int i) {
        this.variant = i;
    }

    @Override // unnamed.ResultTransform
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    CycleCountState2 cycleCountState2 = (CycleCountState2) obj;
                    // Calling getClass() on a null argument throws NullPointerException, so these
                    // calls act as non-null checks before the argument is used.
                    cycleCountState2.getClass();
                    // Returns a copy whose load state is LoadState.NONE. The original state object
                    // is not modified.
                    return CycleCountState2.copy(cycleCountState2, null, 0, null, LoadState.NONE, null, null, 0, false, false, null, 4079);
                case 1:
                    ((TextFieldState) obj).getClass();
                    return Unit.INSTANCE;
                case 2:
                    SheetHolder sheetHolder = (SheetHolder) obj;
                    sheetHolder.getClass();
                    // Unlike the copying cases, this one changes the holder's sheet state in place
                    // by making it visible.
                    sheetHolder.state.visible = true;
                    return Unit.INSTANCE;
                case 3:
                    ScreenState screenState = (ScreenState) obj;
                    screenState.getClass();
                    // Builds a map with the same keys in the same iteration order, each mapped to
                    // FALSE, and returns a copy holding it. For example, {a=true, b=false} becomes
                    // {a=false, b=false}.
                    Map map = screenState.selections;
                    LinkedHashMap linkedHashMap = new LinkedHashMap(MapHelper.capacityFor(map.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        linkedHashMap.put(entry.getKey(), Boolean.FALSE);
                    }
                    return ScreenState.copy(screenState, null, linkedHashMap, null, null, null, null, null, false, null, null, 16375);
                case 4:
                    ScreenState screenState2 = (ScreenState) obj;
                    // Cases 4, 5 and 6 all return a copy with LoadState.NONE. Only cases 5 and 6
                    // run the null check first.
                    return ScreenState.copy(screenState2, null, null, null, null, LoadState.NONE, null, null, false, null, null, 16319);
                case 5:
                    ScreenState screenState3 = (ScreenState) obj;
                    screenState3.getClass();
                    return ScreenState.copy(screenState3, null, null, null, null, LoadState.NONE, null, null, false, null, null, 16319);
                case 6:
                    ScreenState screenState4 = (ScreenState) obj;
                    screenState4.getClass();
                    return ScreenState.copy(screenState4, null, null, null, null, LoadState.NONE, null, null, false, null, null, 16319);
                case 7:
                    // Unboxing a null Integer throws NullPointerException, which is rethrown like
                    // any other Throwable.
                    return PodInvoiceContent.fromId(((Integer) obj).intValue());
                case 8:
                    return PodInvoiceContent.fromId(((Integer) obj).intValue());
                case 9:
                    CanvasDrawer canvasDrawer = (CanvasDrawer) obj;
                    return Unit.INSTANCE;
                case 10:
                    ((PagingState) obj).getClass();
                    // The four paging cases build the same structure. Cases 10 and 12 return a
                    // LoadFlow using TickerFunction variant 4, and cases 11 and 13 return a
                    // RetryFlow using variant 6. Within each flow type, the two cases differ only
                    // in the Ticks argument.
                    DismissThreshold createThreshold = CollectionsHelper.createThreshold(500, 0, null, 6);
                    Ticks ticks = new Ticks(16);
                    Object dispatcher = DispatcherHolder.INSTANCE;
                    return new LoadFlow(new PagingConfig(null, new FlowWindow(new TickerFunction(ticks, 4), createThreshold), null, null, null, 125));
                case 11:
                    ((PagingState) obj).getClass();
                    DismissThreshold createThreshold2 = CollectionsHelper.createThreshold(500, 0, null, 6);
                    Ticks ticks2 = new Ticks(19);
                    Object dispatcher2 = DispatcherHolder.INSTANCE;
                    return new RetryFlow(new PagingConfig(null, new FlowWindow(new TickerFunction(ticks2, 6), createThreshold2), null, null, null, 125));
                case 12:
                    ((PagingState) obj).getClass();
                    DismissThreshold createThreshold3 = CollectionsHelper.createThreshold(500, 0, null, 6);
                    Ticks ticks3 = new Ticks(17);
                    Object dispatcher3 = DispatcherHolder.INSTANCE;
                    return new LoadFlow(new PagingConfig(null, new FlowWindow(new TickerFunction(ticks3, 4), createThreshold3), null, null, null, 125));
                case 13:
                    ((PagingState) obj).getClass();
                    DismissThreshold createThreshold4 = CollectionsHelper.createThreshold(500, 0, null, 6);
                    Ticks ticks4 = new Ticks(18);
                    Object dispatcher4 = DispatcherHolder.INSTANCE;
                    return new RetryFlow(new PagingConfig(null, new FlowWindow(new TickerFunction(ticks4, 6), createThreshold4), null, null, null, 125));
                case 14:
                    ((ListingState) obj).getClass();
                    return Unit.INSTANCE;
                case 15:
                    // Scales the value to a quarter, so 8.0 becomes 2.0.
                    return Float.valueOf(((Float) obj).floatValue() * 0.25f);
                case 16:
                    return Float.valueOf(((Float) obj).floatValue() * 0.25f);
                case 17:
                    WrapperState wrapperState = (WrapperState) obj;
                    wrapperState.getClass();
                    // Returns the wrapped value after checking that the wrapper is not null.
                    return wrapperState.value;
                case 18:
                    return CoroutineLauncher.launchOf(obj);
                case 19:
                    SelectionEvent selectionEvent = (SelectionEvent) obj;
                    return Boolean.TRUE;
                case 20:
                    float floatValue = ((Float) obj).floatValue();
                    DismissThreshold defaultThreshold = ThresholdDefaults.DEFAULT;
                    // Halves the value, so 8.0 becomes 4.0. The threshold looked up just before
                    // does not affect the result.
                    return Float.valueOf(floatValue * 0.5f);
                case 21:
                    CanvasDrawer canvasDrawer2 = (CanvasDrawer) obj;
                    return Unit.INSTANCE;
                case 22:
                    ((String) obj).getClass();
                    return Unit.INSTANCE;
                case 23:
                    File file = (File) obj;
                    file.getClass();
                    // getCanonicalFile can throw IOException. The catch below rethrows it
                    // unchanged, because invoke does not declare checked exceptions.
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    absolutePath.getClass();
                    return new CacheHolder(absolutePath);
                case 24:
                    SessionHelper.close((Session) obj, 0);
                    return Unit.INSTANCE;
                case 25:
                    // Identity function that returns the argument as it is.
                    return obj;
                case 26:
                    CanvasDrawer canvasDrawer3 = (CanvasDrawer) obj;
                    return Unit.INSTANCE;
                case 27:
                    CanvasDrawer canvasDrawer4 = (CanvasDrawer) obj;
                    return Unit.INSTANCE;
                case 28:
                    Marker marker = (Marker) obj;
                    return Unit.INSTANCE;
                default:
                    // Even the default case casts to Marker, so an argument of any other type
                    // throws ClassCastException.
                    Marker marker2 = (Marker) obj;
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // The throw is there only for the compiler. sneakyThrow itself throws th, so no
            // RuntimeException is ever returned.
            throw sneakyThrow(th);
        }
    }

    /**
     * The owner scope is accepted but not stored. Only the variant is kept.
     */
    public LambdaDispatcher2(OwnerScope ownerScope, int i) {
        this.variant = i;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
