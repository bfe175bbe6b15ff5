/*
 * A single function object with two uses, picked by mode. Mode 0 places each measured child,
 * pairing paintKeyList entries by index with items as layout data and passing the layout
 * direction, the start and end values and the spacing. Mode 1 registers items.size() entries with
 * a list builder, with keys and content built from the same list. The Object fields hold different
 * types per mode and are cast back in invoke, so each must have been filled by the matching
 * constructor. Both branches return Unit.
 */
package unnamed;

import java.util.List;

public final class ListLayoutAction implements ResultTransform {

    // 0 places the measured children, any other value adds the list items.
    public final int mode;
    public final Object handler;
    public final List items;
    public final Object sheet;
    public final Object header;
    public final Object footer;
    public final Object state;

    @Override
    public final Object invoke(final Object obj) {
        final int mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        final Object state = this.state;
        final Object footer = this.footer;
        final Object header = this.header;
        final Object sheet = this.sheet;
        final Object handler = this.handler;
        switch (mode) {
            case 0: {
                final PaintKey[] paintKeyList = (PaintKey[]) handler;
                final LayoutDirectionOwner directionOwner = (RequestFactory) sheet;
                final PickingCounter start = (PickingCounter) header;
                final PickingCounter end = (PickingCounter) footer;
                final SpacingConfig spacingConfig = (SpacingConfig) state;
                final ChildPlacer placer = (ChildPlacer) obj;
                int index = 0;
                // The index walks items in step with paintKeyList, so items needs at least as many
                // entries as there are keys, or get throws IndexOutOfBoundsException.
                for (final PaintKey paintKey : paintKeyList) {
                    // Calling getClass makes a null entry fail here with NullPointerException.
                    paintKey.getClass();
                    TextStyleProvider.placeChild(placer, paintKey, (LayoutChildData) this.items.get(index), directionOwner.getLayoutDirection(), start.value, end.value, spacingConfig.spacing);
                    ++index;
                }
                return unit;
            }
            default: {
                final ResultTransform onItem = (ResultTransform) handler;
                final ScopeProvider scopeProvider = (ScopeProvider) sheet;
                final SheetState sheetState = (SheetState) header;
                final Action2 action = (Action2) footer;
                final ListItemOptions options = (ListItemOptions) state;
                final DslBuilderScope builder = (DslBuilderScope) obj;
                final List list = this.items;
                final int size = list.size();
                final ListItemKeys keys = new ListItemKeys(list, 5);
                final ListItemContent content = new ListItemContent(list, onItem, scopeProvider, sheetState, action, options, 0);
                // One builder call registers all size entries, and the keys and content objects
                // both receive the same list.
                builder.addItem(size, null, keys, new ComposableBlock(802480018, content, true));
                return unit;
            }
        }
    }

    /**
     * Mode 0 constructor: handler holds the key array and sheet holds the direction owner.
     */
    public ListLayoutAction(final PaintKey[] paintKeyList, final List items, final RequestFactory sheet, final PickingCounter header, final PickingCounter footer, final SpacingConfig state) {
        this.mode = 0;
        this.handler = paintKeyList;
        this.items = items;
        this.sheet = sheet;
        this.header = header;
        this.footer = footer;
        this.state = state;
    }

    /**
     * Mode 1 constructor: handler holds the per-item callback that is handed to ListItemContent.
     */
    public ListLayoutAction(final List list, final ResultTransform handler, final ScopeProvider sheet, final SheetState header, final Action2 footer, final ListItemOptions state) {
        this.mode = 1;
        this.items = list;
        this.handler = handler;
        this.sheet = sheet;
        this.header = header;
        this.footer = footer;
        this.state = state;
    }
}
