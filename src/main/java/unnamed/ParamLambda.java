/*
 * Captures the arguments of one of three composable calls and replays that call when invoked with
 * a composer and an Integer. caseIndex, fixed by the chosen constructor, decides how the shared
 * fields first through fifth, flag, flow and extra are cast back. Case 0 calls
 * AlertComposable.show, case 1 calls SectionContent.show, and every other index calls
 * ContentComposable.render. Each branch throws on a null or non-Integer second argument and
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ParamLambda implements TwoArgFunction {
    /**
     * Set to 0, 1 or 2, one value for each constructor. invoke switches on it to pick the call and
     * the casts.
     */
    public final int caseIndex;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    /**
     * Typed as AnyFunction so that one field can hold a ResultTransform, a SuspendFunction3 or a
     * ComposableBlock, depending on the case.
     */
    public final AnyFunction fourth;
    public final AnyFunction fifth;
    public final ModifierChain flow;
    /**
     * Holds defaults in case 0 and changed in cases 1 and 2. Case 0 passes it unchanged as the
     * last argument, while the other cases OR it with 1 and pass it through updateChangedFlags.
     */
    public final int extra;

    /**
     * Case 0 constructor. The field order here must match the casts in invoke: second and third
     * become the two lists, and fourth and fifth become the transforms.
     */
    public ParamLambda(
            ModifierChain modifier,
            String title,
            boolean flag,
            List firstItems,
            List secondItems,
            ResultTransform firstTransform,
            ResultTransform secondTransform,
            int changed,
            int defaults) {
        this.caseIndex = 0;
        this.flow = modifier;
        this.first = title;
        this.flag = flag;
        this.second = firstItems;
        this.third = secondItems;
        this.fourth = firstTransform;
        this.fifth = secondTransform;
        this.extra = defaults;
    }

    /**
     * Case 1 constructor. second is read back as ItemState, third as ColorPalette, fourth as
     * SuspendFunction3 and fifth as ComposableBlock.
     */
    public ParamLambda(
            boolean includeSafeArea,
            Action2 action,
            ModifierChain modifier,
            ItemState align,
            ColorPalette palette,
            SuspendFunction3 mutations,
            ComposableBlock content,
            int changed) {
        this.caseIndex = 1;
        this.flag = includeSafeArea;
        this.first = action;
        this.flow = modifier;
        this.second = align;
        this.third = palette;
        this.fourth = mutations;
        this.fifth = content;
        this.extra = changed;
    }

    /**
     * Case 2 constructor. align is stored in second and read back in invoke as the ListMode
     * ordering.
     */
    public ParamLambda(
            SheetModel sheet,
            ModifierChain modifier,
            boolean includeSafeArea,
            ListMode align,
            ScopeHolder2 scopeHolder,
            ComposableBlock firstContent,
            ComposableBlock secondContent,
            int changed) {
        this.caseIndex = 2;
        this.first = sheet;
        this.flow = modifier;
        this.flag = includeSafeArea;
        this.second = align;
        this.third = scopeHolder;
        this.fourth = firstContent;
        this.fifth = secondContent;
        this.extra = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0: {
                String title = (String) this.first;
                List firstItems = (List) this.second;
                List secondItems = (List) this.third;
                ResultTransform checkedTransform = (ResultTransform) this.fourth;
                ResultTransform onSelectionChanged = (ResultTransform) this.fifth;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                // Case 0 builds its flags from a fixed value rather than from extra. extra goes to
                // the call separately as the final argument.
                int changed = ChangedFlags.updateChangedFlags(433);
                AlertComposable.show(this.flow, title, this.flag, firstItems, secondItems, checkedTransform, onSelectionChanged, composer, changed, this.extra);
                return UnitValue.INSTANCE;
            }
            case 1: {
                Action2 onBack = (Action2) this.first;
                ItemState itemState = (ItemState) this.second;
                ColorPalette palette = (ColorPalette) this.third;
                SuspendFunction3 selectable = (SuspendFunction3) this.fourth;
                ComposableBlock content = (ComposableBlock) this.fifth;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                // ORing sets the lowest bit before the update. For example, an extra of 6 becomes
                // 7.
                int changed = ChangedFlags.updateChangedFlags(this.extra | 1);
                SectionContent.show(this.flag, onBack, this.flow,
                        itemState, palette, selectable, content, composer, changed);
                return UnitValue.INSTANCE;
            }
            // Reached for any caseIndex other than 0 and 1, which only the third constructor
            // produces.
            default: {
                SheetModel sheet = (SheetModel) this.first;
                ListMode ordering = (ListMode) this.second;
                ScopeHolder2 scopeHolder = (ScopeHolder2) this.third;
                ComposableBlock firstContent = (ComposableBlock) this.fourth;
                ComposableBlock secondContent = (ComposableBlock) this.fifth;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                int changed = ChangedFlags.updateChangedFlags(this.extra | 1);
                ContentComposable.render(sheet, this.flow, this.flag, ordering, scopeHolder, firstContent, secondContent, composer, changed);
                return UnitValue.INSTANCE;
            }
        }
    }
}
