/*
 * Adapts the stored ResultNotifier.Listener to the x4.b_2.a_2 callback by casting it to
 * ResultForwarder and passing each result through.
 */
package app.purchase;

import com.hanngu.q1.ResultNotifier;

public final class DelegatingListener implements x4.b_2.a_2 {

    public final ResultNotifier.Listener delegate;

    public DelegatingListener(ResultNotifier.Listener delegate) {
        this.delegate = delegate;
    }

    @Override public final void a(x4.e_2 result) {
        delegate.onResult(result);
    }
}
