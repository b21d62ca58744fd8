/*
 * Checks the mediation setup in two ways. After application start with consent, the AppLovin
 * consent and age-restriction flags and the AdColony GDPR consent string must be set. An ad
 * request from AppAdmob must carry an extras bundle for both adapters.
 */
package com.ixneren.gpsmapgeotag.location.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.applovin.mediation.ApplovinAdapter;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdRequest;
import com.ixneren.gpsmapgeotag.location.Utils.AppAdmob;
import com.ixneren.gpsmapgeotag.location.AppTestBase;
import com.jirbo.adcolony.AdColonyAdapter;

import org.junit.Test;

/** AppAdmob starts the AppLovin and AdColony adapters where MobileAds starts. */
public class MediationTest extends AppTestBase {

    @Test
    public void mobileAdsStartSetsUpTheMediationAdapters() throws Exception {
        // Resetting the static consent flag first means that a true read below can only come from
        // this run's start-up.
        setStatic(AppLovinPrivacySettings.class, "hasUserConsent", false);
        prefs().putBoolean("consent", true);
        app().onCreate();
        idle();
        assertTrue(AppLovinPrivacySettings.hasUserConsent(app()));
        assertTrue(AppLovinPrivacySettings.isAgeRestrictedUser(app()));
        assertEquals("1", AdColonyMediationAdapter.getAppOptions().getPrivacyConsentString("GDPR"));
    }

    @Test
    public void anAdRequestIsBuiltWithTheMediationExtras() {
        // Built at once, as every ad load does, with no main looper turn in between.
        AdRequest request = AppAdmob.Companion.getAdsRequest(app());
        // getNetworkExtrasBundle returns the bundle for that adapter class; mute_audio set to true
        // shows the AppLovin extras were attached.
        assertTrue(request.getNetworkExtrasBundle(ApplovinAdapter.class).getBoolean("mute_audio"));
        assertNotNull(request.getNetworkExtrasBundle(AdColonyAdapter.class));
    }
}
