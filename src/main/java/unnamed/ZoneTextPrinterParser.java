/*
 * Formats and parses time-zone text in one of three modes chosen by kind, with argument holding a
 * TextStyle for kinds 0 and 1 and the literal String otherwise. Parsing returns the new position
 * on success and the bitwise complement of the failing position on error, for example ~5 = -6,
 * with parsed values stored in the DateTimeParseContext. Zone-text parsing tries the GMT, UTC and
 * UT prefixes through parseZoneOffset, then a name table built from the zone rules provider and
 * TimeZone display names, then a lone 'Z'. In the FULL style, GMT offsets are delegated to
 * OffsetIdPrinterParser with the "+HH:MM:ss" pattern.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * Printer-parser for zone text (kind 0), the localized "GMT" offset (kind 1)
 * and a quoted string literal (any other kind).
 */
public final class ZoneTextPrinterParser implements PrinterParser {

    /**
     * Comparator for the name-to-id map built in parse; the map is walked in this order and the
     * first matching name wins, so it decides which of two overlapping names is taken.
     */
    public static final IconSpec ZONE_ORDER = new IconSpec(10);
    /**
     * 0 selects zone text and 1 selects the localized GMT offset; toString names only 0 and 2.
     */
    public final int kind;
    /**
     * Cast on each use rather than at construction, so an argument of the wrong type fails only
     * when print, parse or toString reaches it.
     */
    public final Object argument;

