/*
 * Used as a static helper only.
 */
package appdistribution.internal;

import com.google.firebase.appdistribution.FirebaseAppDistributionException;
import com.google.firebase.appdistribution.FirebaseAppDistributionException.Status;

/** Turns any failure into a FirebaseAppDistributionException, keeping one that already is. */
final class ExceptionMapper {

    private ExceptionMapper() {
    }

    static FirebaseAppDistributionException wrap(Throwable t) {
        if (t instanceof FirebaseAppDistributionException) {
            return (FirebaseAppDistributionException) t;
        }
        // String.valueOf turns a null message into the text "null". The new exception gets
        // Status.UNKNOWN and keeps the original failure as its cause.
        return new FirebaseAppDistributionException(String.valueOf(t.getMessage()), Status.UNKNOWN, t);
    }
}
