/* Stand-in for an integrity verdict token. */
package attestation;

public final class IntegrityResponse {
    final String token;

    public IntegrityResponse(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
