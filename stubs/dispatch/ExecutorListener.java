/* Stand-in: a token listener that is told on its executor. */
package dispatch;

import java.util.concurrent.Executor;

import tokens.TokenService;

public final class ExecutorListener implements TokenService.Listener {
    final Executor executor;
    final TokenService.Listener listener;

    public ExecutorListener(Executor executor, TokenService.Listener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onToken(String token) {
        executor.execute(() -> listener.onToken(token));
    }
}
