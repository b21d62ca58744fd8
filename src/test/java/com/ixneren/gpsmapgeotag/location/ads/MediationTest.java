package com.ixneren.gpsmapgeotag.location.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.ixneren.gpsmapgeotag.location.AppTestBase;

import org.junit.Test;

/** AppAdmob starts the AppLovin and AdColony adapters where MobileAds starts. */
public class MediationTest extends AppTestBase {

    @Test
    public void mobileAdsStartSetsUpTheMediationAdapters() throws Exception {
        setStatic(AppLovinPrivacySettings.class, "hasUserConsent", false);
        prefs().putBoolean("consent", true);
        app().onCreate();
        idle();
        assertTrue(AppLovinPrivacySettings.hasUserConsent(app()));
        assertTrue(AppLovinPrivacySettings.isAgeRestrictedUser(app()));
        assertEquals("1", AdColonyMediationAdapter.getAppOptions().getPrivacyConsentString("GDPR"));
    }
}
