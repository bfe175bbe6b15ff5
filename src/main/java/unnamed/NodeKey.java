/*
 * Shape key built from a RoundRect. When the rect is not a simple round rect, the constructor
 * creates a path once and adds the rect's outline to it; otherwise listener stays null. createSpec
 * returns the rect's left, top, right and bottom bounds, and equality and hash depend only on the
 * RoundRect.
 */
package unnamed;

public final class NodeKey extends TextComposable {
    public final RoundRect config;
    public final PathWriter listener;

    public NodeKey(RoundRect config) {
        this.config = config;
        PathWriter pathWriter = null;
        if (!DimenTokens.isSimpleRoundRect(config)) {
            pathWriter = PathFactory.createPath();
            PathShape.addRoundRectPath(pathWriter, config);
        }
        this.listener = pathWriter;
    }

    @Override
    public final RectBounds createSpec() {
        RoundRect roundRect = this.config;
        return new RectBounds(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NodeKey) && this.config.equals(((NodeKey) obj).config);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.config.hashCode();
    }
}
