/*
 * String helpers with an ignoreCase switch that uses the plain String method when false and a
 * case-insensitive region or equality check when true. There is also a replace-all loop built on
 * tb5.l0, and int and long parsers that return null instead of throwing on empty, malformed or
 * overflowing text.
 */
package unnamed;

public abstract class StringUtils extends ac5 {
    /**
     * Ignoring case, this compares the last suffix.length() characters. A suffix longer than str
     * gives a negative offset, which regionMatches answers with false.
     */
    public static boolean endsWith(String str, String suffix, boolean ignoreCase) {
        str.getClass();
        return !ignoreCase
                ? str.endsWith(suffix)
                : str.regionMatches(true, str.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /**
     * Null matches only null; a null other with a non-null str gives false through equals or
     * equalsIgnoreCase.
     */
    public static boolean equalsOptionalCase(String str, String other, boolean ignoreCase) {
        if (str == null) {
            return other == null;
        }

        return !ignoreCase ? str.equals(other) : str.equalsIgnoreCase(other);
    }

    public static boolean regionMatchesOptionalCase(int thisOffset, int otherOffset,
                                                        int length, String str, String other, boolean ignoreCase) {
        str.getClass();
        other.getClass();
        return !ignoreCase
                ? str.regionMatches(thisOffset, other, otherOffset, length)
                : str.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    /**
     * With no match, str itself is returned. Otherwise the text before each match plus newValue is
     * appended, and the search resumes past the match. Example: "aXbXc" with X replaced by "--"
     * appends "a--", then "b--", then the tail "c", giving "a--b--c".
     */
    public static String replaceAll(String str, String oldValue, String newValue) {
        str.getClass();
        int firstIndex = tb5.l0(0, str, oldValue, false);

        if (firstIndex < 0) return str;

        int oldLength = oldValue.length();

        // An empty oldValue still moves the search forward by one character
        int searchLength = oldLength < 1 ? 1 : oldLength;
        int bufferSize = str.length() - oldLength + newValue.length();

        // The sum can only go negative through int overflow, and that case is reported as
        // OutOfMemoryError.
        if (bufferSize < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder compiled = new StringBuilder(bufferSize);
        int startIndex = 0;
        while (true) {
            compiled.append(str, startIndex, firstIndex).append(newValue);
            startIndex = firstIndex + oldLength;
            // A match sitting at str.length() can only come from an empty oldValue, and it stops
            // further searching. Later searches start at index 1 or more, so a result above 0
            // means another match was found.
            if (firstIndex < str.length()) {
                firstIndex = tb5.l0(firstIndex + searchLength, str, oldValue, false);
                if (firstIndex > 0) {
                    continue;
                }
            }
            return compiled.append(str, startIndex, str.length()).toString();
        }
    }

    public static boolean startsWithAt(String str, String prefix, int toffset, boolean ignoreCase) {
        str.getClass();
        return !ignoreCase
                ? str.startsWith(prefix, toffset)
                : regionMatchesOptionalCase(toffset, 0, prefix.length(), str, prefix, ignoreCase);
    }

    public static boolean startsWith(String str, String prefix, boolean ignoreCase) {
        str.getClass();
        prefix.getClass();
        return !ignoreCase
                ? str.startsWith(prefix)
                : regionMatchesOptionalCase(0, 0, prefix.length(), str, prefix, ignoreCase);
    }

    /**
     * Returns null for empty text, a lone sign, a first character below '0' other than '+' or '-',
     * any non-digit, or a value outside int range.
     */
    public static Integer parseIntOrNull(String str) {
        str.getClass();
        u7.k(10);
        int stringLength = str.length();

        if (stringLength == 0) return null;

        int result = 0;
        char firstChar = str.charAt(0);
        int limit = -2147483647;
        int start;
        boolean isNegative;
        if (firstChar < '0') {
            start = 1;
            if (stringLength == 1) {
                return null;
            }
            if (firstChar != '+') {
                if (firstChar != '-') {
                    return null;
                }
                limit = Integer.MIN_VALUE;
                isNegative = true;
            } else {
                isNegative = false;
            }
        } else {
            isNegative = false;
            start = 0;
        }

        // Digits are accumulated as a negative number so that MIN_VALUE fits
        int limitBeforeMul = -59652323;
        for (int i = start; i < stringLength; ++i) {
            int digit = Character.digit((int) str.charAt(i), 10);
            if (digit < 0) {
                return null;
            }

            // The first time result falls below the starting marker, limitBeforeMul is replaced by
            // limit / 10 and checked again; falling below it after that returns null.
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -59652323) {
                    return null;
                }

                limitBeforeMul = limit / 10;
                if (result < limitBeforeMul) {
                    return null;
                }
            }

            int multiplied = result * 10;
            // Example: with "2147483648", result is -214748364 before the last digit, times 10 is
            // -2147483640, and limit + 8 = -2147483639 is larger, so null. With a leading '-',
            // limit + 8 is -2147483640, and the result becomes Integer.MIN_VALUE.
            if (multiplied < limit + digit) {
                return null;
            }

            result = multiplied - digit;
        }

        // result is never positive, and for unsigned input limit keeps it at or above -2147483647,
        // so negating it cannot overflow.
        if (isNegative) {
            return result;
        }
        return -result;
    }

    /**
     * Long version of parseIntOrNull with the same sign, digit and overflow rules. Unlike the int
     * parser, it has no getClass() check, so a null str fails at str.length().
     */
    public static Long parseLongOrNull(String str) {
        u7.k(10);
        int stringLength = str.length();

        if (stringLength == 0) return null;

        int start = 0;
        char firstChar = str.charAt(0);
        long limit = -9223372036854775807L;
        boolean isNegative;
        // A first character below '0' is treated as a sign: '-' keeps isNegative and widens limit
        // to Long.MIN_VALUE, '+' clears it, and any other character returns null. Both accepted
        // signs move start to 1.
        if (firstChar < '0') {
            isNegative = true;
            if (stringLength == 1) {
                return null;
            }
            if (firstChar != '+') {
                if (firstChar != '-') {
                    return null;
                }
                limit = Long.MIN_VALUE;
                start = 1;
            } else {
                isNegative = false;
                start = 1;
            }
        } else {
            isNegative = false;
        }

        // Digits are accumulated as a negative number so that MIN_VALUE fits
        long result = 0L;
        long limitBeforeMul = -256204778801521550L;

        for (int i = start; i < stringLength; ++i) {
            int digit = Character.digit((int) str.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -256204778801521550L) {
                    return null;
                }
                limitBeforeMul = limit / 10L;

                if (result < limitBeforeMul) return null;
            }

            long multiplied = result * 10L;

            // As in the int parser, "9223372036854775808" overflows here and gives null, while
            // "-9223372036854775808" yields Long.MIN_VALUE.
            if (multiplied < limit + (long) digit) {
                return null;
            }

            result = multiplied - (long) digit;
        }

        if (isNegative) {
            return result;
        }
        return -result;
    }
}
