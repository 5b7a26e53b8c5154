/* Stand-in for a fetched token. */
package auth;

public final class TokenResult {
    final String token;

    public TokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
