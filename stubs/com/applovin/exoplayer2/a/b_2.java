/* Stand-in for the player analytics listener: each event arrives with its time, name and values. */
package com.applovin.exoplayer2.a;

public interface b_2 {
    void a(a_2 eventTime, String event, Object... values);

    /** The time of an event. */
    final class a_2 {
        public final long a;

        public a_2(long realtimeMs) {
            this.a = realtimeMs;
        }
    }
}
