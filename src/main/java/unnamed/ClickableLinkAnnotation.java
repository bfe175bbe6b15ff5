/*
 * Immutable link annotation holding a tag, an optional style and an optional click listener,
 * compared by value over all three fields. equals and hashCode use the same fields, so equal
 * annotations hash alike. toString prints only the tag.
 */
package unnamed;

public final class ClickableLinkAnnotation extends StateOwner {
    
    public final String tag;
    public final StateSnapshot style;
    public final LinkClickHandler listener;

    public ClickableLinkAnnotation(String tag, StateSnapshot style, LinkClickHandler listener) {
        this.tag = tag;
        this.style = style;
        this.listener = listener;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
        } else if (!(obj instanceof ClickableLinkAnnotation)) {
            result = false;
        } else {
            ClickableLinkAnnotation other = (ClickableLinkAnnotation) obj;
            if (Objects2.areEqual(this.tag, other.tag) && Objects2.areEqual(this.style, other.style)
                    && Objects2.areEqual(this.listener, other.listener)) {
                result = true;
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // tag is hashed without a null check, so it must be non-null here, while a null style or
        // listener counts as 0. Example: tag hash 1, style hash 2 and no listener give (1*31 +
        // 2)*31 + 0 = 1023.
        int hash = this.tag.hashCode() * 31;
        StateSnapshot currentStyle = this.style;
        int partHash = 0;
        if (currentStyle != null) {
            partHash = currentStyle.hashCode();
        }

        hash = (hash + partHash) * 31;
        LinkClickHandler currentListener = this.listener;
        partHash = 0;
        if (currentListener != null) {
            partHash = currentListener.hashCode();
        }

        return hash + partHash;
    }

    @Override
    public final LinkClickHandler getListener() {
        return this.listener;
    }

    @Override
    public final StateSnapshot getStyle() {
        return this.style;
    }

    @Override
    public final String toString() {
        // Style and listener are left out of the text.
        return TextConcat.concat("LinkAnnotation.Clickable(tag=", this.tag, ")");
    }
}
