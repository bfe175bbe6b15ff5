/*
 * Placement callback chosen by kind. Kind 0 places every captured child at the origin of the given
 * CanvasDrawer. Every other kind only looks up the child at the index given as the argument and
 * returns null. IntrinsicMeasurePolicy kind 1 creates this with kind 0 for two or more children.
 */
package unnamed;

import java.util.ArrayList;

public final class ChildPlacer implements SuspendFunction1 {
    public final int kind;
    public final ArrayList children;

    public ChildPlacer(int kind, ArrayList children) {
        this.kind = kind;
        this.children = children;
    }

    @Override
    public final Object invoke(Object scope) {
        int kind = this.kind;
        ArrayList placeables = this.children;
        switch (kind) {
            case 0:
                CanvasDrawer canvasDrawer = (CanvasDrawer) scope;
                // With an empty list last is -1, so the guard fails and nothing is placed;
                // otherwise the loop runs from index 0 through last inclusive.
                int last = placeables.size() - 1;

                if (last >= 0) {
                    int index = 0;
                    while (true) {
                        CanvasDrawer.place(canvasDrawer, (PaintKey) placeables.get(index), 0, 0);

                        if (index == last) {
                            break;
                        }

                        index += 1;
                    }
                }

                return Unit.INSTANCE;
            case 1:
                // The fetched element is discarded, and an index outside the list throws
                // IndexOutOfBoundsException.
                placeables.get(((Number) scope).intValue());

                return null;
            case 2:
                placeables.get(((Number) scope).intValue());

                return null;
            case 3:
                placeables.get(((Number) scope).intValue());

                return null;
            case 4:
                placeables.get(((Number) scope).intValue());

                return null;
            default:
                placeables.get(((Number) scope).intValue());

                return null;
        }
    }
}
