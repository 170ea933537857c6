/*
 * Holds the full record of a release as an immutable value: display and build versions, optional
 * release notes, binary type, and an optional code hash, APK hash, iasArtifactId and download URL,
 * with a builder that assembles it. Callers set fields on the nested builder through chained
 * setters and then call build, which rejects the record if any of its three required fields is
 * still unset. equals, hashCode and toString cover the same eight fields, so records with equal
 * contents compare equal and hash alike. Both versions are held as strings, with no numeric code.
 */
package appdistribution.internal;

import com.google.firebase.appdistribution.BinaryType;

public final class AppDistributionReleaseInternalImpl extends AppDistributionReleaseInternal {
    /**
     * displayVersion, buildVersion and binaryType are required: equals and hashCode dereference
     * them directly and rely on the builder to have rejected null.
     */
    public final String displayVersion;
    public final String buildVersion;
    public final String releaseNotes;
    public final BinaryType binaryType;
    /**
     * Optional, as are the three fields after it and releaseNotes; each may stay null and is
     * compared and hashed null-aware.
     */
    public final String codeHash;
    public final String apkHash;
    public final String iasArtifactId;
    public final String downloadUrl;

    @Override
    public String getApkHash() {
        return apkHash;
    }

    @Override
    public BinaryType getBinaryType() {
        return binaryType;
    }

    @Override
    public String getBuildVersion() {
        return buildVersion;
    }

    @Override
    public String getCodeHash() {
        return codeHash;
    }

    @Override
    public String getDisplayVersion() {
        return displayVersion;
    }

    @Override
    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public String getIasArtifactId() {
        return iasArtifactId;
    }

