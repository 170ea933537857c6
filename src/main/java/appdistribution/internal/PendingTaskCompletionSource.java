package appdistribution.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A completion source whose task can be asked whether it has its outcome yet, and cancelled. */
public class PendingTaskCompletionSource<TResult> extends TaskCompletionSource<TResult> {

    /** Whether the task already has an outcome (a result, a failure or a cancellation). */
    public boolean p() {
        return getTask().isComplete();
    }

    public void cancel() {
        trySetCanceled();
    }
}
