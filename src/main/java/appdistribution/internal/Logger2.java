/*
 * Every error goes through one shared instance to Android's error log under a single tag.
 */
package appdistribution.internal;

import android.util.Log;

/** The app distribution's log, under one tag. */
public final class Logger2 {
    private static final String TAG = "FirebaseAppDistribution";
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final Logger2 INSTANCE = new Logger2();

    private Logger2() {
    }

    public static Logger2 getInstance() {
        return INSTANCE;
    }

    public void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
