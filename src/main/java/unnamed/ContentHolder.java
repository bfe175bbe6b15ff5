/*
 * Holds one Action2 value, given at construction, as its content.
 */
package unnamed;

public final class ContentHolder {
    public final Action2 content;

    public ContentHolder(Action2 content) {
        this.content = content;
    }
}
