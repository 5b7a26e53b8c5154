/* Stand-in for a task: completes once with a result or an exception. */
package com.google.android.gms.tasks;

public final class Task<T> {
    T result;
    Exception exception;
    boolean complete;

    public boolean isComplete() {
        return complete;
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
