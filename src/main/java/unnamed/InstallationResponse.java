/*
 * Holds the outcome of an installation request: a URI, an fid, a refresh token, an auth token
 * result and an int response code. equals and hashCode handle the five fields in the same order,
 * treating null references and a zero code as absent. toString prints the code by name.
 */
package unnamed;

public final class InstallationResponse {
    public final String fid;
    public final TokenResult authToken;
    public final String refreshToken;
    public final int responseCode;
    public final String uri;

    public InstallationResponse(String uri, String fid, String refreshToken, TokenResult authToken, int responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public final boolean equals(Object o) {
        boolean fidEquals;
        boolean refreshEquals;
        boolean authEquals;
        boolean codeEquals;

        if (o == this) {
            return true;
        }
        if (!(o instanceof InstallationResponse)) {
            return false;
        }
        InstallationResponse response = (InstallationResponse) o;
        String thatUri = response.uri;
        String thisUri = this.uri;
        // Fields are compared in a chain: uri, fid, refreshToken, authToken, then responseCode.
        // Each stage runs only if every earlier one matched, and null equals only null.
        if (thisUri == null ? thatUri == null : thisUri.equals(thatUri)) {
            String thatFid = response.fid;
            String thisFid = this.fid;
            fidEquals = thisFid == null ? thatFid == null : thisFid.equals(thatFid);
        } else {
            fidEquals = false;
        }
        if (fidEquals) {
            String thatRefreshToken = response.refreshToken;
            String thisRefreshToken = this.refreshToken;
            refreshEquals = thisRefreshToken == null ? thatRefreshToken == null : thisRefreshToken.equals(thatRefreshToken);
        } else {
            refreshEquals = false;
        }
        if (refreshEquals) {
            TokenResult thatAuthToken = response.authToken;
            TokenResult thisAuthToken = this.authToken;
            authEquals = thisAuthToken == null ? thatAuthToken == null : thisAuthToken.equals(thatAuthToken);
        } else {
            authEquals = false;
        }
        if (authEquals) {
            int thatCode = response.responseCode;
            int thisCode = this.responseCode;
            // A zero code matches only zero, and any other code is compared through
            // RequestBuilder.codeEquals.
            codeEquals = thisCode == 0 ? thatCode == 0 : RequestBuilder.codeEquals(thisCode, thatCode);
        } else {
            codeEquals = false;
        }
        return codeEquals;
    }

    @Override
    public final int hashCode() {
        // Starts from 1000003 XOR the uri hash. For each later field it multiplies by 1000003 and
        // XORs in that field's hash. Null fields and a zero code add 0, which keeps the hash
        // consistent with equals.
        int uriHash = this.uri == null ? 0 : this.uri.hashCode();
        int intermediateHash = (uriHash ^ 1000003) * 1000003;
        int fidHash = this.fid == null ? 0 : this.fid.hashCode();
        int refreshTokenHash = ((intermediateHash ^ fidHash) * 1000003) ^ (this.refreshToken == null ? 0 : this.refreshToken.hashCode());
        int codeHashValue = refreshTokenHash * 1000003;
        codeHashValue = (codeHashValue ^ (this.authToken == null ? 0 : this.authToken.hashCode()));
        int responseCodeHash = 1000003 * codeHashValue;
        int calculatedCodeHash = this.responseCode;
        int hashContribution = calculatedCodeHash == 0 ? 0 : RequestBuilder.codeHash(calculatedCodeHash);

        return responseCodeHash ^ hashContribution;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InstallationResponse{uri=").append(this.uri).append(", fid=").append(this.fid).append(", refreshToken=").append(this.refreshToken).append(", authToken=").append(this.authToken).append(", responseCode=");
        int code = this.responseCode;
        String stringResult;
        // Code 1 prints as OK and 2 as BAD_CONFIG; any other value, 0 included, prints as the text
        // null.
        if (code == 1) {
            stringResult = "OK";
        } else {
            stringResult = code == 2 ? "BAD_CONFIG" : "null";
        }
        sb.append(stringResult).append("}");
        return sb.toString();
    }
}
