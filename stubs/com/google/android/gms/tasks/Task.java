// Stand-in for Google Play services' Task (play-services-tasks is not served): the outcome,
// pending or final, of an asynchronous piece of work. Only the members the app calls.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    /** The result of a successful task; throws when the task failed or is still pending. */
    public abstract TResult getResult();

    /** The failure of a failed task, null otherwise. */
    public abstract Exception getException();
}
