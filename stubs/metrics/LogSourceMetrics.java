/* Stand-in for the dropped events of one log source. */
package metrics;

import java.util.List;

public final class LogSourceMetrics {
    public final String logSource;
    public final List<LogEventDropped> logEventDropped;

    public LogSourceMetrics(String logSource, List<LogEventDropped> dropped) {
        this.logSource = logSource;
        this.logEventDropped = dropped;
    }
}
