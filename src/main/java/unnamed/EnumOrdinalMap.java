/*
 * Builds an int table sized to MappedEnum's constant count, setting index 4 to 1 and leaving the
 * rest 0.
 */
package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$unnamed$MappedEnum;

    static {
        int[] map = new int[MappedEnum.values().length];
        try {
            map[4] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MappedEnum = map;
    }
}
