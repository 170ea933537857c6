/*
 * Holds one release's display version, numeric version code, optional release notes and binary
 * type as an immutable value, with a builder that assembles it. Callers fill the nested builder
 * through chained setters and then call build, which checks that each required field was set
 * before it runs the public constructor. equals, hashCode and toString all read the same four
 * fields, so two instances describing the same release compare equal and hash alike.
 */
package appdistribution.internal;

import com.google.firebase.appdistribution.BinaryType;

public final class AppDistributionReleaseImpl extends AppDistributionRelease {
    /**
     * Required: equals and hashCode call methods on displayVersion and binaryType directly, so
     * both rely on being non-null, which the builder's null-rejecting setters and build check
     * enforce.
     */
    public final String displayVersion;
    public final long versionCode;
    public final String releaseNotes;
    public final BinaryType binaryType;

    @Override
    public String getDisplayVersion() {
        return displayVersion;
    }

    @Override
    public String getReleaseNotes() {
        return releaseNotes;
    }

    @Override
    public long getVersionCode() {
        return versionCode;
    }

    @Override
    public BinaryType getBinaryType() {
        return binaryType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any AppDistributionRelease, not only this class, and reads the other side
        // through its getters; releaseNotes is the only field compared null-aware because it is
        // the only optional one.
        if (o instanceof AppDistributionRelease) {
            AppDistributionRelease that = (AppDistributionRelease) o;
            return this.displayVersion.equals(that.getDisplayVersion())
                    && this.versionCode == that.getVersionCode()
                    && (this.releaseNotes == null ? that.getReleaseNotes() == null : this.releaseNotes.equals(that.getReleaseNotes()))
                    && this.binaryType.equals(that.getBinaryType());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.displayVersion.hashCode();
        h$ *= 1000003;
        // Folds the 64-bit code into the int hash: the high half is XORed with the whole value and
        // the compound assignment keeps the low 32 bits, e.g. versionCode 5 contributes 0 ^ 5 = 5.
        h$ ^= (this.versionCode >>> 32) ^ this.versionCode;
        h$ *= 1000003;
        h$ ^= (this.releaseNotes == null) ? 0 : this.releaseNotes.hashCode();
        h$ *= 1000003;
        h$ ^= this.binaryType.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "AppDistributionReleaseImpl{"
                + "displayVersion=" + displayVersion
                + ", versionCode=" + versionCode
                + ", releaseNotes=" + releaseNotes
                + ", binaryType=" + binaryType
                + "}";
    }

    public AppDistributionReleaseImpl(String displayVersion, long versionCode, String releaseNotes, BinaryType binaryType) {
        this.displayVersion = displayVersion;
        this.versionCode = versionCode;
        this.releaseNotes = releaseNotes;
        this.binaryType = binaryType;
    }

    public static final class ReleaseImplBuilder extends AppDistributionReleaseBuilder {
        public String displayVersion;
        /**
         * Boxed so that build can tell an unset code (null) from a code deliberately set to 0.
         */
        public Long versionCode;
        public String releaseNotes;
        public BinaryType binaryType;

        @Override
        public AppDistributionReleaseBuilder setDisplayVersion(String displayVersion) {
            if (displayVersion == null) {
                throw new NullPointerException("Null displayVersion");
            }
            this.displayVersion = displayVersion;
            return this;
        }

        @Override
        public AppDistributionReleaseBuilder setVersionCode(long versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        @Override
        public AppDistributionReleaseBuilder setReleaseNotes(String releaseNotes) {
            this.releaseNotes = releaseNotes;
            return this;
        }

        @Override
        public AppDistributionReleaseBuilder setBinaryType(BinaryType binaryType) {
            if (binaryType == null) {
                throw new NullPointerException("Null binaryType");
            }
            this.binaryType = binaryType;
            return this;
        }

        @Override
        public AppDistributionRelease build() {
            // Collects the name of each unset required field after a leading space, e.g. with no
            // display version and no binary type the message is "Missing required properties:
            // displayVersion binaryType"; release notes may stay unset.
            String missing = "";
            if (this.displayVersion == null) {
                missing += " displayVersion";
            }
            if (this.versionCode == null) {
                missing += " versionCode";
            }
            if (this.binaryType == null) {
                missing += " binaryType";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AppDistributionReleaseImpl(
                    this.displayVersion,
                    this.versionCode,
                    this.releaseNotes,
                    this.binaryType);
        }
    }
}
