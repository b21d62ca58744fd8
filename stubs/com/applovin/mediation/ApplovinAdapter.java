// Stand-in for the AppLovin SDK and its AdMob mediation adapter, which no registry here serves (see README.md "Stand-ins"):
// only named as the receiver of the AppLovin extras.
package com.applovin.mediation;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class ApplovinAdapter implements MediationExtrasReceiver {
}
