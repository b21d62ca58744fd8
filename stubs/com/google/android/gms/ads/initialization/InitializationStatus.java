// Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README.md "Stand-ins"):
// the (empty) status of a completed initialization.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
