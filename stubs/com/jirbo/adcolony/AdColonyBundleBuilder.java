// Stand-in for the AdColony SDK and its AdMob mediation adapter, which no registry here serves (see README.md "Stand-ins"):
// no extras are set, so the bundle is empty.
package com.jirbo.adcolony;

import android.os.Bundle;

public final class AdColonyBundleBuilder {
    private AdColonyBundleBuilder() {
    }

    public static Bundle build() {
        return new Bundle();
    }
}
