/*
 * Immutable pair tying one content value to its settings, both set once.
 */
package unnamed;

public final class ContentEntry {
    public final ContentValue value;
    public final ContentSettings settings;

    public ContentEntry(ContentValue value, ContentSettings settings) {
        this.value = value;
        this.settings = settings;
    }
}
