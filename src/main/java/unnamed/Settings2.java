/*
 * Value object holding a list of setting items built from the constructor's arguments through
 * ArrayUtil.asList. Equality, hash and text all delegate to that list.
 */
package unnamed;

import java.util.List;

public final class Settings2 {
    public final List settings;

    public Settings2(SettingItem... settingItems) {
        if (settingItems.length > 0) {
            SettingItem item = settingItems[0];
            throw null;
        }

        this.settings = ArrayUtil.asList(settingItems);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Settings2)) {
            return false;
        }
        Settings2 that = (Settings2) other;
        // List equality is element by element and in order, so the same items in a different order
        // are not equal.
        return this.settings.equals(that.settings);
    }

    @Override
    public final int hashCode() {
        return this.settings.hashCode();
    }

    @Override
    public final String toString() {
        return "Settings(settings=" + this.settings + ")";
    }
}
