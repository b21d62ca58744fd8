// Stand-in for the AppLovin SDK and its AdMob mediation adapter, which no registry here serves (see README.md "Stand-ins"):
// the settings are a plain value.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdkSettings {
    private boolean exceptionHandlerEnabled;
    private boolean muted;
    private boolean verboseLogging;

    public AppLovinSdkSettings(Context context) {
    }

    public boolean isExceptionHandlerEnabled() {
        return exceptionHandlerEnabled;
    }

    public void setExceptionHandlerEnabled(boolean enabled) {
        exceptionHandlerEnabled = enabled;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isVerboseLoggingEnabled() {
        return verboseLogging;
    }

    public void setVerboseLogging(boolean enabled) {
        verboseLogging = enabled;
    }
}
