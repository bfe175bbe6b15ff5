/*
 * Abstract holder of packed long color constants, each taken from a PaletteTokens tone or copied
 * from an earlier constant here. Being abstract, it cannot be instantiated and only supplies
 * static fields. Several names share one tone, so changing a tone in PaletteTokens moves every
 * alias of it at once.
 */
package unnamed;

public abstract class ColorTokens2 {

    public static final long colorToken01 = PaletteTokens.tone01;
    public static final long colorToken02 = PaletteTokens.tone02;
    public static final long colorToken03 = PaletteTokens.tone03;
    public static final long colorToken04 = PaletteTokens.tone04;
    public static final long colorToken05 = PaletteTokens.tone05;
    public static final long colorToken06 = PaletteTokens.tone06;
    public static final long colorToken07 = PaletteTokens.tone07;
    public static final long colorToken08 = PaletteTokens.tone08;
    public static final long colorToken09 = PaletteTokens.tone09;
    public static final long colorToken10 = PaletteTokens.tone10;
    public static final long colorToken11 = PaletteTokens.tone11;
    /**
     * An alias must name a field declared above it, because a simple-name reference to a later
     * static field in an initializer does not compile.
     */
    public static final long colorToken12 = colorToken11;
    public static final long colorToken13 = PaletteTokens.tone12;
    public static final long colorToken14 = PaletteTokens.tone13;
    public static final long colorToken15 = PaletteTokens.tone14;
    /**
     * colorToken16 repeats tone14 through colorToken15.
     */
    public static final long colorToken16 = colorToken15;
    public static final long colorToken17 = PaletteTokens.tone15;
    /**
     * colorToken18 resolves to tone07 through colorToken07.
     */
    public static final long colorToken18 = colorToken07;
    public static final long colorToken19 = PaletteTokens.tone16;
    public static final long colorToken20 = PaletteTokens.tone17;
    public static final long colorToken21 = PaletteTokens.tone18;
    /**
     * colorToken21 and colorToken22 share tone18.
     */
    public static final long colorToken22 = colorToken21;
    public static final long colorToken23 = PaletteTokens.tone19;
    public static final long colorToken24 = PaletteTokens.tone20;
    public static final long colorToken25 = PaletteTokens.tone21;
    public static final long colorToken26 = PaletteTokens.tone22;
    public static final long colorToken27 = PaletteTokens.tone23;
    /**
     * colorToken28 repeats tone23 through colorToken27.
     */
    public static final long colorToken28 = colorToken27;
    /**
     * colorToken29 resolves to tone05 through colorToken05.
     */
    public static final long colorToken29 = colorToken05;
    public static final long colorToken30 = PaletteTokens.tone24;
    public static final long colorToken31 = PaletteTokens.tone25;
    public static final long colorToken32 = PaletteTokens.tone26;
    /**
     * colorToken33 repeats tone26 through colorToken32.
     */
    public static final long colorToken33 = colorToken32;
    public static final long colorToken34 = PaletteTokens.tone27;
    /**
     * colorToken35 and colorToken36 both resolve to tone01, the second through the first.
     */
    public static final long colorToken35 = colorToken01;
    public static final long colorToken36 = colorToken35;
    public static final long colorToken37 = PaletteTokens.tone28;
    public static final long colorToken38 = PaletteTokens.tone29;
    public static final long colorToken39 = PaletteTokens.tone30;
    public static final long colorToken40 = PaletteTokens.tone31;
    public static final long colorToken41 = PaletteTokens.tone32;
    public static final long colorToken42 = PaletteTokens.tone33;
    public static final long colorToken43 = PaletteTokens.tone34;
    public static final long colorToken44 = PaletteTokens.tone35;
    public static final long colorToken45 = PaletteTokens.tone36;
    /**
     * colorToken46 shares tone36 with colorToken45.
     */
    public static final long colorToken46 = colorToken45;
    public static final long colorToken47 = PaletteTokens.tone37;



}