    public ZoneTextPrinterParser(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * Reads a prefix of zero or more characters, which is assumed already matched and is not
     * checked here, and then an optional signed offset. For example, "UTC" at the end of the text
     * sets ZoneId.of("UTC") and returns position + 3, while a readable offset after "GMT" sets a
     * GMT-prefixed offset id and returns the offset's end.
     */
    public static int parseZoneOffset(DateTimeParseContext context, CharSequence text, int position, String prefix) {
        int prefixLen = prefix.length();
        int prefixEnd = position + prefixLen;
        // Nothing follows the prefix, so the bare prefix becomes the zone.
        if (prefixEnd >= text.length()) {
            context.setParsed(ZoneId.of(prefix));
            return prefixEnd;
        }

        char nextChar = text.charAt(prefixEnd);
        // A prefix followed by a non-sign, such as "GMTX", still succeeds and consumes only the
        // prefix.
        if (nextChar != '+' && nextChar != '-') {
            context.setParsed(ZoneId.of(prefix));
            return prefixEnd;
        }

        // The offset is read into a child context so that a failed attempt leaves no partial
        // fields in the caller's context.
        DateTimeParseContext sub = new DateTimeParseContext(context);
        try {
            int endPos = OffsetIdPrinterParser.j.parse(sub, text, prefixEnd);
            // A failed offset is not an error: the text is taken as the bare prefix and the sign
            // is left unconsumed.
            if (endPos < 0) {
                context.setParsed(ZoneId.of(prefix));
                return prefixEnd;
            }

            int offsetSecs = (int) sub.getParsed(ChronoField.OFFSET_SECONDS).longValue();
            ZoneOffset offset = ZoneOffset.ofTotalSeconds(offsetSecs);
            // An empty prefix, used for sign-led text, yields a plain ZoneOffset; otherwise the
            // zone keeps its prefix, so "UTC" with an offset becomes a prefixed offset zone rather
            // than a bare offset.
            if (prefixLen != 0) {
                context.setParsed(ZoneId.ofOffset(prefix, offset));
            } else {
                context.setParsed(offset);
            }
            return endPos;
        } catch (DateTimeException e) {
            return ~position;
        }
    }

    @Override
    public final int parse(DateTimeParseContext context, CharSequence text, int position) {
        int kind = this.kind;
        TextStyle fullStyle = TextStyle.FULL;
        Object argument = this.argument;
        switch (kind) {
            case 0: {
                int textLen = text.length();
                // A position past the end is a caller error and throws; a position exactly at the
                // end is an ordinary parse failure.
                if (position > textLen) {
                    throw new IndexOutOfBoundsException();
                }
                int result;
                if (position == textLen) {
                    result = ~position;
                } else {
                    char firstChar = text.charAt(position);
                    noMatch: {
                        if (firstChar != '+' && firstChar != '-') {
                            // Prefixes are checked as GMT, then UTC, then UT; checking UT first
                            // would read "UTC" as "UT" and leave the "C" unparsed.
                            boolean isGmt = context.subSequenceEquals(text, position, "GMT", 0, 3);
                            Locale locale = (Locale) context.d;
                            if (isGmt) {
                                return parseZoneOffset(context, text, position, "GMT");
                            }
                            if (context.subSequenceEquals(text, position, "UTC", 0, 3)) {
                                return parseZoneOffset(context, text, position, "UTC");
                            }
                            if (context.subSequenceEquals(text, position, "UT", 0, 2)) {
                                return parseZoneOffset(context, text, position, "UT");
                            }
                            // Rebuilt on every call: each provider id maps to itself, and its
                            // standard and daylight display names map to that id.
                            TreeMap zoneNames = new TreeMap<>(ZONE_ORDER);
                            Map shortIds = ZoneId.SHORT_IDS;
                            for (String id : new HashSet<>(Collections.unmodifiableSet(
                                    ((AbstractMap<String, ?>) ZoneRulesProvider.d).keySet()))) {
                                zoneNames.put(id, id);
                                TimeZone tz = TimeZone.getTimeZone(id);
                                TextStyle style = (TextStyle) argument;
                                int tzStyle;
                                // Clearing the lowest ordinal bit pairs each style with its even
                                // neighbour, so FULL and the style at the next ordinal both ask
                                // TimeZone for its LONG form (1), and every other style asks for
                                // SHORT (0).
                                if (TextStyle.values()[style.ordinal() & ~1] == fullStyle) {
                                    tzStyle = 1;
                                } else {
                                    tzStyle = 0;
                                }
                                String standardName = tz.getDisplayName(false, tzStyle, locale);
                                // A display name starting with "GMT+" is entered only for ids
                                // under Etc/.
                                if (id.startsWith("Etc/")
                                        || !standardName.startsWith("GMT+") && !standardName.startsWith("GMT+")) {
                                    zoneNames.put(standardName, id);
                                }
                                String daylightName = tz.getDisplayName(true, tzStyle, locale);
                                // The daylight name follows the same rule; continue skips only its
                                // put, because the id and standard name are already in the map.
                                if (!id.startsWith("Etc/")
                                        && (daylightName.startsWith("GMT+") || daylightName.startsWith("GMT+"))) {
                                    continue;
                                }
                                zoneNames.put(daylightName, id);
                            }
                            Iterator iterator = zoneNames.entrySet().iterator();
                            Map.Entry entry;
                            boolean matched;
                            String zoneName;
                            // Linear scan in ZONE_ORDER order that takes the first entry whose
                            // whole name matches at position; it does not search for the longest
                            // match.
                            do {
                                if (!iterator.hasNext()) {
                                    // 'Z' is tried only after every name fails, so a listed name
                                    // starting with Z takes precedence; a lone Z consumes one
                                    // character and is parsed as UTC.
                                    if (firstChar == 'Z') {
                                        context.setParsed(ZoneOffset.UTC);
                                        return position + 1;
                                    }
                                    break noMatch;
                                }
                                entry = (Map.Entry) iterator.next();
                                zoneName = (String) entry.getKey();
                                matched = context.subSequenceEquals(text, position, zoneName, 0, zoneName.length());
                            } while (!matched);
                            context.setParsed(ZoneId.of((String) entry.getValue()));
                            // For example, a 13-character name matched at position 4 returns 17.
                            return zoneName.length() + position;
                        }
                        // Reached only for sign-led text (no zone name matching breaks out of
                        // noMatch above). At least six characters from position are required, as
                        // in "+01:00". Otherwise this is a failure.
                        if (position + 6 <= textLen) {
                            return parseZoneOffset(context, text, position, "");
                        }
                    }
                    // Reached both when no name in the table matches and when sign-led text has
                    // fewer than six characters left.
                    result = ~position;
                }
                return result;
            }
            case 1:
                // Text that does not start with GMT fails at position; styles other than FULL use
                // the lenient hand parser below instead of the pattern.
                if (context.subSequenceEquals(text, position, "GMT", 0, 3)) {
                    int pos = position + 3;
                    if ((TextStyle) argument == fullStyle) {
                        return new OffsetIdPrinterParser("", "+HH:MM:ss").parse(context, text, pos);
                    }
                    int textLen = text.length();
                    // A bare "GMT", at the end or followed by a non-sign, records a zero offset
                    // with pos, just after the three letters, as the end.
                    if (pos == textLen) {
                        return context.setParsedField(ChronoField.OFFSET_SECONDS, 0L, pos, pos);
                    }
                    char sign = text.charAt(pos);
                    if (sign != '+' && sign != '-') {
                        return context.setParsedField(ChronoField.OFFSET_SECONDS, 0L, pos, pos);
                    }
                    int negative;
                    if (sign == '-') {
                        negative = -1;
                    } else {
                        negative = 1;
                    }
                    // A sign at the very end fails just after the sign.
                    if (pos + 1 == textLen) {
                        return ~(pos + 1);
                    }
                    // hourPos starts at the first character after the sign; one or two hour digits
                    // are accepted, and two digits above 23 fail at the second digit.
                    int hourPos = position + 4;
                    char hourChar = text.charAt(hourPos);
                    if (hourChar < '0' || hourChar > '9') {
                        return ~hourPos;
                    }
                    hourPos = position + 5;
                    int hours = hourChar - 48;
                    if (hourPos != textLen) {
                        char hourChar2 = text.charAt(hourPos);
                        if (hourChar2 >= '0' && hourChar2 <= '9') {
                            hours = hours * 10 + (hourChar2 - 48);
                            if (hours > 23) {
                                return ~hourPos;
                            }
                            hourPos = position + 6;
                        }
                    }
                    // Without a colon the hours alone give the offset; for example, "GMT-10"
                    // records -36000 seconds with position + 6 as the end.
                    if (hourPos == textLen || text.charAt(hourPos) != ':') {
                        return context.setParsedField(ChronoField.OFFSET_SECONDS, negative * 3600 * hours, hourPos,
                                hourPos);
                    }
                    position = hourPos + 1;
                    // Minutes need exactly two digits with room for both, so "GMT+5:" and
                    // "GMT+5:3" fail instead of falling back to hours only. Trace of "GMT+5:30" at
                    // 0: hours 5, colon at 5, minutes 30 ending at 8, so the offset is (30*60 +
                    // 5*3600)*1 = 19800 seconds.
                    int lastPairStart = textLen - 2;
                    if (position <= lastPairStart) {
                        char minuteChar = text.charAt(position);
                        if (minuteChar >= '0' && minuteChar <= '9') {
                            position = hourPos + 2;
                            int minuteTens = minuteChar - 48;
                            char minuteChar2 = text.charAt(position);
                            if (minuteChar2 >= '0' && minuteChar2 <= '9') {
                                pos = hourPos + 3;
                                int minutes = minuteChar2 - 48 + minuteTens * 10;
                                // Minutes above 59 fail at the end of the minute pair; after a
                                // second colon, seconds follow the same rule of two digits at most
                                // 59.
                                if (minutes <= 59) {
                                    if (pos == textLen || text.charAt(pos) != ':') {
                                        int offsetSecs = (minutes * 60 + hours * 3600) * negative;
                                        return context.setParsedField(ChronoField.OFFSET_SECONDS, offsetSecs, pos, pos);
                                    }
                                    pos = hourPos + 4;
                                    if (pos <= lastPairStart) {
                                        char secondChar = text.charAt(pos);
                                        if (secondChar >= '0' && secondChar <= '9') {
                                            pos = hourPos + 5;
                                            int secondTens = secondChar - 48;
                                            char secondChar2 = text.charAt(pos);
                                            if (secondChar2 >= '0' && secondChar2 <= '9') {
                                                pos = hourPos + 6;
                                                int seconds = secondChar2 - 48 + secondTens * 10;
                                                if (seconds <= 59) {
                                                    return context.setParsedField(ChronoField.OFFSET_SECONDS,
                                                            (minutes * 60 + hours * 3600 + seconds) * negative, pos,
                                                            pos);
                                                }
                                            }
                                        }
                                    }
                                }
                                // A failure inside the seconds part reports the last position
                                // reached, such as just after the second colon when no digit
                                // follows.
                                return ~pos;
                            }
                        }
                    }
                }
                // Reached when GMT is absent or the minute digits are missing or malformed, with
                // position then at the offending character.
                return ~position;
            default: {
                String literal = (String) argument;
                // Negative or past-end positions throw; a mismatch fails at position, and a match
                // consumes the literal's length.
                if (position > text.length() || position < 0) {
                    throw new IndexOutOfBoundsException();
                }
                return !context.subSequenceEquals(text, position, literal, 0, literal.length())
                        ? ~position
                        : literal.length() + position;
            }
        }
    }

    @Override
    public final boolean print(DateTimePrintContext context, StringBuilder appender) {
        int kind = this.kind;
        TextStyle fullStyle = TextStyle.FULL;
        int flag = 0;
        Object argument = this.argument;
        switch (kind) {
            case 0: {
                // With no zone available nothing is printed and false is returned.
                ZoneId zone = (ZoneId) context.getValue(ColorMath.ZONE_QUERY);
                if (zone != null) {
                    ZoneId printedZone;
                    try {
                        ZoneRules rules = zone.getRules();
                        // A fixed-offset zone prints its own id rather than a display name; a
                        // ZoneRulesException keeps the zone as a region so its display name is
                        // still tried.
                        if (rules.isFixedOffset()) {
                            printedZone = rules.getOffset(Instant.EPOCH);
                        } else {
                            printedZone = zone;
                        }
                    } catch (ZoneRulesException e) {
                        printedZone = zone;
                    }
                    if (printedZone instanceof ZoneOffset) {
                        appender.append(zone.getId());
                    } else {
                        TemporalAccessor temporal = (TemporalSource) context.c;
                        ChronoField field = ChronoField.INSTANT_SECONDS;
                        boolean isDst;
                        // Without instant seconds the standard, non-daylight name is used.
                        if (temporal.isSupported(field)) {
                            Instant instant = Instant.A0(0, temporal.getLong(field));
                            isDst = zone.getRules().isDaylightSavings(instant);
                        } else {
                            isDst = false;
                        }
                        TimeZone tz = TimeZone.getTimeZone(zone.getId());
                        TextStyle style = (TextStyle) argument;
                        // flag serves first as the TimeZone style (1 for styles paired with FULL,
                        // 0 otherwise) and is then set to 1 below as the success result.
                        if (TextStyle.values()[style.ordinal() & ~1] == fullStyle) {
                            flag = 1;
                        }
                        appender.append(tz.getDisplayName(isDst, flag, (Locale) context.d));
                    }
                    flag = 1;
                }
                return flag != 0;
            }
            case 1: {
                Long offsetLong = context.getValue(ChronoField.OFFSET_SECONDS);
                if (offsetLong != null) {
                    // "GMT" is appended before the style check, so it is written in both branches.
                    appender.append("GMT");
                    if ((TextStyle) argument == fullStyle) {
                        flag = new OffsetIdPrinterParser("", "+HH:MM:ss").print(context, appender) ? 1 : 0;
                    } else {
                        int offsetSecs = TextComposable.safeToInt(offsetLong);
                        // A zero offset prints just "GMT". Hours are unpadded and reduced mod 100,
                        // minutes and seconds are two digits, and a part is shown when it or a
                        // later part is nonzero: -19800 prints "GMT-5:30" and 3605 prints
                        // "GMT+1:00:05".
                        if (offsetSecs != 0) {
                            int offsetHours = Math.abs(offsetSecs / 3600 % 100);
                            int offsetMinutes = Math.abs(offsetSecs / 60 % 60);
                            int offsetSeconds = Math.abs(offsetSecs % 60);
                            appender.append(offsetSecs < 0 ? "-" : "+");
                            appender.append(offsetHours);
                            if (offsetMinutes > 0 || offsetSeconds > 0) {
                                appender.append(":");
                                // Adding 48 turns a single digit into its ASCII character.
                                appender.append((char) (offsetMinutes / 10 + 48));
                                appender.append((char) (offsetMinutes % 10 + 48));
                                if (offsetSeconds > 0) {
                                    appender.append(":");
                                    appender.append((char) (offsetSeconds / 10 + 48));
                                    appender.append((char) (offsetSeconds % 10 + 48));
                                }
                            }
                        }
                        flag = 1;
                    }
                }
                return flag != 0;
            }
            default: {
                // Literals always print and always report success.
                appender.append((String) argument);
                return true;
            }
        }
    }

    @Override
    public String toString() {
        int kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                return "ZoneText(" + (TextStyle) argument + ")";
            case 2:
                // Kind 2 wraps the literal in single quotes with inner quotes doubled, so it's
                // becomes 'it''s'; every other kind, including 1 and literal kinds other than 2,
                // falls back to Object.toString.
                return StringConcat.concat("'", ((String) argument).replace("'", "''"), "'");
            default:
                return super.toString();
        }
    }
}
