// Stand-in for the AdColony SDK and its AdMob mediation adapter, which no registry here serves (see README.md "Stand-ins"):
// keeps the privacy settings it is given.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public final class AdColonyAppOptions {
    public static final String GDPR = "GDPR";

    private final Map<String, Boolean> privacyFrameworkRequired = new HashMap<>();
    private final Map<String, String> privacyConsentStrings = new HashMap<>();

    public AdColonyAppOptions setPrivacyFrameworkRequired(String framework, boolean required) {
        privacyFrameworkRequired.put(framework, required);
        return this;
    }

    public boolean getPrivacyFrameworkRequired(String framework) {
        return Boolean.TRUE.equals(privacyFrameworkRequired.get(framework));
    }

    public AdColonyAppOptions setPrivacyConsentString(String framework, String consent) {
        privacyConsentStrings.put(framework, consent);
        return this;
    }

    public String getPrivacyConsentString(String framework) {
        return privacyConsentStrings.get(framework);
    }
}
