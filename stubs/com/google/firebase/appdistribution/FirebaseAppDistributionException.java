// Stand-in for firebase-appdistribution-api's FirebaseAppDistributionException (that library is not
// served): a failure of the app distribution, with its status.
package com.google.firebase.appdistribution;

public class FirebaseAppDistributionException extends Exception {

    public enum Status {
        UNKNOWN,
        NETWORK_FAILURE,
        API_DISABLED,
        AUTHENTICATION_CANCELED,
        AUTHENTICATION_FAILURE,
        DOWNLOAD_FAILURE,
        INSTALLATION_CANCELED,
        INSTALLATION_FAILURE,
        UPDATE_NOT_AVAILABLE,
        HOST_ACTIVITY_INTERRUPTED
    }

    private final Status status;

    public FirebaseAppDistributionException(String message, Status status, Throwable cause) {
        super(message, cause);
        this.status = status;
    }

    public FirebaseAppDistributionException(String message, Status status) {
        this(message, status, null);
    }

    public Status getErrorCode() {
        return status;
    }
}
