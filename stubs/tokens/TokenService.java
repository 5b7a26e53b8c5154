/* Stand-in for the token service types. */
package tokens;

public final class TokenService {
    public interface Listener {
        void onToken(String token);
    }

    public interface TokenCallback {
    }
}
