/* Stand-in for the event uploader: checks and loads pending batches under the store guard. */
package uploading;

import com.applovin.exoplayer2.a.s0_2;
import com.applovin.exoplayer2.a.s_2;

import persistence.EventStore;

import runtime.EventContext;

public final class Uploader {
    public final EventStore eventStore;

    public Uploader(EventStore eventStore) {
        this.eventStore = eventStore;
    }

    public boolean hasPending(EventContext context) {
        return (Boolean) eventStore.runCriticalSection(new s0_2(this, context));
    }

    public java.util.List loadBatch(EventContext context) {
        return (java.util.List) eventStore.runCriticalSection(new s_2(this, context));
    }
}
