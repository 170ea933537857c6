package appdistribution.internal;

import com.google.firebase.appdistribution.BinaryType;

/** A release of the app offered to its testers: its version, notes and package kind. */
public abstract class AppDistributionRelease {

    public abstract String getDisplayVersion();

    public abstract long getVersionCode();

    /** Null when the release has no notes. */
    public abstract String getReleaseNotes();

    public abstract BinaryType getBinaryType();

    public static AppDistributionReleaseBuilder builder() {
        return new AppDistributionReleaseImpl.ReleaseImplBuilder();
    }
}
