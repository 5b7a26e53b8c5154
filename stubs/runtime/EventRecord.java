/* Stand-in for a stored event: name, payload and metadata. */
package runtime;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EventRecord {
    public final String name;
    public final byte[] payload;
    public final Map<String, String> metadata;

    EventRecord(String name, byte[] payload, Map<String, String> metadata) {
        this.name = name;
        this.payload = payload;
        this.metadata = metadata;
    }

    public static Builder builder(String name, byte[] payload) {
        Builder builder = new Builder();
        builder.name = name;
        builder.payload = payload;
        return builder;
    }

    public Builder toBuilder() {
        Builder builder = builder(name, payload);
        builder.metadata.putAll(metadata);
        return builder;
    }

    public static final class Builder {
        String name;
        byte[] payload;
        final Map<String, String> metadata = new LinkedHashMap<>();

        public Builder addMetadata(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public EventRecord build() {
            // Metadata stays a mutable map here; the transport runtime's event hands it out
            // unmodifiable.
            return new EventRecord(name, payload, new LinkedHashMap<>(metadata));
        }
    }
}
