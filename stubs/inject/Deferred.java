/* Stand-in for a deferred value: handlers wait, joined through r_2, until a provider is set. */
package inject;

import com.applovin.exoplayer2.a.p_2;
import com.applovin.exoplayer2.a.r_2;

public final class Deferred<T> {
    public interface Handler<T> {
        void handle(Provider<T> provider);
    }

    Handler handler = new p_2(0);
    Provider<T> provider;

    public synchronized void whenAvailable(Handler<T> next) {
        if (provider != null) {
            next.handle(provider);
        } else {
            handler = new r_2(handler, next);
        }
    }

    public synchronized void set(Provider<T> value) {
        provider = value;
        handler.handle(value);
    }
}
