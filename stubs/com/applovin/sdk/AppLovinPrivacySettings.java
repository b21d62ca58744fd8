// Stand-in for the AppLovin SDK and its AdMob mediation adapter, which no registry here serves (see README.md "Stand-ins"):
// keeps the privacy flags it is given.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    private static boolean hasUserConsent;
    private static boolean isAgeRestrictedUser;

    private AppLovinPrivacySettings() {
    }

    public static void setHasUserConsent(boolean value, Context context) {
        hasUserConsent = value;
    }

    public static boolean hasUserConsent(Context context) {
        return hasUserConsent;
    }

    public static void setIsAgeRestrictedUser(boolean value, Context context) {
        isAgeRestrictedUser = value;
    }

    public static boolean isAgeRestrictedUser(Context context) {
        return isAgeRestrictedUser;
    }
}
