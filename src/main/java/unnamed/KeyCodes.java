/*
 * Computes key values once, in the static initializer, by passing integer codes to
 * KeyCodeUtil.keyOf one at a time and to HashMath.keyCodes five at a time, in a fixed source
 * order. Seventeen of the keyOf results are kept in long fields, and every HashMath.keyCodes
 * result is dropped. sameKey compares two such long values.
 */
package unnamed;

/**
 * Key code constants. Every listed code is evaluated at class load, kept or not.
 */
public abstract class KeyCodes {
    /**
     * Unlike the other constants, NONE is an int set directly to 0 and is not produced by keyOf.
     */
    public static final int NONE;
    /**
     * Each KEY_n field holds keyOf(n), where n is the number in its name; e.g. KEY_4 is keyOf(4).
     */
    public static final long KEY_4;
    public static final long KEY_260;
    public static final long KEY_261;
    public static final long KEY_19;
    public static final long KEY_20;
    public static final long KEY_21;
    public static final long KEY_22;
    public static final long KEY_23;
    public static final long KEY_61;
    public static final long KEY_62;
    public static final long KEY_66;
    public static final long KEY_111;
    public static final long KEY_122;
    public static final long KEY_123;
    public static final long KEY_92;
    public static final long KEY_93;
    public static final long KEY_160;

    static {
        NONE = 0;
        // Each HashMath.keyCodes call takes five codes, and its return value is ignored here.
        HashMath.keyCodes(0, 1, 2, 3, 3);
        KEY_4 = KeyCodeUtil.keyOf(4);
        KeyCodeUtil.keyOf(259);
        KEY_260 = KeyCodeUtil.keyOf(260);
        KEY_261 = KeyCodeUtil.keyOf(261);
        HashMath.keyCodes(262, 263, 280, 281, 282);
        KeyCodeUtil.keyOf(283);
        KeyCodeUtil.keyOf(5);
        KeyCodeUtil.keyOf(6);
        KEY_19 = KeyCodeUtil.keyOf(19);
        KEY_20 = KeyCodeUtil.keyOf(20);
        KEY_21 = KeyCodeUtil.keyOf(21);
        KEY_22 = KeyCodeUtil.keyOf(22);
        KEY_23 = KeyCodeUtil.keyOf(23);
        HashMath.keyCodes(268, 269, 270, 271, 24);
        HashMath.keyCodes(25, 26, 27, 28, 7);
        HashMath.keyCodes(8, 9, 10, 11, 12);
        HashMath.keyCodes(13, 14, 15, 16, 81);
        // Within a group the codes are not in numeric order, e.g. 69, 17, 70, 18, 29; calls run in
        // source order, not in code order.
        HashMath.keyCodes(69, 17, 70, 18, 29);
        HashMath.keyCodes(30, 31, 32, 33, 34);
        HashMath.keyCodes(35, 36, 37, 38, 39);
        HashMath.keyCodes(40, 41, 42, 43, 44);
        HashMath.keyCodes(45, 46, 47, 48, 49);
        HashMath.keyCodes(50, 51, 52, 53, 54);
        HashMath.keyCodes(55, 56, 57, 58, 59);
        KeyCodeUtil.keyOf(60);
        KEY_61 = KeyCodeUtil.keyOf(61);
        KEY_62 = KeyCodeUtil.keyOf(62);
        KeyCodeUtil.keyOf(63);
        KeyCodeUtil.keyOf(64);
        KeyCodeUtil.keyOf(65);
        KEY_66 = KeyCodeUtil.keyOf(66);
        KeyCodeUtil.keyOf(67);
        KeyCodeUtil.keyOf(112);
        KEY_111 = KeyCodeUtil.keyOf(111);
        HashMath.keyCodes(113, 114, 115, 116, 117);
        KeyCodeUtil.keyOf(118);
        KeyCodeUtil.keyOf(119);
        KeyCodeUtil.keyOf(120);
        KeyCodeUtil.keyOf(121);
        KEY_122 = KeyCodeUtil.keyOf(122);
        KEY_123 = KeyCodeUtil.keyOf(123);
        HashMath.keyCodes(124, 277, 278, 279, 68);
        HashMath.keyCodes(71, 72, 76, 73, 74);
        HashMath.keyCodes(75, 77, 78, 79, 80);
        KeyCodeUtil.keyOf(82);
        KeyCodeUtil.keyOf(83);
        KeyCodeUtil.keyOf(84);
        KEY_92 = KeyCodeUtil.keyOf(92);
        KEY_93 = KeyCodeUtil.keyOf(93);
        HashMath.keyCodes(94, 95, 96, 97, 98);
        HashMath.keyCodes(99, 100, 101, 102, 103);
        HashMath.keyCodes(104, 105, 106, 107, 108);
        HashMath.keyCodes(109, 110, 188, 189, 190);
        HashMath.keyCodes(191, 192, 193, 194, 195);
        HashMath.keyCodes(196, 197, 198, 199, 200);
        HashMath.keyCodes(201, 202, 203, 125, 131);
        HashMath.keyCodes(132, 133, 134, 135, 136);
        HashMath.keyCodes(137, 138, 139, 140, 141);
        HashMath.keyCodes(142, 143, 144, 145, 146);
        HashMath.keyCodes(147, 148, 149, 150, 151);
        HashMath.keyCodes(152, 153, 154, 155, 156);
        KeyCodeUtil.keyOf(157);
        KeyCodeUtil.keyOf(158);
        KeyCodeUtil.keyOf(159);
        // KEY_160 is the last stored field; every call after it is computed only.
        KEY_160 = KeyCodeUtil.keyOf(160);
        HashMath.keyCodes(161, 162, 163, 126, 127);
        HashMath.keyCodes(85, 86, 130, 87, 88);
        HashMath.keyCodes(89, 90, 128, 222, 129);
        HashMath.keyCodes(226, 272, 273, 274, 275);
        HashMath.keyCodes(91, 164, 165, 166, 167);
        HashMath.keyCodes(168, 169, 170, 171, 172);
        HashMath.keyCodes(173, 174, 175, 176, 177);
        HashMath.keyCodes(178, 179, 180, 181, 182);
        HashMath.keyCodes(183, 184, 185, 186, 187);
        HashMath.keyCodes(204, 205, 206, 207, 208);
        HashMath.keyCodes(209, 210, 211, 212, 213);
        HashMath.keyCodes(214, 215, 216, 217, 218);
        HashMath.keyCodes(219, 220, 221, 223, 224);
        HashMath.keyCodes(276, 225, 229, 230, 231);
        HashMath.keyCodes(232, 233, 234, 235, 236);
        HashMath.keyCodes(237, 238, 239, 240, 241);
        HashMath.keyCodes(242, 243, 244, 245, 246);
        HashMath.keyCodes(247, 248, 249, 250, 251);
        HashMath.keyCodes(252, 253, 254, 255, 256);
        HashMath.keyCodes(257, 258, 264, 265, 266);
        HashMath.keyCodes(267, 284, 285, 286, 287);
        // The list ends with ten negative codes from -1000000001 to -1000000010, passed the same
        // way as the positive ones.
        HashMath.keyCodes(288, -1000000001, -1000000002, -1000000003, -1000000004);
        HashMath.keyCodes(-1000000005, -1000000006, -1000000007, -1000000008, -1000000009);
        KeyCodeUtil.keyOf(-1000000010);
    }

    /**
     * True only when the two long values are identical. Nothing is normalized, so keys from
     * different keyOf inputs match only if keyOf returned the same long.
     */
    public static final boolean sameKey(
            final long id,
            final long other
    ) {
        return id == other;
    }
}
