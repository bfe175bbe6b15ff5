/*
 * Builds ordinal-indexed tables for ActionKind and ItemStatus, mapping ordinals 0, 1 and 2 to
 * labels 1, 2 and 3.
 */
package unnamed;

// Maps enum ordinals to the case labels used by switch statements.
public abstract class EnumMapping {
    public static final int[] $SwitchMap$unnamed$ActionKind;

    static {
        // Unfilled ordinals stay 0; each store sits in its own try, so a NoSuchFieldError skips
        // only that entry.
        int[] kindMap = new int[ActionKind.values().length];
        try {
            kindMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ActionKind = kindMap;
        int[] statusMap = new int[ItemStatus.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
