/* Stand-in: runs a callable on an executor into a task. */
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    /**
     * Null executor or callable goes unchecked, unlike the library.
     */
    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        Task<T> task = new Task<>();
        executor.execute(() -> {
            try {
                task.result = callable.call();
            } catch (Exception e) {
                task.exception = e;
            }
            task.complete = true;
        });
        return task;
    }
}
