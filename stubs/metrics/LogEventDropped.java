/* Stand-in for a dropped-events count and its reason. */
package metrics;

public final class LogEventDropped {
    public enum Reason { REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR }

    public final long eventsDroppedCount;
    public final Reason reason;

    public LogEventDropped(long count, Reason reason) {
        this.eventsDroppedCount = count;
        this.reason = reason;
    }
}
