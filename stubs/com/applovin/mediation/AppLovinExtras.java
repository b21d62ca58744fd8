// Stand-in for the AppLovin SDK and its AdMob mediation adapter, which no registry here serves (see README.md "Stand-ins"):
// the extras are a plain Bundle.
package com.applovin.mediation;

import android.os.Bundle;

public final class AppLovinExtras {
    private AppLovinExtras() {
    }

    public static final class Builder {
        private boolean muteAudio;

        public Builder setMuteAudio(boolean muteAudio) {
            this.muteAudio = muteAudio;
            return this;
        }

        public Bundle build() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("mute_audio", muteAudio);
            return bundle;
        }
    }
}
