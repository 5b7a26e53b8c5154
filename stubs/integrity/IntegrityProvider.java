/* Stand-in for the integrity token provider: its executor and project number. */
package integrity;

import java.util.concurrent.Executor;

public final class IntegrityProvider {
    public final Executor executor;
    public final String projectNumber;

    public IntegrityProvider(Executor executor, String projectNumber) {
        this.executor = executor;
        this.projectNumber = projectNumber;
    }
}
