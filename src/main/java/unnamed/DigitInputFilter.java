/*
 * Android input filter with two behaviours chosen by the mode given at construction. Mode 0
 * accepts an edit only if it is all digits. Any other mode rewrites digits from any script into
 * ASCII '0'–'9' and keeps other characters.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class DigitInputFilter implements InputFilter {
    public final int mode;

    public DigitInputFilter(int i) {
        this.mode = i;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int mode = this.mode;
        String result = null;
        switch (mode) {
            case 0:
                // Scans the whole source. A single non-digit makes the filter return "", which
                // drops the entire inserted text, while an empty source passes through unchanged.
                source.getClass();
                for (int index = 0; index < source.length(); index++) {
                    if (!Character.isDigit(source.charAt(index))) {
                        return "";
                    }
                }
                return source;
            default:
                // Replaces every digit by its ASCII form; null keeps the input as it is.
                CharSequence input = source.subSequence(start, end);
                StringBuilder sb = new StringBuilder();
                for (int index = 0; index < input.length(); index++) {
                    char ch = input.charAt(index);
                    if (ch == '\n' || ch == '\r') {
                        sb.append(ch);
                    } else if (Character.isDigit(ch)) {
                        TypeUtils.checkRadix(10);
                        Integer digit = Integer.valueOf(Character.digit((int) ch, 10));
                        if (digit.intValue() < 0) {
                            digit = null;
                        }
                        if (digit == null) {
                            throw new IllegalArgumentException("Char " + ch + " is not a digit in the given radix=10");
                        }
                        sb.append((char) (digit.intValue() + 48));
                    } else {
                        sb.append(ch);
                    }
                }
                String string = sb.toString();
                // For example, "12" is unchanged and yields null, while "a" followed by an
                // Arabic-Indic three yields the new string "a3".
                if (!string.contentEquals(input)) {
                    result = string;
                }
                return result;
        }
    }
}
