/*
 * Result of measuring a layout: its size, its alignment lines and a step that places its children.
 */
package unnamed;

import java.util.Map;

public interface MeasureResult {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    void placeChildren();

    /**
     * The optional hooks return null by default, so implementers only need to supply the size, the
     * lines and the placement step.
     */
    default TwoArgFunction getMeasureCallback() {
        return null;
    }

    default OneArgFunction getRulers() {
        return null;
    }

    default OneArgFunction getPlacementCallback() {
        return null;
    }
}
