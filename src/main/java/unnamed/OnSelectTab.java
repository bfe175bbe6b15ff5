/*
 * UI event that carries the selected Tab. equals compares tabs by reference with ==, while
 * hashCode and toString come from that tab.
 */
package unnamed;

public final class OnSelectTab extends UiEvent {
    public final Tab tab;

    public OnSelectTab(Tab tab) {
        this.tab = tab;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OnSelectTab) && this.tab == ((OnSelectTab) obj).tab;
        }
        return true;
    }

    public final int hashCode() {
        return this.tab.hashCode();
    }

    public final String toString() {
        return "OnSelectTab(tab=" + this.tab + ")";
    }
}
