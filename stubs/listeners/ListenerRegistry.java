/* Stand-in for the token listener registry: tells each listener a new token. */
package listeners;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import tokens.TokenService;

public final class ListenerRegistry {
    final List<TokenService.Listener> listeners = new CopyOnWriteArrayList<>();

    public void register(TokenService.Listener listener) {
        listeners.add(listener);
    }

    public void onToken(String token) {
        for (TokenService.Listener listener : listeners) {
            listener.onToken(token);
        }
    }
}
