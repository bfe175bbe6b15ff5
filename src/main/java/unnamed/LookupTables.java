/*
 * Builds, once at class load, a gu2 map from keys that pack a destination id and a source id. The
 * srgb-to-srgb key maps to a yd0, and the two keys between srgb and linearSpace map to ae0
 * instances, one for each direction.
 */
package unnamed;

public abstract class LookupTables {
    public static final gu2 transitionTable;

    static {
        p80 srgb = t80.e;
        int srgbId = srgb.c;

        yd0 identityTransition = new yd0(
                srgb,
                srgb,
                1
        );
        int sourceId = srgb.c;

        p80 linearSpace = t80.x;

        // Keys pack two 6-bit space ids
        int linearTransitionIndex = linearSpace.c << 6 | sourceId;

        ae0 converterTransition = new ae0(
                srgb,
                linearSpace,
                0
        );

        // Every key is destination << 6 | source. With srgb id 1 and linear id 2, srgb-to-linear
        // is 2 * 64 + 1 = 129 and linear-to-srgb is 1 * 64 + 2 = 66, so the two directions stay
        // distinct as long as each id fits in six bits.
        int inverseTransitionIndex = sourceId << 6 | linearSpace.c;

        ae0 converterTransitionInverse = new ae0(
                linearSpace,
                srgb,
                0
        );

        gu2 transitionDefaults = qv1.a;

        gu2 transitionMap = new gu2();
        transitionMap.h(srgbId | srgbId << 6, identityTransition);
        transitionMap.h(linearTransitionIndex, converterTransition);
        transitionMap.h(inverseTransitionIndex, converterTransitionInverse);

        transitionTable = transitionMap;
    }
}
