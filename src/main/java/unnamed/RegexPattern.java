/*
 * Wraps a compiled java.util.regex.Pattern. matches and matchEntire test the whole input, and
 * matchAt tests for a match beginning at a given offset. A successful match is returned as a
 * ProviderBuilder holding the matcher and the input, and a failed one as null.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexPattern implements Serializable {
    public final Pattern nativePattern;

    public final boolean matches(CharSequence input) {
        input.getClass();
        return this.nativePattern.matcher(input).matches();
    }

    @Override
    public final String toString() {
        String text = this.nativePattern.toString();
        text.getClass();
        return text;
    }

    public RegexPattern(int marker, String pattern) {
        pattern.getClass();
        // 66 = CASE_INSENSITIVE | UNICODE_CASE
        Pattern compiled = Pattern.compile(pattern, 66);
        compiled.getClass();
        this.nativePattern = compiled;
    }

    public RegexPattern(String pattern) {
        pattern.getClass();
        Pattern compiled = Pattern.compile(pattern);
        compiled.getClass();
        this.nativePattern = compiled;
    }

    public final ProviderBuilder matchAt(int startIndex, String input) {
        // Transparent bounds let lookarounds see text outside the region. Non-anchoring bounds
        // stop ^ and $ from matching at the region edges. lookingAt needs a match that starts at
        // startIndex but need not reach the end. For example, "\\d+" on "ab12c" from index 2
        // matches "12".
        Matcher matcher = this.nativePattern.matcher(input).useAnchoringBounds(false).useTransparentBounds(true);
        matcher.region(startIndex, input.length());
        if (matcher.lookingAt()) {
            return new ProviderBuilder(matcher, input);
        }
        return null;
    }

    public final ProviderBuilder matchEntire(String input) {
        input.getClass();
        Matcher matcher = this.nativePattern.matcher(input);
        matcher.getClass();
        if (!matcher.matches()) {
            return null;
        }
        return new ProviderBuilder(matcher, input);
    }
}
