package appdistribution.internal;

import com.google.firebase.appdistribution.FirebaseAppDistributionException;

import gf.g_2;
import gf.h_2;
import gf.j_2;

import java.util.concurrent.Executor;

/** Utility for logging and wrapping failed Tasks. */
public class TaskUtils {

    /**
     * Logs the failure of a failed task and wraps it unless it is already a
     * FirebaseAppDistributionException; otherwise returns the Task untouched.
     */
    public static <TResult> g_2<TResult> logAndWrapFailure(g_2<TResult> task) {
        // Any task that does not meet this condition is returned unchanged and is not logged.
        if (task.p() && !task.q()) {
            Throwable throwable = task.l();
            Logger2.getInstance()
                    .logError(
                            "TaskUtils:Task failed to complete due to "
                                    + throwable.getMessage(),
                            throwable);
            // Wrap exceptions that aren't FirebaseAppDistributionException; keep known exceptions
            if (!(throwable instanceof FirebaseAppDistributionException)) {
                // Replaces the task rather than altering it, so callers must use the returned task
                // to see the wrapped exception.
                task = j_2.d(ExceptionMapper.wrap(throwable));
            }
        }
        return task;
    }

    /** Runs the supplier on the executor and returns a task for its result. */
    public static <TResult> g_2<TResult> callAsync(
            Executor executor, TaskSupplier<TResult> taskSupplier) {
        h_2<TResult> completionSource = new h_2<>();
        // The supplier runs on the executor, so this method returns before run() finishes. The
        // result or failure arrives later through the completion source.
        executor.execute(() -> completeFromSupplier(completionSource, taskSupplier));
        return completionSource.a();
    }

    public static <TResult> void completeFromSupplier(
            h_2<TResult> completionSource, TaskSupplier<TResult> taskSupplier) {
        // Catches Throwable, including Errors, so a supplier that throws fails the task with a
        // wrapped exception instead of leaving it pending.
        try {
            completionSource.c(taskSupplier.run());
        } catch (Throwable e) {
            completionSource.b(ExceptionMapper.wrap(e));
        }
    }

    /** Supplies the result of a task; any failure is wrapped by callAsync. */
    public interface TaskSupplier<TResult> {
        TResult run();
    }

    /** If the completionSource still has an outcome pending, set it to fail with the exception. */
    public static void trySetException(
            h_2<?> completionSource, Exception exception) {
        // A null source is ignored. A source whose task already has an outcome keeps it.
        if (completionSource != null && !completionSource.a().p()) {
            completionSource.b(exception);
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
            h_2<TResult> completionSource, TResult result) {
        if (completionSource != null && !completionSource.a().p()) {
            completionSource.c(result);
        }
    }

    /** If the completionSource still has an outcome pending, cancel it. */
    public static void cancelIfPending(PendingTaskCompletionSource completionSource) {
        if (completionSource != null && !completionSource.p()) {
            completionSource.cancel();
        }
    }
}
