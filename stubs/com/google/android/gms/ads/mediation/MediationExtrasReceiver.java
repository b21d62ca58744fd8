// Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README.md "Stand-ins"):
// the type of the adapters a request carries extras for.
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {
}
