/*
 * Looks up five child views of one item view at construction and keeps them in final fields, so
 * callers do not have to repeat findViewById.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvovel.R;

public final class ListItemViews {
    public final TextView text1;
    public final TextView text2;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView editQuery;

    public ListItemViews(View view) {
        this.text1 = (TextView) view.findViewById(android.R.id.text1);
        this.text2 = (TextView) view.findViewById(android.R.id.text2);
        this.icon1 = (ImageView) view.findViewById(android.R.id.icon1);
        this.icon2 = (ImageView) view.findViewById(android.R.id.icon2);
        // Unlike the other four ids, this one comes from the app's own R class rather than
        // android.R.
        this.editQuery = (ImageView) view.findViewById(R.id.edit_query);
    }
}
