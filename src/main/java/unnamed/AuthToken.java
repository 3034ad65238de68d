/*
 * Immutable token result compared by value. The token may be null, so equals and hashCode use the
 * null-tolerant Objects helpers.
 */
package unnamed;

import java.util.Objects;

/** Firebase Installations: an auth token of an installation, with its expiry (seconds) and the response code it came with. */
public final class AuthToken {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final int responseCode;

    public AuthToken(String token, long tokenExpirationTimestamp, int responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AuthToken)) {
            return false;
        }
        AuthToken other = (AuthToken) o;
        // Objects.equals lets two null tokens match: two results with null tokens and the same
        // expiry and code are equal.
        return Objects.equals(token, other.token) && tokenExpirationTimestamp == other.tokenExpirationTimestamp && responseCode == other.responseCode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(token, tokenExpirationTimestamp, responseCode);
    }

    @Override
    public String toString() {
        // The response code is printed by the name ResponseCodes gives it, not as a bare number.
        return "TokenResult{token=" + token + ", tokenExpirationTimestamp=" + tokenExpirationTimestamp + ", responseCode=" + ResponseCodes.nameOf(responseCode) + "}";
    }
}
