/*
 * Builds a fixed map from language tags to string tables once, at class load. rememberLocale then
 * keeps one LocaleState over that map per composer slot. It creates a new state only when the slot
 * is empty or the composer reports a change. On every call it pushes a fresh LocaleEntry for the
 * requested tag into the state's current cell. Every LocaleState created here receives the same
 * shared map.
 */
package unnamed;

import java.util.Map;

public abstract class LocaleStrings {
    public static final Map locales;

    static {
        // The size 33 matches indices 0 through 32, so adding a tag means growing this array as
        // well.
        KeyedValue[] entries = new KeyedValue[33];
        entries[0] = new KeyedValue("ar", ArabicStrings.table);
        entries[1] = new KeyedValue("bn", BengaliStrings.table);
        entries[2] = new KeyedValue("cs", CzechStrings.table);
        entries[3] = new KeyedValue("da", DanishStrings.table);
        entries[4] = new KeyedValue("de", GermanStrings.table);
        entries[5] = new KeyedValue("el", GreekStrings.table);
        entries[6] = new KeyedValue("en", EnglishStrings.table);
        entries[7] = new KeyedValue("es", SpanishStrings.table);
        entries[8] = new KeyedValue("fi", FinnishStrings.table);
        entries[9] = new KeyedValue("fr", FrenchStrings.table);
        entries[10] = new KeyedValue("he", HebrewStrings.table);
        entries[11] = new KeyedValue("hi", HindiStrings.table);
        entries[12] = new KeyedValue("id", IndonesianStrings.table);
        entries[13] = new KeyedValue("it", ItalianStrings.table);
        entries[14] = new KeyedValue("ja", JapaneseStrings.table);
        entries[15] = new KeyedValue("ko", KoreanStrings.table);
        entries[16] = new KeyedValue("nb", NorwegianBokmalStrings.table);
        entries[17] = new KeyedValue("nl", DutchStrings.table);
        entries[18] = new KeyedValue("no", NorwegianStrings.table);
        entries[19] = new KeyedValue("pl", PolishStrings.table);
        entries[20] = new KeyedValue("pt", PortugueseStrings.table);
        entries[21] = new KeyedValue("ro", RomanianStrings.table);
        entries[22] = new KeyedValue("ru", RussianStrings.table);
        entries[23] = new KeyedValue("sv", SwedishStrings.table);
        entries[24] = new KeyedValue("th", ThaiStrings.table);
        entries[25] = new KeyedValue("tr", TurkishStrings.table);
        entries[26] = new KeyedValue("uk", UkrainianStrings.table);
        // The script-qualified Uzbek tags are separate keys from plain uz.
        entries[27] = new KeyedValue("uz-Arab", UzbekArabicStrings.table);
        entries[28] = new KeyedValue("uz-Cyrl", UzbekCyrillicStrings.table);
        entries[29] = new KeyedValue("uz", UzbekStrings.table);
        entries[30] = new KeyedValue("vi", VietnameseStrings.table);
        entries[31] = new KeyedValue("zh", ChineseStrings.table);
        entries[32] = new KeyedValue("fa", PersianStrings.table);
        locales = MapFactory.mapOf(entries);
        SizeHint sizeHint = new SizeHint(4);
        new HintHolder(sizeHint);
    }

    public static final LocaleState rememberLocale(String str, ComposeScope composeScope) {
        Map map = locales;
        // getClass throws if the map is null.
        map.getClass();
        // The key compared is the constant "en", not str, so whether a new LocaleState is built
        // does not depend on str.
        boolean changed = ((ComposerState) composeScope).changed("en");
        ComposerState composer = (ComposerState) composeScope;
        Object slot = composer.nextSlot();
        if (changed || slot == ComposableConstants.EMPTY) {
            slot = new LocaleState(map);
            composer.updateSlot(slot);
        }
        LocaleState localeState = (LocaleState) slot;
        localeState.getClass();
        StateCell current = localeState.current;
        // This entry is built on every call, even when the slot was reused, so the cell always
        // holds the lookup for the latest str.
        LocaleEntry localeEntry = new LocaleEntry(str, localeState.lookup(str));
        current.getClass();
        current.updateState(null, localeEntry);
        return localeState;
    }
}
