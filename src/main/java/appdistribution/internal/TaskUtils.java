package appdistribution.internal;

import com.google.firebase.appdistribution.FirebaseAppDistributionException;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/** Utility for logging and wrapping failed Tasks. */
public class TaskUtils {

    /**
     * Logs the failure of a failed task and wraps it unless it is already a
     * FirebaseAppDistributionException; otherwise returns the Task untouched.
     */
    public static <TResult> Task<TResult> logAndWrapFailure(Task<TResult> task) {
        // Any task that does not meet this condition is returned unchanged and is not logged.
        if (task.isComplete() && !task.isSuccessful() && !task.isCanceled()) {
            Throwable throwable = task.getException();
            Logger2.getInstance()
                    .logError(
                            "TaskUtils:Task failed to complete due to "
                                    + throwable.getMessage(),
                            throwable);
            // Wrap exceptions that aren't FirebaseAppDistributionException; keep known exceptions
            if (!(throwable instanceof FirebaseAppDistributionException)) {
                // Replaces the task rather than altering it, so callers must use the returned task
                // to see the wrapped exception.
                task = Tasks.forException(ExceptionMapper.wrap(throwable));
            }
        }
        return task;
    }

    /** Runs the supplier on the executor and returns a task for its result. */
    public static <TResult> Task<TResult> callAsync(
            Executor executor, TaskSupplier<TResult> taskSupplier) {
        TaskCompletionSource<TResult> completionSource = new TaskCompletionSource<>();
        // The supplier runs on the executor, so this method returns before run() finishes. The
        // result or failure arrives later through the completion source.
        executor.execute(() -> completeFromSupplier(completionSource, taskSupplier));
        return completionSource.getTask();
    }

    public static <TResult> void completeFromSupplier(
            TaskCompletionSource<TResult> completionSource, TaskSupplier<TResult> taskSupplier) {
        // Catches Throwable, including Errors, so a supplier that throws fails the task with a
        // wrapped exception instead of leaving it pending.
        try {
            completionSource.setResult(taskSupplier.run());
        } catch (Throwable e) {
            completionSource.setException(ExceptionMapper.wrap(e));
        }
    }

    /** Supplies the result of a task; any failure is wrapped by callAsync. */
    public interface TaskSupplier<TResult> {
        TResult run();
    }

    /** If the completionSource still has an outcome pending, set it to fail with the exception. */
    public static void trySetException(
            TaskCompletionSource<?> completionSource, Exception exception) {
        // A null source is ignored. A source whose task already has an outcome keeps it.
        if (completionSource != null && !completionSource.getTask().isComplete()) {
            completionSource.setException(exception);
        }
    }

    /** If the completionSource still has an outcome pending, set it to fail with the exception. */
    public static void setExceptionIfPending(
            PendingTaskCompletionSource completionSource, Exception exception) {
        if (completionSource != null && !completionSource.p()) {
            completionSource.setException(exception);
        }
    }

    /** If the completionSource still has an outcome pending, set it to succeed with the result. */
    public static <TResult> void trySetResult(
            TaskCompletionSource<TResult> completionSource, TResult result) {
        if (completionSource != null && !completionSource.getTask().isComplete()) {
            completionSource.setResult(result);
        }
    }

    /** If the completionSource still has an outcome pending, cancel it. */
    public static void cancelIfPending(PendingTaskCompletionSource completionSource) {
        if (completionSource != null && !completionSource.p()) {
            completionSource.cancel();
        }
    }
}
