// Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README.md "Stand-ins"):
// a version is a plain value.
package com.google.android.gms.ads;

public final class VersionInfo {
    private final int majorVersion;
    private final int minorVersion;
    private final int microVersion;

    public VersionInfo(int majorVersion, int minorVersion, int microVersion) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.microVersion = microVersion;
    }

    public int getMajorVersion() {
        return majorVersion;
    }

    public int getMinorVersion() {
        return minorVersion;
    }

    public int getMicroVersion() {
        return microVersion;
    }
}
