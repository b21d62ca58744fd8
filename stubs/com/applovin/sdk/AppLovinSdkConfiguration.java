// Stand-in for the AppLovin SDK and its AdMob mediation adapter, which no registry here serves (see README.md "Stand-ins"):
// what initializeSdk answers with: the device locale's country.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
    private final String countryCode;

    AppLovinSdkConfiguration(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
