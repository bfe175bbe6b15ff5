/*
 * Immutable value pairing a token string with its expiration timestamp and an int response code,
 * with value equality, hashing and a readable form. equals and hashCode treat code 0 as its own
 * case. For any other code they call RequestBuilder.valuesEqual and RequestBuilder.valueHash, so a
 * change to one of those helpers must be matched in the other. toString maps codes 1, 2 and 3 to
 * OK, BAD_CONFIG and AUTH_ERROR, and prints null for every other code, including 0.
 */
package unnamed;

public final class AuthTokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final int responseCode;

    public AuthTokenResult(int responseCode, long tokenExpirationTimestamp, String token) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof AuthTokenResult) {
            AuthTokenResult result = (AuthTokenResult) other;
            String token = this.token;
            // Tokens compare null-safely, so two null tokens match; the timestamp must match
            // exactly.
            if ((token == null ? result.token == null : token.equals(result.token))
                    && this.tokenExpirationTimestamp == result.tokenExpirationTimestamp) {
                int otherCode = result.responseCode;
                int code = this.responseCode;
                // Code 0 matches only another 0; all other codes go through
                // RequestBuilder.valuesEqual.
                if (code == 0 ? otherCode == 0 : RequestBuilder.valuesEqual(code, otherCode)) {
                    return true;
                }
            }

            return false;
        } else {
            return false;
        }
    }

    public int hashCode() {
        long hash;
        String token = this.token;
        int code = this.responseCode;
        if (token == null) {
            hash = 0;
        } else {
            hash = (long) token.hashCode();
        }

        // The fields are mixed with multiplier 1000003. The long timestamp is folded to 32 bits by
        // XORing its high and low halves: 0x100000002 folds to 1 ^ 2 = 3.
        hash = hash ^ 1000003L;
        hash = (hash * 1000003L ^ (long) ((int) (this.tokenExpirationTimestamp >>> 32 ^ this.tokenExpirationTimestamp)))
                * 1000003L;
        // Code 0 adds nothing, matching the special case in equals; other codes hash through
        // RequestBuilder.valueHash.
        if (code == 0) {
            code = 0;
        } else {
            code = RequestBuilder.valueHash(code);
        }

        return (int) (hash ^ (long) code);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("TokenResult{token=");
        builder.append(this.token);
        builder.append(", tokenExpirationTimestamp=");
        builder.append(this.tokenExpirationTimestamp);
        builder.append(", responseCode=");
        int code = this.responseCode;
        // Only 1, 2 and 3 have names; any other value, 0 included, prints as null.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    builder.append("null");
                } else {
                    builder.append("AUTH_ERROR");
                }
            } else {
                builder.append("BAD_CONFIG");
            }
        } else {
            builder.append("OK");
        }

        builder.append("}");
        return builder.toString();
    }
}
