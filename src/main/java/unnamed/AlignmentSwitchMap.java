/*
 * Table from Layout.Alignment ordinal to switch case: ALIGN_CENTER gives 1, every other alignment
 * 0; a missing constant at runtime is ignored.
 */
package unnamed;

import android.text.Layout;

public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;
    static {
        int[] mapping = new int[Layout.Alignment.values().length];
        try {
            mapping[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) { }
        $SwitchMap$android$text$Layout$Alignment = mapping;
    }
}
