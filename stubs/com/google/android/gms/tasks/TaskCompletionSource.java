// Stand-in for Google Play services' TaskCompletionSource (play-services-tasks is not served):
// creates a Task and sets its outcome once.
package com.google.android.gms.tasks;

import java.util.concurrent.CancellationException;

public class TaskCompletionSource<TResult> {

    private final Outcome<TResult> task = new Outcome<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!trySetResult(result)) {
            // Play services throws DuplicateTaskCompletionException here, a subclass; this stub
            // throws a plain IllegalStateException.
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return task.complete(result, null, false);
    }

    public void setException(Exception e) {
        if (!trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception e) {
        return task.complete(null, e, false);
    }

    /** Cancels the task, if it is still pending. */
    public boolean trySetCanceled() {
        return task.complete(null, null, true);
    }

    static final class Outcome<T> extends Task<T> {
        private boolean complete;
        private boolean canceled;
        private T result;
        private Exception exception;

        synchronized boolean complete(T result, Exception exception, boolean canceled) {
            if (complete) {
                return false;
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
            return true;
        }

        @Override
        public synchronized boolean isComplete() {
            return complete;
        }

        @Override
        public synchronized boolean isSuccessful() {
            return complete && !canceled && exception == null;
        }

        @Override
        public synchronized boolean isCanceled() {
            return canceled;
        }

        @Override
        public synchronized T getResult() {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled");
            }
            if (exception != null) {
                // A failed task throws a plain RuntimeException here, unlike Play services, which
                // throws RuntimeExecutionException with the failure as its cause.
                throw new RuntimeException(exception);
            }
            return result;
        }

        @Override
        public synchronized Exception getException() {
            return exception;
        }
    }
}
