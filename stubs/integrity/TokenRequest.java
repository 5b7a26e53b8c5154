/* Stand-in for a token exchange request. */
package integrity;

public final class TokenRequest {
    public final String integrityToken;

    public TokenRequest(String integrityToken) {
        this.integrityToken = integrityToken;
    }
}
