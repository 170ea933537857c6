/*
 * Each setter returns the builder, so the calls chain and end in build(). The concrete builder is
 * obtained from AppDistributionRelease.builder().
 */
package appdistribution.internal;

import com.google.firebase.appdistribution.BinaryType;

/** Builds an AppDistributionRelease; displayVersion, versionCode and binaryType are required. */
public abstract class AppDistributionReleaseBuilder {

    public abstract AppDistributionReleaseBuilder setDisplayVersion(String displayVersion);

    public abstract AppDistributionReleaseBuilder setVersionCode(long versionCode);

    /**
     * Notes may be left unset, since AppDistributionRelease treats null notes as none.
     */
    public abstract AppDistributionReleaseBuilder setReleaseNotes(String releaseNotes);

    public abstract AppDistributionReleaseBuilder setBinaryType(BinaryType binaryType);

    public abstract AppDistributionRelease build();
}
