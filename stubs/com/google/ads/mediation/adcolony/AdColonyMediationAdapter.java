// Stand-in for the AdColony SDK and its AdMob mediation adapter, which no registry here serves (see README.md "Stand-ins"):
// one shared app options; the version infos are the stand-in's own (1.0.0).
package com.google.ads.mediation.adcolony;

import com.adcolony.sdk.AdColonyAppOptions;
import com.google.android.gms.ads.VersionInfo;

public final class AdColonyMediationAdapter {
    private static final AdColonyAppOptions APP_OPTIONS = new AdColonyAppOptions();

    public static AdColonyAppOptions getAppOptions() {
        return APP_OPTIONS;
    }

    public VersionInfo getVersionInfo() {
        return new VersionInfo(1, 0, 0);
    }

    public VersionInfo getSDKVersionInfo() {
        return new VersionInfo(1, 0, 0);
    }
}
