/*
 * Matches a fixed literal against a text range. Used as a value provider, it always throws a
 * LiteralException carrying that literal.
 */
package unnamed;

import android.text.TextUtils;

public final class LiteralMatcher implements ValueProvider, TextMatcher {

    public final String literal;

    public LiteralMatcher(String literal) {
        this.literal = literal;
    }

    @Override
    public boolean match(CharSequence text, int start, int end, MatchState state) {
        // On an exact match, the low two bits of flags are kept, bit 2 is set, all other bits are
        // cleared, and false is returned. Any mismatch returns true and leaves the state
        // untouched.
        if (TextUtils.equals(text.subSequence(start, end), literal)) {
            state.flags = state.flags & 3 | 4;
            return false;
        }
        return true;
    }

    @Override
    public Object provide() {
        throw new LiteralException(literal);
    }

    @Override
    public Object asValue() {
        return this;
    }
}
