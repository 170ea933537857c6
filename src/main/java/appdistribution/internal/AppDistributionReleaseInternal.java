package appdistribution.internal;

import com.google.firebase.appdistribution.BinaryType;

/** A release as the distribution service describes it, with where and how to download and check it. */
public abstract class AppDistributionReleaseInternal {

    public abstract String getDisplayVersion();

    public abstract String getBuildVersion();

    public abstract String getReleaseNotes();

    public abstract BinaryType getBinaryType();

    public abstract String getCodeHash();

    public abstract String getApkHash();

    public abstract String getIasArtifactId();

    public abstract String getDownloadUrl();

    public static AppDistributionReleaseInternalBuilder builder() {
        return new AppDistributionReleaseInternalImpl.ReleaseInternalBuilder();
    }
}
