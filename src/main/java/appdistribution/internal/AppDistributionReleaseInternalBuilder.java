/*
 * Each setter returns the builder so calls chain and end in build(). The concrete builder is
 * obtained from AppDistributionReleaseInternal.builder(). Only the three required fields must be
 * set; the hashes, artifact id and download URL may be left unset.
 */
package appdistribution.internal;

import com.google.firebase.appdistribution.BinaryType;

/** Builds an AppDistributionReleaseInternal; displayVersion, buildVersion and binaryType are required. */
public abstract class AppDistributionReleaseInternalBuilder {

    public abstract AppDistributionReleaseInternalBuilder setDisplayVersion(String displayVersion);

    /**
     * The build version is a String here, whereas AppDistributionReleaseBuilder takes a long
     * version code.
     */
    public abstract AppDistributionReleaseInternalBuilder setBuildVersion(String buildVersion);

    public abstract AppDistributionReleaseInternalBuilder setReleaseNotes(String releaseNotes);

    public abstract AppDistributionReleaseInternalBuilder setBinaryType(BinaryType binaryType);

    public abstract AppDistributionReleaseInternalBuilder setCodeHash(String codeHash);

    public abstract AppDistributionReleaseInternalBuilder setApkHash(String apkHash);

    public abstract AppDistributionReleaseInternalBuilder setIasArtifactId(String iasArtifactId);

    public abstract AppDistributionReleaseInternalBuilder setDownloadUrl(String downloadUrl);

    public abstract AppDistributionReleaseInternal build();
}
