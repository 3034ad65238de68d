/*
 * Immutable value object holding a uri, fid, refresh token, auth token and int response code, with
 * field-by-field equality, a matching hash and a readable string form. Strings and the token
 * compare with equals, and null equals only null; the response code treats 0 as absent and sends
 * other values to ProductTypes helpers.
 */
package unnamed;

public final class InstallationResponse {

    public final String uri;

    public final String fid;
    public final String refreshToken;

    public final AuthToken authToken;

    /**
     * 0 means no code: equals and hashCode handle it themselves and pass only non-zero codes to
     * ProductTypes.
     */
    public final int responseCode;

    public InstallationResponse(String uri, String fid, String refreshToken, AuthToken authToken, int responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallationResponse) {
            InstallationResponse other = (InstallationResponse) obj;
            String uri = this.uri;
            if (uri == null ? other.uri == null : uri.equals(other.uri)) {
                String fid = this.fid;
                if (fid == null ? other.fid == null : fid.equals(other.fid)) {
                    String refreshToken = this.refreshToken;
                    if (refreshToken == null ? other.refreshToken == null : refreshToken.equals(other.refreshToken)) {
                        AuthToken authToken = this.authToken;
                        AuthToken otherAuthToken = other.authToken;
                        if (authToken == null ? otherAuthToken == null : authToken.equals(otherAuthToken)) {
                            int responseCode = this.responseCode;
                            int otherResponseCode = other.responseCode;
                            // A 0 here matches only a 0 on the other side; otherwise
                            // ProductTypes.codesEqual compares the two codes.
                            if (responseCode == 0 ? otherResponseCode == 0 : ProductTypes.codesEqual(responseCode, otherResponseCode)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String uri = this.uri;
        int authTokenHash = 0;
        // Each field hash is XORed in and the total multiplied by the prime 1000003, so field
        // order matters and null fields add 0. The products overflow and wrap, which Java int
        // arithmetic allows.
        int result = ((((uri == null ? 0 : uri.hashCode()) ^ 1000003) * 1000003) ^ (this.fid == null ? 0 : this.fid.hashCode())) * 1000003;
        String refreshToken = this.refreshToken;
        int result2 = (result ^ (refreshToken == null ? 0 : refreshToken.hashCode())) * 1000003;
        AuthToken authToken = this.authToken;
        if (authToken != null) {
            authTokenHash = authToken.hashCode();
        }
        int result3 = (result2 ^ authTokenHash) * 1000003;
        int responseCode = this.responseCode;
        // The response code is XORed in last with no further multiply, and a code of 0 adds 0, so
        // equal objects hash equally.
        return (responseCode != 0 ? ProductTypes.codeHash(responseCode) : 0) ^ result3;
    }

    @Override
    public final String toString() {
        // The code prints through ResponseCodes.nameOf rather than as a raw number.
        return "InstallationResponse{uri=" + this.uri + ", fid=" + this.fid + ", refreshToken=" + this.refreshToken + ", authToken=" + this.authToken + ", responseCode=" + ResponseCodes.nameOf(this.responseCode) + "}";
    }
}