    @Override
    public String getReleaseNotes() {
        return releaseNotes;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any AppDistributionReleaseInternal implementation and compares through its
        // getters; for each optional field two nulls count as equal and a null never equals a
        // non-null value.
        if (o instanceof AppDistributionReleaseInternal) {
            AppDistributionReleaseInternal that = (AppDistributionReleaseInternal) o;
            return this.displayVersion.equals(that.getDisplayVersion())
                    && this.buildVersion.equals(that.getBuildVersion())
                    && (this.releaseNotes == null ? that.getReleaseNotes() == null : this.releaseNotes.equals(that.getReleaseNotes()))
                    && this.binaryType.equals(that.getBinaryType())
                    && (this.codeHash == null ? that.getCodeHash() == null : this.codeHash.equals(that.getCodeHash()))
                    && (this.apkHash == null ? that.getApkHash() == null : this.apkHash.equals(that.getApkHash()))
                    && (this.iasArtifactId == null ? that.getIasArtifactId() == null : this.iasArtifactId.equals(that.getIasArtifactId()))
                    && (this.downloadUrl == null ? that.getDownloadUrl() == null : this.downloadUrl.equals(that.getDownloadUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then
        // XORs in that field's hash, using 0 for a null optional field, so a record with only the
        // required fields set mixes 0 into each of the five optional slots.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.displayVersion.hashCode();
        h$ *= 1000003;
        h$ ^= this.buildVersion.hashCode();
        h$ *= 1000003;
        h$ ^= (this.releaseNotes == null) ? 0 : this.releaseNotes.hashCode();
        h$ *= 1000003;
        h$ ^= this.binaryType.hashCode();
        h$ *= 1000003;
        h$ ^= (this.codeHash == null) ? 0 : this.codeHash.hashCode();
        h$ *= 1000003;
        h$ ^= (this.apkHash == null) ? 0 : this.apkHash.hashCode();
        h$ *= 1000003;
        h$ ^= (this.iasArtifactId == null) ? 0 : this.iasArtifactId.hashCode();
        h$ *= 1000003;
        h$ ^= (this.downloadUrl == null) ? 0 : this.downloadUrl.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "AppDistributionReleaseInternal{"
                + "displayVersion=" + displayVersion
                + ", buildVersion=" + buildVersion
                + ", releaseNotes=" + releaseNotes
                + ", binaryType=" + binaryType
                + ", codeHash=" + codeHash
                + ", apkHash=" + apkHash
                + ", iasArtifactId=" + iasArtifactId
                + ", downloadUrl=" + downloadUrl
                + "}";
    }

    /**
     * Stores the arguments as given with no null checks; a caller that bypasses the builder must
     * keep the three required fields non-null itself.
     */
    public AppDistributionReleaseInternalImpl(
            String displayVersion,
            String buildVersion,
            String releaseNotes,
            BinaryType binaryType,
            String codeHash,
            String apkHash,
            String iasArtifactId,
            String downloadUrl) {
        this.displayVersion = displayVersion;
        this.buildVersion = buildVersion;
        this.releaseNotes = releaseNotes;
        this.binaryType = binaryType;
        this.codeHash = codeHash;
        this.apkHash = apkHash;
        this.iasArtifactId = iasArtifactId;
        this.downloadUrl = downloadUrl;
    }

    /**
     * Mutable and holds only the values set so far; build may be called repeatedly, and each call
     * yields a new record from the current values.
     */
    public static final class ReleaseInternalBuilder extends AppDistributionReleaseInternalBuilder {
        public String displayVersion;
        public String buildVersion;
        public String releaseNotes;
        public BinaryType binaryType;
        public String codeHash;
        public String apkHash;
        public String iasArtifactId;
        public String downloadUrl;

        @Override
        public AppDistributionReleaseInternalBuilder setDisplayVersion(String displayVersion) {
            // Rejects null at set time, so the failure surfaces at the faulty call rather than
            // later as a missing-property error in build.
            if (displayVersion == null) {
                throw new NullPointerException("Null displayVersion");
            }
            this.displayVersion = displayVersion;
            return this;
        }

        @Override
        public AppDistributionReleaseInternalBuilder setBuildVersion(String buildVersion) {
            if (buildVersion == null) {
                throw new NullPointerException("Null buildVersion");
            }
            this.buildVersion = buildVersion;
            return this;
        }

        /**
         * Optional fields accept null, which leaves the field unset or resets it to unset.
         */
        @Override
        public AppDistributionReleaseInternalBuilder setReleaseNotes(String releaseNotes) {
            this.releaseNotes = releaseNotes;
            return this;
        }

        @Override
        public AppDistributionReleaseInternalBuilder setBinaryType(BinaryType binaryType) {
            if (binaryType == null) {
                throw new NullPointerException("Null binaryType");
            }
            this.binaryType = binaryType;
            return this;
        }

        @Override
        public AppDistributionReleaseInternalBuilder setCodeHash(String codeHash) {
            this.codeHash = codeHash;
            return this;
        }

        @Override
        public AppDistributionReleaseInternalBuilder setApkHash(String apkHash) {
            this.apkHash = apkHash;
            return this;
        }

        @Override
        public AppDistributionReleaseInternalBuilder setIasArtifactId(String iasArtifactId) {
            this.iasArtifactId = iasArtifactId;
            return this;
        }

        @Override
        public AppDistributionReleaseInternalBuilder setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
            return this;
        }

        @Override
        public AppDistributionReleaseInternal build() {
            // Each unset required field appends its name after a space, so a builder missing only
            // buildVersion fails with "Missing required properties: buildVersion"; optional fields
            // are never checked.
            String missing = "";
            if (this.displayVersion == null) {
                missing += " displayVersion";
            }
            if (this.buildVersion == null) {
                missing += " buildVersion";
            }
            if (this.binaryType == null) {
                missing += " binaryType";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Every argument except binaryType is a String, so two swapped arguments here would
            // still compile; the order must match the constructor's parameters.
            return new AppDistributionReleaseInternalImpl(
                    this.displayVersion,
                    this.buildVersion,
                    this.releaseNotes,
                    this.binaryType,
                    this.codeHash,
                    this.apkHash,
                    this.iasArtifactId,
                    this.downloadUrl);
        }
    }
}
