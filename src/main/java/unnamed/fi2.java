/*
 * Maps both u02s through a(), then calls F with offset 0 and true on the mapped source. If only
 * the mapped target is a bi2, the target's F result is sign-flipped instead.
 */
package unnamed;

public interface fi2 {
    default long b(u02 source, u02 target) {
        u02 sourceCoordinates = a(source);
        u02 targetCoordinates = a(target);
        if (sourceCoordinates instanceof bi2) {
            return ((bi2) sourceCoordinates).F(targetCoordinates, 0L, true);
        }
        if (targetCoordinates instanceof bi2) {
            // flips the sign of both packed float components
            return ((bi2) targetCoordinates).F(sourceCoordinates, 0L, true) ^ 0x8000000080000000L;
        }
        return sourceCoordinates.F(targetCoordinates, 0L, true);
    }

    u02 a(u02 coordinates);
}
