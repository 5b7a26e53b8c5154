/* Stand-in for the token exchange server, which cannot be had here: it answers the token it was given. */
package integrity;

import auth.TokenResult;

public final class TokenExchange implements java.util.concurrent.Callable<TokenResult> {
    final TokenRequest request;

    public TokenExchange(IntegrityProvider provider, TokenRequest request) {
        this.request = request;
    }

    @Override
    public TokenResult call() {
        return new TokenResult(request.integrityToken);
    }
}
