/*
 * Picks the coordinates that stand for a Size. LookaheadCoordinates are returned unchanged.
 * Otherwise the value is cast to NodeCoordinates and the coordinates of its lookahead part are
 * preferred when both exist, with the node coordinates themselves as the fallback. Any other Size
 * type fails the cast.
 */
package unnamed;

public final class NodeUnwrapper implements OffsetResolver {

    @Override
    public Size toCanonical(Size size) {
        LookaheadCoordinates lookahead = size instanceof LookaheadCoordinates ? (LookaheadCoordinates) size : null;
        if (lookahead != null) {
            return lookahead;
        } else {
            NodeCoordinates coordinates = (NodeCoordinates) size;
            LookaheadPart part = coordinates.getLookaheadPart();
            if (part != null) {
                LookaheadCoordinates partCoordinates = part.coordinates;
                if (partCoordinates != null) {
                    return partCoordinates;
                }
            }

            return coordinates;
        }
    }
}
