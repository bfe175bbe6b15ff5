/*
 * Bundles the main activity, the preferences and the data source into one object with final
 * fields. The constructor takes them in a different order than the fields are declared.
 */
package unnamed;

import com.zalvovel.MainActivity;
import com.zalvovel.data.common.utils.Prefs;

public final class AppDependencies {
    public final MainActivity activity;
    public final DataSource dataSource;
    public final Prefs prefs;

    public AppDependencies(MainActivity activity, Prefs prefs, DataSource dataSource) {
        this.activity = activity;
        this.prefs = prefs;
        this.dataSource = dataSource;
    }
}
