/*
 * Declares the contract for a selectable item list: it takes a keyword, an item provider, filters
 * and a select handler, and it reports enabled, loading and error flags, a count, rows, selected
 * keys and a title.
 */
package unnamed;

import java.util.Set;

public interface PalletHost {
    public abstract boolean isEnabled();

    public abstract Set getSelectedKeys();

    public abstract void setKeyword(String keyword);

    public abstract void setItems(ItemProvider items);

    public abstract int getCount();

    public abstract boolean isLoading();

    public abstract Row[] getRows();

    public abstract void clear();

    public abstract void onSelect(UiEventHandler onSelect);

    public abstract String getTitle();

    public abstract boolean hasError();

    public abstract void setFilters(RemoteService filters, Set keys);
}
