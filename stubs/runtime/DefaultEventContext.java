/* Stand-in for the event context builder. */
package runtime;

import transport.Priority;

public final class DefaultEventContext {
    public static final class Builder {
        String backendName;
        Priority priority = Priority.DEFAULT;
        public byte[] extras;

        public Builder setBackendName(String name) {
            backendName = name;
            return this;
        }

        public Builder setPriority(Priority value) {
            priority = value;
            return this;
        }

        /**
         * Missing backend names pass here; the transport runtime's builder throws.
         */
        public EventContext build() {
            return new EventContext(backendName, priority, extras);
        }
    }
}
