/*
 * Captures the arguments of one of five composable calls and replays that call when invoked with a
 * composer, using kind, set by each constructor to 0 through 4, to pick which. The four slots are
 * held as Object and cast back in invoke, so a constructor's parameter types and the argument
 * order in its matching switch case must stay in step. Every case passes flags with its low bit
 * set through UpdateChangedFlags.update and returns Unit.INSTANCE. The second invoke argument is
 * not used.
 */
package unnamed;

public final class BridgeFunction implements TwoArgFunction {

    /**
     * The type stored in first, second, third and fourth depends on kind; for example, kind 2 puts
     * an Action2 in first and a ModifierChain in second.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final ComposableBlock block;
    /**
     * Changed flags captured at construction; invoke ORs in 1 before updating, so 6 becomes 7 and
     * 7 stays 7.
     */
    public final int flags;
    /**
     * Fixed by which constructor ran and read only by the switch in invoke.
     */
    public final int kind;

    /**
     * Kind 0, replayed as InventoryPanel with the scope provider in third and the mutable state
     * holder in fourth.
     */
    public BridgeFunction(
            InventoryState first,
            SyncTask second,
            ScopeProvider third,
            boolean flag,
            MutableStateHolder fourth,
            ComposableBlock block,
            int flags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.block = block;
        this.flags = flags;
    }

    /**
     * Kind 1, replayed as MenuPanel; flag comes before third in that call.
     */
    public BridgeFunction(
            ModifierChain first,
            Action2 second,
            boolean flag,
            Shape2 third,
            MenuState fourth,
            ComposableBlock block,
            int flags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.block = block;
        this.flags = flags;
    }

    /**
     * Kind 2, replayed as SheetContent, where block is the first argument rather than the last.
     */
    public BridgeFunction(
            ComposableBlock block,
            Action2 first,
            ModifierChain second,
            boolean flag,
            SortOptions third,
            SheetState fourth,
            int flags) {
        this.kind = 2;
        this.block = block;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Kind 3, replayed as ShippingPanel; fourth holds a second ComposableBlock that is passed
     * after block.
     */
    public BridgeFunction(
            ModifierChain first,
            ShippingInfo second,
            boolean flag,
            ScopeHolder2 third,
            ComposableBlock block,
            ComposableBlock fourth,
            int flags) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.block = block;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Kind 4, handled by the default branch as InventoryList, with block passed second.
     */
    public BridgeFunction(
            InventoryState first,
            ComposableBlock block,
            SyncTask second,
            ModifierChain third,
            boolean flag,
            ComposableBlock fourth,
            int flags) {
        this.kind = 4;
        this.first = first;
        this.block = block;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        // kind selects which composable is re-invoked with the captured arguments
        switch (kind) {
            case 0: {
                Brush2.InventoryPanel(
                        (InventoryState) first,
                        (SyncTask) second,
                        (ScopeProvider) third,
                        flag,
                        (MutableStateHolder) fourth,
                        block,
                        (Composer) composerObj,
                        UpdateChangedFlags.update(flags | 1)
                );
                return Unit.INSTANCE;
            }
            case 1: {
                Brush2.MenuPanel(
                        (ModifierChain) first,
                        (Action2) second,
                        flag,
                        (Shape2) third,
                        (MenuState) fourth,
                        block,
                        (Composer) composerObj,
                        UpdateChangedFlags.update(flags | 1)
                );
                return Unit.INSTANCE;
            }
            case 2: {
                CollectionsKt.SheetContent(
                        block,
                        (Action2) first,
                        (ModifierChain) second,
                        flag,
                        (SortOptions) third,
                        (SheetState) fourth,
                        (Composer) composerObj,
                        UpdateChangedFlags.update(flags | 1)
                );
                return Unit.INSTANCE;
            }
            case 3: {
                ShippingContent.ShippingPanel(
                        (ModifierChain) first,
                        (ShippingInfo) second,
                        flag,
                        (ScopeHolder2) third,
                        block,
                        (ComposableBlock) fourth,
                        (Composer) composerObj,
                        UpdateChangedFlags.update(flags | 1)
                );
                return Unit.INSTANCE;
            }
            // Reached for kind 4, and also for any value outside 0 to 3.
            default: {
                InventoryContent.InventoryList(
                        (InventoryState) first,
                        block,
                        (SyncTask) second,
                        (ModifierChain) third,
                        flag,
                        (ComposableBlock) fourth,
                        (Composer) composerObj,
                        UpdateChangedFlags.update(flags | 1)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
