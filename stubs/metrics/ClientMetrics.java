/* Stand-in for client metrics and their builder. */
package metrics;

import java.util.ArrayList;
import java.util.List;

public final class ClientMetrics {
    public final TimeWindow window;
    public final List<LogSourceMetrics> logSourceMetrics;
    public final GlobalMetrics globalMetrics;
    public final String appNamespace;

    public ClientMetrics(TimeWindow window, List<LogSourceMetrics> sources, GlobalMetrics global, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = sources;
        this.globalMetrics = global;
        this.appNamespace = appNamespace;
    }

    public static final class Builder {
        public TimeWindow window;
        public final List<LogSourceMetrics> logSourceMetrics = new ArrayList<>();
        public GlobalMetrics globalMetrics;
        public String appNamespace;
    }
}
