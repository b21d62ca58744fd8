// Stand-in for the AdColony SDK and its AdMob mediation adapter, which no registry here serves (see README.md "Stand-ins"):
// only named as the receiver of the AdColony extras.
package com.jirbo.adcolony;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdColonyAdapter implements MediationExtrasReceiver {
}
